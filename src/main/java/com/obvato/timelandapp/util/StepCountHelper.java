/*
 * Turns the device's cumulative step-counter reading into a count for the current calendar day and
 * reports it to a listener. The first reading on a new day becomes that day's baseline. Each
 * reading is stored as last_total_steps, so the next one can detect a counter reset, which folds
 * earlier steps into a negative baseline. The constructor replays today's cached value, start and
 * stop register and unregister the sensor, and getCachedTodaySteps reads the same stored values
 * without a sensor.
 */
package com.obvato.timelandapp.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import java.util.Calendar;

public class StepCountHelper implements SensorEventListener {

    public interface StepUpdateListener {
        void onStepUpdate(int todaySteps);
        void onSensorUnavailable();
    }

    private static final String PREFS_NAME          = "step_prefs";
    private static final String KEY_BASELINE        = "step_baseline";
    private static final String KEY_BASELINE_DATE   = "step_baseline_date";

    private final SensorManager sensorManager;
    private final Sensor stepSensor;
    private final StepUpdateListener listener;
    private final SharedPreferences prefs;

    /**
     * Mirrors the stored last_total_steps; the calculations read the stored value, not this field.
     */
    private int lastTotalSteps = 0;

    public StepCountHelper(Context context, StepUpdateListener listener) {
        this.listener = listener;
        this.prefs = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        stepSensor = sensorManager != null
                ? sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER)
                : null;
        // Runs in the constructor, so the listener can receive onStepUpdate before start is called
        // and before the constructor returns.
        loadLastSteps();
    }

    public boolean isAvailable() {
        return stepSensor != null;
    }

    public void start() {
        if (stepSensor != null) {
            sensorManager.registerListener(this, stepSensor, SensorManager.SENSOR_DELAY_UI);
        } else {
            Log.e("StepCountHelper", "Step sensor not available");
            // Reported synchronously from start on devices without a step counter.
            listener.onSensorUnavailable();
        }
    }

    public void stop() {
        if (sensorManager != null) {
            // Unregisters this object from every sensor it was registered with.
            sensorManager.unregisterListener(this);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_STEP_COUNTER) return;

        // The counter reports a running total as a float, truncated here to an int.
        int currentTotal = (int) event.values[0];
        // Must run before last_total_steps is overwritten below, because calcTodaySteps compares
        // the new total with the previous stored one to detect a reset.
        int todaySteps = calcTodaySteps(currentTotal);
        lastTotalSteps = currentTotal;
        prefs.edit().putInt("last_total_steps", currentTotal).apply();
        listener.onStepUpdate(todaySteps);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        // No-op
    }

    private int calcTodaySteps(int totalSteps) {
        String today = getTodayDateString();
        String storedDate = prefs.getString(KEY_BASELINE_DATE, "");

        // A new or first-seen date makes the current total the baseline and reports 0, so steps
        // taken before the day's first reading are not counted.
        if (!today.equals(storedDate)) {
            prefs.edit()
                    .putInt(KEY_BASELINE, totalSteps)
                    .putString(KEY_BASELINE_DATE, today)
                    .apply();
            return 0;
        }

        // Both defaults fall back to the current total, so missing keys give no false reset and a
        // count of 0.
        int baseline = prefs.getInt(KEY_BASELINE, totalSteps);
        int lastTotal = prefs.getInt("last_total_steps", totalSteps);
        // Example: baseline 8000 and last total 8300, then a reading of 20 after a reboot gives
        // baseline -300 and 320 steps; the next reading of 21 is not below the stored 20, so it
        // gives 321.
        if (totalSteps < lastTotal) {
            // The total restarted below the last reading (reboot), so keep the steps counted
            // before it by moving the baseline below zero.
            baseline = -Math.max(0, lastTotal - baseline);
            prefs.edit().putInt(KEY_BASELINE, baseline).apply();
        }
        // Example: baseline 12000 and total 12500 give 500. After a reboot the baseline is moved
        // so the steps from before it are added to the restarted total.
        return Math.max(0, totalSteps - baseline);
    }

    public static int getCachedTodaySteps(Context context) {
        SharedPreferences p = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String today = todayStr();
        // Builds the same zero-based-month string as getTodayDateString, so a mismatch means no
        // steps are recorded for today.
        if (!today.equals(p.getString(KEY_BASELINE_DATE, ""))) return 0;
        int total    = p.getInt("last_total_steps", 0);
        // A missing baseline defaults to the total, giving 0.
        int baseline = p.getInt(KEY_BASELINE, total);
        return Math.max(0, total - baseline);
    }

    private static String todayStr() {
        Calendar cal = Calendar.getInstance();
        // Calendar.MONTH is zero-based; the string is only compared for equality with the stored
        // date, never parsed.
        return cal.get(Calendar.YEAR) + "-" + cal.get(Calendar.MONTH) + "-" + cal.get(Calendar.DAY_OF_MONTH);
    }

    private String getTodayDateString() {
        Calendar cal = Calendar.getInstance();
        return cal.get(Calendar.YEAR) + "-"
                + cal.get(Calendar.MONTH) + "-"
                + cal.get(Calendar.DAY_OF_MONTH);
    }

    private void loadLastSteps() {
        String today = getTodayDateString();
        String storedDate = prefs.getString(KEY_BASELINE_DATE, "");

        if (today.equals(storedDate)) {
            lastTotalSteps = prefs.getInt("last_total_steps", 0);
            // A stored total of 0 is skipped, so nothing is reported until a real reading arrives.
            if (lastTotalSteps > 0) {
                int todaySteps = calcTodaySteps(lastTotalSteps);
                listener.onStepUpdate(todaySteps);
            }
        }
    }
}
