package com.obvato.timelandapp.ui.sleep;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * The sleep monitoring screen's receiver (kind 2) of the night monitoring service's news: a stage
 * update ("stage", "confidence" extras) refreshes the live lines; a finalized session opens the
 * sleep report, unless the user is already leaving.
 */
public class SleepMonitoringReceiver extends BroadcastReceiver {

    public static final String ACTION_STAGE_UPDATE = "com.obvato.timelandapp.sleep.STAGE_UPDATE";
    public static final String ACTION_SESSION_FINALIZED = "com.obvato.timelandapp.sleep.SESSION_FINALIZED";

    public final int kind;
    public final SleepMonitoringActivity activity;

    public SleepMonitoringReceiver(int kind, SleepMonitoringActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_STAGE_UPDATE.equals(intent.getAction())) {
            String stage = intent.getStringExtra("stage");
            if (stage != null) activity.stage = stage;
            activity.confidence = intent.getFloatExtra("confidence", activity.confidence);
            activity.handler.post(activity.stageTask);
            activity.handler.post(activity.confidenceTask);
        } else if (ACTION_SESSION_FINALIZED.equals(intent.getAction())) {
            activity.sessionFinalized = true;
            if (!activity.exitTriggered) {
                activity.startActivity(new Intent(activity, SleepReportActivity.class));
                activity.finish();
            }
        }
    }
}
