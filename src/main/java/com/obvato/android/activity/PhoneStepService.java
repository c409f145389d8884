package com.obvato.android.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;

import java.util.List;

import unnamed.HealthSnapshot;
import unnamed.Objects2;
import unnamed.PhoneStepState;
import unnamed.RenderAndTouchUtils;
import unnamed.StepCounterTracker;
import unnamed.mx8;

public final class PhoneStepService extends Service {
    // Tracker currently driving phone step counting, if any
    public static StepCounterTracker activeCounter;

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onDestroy() {
        StepCounterTracker tracker = activeCounter;
        if ((tracker != null ? tracker.stepService : null) == this) {
            if (tracker != null) {
                tracker.stopTracking(false);
            }
            activeCounter = null;
        }
        super.onDestroy();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        boolean isStopAction = Objects2.nullSafeEquals(intent != null ? intent.getAction() : null, "stop");
        if (isStopAction) {
            StepCounterTracker tracker = activeCounter;
            if (tracker != null) {
                tracker.stopTracking(false);
            }
            stopSelf();
            // Every exit returns START_NOT_STICKY (2), so the system never restarts the service
            // without a fresh intent.
            return 2;
        }
        StepCounterTracker tracker = activeCounter;
        if (tracker == null) {
            stopSelf();
            return 2;
        }
        // A start intent is honoured only if its generation matches the tracker's, and the
        // tracker's session still matches its current generation. stopSelf(startId) stops the
        // service only if no newer start has arrived.
        if ((intent != null ? intent.getLongExtra("generation", -1L) : -1L) != tracker.generation) {
            stopSelf(startId);
            return 2;
        }
        Long startSession = tracker.activeSession;
        if (startSession == null || startSession.longValue() != tracker.currentGeneration()) {
            stopSelf(startId);
            return 2;
        }
        // Importance 2 is IMPORTANCE_LOW. The stop action reaches onStartCommand as the "stop"
        // path and needs FLAG_IMMUTABLE on recent API levels.
        getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel("phone_steps", "\u624b\u673a\u8ba1\u6b65", 2));
        Notification notification = new Notification.Builder(this, "phone_steps").setSmallIcon(android.R.drawable.ic_menu_compass).setContentTitle("\u624b\u673a\u8ba1\u6b65\u5df2\u5f00\u542f").setContentText("\u4ec5\u8bb0\u5f55\u643a\u5e26\u624b\u673a\u65f6\u7684\u6b65\u6570").setOngoing(true).setVisibility(0).addAction(new Notification.Action.Builder(null, "\u505c\u6b62\u8ba1\u6b65", PendingIntent.getService(this, 0, new Intent(this, PhoneStepService.class).setAction("stop"), PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)).build()).build();
        // The service must be in the foreground before the sensor is registered. A refused
        // foreground start ends tracking instead of crashing.
        try {
            if (Build.VERSION.SDK_INT >= 34) {
                RenderAndTouchUtils.startPhoneStepForeground(this, notification);
            } else {
                startForeground(7104, notification);
            }
        } catch (SecurityException e) {
            tracker.stopTracking(false);
            stopSelf();
            return 2;
        }
        // Bound before the checks below, so onDestroy recognises this instance even when tracking
        // stops here.
        tracker.stepService = this;
        Long activeSession = tracker.activeSession;
        if (activeSession == null || ((HealthSnapshot) tracker.repository.healthData.snapshotFlow.getValue()).sessionId != activeSession.longValue() || !tracker.buildUiState().permission) {
            tracker.stopTracking(false);
            return 2;
        }
        // Stamped before registration, so the listener's first readings fall after this time.
        tracker.acceptAfterNanos = SystemClock.elapsedRealtimeNanos();
        boolean registerListener = false;
        try {
            SensorManager sensorManager = tracker.sensorManager;
            // Sensor 19 is TYPE_STEP_COUNTER at SENSOR_DELAY_NORMAL, with events batched up to
            // 30,000,000 µs (30 s).
            registerListener = sensorManager.registerListener(tracker, sensorManager.getDefaultSensor(19), 3, 30000000);
        } catch (Exception e) {
            // Registration failure is reported through the state below
        }
        mx8 stateFlow = tracker.uiState;
        PhoneStepState phoneStepState = tracker.buildUiState();
        List list = tracker.stepState.entries;
        Long stateSession = tracker.activeSession;
        PhoneStepState copy = PhoneStepState.copy(phoneStepState, false, false, registerListener, list, registerListener ? "\u624b\u673a\u8ba1\u6b65\u5df2\u5f00\u542f\uff0c\u672a\u643a\u5e26\u624b\u673a\u65f6\u65e0\u6cd5\u8bb0\u5f55" : "\u6682\u65f6\u65e0\u6cd5\u8bfb\u53d6\u8ba1\u6b65\u5668", null, stateSession != null ? stateSession.longValue() : 0L, 35);
        stateFlow.l(null, copy);
        if (registerListener) {
            return 2;
        }
        tracker.stopTracking(false);
        return 2;
    }
}
