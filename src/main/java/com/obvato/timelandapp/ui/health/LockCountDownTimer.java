package com.obvato.timelandapp.ui.health;

import android.os.CountDownTimer;

import com.obvato.timelandapp.ui.gesture.GesturePasswordVerifyActivity;

import java.util.Locale;

/**
 * Counts down a gesture lock: the remaining time shows as mm:ss each second; at the end the verify
 * screen checks the lock again, which unlocks it.
 */
public class LockCountDownTimer extends CountDownTimer {

    private final GesturePasswordVerifyActivity activity;

    public LockCountDownTimer(GesturePasswordVerifyActivity activity, long remainingMs) {
        super(remainingMs, 1000);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long seconds = (millisUntilFinished + 999) / 1000;
        activity.attemptsText.setText(String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        activity.lockTimer = null;
        activity.lockInput();
    }
}
