package com.obvato.timelandapp.ui.report;

import com.google.android.material.tabs.TabLayout;
import com.obvato.timelandapp.util.SharedPrefsManager;

/**
 * The report history's filter tabs (the decompiler's lambda index 2): the chosen filter is kept
 * for the next visit and the loaded reports are filtered again.
 */
public final class ReportFilterTabListener implements TabLayout.OnTabSelectedListener {

    private final ReportHistoryActivity activity;
    private final int index;

    public ReportFilterTabListener(ReportHistoryActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        if (position < 0 || position >= ReportHistoryActivity.FILTER_TYPES.length) return;
        activity.filterType = ReportHistoryActivity.FILTER_TYPES[position];
        SharedPrefsManager.getInstance().putString("report_history_filter_type", activity.filterType);
        ReportHistoryActivity.applyFilter(activity);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
