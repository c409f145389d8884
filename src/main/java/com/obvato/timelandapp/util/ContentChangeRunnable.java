package com.obvato.timelandapp.util;

import android.app.Activity;

/** Applies a content change to an activity once its window is ready (3: recreate it in the new language). */
final class ContentChangeRunnable implements Runnable {
    private final int action;
    private final Activity activity;

    ContentChangeRunnable(int action, Activity activity) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void run() {
        if (action == 3) {
            activity.recreate();
        }
    }
}
