/*
 * One Runnable type serves two screens, chosen by kind, and host is cast to the matching activity.
 * Each run does its step and then posts itself again on that screen's handler, so it repeats until
 * its stop check returns early. Kinds other than 14 and 16 do nothing and are not reposted.
 */
package com.obvato.timelandapp.ui.companion;

/**
 * The screens' repeating timers, one per kind: 16 steps the tongue diagnosis loading label every
 * 2.5 s while the analysis runs; 14 rotates the tips of the AI report loading card.
 */
public class LoadingTextRunnable implements Runnable {

    public static final long TONGUE_STEP_MS = 2500L;
    public static final long AI_TIP_MS = 4000L;

    public final int kind;
    public final Object host;

    public LoadingTextRunnable(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void run() {
        // Once requestInFlight is false the run returns without reposting, which ends the loop.
        if (kind == 16) {
            com.obvato.timelandapp.ui.companion.TongueDiagnosisActivity activity =
                    (com.obvato.timelandapp.ui.companion.TongueDiagnosisActivity) host;
            if (!activity.requestInFlight) return;
            activity.timeoutFlag = true;
            // The label advances until the last step and then holds while ticks continue. With 4
            // labels, the steps go 1, 2, 3 and then stay at 3.
            if (activity.analysisStep < activity.scanStepLabels.length - 1) {
                activity.analysisStep++;
                activity.binding.tvLoadingText.setText(activity.scanStepLabels[activity.analysisStep]);
            }
            activity.delayHandler.postDelayed(this, TONGUE_STEP_MS);
        } else if (kind == 14) {
            com.obvato.timelandapp.ui.companion.AiReportActivity activity =
                    (com.obvato.timelandapp.ui.companion.AiReportActivity) host;
            if (activity.destroyed) return;
            // Wraps around: with 5 tips, index 4 goes back to 0.
            activity.tipIndex = (activity.tipIndex + 1) % activity.loadingTips.length;
            activity.binding.tvLoadingTip.setText(activity.loadingTips[activity.tipIndex]);
            activity.handler.postDelayed(this, AI_TIP_MS);
        }
    }
}
