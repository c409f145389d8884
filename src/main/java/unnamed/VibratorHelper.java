/*
 * Plays a looping vibration whose strength swells and fades along a smooth curve, but only when
 * the device has a vibrator with amplitude control. The vibrator is looked up once at
 * construction, through VibratorManager on API 31 and later and directly before that.
 */
package unnamed;

import android.content.Context;
import android.media.AudioAttributes;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.os.VibratorManager;

public final class VibratorHelper {
    public final Vibrator vibrator;
    public final boolean hasAmplitudeControl;

    public VibratorHelper(Context context) {
        VibratorManager vibratorManager;
        Vibrator vibrator;

        if (Build.VERSION.SDK_INT >= 31) {
            vibratorManager = context.getSystemService(VibratorManager.class);
            vibrator = vibratorManager != null ? vibratorManager.getDefaultVibrator() : null;
        } else {
            vibrator = context.getSystemService(Vibrator.class);
        }

        this.vibrator = vibrator;
        // False when no vibrator was found, in which case vibrateRamp returns false without
        // vibrating.
        this.hasAmplitudeControl =
                vibrator != null && vibrator.hasVibrator() && vibrator.hasAmplitudeControl();
    }

    public final boolean vibrateRamp() {
        Vibrator vibrator = this.vibrator;
        if (vibrator == null || !hasAmplitudeControl) {
            return false;
        }

        int sampleCount = 200;
        int rampPeak = 80;
        int maxAmplitude = 60;

        int[] amplitudes = new int[sampleCount];
        // The first 80 samples rise and the last 120 fall, and a raised cosine smooths the shape:
        // i = 39 gives 0.5 and an amplitude of 30, i = 79 peaks at 60, and i = 199 returns to 0.
        for (int i = 0; i < sampleCount; i++) {
            double shape;
            if (i < rampPeak) {
                shape = (i + 1) / (double) rampPeak;
            } else {
                shape = 1.0 - ((i - rampPeak + 1) / (double) (sampleCount - rampPeak));
            }
            shape = 0.5 - 0.5 * Math.cos(Math.PI * shape);
            int amp = BundleUtils.roundToInt(maxAmplitude * shape);
            amplitudes[i] = MathUtils.clamp(amp, 0, 255);
        }

        // 200 steps of 50 ms make one cycle of 10 seconds.
        long[] timings = new long[sampleCount];
        for (int i = 0; i < sampleCount; i++) {
            timings[i] = 50L;
        }

        // A repeat index of 0 makes the waveform loop from its first step until the vibration is
        // cancelled.
        VibrationEffect effect = VibrationEffect.createWaveform(timings, amplitudes, 0);
        // API 33 and later use attributes from the helper; older releases build audio attributes
        // directly.
        if (Build.VERSION.SDK_INT >= 33) {
            vibrator.vibrate(effect, PlatformApiCompat.createTouchAttributes());
        } else {
            vibrator.vibrate(effect, new AudioAttributes.Builder()
                    .setUsage(13)
                    .setContentType(4)
                    .build());
        }
        return true;
    }
}
