package com.obvato.timelandapp.ui.health;

import android.os.CountDownTimer;

import com.obvato.timelandapp.ui.gesture.GesturePasswordVerifyActivity;

import java.util.Locale;

/**
 * Counts down a gesture lock: the remaining time shows as mm:ss each second; at the end the verify
 * screen checks the lock again, which unlocks it. On the biometric capture screen it counts the
 * seconds before the photo instead, and takes the photo at the end.
 */
public class LockCountDownTimer extends CountDownTimer {

    private final GesturePasswordVerifyActivity activity;
    private final com.obvato.timelandapp.ui.companion.BiometricCaptureActivity capture;

    public LockCountDownTimer(GesturePasswordVerifyActivity activity, long remainingMs) {
        super(remainingMs, 1000);
        this.activity = activity;
        this.capture = null;
    }

    public LockCountDownTimer(com.obvato.timelandapp.ui.companion.BiometricCaptureActivity capture, long remainingMs) {
        super(remainingMs, 1000);
        this.activity = null;
        this.capture = capture;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = (millisUntilFinished + 999) / 1000;
        if (capture != null) {
            capture.binding.tvCountdown.setText(String.valueOf(seconds));
            return;
        }
        activity.attemptsText.setText(String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        if (capture != null) {
            com.obvato.timelandapp.ui.companion.ButtonClickListener.takePhoto(capture);
            return;
        }
        activity.lockTimer = null;
        activity.lockInput();
    }
}
