package com.obvato.timelandapp.ui.profile;

import android.view.View;

/** Clicks of the follow list, by the decompiler's index of the lambda: 0 back, 1 following, 2 followers. */
public final class TabClickListener implements View.OnClickListener {

    private final FollowListActivity activity;
    private final int index;

    public TabClickListener(FollowListActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        if (index == 0) {
            activity.onBackPressed();
        } else {
            activity.selectTab(index - 1);
        }
    }
}
