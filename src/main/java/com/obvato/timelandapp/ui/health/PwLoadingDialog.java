package com.obvato.timelandapp.ui.health;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.obvato.timelandapp.widget.LoadingDialog;

import androidx.fragment.app.FragmentActivity;

/**
 * A loading dialog shown for a fixed time on the screen of the last PwCommonDialog, then closed
 * before the callback runs.
 */
public final class PwLoadingDialog {

    private PwLoadingDialog() {
    }

    public static void show(String message, long durationMs, Runnable onDone) {
        Activity activity = PwCommonDialog.lastActivity.get();
        boolean shown = activity instanceof FragmentActivity && !activity.isFinishing();
        if (shown) LoadingDialog.show((FragmentActivity) activity, message);
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (shown && !activity.isFinishing()) LoadingDialog.dismiss((FragmentActivity) activity);
            if (onDone != null && (activity == null || !activity.isFinishing())) onDone.run();
        }, durationMs);
    }
}
