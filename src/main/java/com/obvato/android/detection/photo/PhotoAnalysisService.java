/*
 * Foreground service that keeps a photo-analysis session alive while the shared StateStore works
 * on it. onStartCommand reads a session id from the intent and checks it with the store. It then
 * goes foreground, takes a wake lock, posts a timeout, and completes the store's pending job after
 * registering a DispatchTask4 as its cancelHandle. The sessionId, lastStartId and timeoutTask
 * fields are the shared state. finishSession clears them, releases the lock, leaves foreground and
 * stops the service; abortSession also tells the store to finish first.
 */
package com.obvato.android.detection.photo;

import android.app.Application;
import android.app.Notification;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.obvato.android.ObvatoApplication;

import unnamed.AwaitableJob;
import unnamed.DispatchTask4;
import unnamed.RenderAndTouchUtils;
import unnamed.SynchronizedLazy;
import unnamed.PhotoAnalysisRunnable;
import unnamed.StateStore;
import unnamed.TaskRunner6;
import kotlin.Unit;
import unnamed.WakeLockHolder;

public class PhotoAnalysisService extends Service {

    /**
     * Main-looper handler for posting and cancelling the session timeout.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Wake-lock holder created lazily on the first getValue. It is released in onDestroy, in
     * finishSession, and just before a new session is adopted.
     */
    public final SynchronizedLazy wakeLock =
            new SynchronizedLazy(new TaskRunner6(19, this));

    /**
     * Id of the session being served, or null when idle. Incoming ids are compared against it to
     * ignore repeats and stale stops.
     */
    public Long sessionId;
    /**
     * Most recent start id. stopSelf(int) stops the service only if no newer start arrived, and
     * onTimeout ignores callbacks for older starts.
     */
    public int lastStartId;
    public PhotoAnalysisRunnable timeoutTask;

    @Nullable @Override public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Cleans up when the service dies with a session still set. Because finishSession clears
     * sessionId first, the store is told to finish only if finishSession never ran.
     */
    @Override public void onDestroy() {
        PhotoAnalysisRunnable timeout = this.timeoutTask;
        if (timeout != null) {
            this.handler.removeCallbacks(timeout);
        }
        this.timeoutTask = null;
        ((WakeLockHolder) this.wakeLock.getValue()).release();
        Number sessionId = this.sessionId;
        if (sessionId != null) {
            this.getAnalyzer().finishSession(sessionId.longValue());
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent or a missing extra gives -1, which then goes through the same
        // isSessionActive check.
        long sessionId = intent != null
                ? intent.getLongExtra("photo_work_session", -1L)
                : -1L;
        StateStore manager = this.getAnalyzer();
        boolean valid = manager.isSessionActive(sessionId);
        Long current = this.sessionId;
        // For an inactive session, stop at once if idle. If a session is already running, only
        // record the start id, so its later stopSelf matches the newest start.
        if (!valid) {
            if (current == null) {
                stopSelf(startId);
            } else {
                this.lastStartId = startId;
            }
            return START_NOT_STICKY;
        }
        // current unboxes here, so values are compared; a repeat start for the same session only
        // updates the start id.
        if (current != null && current == sessionId) {
            this.lastStartId = startId;
            return START_NOT_STICKY;
        }
        ((WakeLockHolder) this.wakeLock.getValue()).release();
        // The new session replaces any previous one without calling finishSession for it.
        this.sessionId = sessionId;
        this.lastStartId = startId;
        try {
            Notification notification = this.getAnalyzer().buildNotification(true);
            // Below API 29, the plain startForeground call posts the notification under id 7101.
            if (Build.VERSION.SDK_INT >= 29) {
                RenderAndTouchUtils.startPhotoAnalysisForeground(this, notification);
            } else {
                this.startForeground(7101, notification);
            }
            WakeLockHolder holder = (WakeLockHolder) this.wakeLock.getValue();
            // The holder lock keeps the isHeld check and the acquire together. The timeout of
            // 45*60*1000 = 2,700,000 ms lets the lock lapse if teardown never runs.
            synchronized (holder) {
                if (!holder.wakeLock.isHeld()) {
                    holder.wakeLock.acquire(45 * 60 * 1000L);
                }
            }
            // The old timeout is cancelled before a new one is posted, so at most one is pending.
            PhotoAnalysisRunnable existing = this.timeoutTask;
            if (existing != null) {
                this.handler.removeCallbacks(existing);
            }
            PhotoAnalysisRunnable timeout = new PhotoAnalysisRunnable(this, sessionId, 0);
            this.handler.postDelayed(timeout, 45 * 60 * 1000L);
            this.timeoutTask = timeout;
            StateStore analyzer = this.getAnalyzer();
            DispatchTask4 rt = new DispatchTask4(this, sessionId, 6);
            // Under the store's lock, if the session is still active and its job is pending and
            // not completed, register rt as cancelHandle, complete the job and keep running.
            synchronized (analyzer) {
                if (analyzer.isSessionActive(sessionId)) {
                    AwaitableJob job = analyzer.session;
                    if (job != null && !analyzer.completed) {
                        analyzer.cancelHandle = rt;
                        job.complete(Unit.INSTANCE);
                        return START_NOT_STICKY;
                    }
                }
            }
            // Reached when the session went inactive or had no pending job, so the service ends
            // right away.
            finishSession(sessionId);
        } catch (RuntimeException error) {
            // A runtime failure while going foreground or scheduling ends the session in the store
            // too.
            abortSession(sessionId);
        }
        return START_NOT_STICKY;
    }

    /**
     * A foreground-service timeout for an older start id is ignored, because a newer start has
     * already taken over.
     */
    @Override public void onTimeout(int startId, int fgsType) {
        if (lastStartId != startId) {
            return;
        }
        Number sessionId = this.sessionId;
        if (sessionId != null) {
            abortSession(sessionId.longValue());
        } else {
            stopSelf(startId);
        }
    }

    /**
     * Ends the session in both the store and this service, but only for the current id; a stale id
     * does nothing.
     */
    public final void abortSession(long sessionId) {
        Long current = this.sessionId;
        if (current != null && current.longValue() == sessionId) {
            StateStore analyzer = this.getAnalyzer();
            analyzer.finishSession(sessionId);
            finishSession(sessionId);
        }
    }

    /**
     * Reaches the StateStore through the application's repository; this requires the application
     * to be an ObvatoApplication.
     */
    public final StateStore getAnalyzer() {
        Application application = this.getApplication();
        return ((ObvatoApplication) application).getRepository().getStateStore();
    }

    /**
     * Local teardown only; the store is not told here. Clearing sessionId first makes a second
     * call for the same id do nothing.
     */
    public final void finishSession(long sessionId) {
        Long expectedId = this.sessionId;
        if (expectedId != null && expectedId.longValue() == sessionId) {
            int startId = this.lastStartId;
            this.sessionId = null;
            PhotoAnalysisRunnable timeout = this.timeoutTask;
            if (timeout != null) {
                this.handler.removeCallbacks(timeout);
            }
            this.timeoutTask = null;
            ((WakeLockHolder) this.wakeLock.getValue()).release();
            // STOP_FOREGROUND_REMOVE also drops the notification. stopSelf uses the saved start
            // id, so a newer start keeps the service alive.
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf(startId);
        }
    }
}
