package com.obvato.timelandapp.ui.companion;

import com.obvato.timelandapp.data.remote.response.NewBadgeInfo;

import java.util.List;

/** Tells the user of the badges the new report earned, one toast naming them (kind 0 after a live generation, 1 on a cached report). */
public class BadgeNotifier implements Runnable {

    public final AiReportActivity activity;
    public final List<NewBadgeInfo> badges;
    public final int kind;

    public BadgeNotifier(AiReportActivity activity, List<NewBadgeInfo> badges, int kind) {
        this.activity = activity;
        this.badges = badges;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (activity.destroyed) return;
        StringBuilder names = new StringBuilder();
        for (NewBadgeInfo badge : badges) {
            if (names.length() > 0) names.append("、");
            names.append(badge.getBadgeName());
        }
        activity.showSuccessToast(activity.getString(com.obvato.timelandapp.R.string.ai_report_new_badges, names.toString()));
    }
}
