package com.obvato.timelandapp.ui.companion;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** The AI report's loading pulse (kind 9): each round starts the next until the screen is gone. */
public class LoadingPulseListener extends AnimatorListenerAdapter {

    public final int kind;
    public final AiReportActivity activity;
    private boolean cancelled;

    public LoadingPulseListener(int kind, AiReportActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        cancelled = true;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!cancelled && !activity.destroyed) animation.start();
    }
}
