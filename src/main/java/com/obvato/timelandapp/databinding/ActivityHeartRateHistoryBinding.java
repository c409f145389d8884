package com.obvato.timelandapp.databinding;

import android.view.View;

/**
 * View binding of activity_heart_rate_history.xml: i the root, j the back button, k the tabs, l
 * the toolbar, m the title, n the pager.
 */
public final class ActivityHeartRateHistoryBinding {

    public final View i;
    public final View j;
    public final View k;
    public final View l;
    public final View m;
    public final View n;

    public ActivityHeartRateHistoryBinding(View root, View btnBack, View tabLayout, View toolbar, View tvTitle, View viewPager) {
        this.i = root;
        this.j = btnBack;
        this.k = tabLayout;
        this.l = toolbar;
        this.m = tvTitle;
        this.n = viewPager;
    }
}
