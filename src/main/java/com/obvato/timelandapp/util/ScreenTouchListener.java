package com.obvato.timelandapp.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.obvato.timelandapp.ui.shop.AddAddressActivity;
import com.obvato.timelandapp.ui.sleep.SleepMonitoringActivity;
import com.obvato.timelandapp.ui.sleep.SleepReportActivity;

/**
 * The screens' touch handlers, by the decompiler's index of the lambda. 1: the address form's region
 * field opens the region picker when released instead of taking typed text. 2: touches go to a
 * gesture detector (a product's pictures). 3: the sleep monitoring exit, held for
 * {@link #EXIT_HOLD_MS} (the progress bar fills meanwhile): monitoring stops and the sleep report
 * opens; letting go earlier cancels.
 */
public class ScreenTouchListener implements View.OnTouchListener {

    public static final long EXIT_HOLD_MS = 1500L;

    public final int kind;
    public final Object host;
    public ObjectAnimator holdAnimator;

    public ScreenTouchListener(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (kind == 2) {
            return ((GestureDetector) host).onTouchEvent(event);
        }
        if (kind == 1) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                ((AddAddressActivity) host).showRegionPicker();
            }
            return true;
        }
        if (kind != 3) return false;
        SleepMonitoringActivity activity = (SleepMonitoringActivity) host;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (activity.exitTriggered) return true;
                holdAnimator = ObjectAnimator.ofInt(activity.binding.progressMonitoring, "progress", 0, 100);
                holdAnimator.setDuration(EXIT_HOLD_MS);
                holdAnimator.addListener(new AnimatorListenerAdapter() {
                    private boolean cancelled;

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        cancelled = true;
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (!cancelled) exit(activity);
                    }
                });
                holdAnimator.start();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (holdAnimator != null && holdAnimator.isRunning()) {
                    holdAnimator.cancel();
                    activity.binding.progressMonitoring.setProgress(0);
                }
                return true;
            default:
                return true;
        }
    }

    private static void exit(SleepMonitoringActivity activity) {
        if (activity.exitTriggered) return;
        activity.exitTriggered = true;
        activity.sleepRepository.stopNightMonitoring(activity);
        activity.startActivity(new Intent(activity, SleepReportActivity.class));
        activity.finish();
    }
}
