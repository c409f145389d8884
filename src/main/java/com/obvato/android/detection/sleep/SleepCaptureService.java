/*
 * Runs a foreground Android service that opens the microphone at 16 kHz for one sleep-capture
 * session at a time and shares that session through static fields on LogBridge. A start command
 * with a config enters the foreground, opens and starts an AudioRecord, registers screen and
 * display tracking, stores a new Instance and spawns a reader thread over it. A STOP intent or
 * onDestroy calls stopCapture, which must run on the main thread. stopCapture tears down the
 * recording, the trackers and the callbacks, and builds a SleepRecord, or a fallback
 * SleepTerminal, with all times relative to the capture start. It emits the result on the log
 * channel, then queues a save for whatever SleepTerminal the shared state holds.
 */
package com.obvato.android.detection.sleep;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.display.DisplayManager;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioRecordingConfiguration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;

import androidx.core.content.ContextCompat;

import com.obvato.android.ObvatoApplication;
import com.obvato.timelandapp.R;

import java.security.MessageDigest;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import unnamed.AppContainer;
import unnamed.AudioBuffer;
import unnamed.AudioSegmenter;
import unnamed.BroadcastDispatcher;
import unnamed.CaptureSettings;
import unnamed.ChannelKey;
import unnamed.Checks2;
import unnamed.CollectionUtils;
import unnamed.Config;
import unnamed.CoroutineLauncher;
import unnamed.CycleFlag;
import unnamed.DeferredTaskRunner;
import unnamed.DispatchFunction2;
import unnamed.DisplayListenerAdapter;
import unnamed.ElapsedRange;
import unnamed.FeatureWorker;
import unnamed.Instance;
import unnamed.LatchRelease;
import unnamed.ListUtils;
import unnamed.LogBridge;
import unnamed.MapUtils;
import unnamed.MultiStepCoroutine;
import unnamed.MultiTypeHolder;
import unnamed.Objects2;
import unnamed.OpenSegments;
import unnamed.Pair2;
import unnamed.PhoneStateCapturePolicy;
import unnamed.PhoneStateInterval;
import unnamed.PhoneStateSnapshot;
import unnamed.PhoneStateTracker;
import unnamed.Preconditions2;
import unnamed.RecordingCallback;
import unnamed.ReferenceDispatcher;
import unnamed.RenderAndTouchUtils;
import unnamed.ReportStatusStore;
import unnamed.SaveState;
import unnamed.ScopeContext;
import unnamed.SilenceTracker;
import unnamed.SilencedInterval;
import unnamed.SleepPayloads;
import unnamed.SleepRecord;
import unnamed.SleepReportRef;
import unnamed.SleepReports;
import unnamed.SleepTerminal;
import unnamed.SourceLoaded;
import unnamed.StopInfo;
import unnamed.StopReason2;
import unnamed.SubjectProfile;
import unnamed.SuspendDispatchLambda;
import unnamed.TaggedFunction;
import unnamed.TaskRunner7;
import unnamed.TextCharsets;
import unnamed.TextUtils3;
import unnamed.TextUtils4;
import unnamed.ThreadSpawner;
import unnamed.mx8;

/**
 * A started-only service: setup and teardown go through onStartCommand, stopCapture and onDestroy,
 * and the live session lives in LogBridge, not in fields of this class.
 */
public final class SleepCaptureService extends Service {

    public static final int NO_FLAGS = 0;

    /**
     * Returns null, so clients cannot bind to the service.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Handles a stop request and a start request. Every path returns 2 (START_NOT_STICKY), so the
     * system does not recreate the service after killing it, except the two off-main-thread paths,
     * which return 0.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as after a restart, gives a null action and takes the start path. The
        // STOP action is the one sent by the notification's stop button.
        boolean equals = Objects2.nullSafeEquals(intent != null ? intent.getAction() : null, "com.obvato.android.detection.sleep.STOP");
        if (equals) {
            // A missing extra reads as false. The notification's stop intent sets no extra, so
            // pressing the button is a normal stop.
            boolean interrupted = intent.getBooleanExtra("interrupted", false);

            // Only a normal stop stamps stopTimeA, and only if it is still null, so repeated STOP
            // intents keep the earliest time. stopCapture reads stopTimeA when the final reason
            // has ordinal 0.
            if (!interrupted) {
                ChannelKey channelKey = LogBridge.defaultLogChannelKey;
                long now = SystemClock.elapsedRealtime();
                Instance instance = LogBridge.instance;
                if ((instance != null) && instance.stopTimeA == null) {
                    instance.stopTimeA = now;
                }
            }

            stopCapture(interrupted ? StopReason2.CONSENT_WITHDRAWN : StopReason2.USER);

            // 1 is STOP_FOREGROUND_REMOVE, so the ongoing notification is removed along with the
            // foreground state.
            stopForeground(1);

            stopSelf();

            return 2;
        }

        // The config is consumed: it is read and then nulled, so a later start command without a
        // fresh config sees null.
        Config config = LogBridge.config;

        LogBridge.config = null;

        // With no config and nothing initialized there is nothing to run, so the service stops at
        // once.
        if ((config == null) && (!LogBridge.isInitialized())) {
            stopSelf();

            return 2;
        }

        // With no new config but an initialized session, control falls through to return 2 and
        // leaves the running capture untouched.
        if (config != null) {
            AudioManager audioManager;
            RecordingCallback recordingCallback = null;

            try {
                // Foreground is entered before the microphone is opened. On API 30 and above this
                // goes through a helper. If entering it throws, the service stops without changing
                // any LogBridge state.
                if (Build.VERSION.SDK_INT >= 30) {
                    RenderAndTouchUtils.startSleepCaptureForeground(SleepCaptureService.this, buildNotification());
                } else {
                    startForeground(4207, buildNotification());
                }
            } catch (RuntimeException e) {
                stopSelf();
                return 2;
            }

            // options keeps a reference tied to this service until onDestroy nulls it.
            LogBridge.options = new TaggedFunction(14, SleepCaptureService.this);

            Application app = getApplication();
            AppContainer appContainer = ((ObvatoApplication) app).getRepository();

            ScopeContext sessionDispatch = (ScopeContext) appContainer.lazyAccountLinks.getValue();
            // session wraps the checkpoint store's save method by reference. onDestroy clears it
            // together with options.
            LogBridge.session = new ReferenceDispatcher(1, sessionDispatch, ScopeContext.class, "save", "save(Lcom/obvato/android/detection/sleep/SleepCheckpoint;)V", 0, 19);

            // Capture setup runs only on the main thread. Off it, checkState is called and 0 is
            // returned with nothing set up.
            if (Objects2.nullSafeEquals(Looper.myLooper(), Looper.getMainLooper())) {
                // An existing instance means a capture is already running. The command then only
                // re-enters the foreground and resets options and session, and returns 2.
                if (LogBridge.instance == null) {
                    audioManager = getSystemService(AudioManager.class);

                    // Only the exact string "true" selects the UNPROCESSED source. A null or any
                    // other value falls back to VOICE_RECOGNITION.
                    String unprocessed = audioManager.getProperty("android.media.property.SUPPORT_AUDIO_SOURCE_UNPROCESSED");
                    boolean supportSource = Objects2.nullSafeEquals(unprocessed, "true");

                    // 9 = UNPROCESSED, 6 = VOICE_RECOGNITION
                    int audioSource = supportSource ? 9 : 6;

                    // The source name is stored on the instance and sent both in SourceLoaded and
                    // in the final record.
                    String audioSourceName = supportSource ? "UNPROCESSED" : "VOICE_RECOGNITION";

                    // 16 kHz, mono, 16-bit PCM
                    int minBuffer = AudioRecord.getMinBufferSize(16000, 16, 2);

                    // getMinBufferSize returns a negative error code when the device rejects this
                    // format. The service then stops with the USER reason.
                    if (minBuffer <= 0) {
                        LogBridge.logMessage("\u8fd9\u53f0\u624b\u673a\u6682\u4e0d\u652f\u6301\u7761\u7720\u76d1\u6d4b\uff08\u4e0d\u80fd\u4ee5 16 kHz \u5f55\u97f3\uff09");

                        // No instance exists yet, so stopCapture skips all teardown and only
                        // reaches its shared-state save step.
                        stopCapture(StopReason2.USER);

                        stopForeground(1);

                        stopSelf();

                        return 2;
                    }

                    AudioRecord record = null;
                    Throwable caught = null;
                    try {
                        // The buffer is four times the minimum, but never below 32000 bytes, which
                        // is one second at 16000 samples/s × 2 bytes. For example, a minimum of
                        // 3584 gives 14336, so 32000 is used; a minimum of 10000 gives 40000.
                        record = new AudioRecord(audioSource, 16000, 16, 2, Math.max(minBuffer * 4, 32000));
                    } catch (RuntimeException ex) {
                        caught = ex;
                    }
                    // If the AudioRecord constructor throws, record stays null. This branch
                    // returns before record is used.
                    if (caught != null) {
                        LogBridge.logMessage("\u9ea6\u514b\u98ce\u6253\u4e0d\u5f00\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");

                        stopCapture(StopReason2.USER);

                        stopForeground(1);

                        stopSelf();

                        return 2;
                    }

                    // 1 is STATE_INITIALIZED. A record that failed to initialize is released
                    // before the service stops.
                    if (record.getState() != 1) {
                        record.release();
                        LogBridge.logMessage("\u8fd9\u53f0\u624b\u673a\u6682\u4e0d\u652f\u6301\u7761\u7720\u76d1\u6d4b\uff08\u4e0d\u80fd\u4ee5 16 kHz \u5f55\u97f3\uff09");

                        stopCapture(StopReason2.USER);

                        stopForeground(1);

                        stopSelf();

                        return 2;
                    }

                    // The holder and the tracker share one policy, and the tracker writes into
                    // this holder. stopCapture closes the holder's open interval when the tracker
                    // is unregistered.
                    PhoneStateCapturePolicy policy = LogBridge.defaultSink;
                    MultiTypeHolder phoneHolder = new MultiTypeHolder(policy);
                    PhoneStateTracker phoneTracker = new PhoneStateTracker(SleepCaptureService.this, phoneHolder, policy);

                    String sessionId = TextUtils4.randomUuid();
                    long startedAt = System.currentTimeMillis();
                    // The instance keeps both the wall-clock start (startedAt) and the
                    // elapsed-realtime start. stopCapture uses this pair to turn elapsed times
                    // into wall times.
                    Instance instance1 = new Instance(sessionId, config, record, audioSourceName, startedAt, SystemClock.elapsedRealtime(), ZoneId.systemDefault().getId(), phoneHolder, phoneTracker, Checks2.NONE);

                    // The instance is published in volatileInstance before recording starts.
                    // LogBridge.instance is set only once all setup has succeeded, so the failure
                    // paths below only have to clear volatileInstance.
                    LogBridge.volatileInstance = instance1;

                    // Recording-configuration callbacks exist from API 29. Below that the field
                    // stays null, and every unregister call checks both the level and null.
                    if (Build.VERSION.SDK_INT < 29) {
                        recordingCallback = null;
                    } else {
                        recordingCallback = new RecordingCallback();

                        audioManager.registerAudioRecordingCallback(recordingCallback, new Handler(Looper.getMainLooper()));
                    }
                    instance1.recordingCallback = recordingCallback;

                    Throwable caught2 = null;
                    try {
                        record.startRecording();
                    } catch (IllegalStateException ex) {
                        caught2 = ex;
                    }
                    // A start failure undoes the steps in reverse order: it clears the published
                    // instance, unregisters the callback and releases the record before stopping.
                    if (caught2 != null) {
                        LogBridge.volatileInstance = null;
                        recordingCallback = instance1.recordingCallback;
                        if ((Build.VERSION.SDK_INT >= 29) && (recordingCallback != null)) {
                            audioManager.unregisterAudioRecordingCallback(recordingCallback);
                        }
                        instance1.record.release();
                        LogBridge.logMessage("\u9ea6\u514b\u98ce\u65e0\u6cd5\u5f00\u59cb\u5f55\u97f3");
                        stopCapture(StopReason2.USER);
                        stopForeground(1);
                        stopSelf();
                        return 2;
                    }

                    // 3 = RECORDSTATE_RECORDING
                    if (record.getRecordingState() != 3) {
                        // startRecording can return without throwing while the record is not
                        // recording. That case is handled exactly like a thrown start failure.
                        LogBridge.volatileInstance = null;
                        recordingCallback = instance1.recordingCallback;
                        if ((Build.VERSION.SDK_INT >= 29) && (recordingCallback != null)) {
                            audioManager.unregisterAudioRecordingCallback(recordingCallback);
                        }
                        instance1.record.release();
                        LogBridge.logMessage("\u9ea6\u514b\u98ce\u6b63\u88ab\u5176\u4ed6\u5e94\u7528\u4f7f\u7528\uff0c\u6216\u88ab\u7cfb\u7edf\u62d2\u7edd");
                        stopCapture(StopReason2.USER);
                        stopForeground(1);
                        stopSelf();
                        return 2;
                    }

                    // Records whether the client is silenced right at startup. markSpan at
                    // startElapsed means silence from the start is counted from offset 0.
                    if (Build.VERSION.SDK_INT >= 29) {
                        boolean silenced;
                        AudioRecordingConfiguration config1 = record.getActiveRecordingConfiguration();

                        if ((config1 != null) && config1.isClientSilenced()) {
                            silenced = true;
                        } else {
                            silenced = false;
                        }

                        instance1.silenced = silenced;
                        instance1.silencedSpans.markSpan(instance1.startElapsed, silenced);
                    }

                    if (Objects2.nullSafeEquals(Looper.myLooper(), Looper.getMainLooper())) {
                        // The registered flag prevents a second registration. stopCapture clears
                        // it and unregisters the handler poller, the display listener and the
                        // receiver.
                        if (!phoneTracker.registered) {
                            phoneTracker.registered = true;

                            IntentFilter filter = new IntentFilter();

                            filter.addAction("android.intent.action.SCREEN_ON");
                            filter.addAction("android.intent.action.SCREEN_OFF");
                            filter.addAction("android.intent.action.USER_PRESENT");

                            // 4 = RECEIVER_NOT_EXPORTED
                            ContextCompat.registerReceiver((Context) phoneTracker.context, (BroadcastDispatcher) phoneTracker.receiver, filter, 4);

                            ((DisplayManager) phoneTracker.displayManager).registerDisplayListener((DisplayListenerAdapter) phoneTracker.displayListener, (Handler) phoneTracker.handler);

                            phoneTracker.startTracking();
                        }

                        // Setting instance here is what marks the capture as running. Later start
                        // commands with a config see it and skip setup.
                        LogBridge.instance = instance1;

                        // The reader thread runs over the same instance. stopCapture clears
                        // running, stops the record and joins this thread.
                        instance1.readerThread = ThreadSpawner.spawn("sleep-capture", new TaskRunner7(1, instance1));

                        mx8 log = LogBridge.logChannel;
                        // The session is announced with the source name and zeroed counters before
                        // any audio has been read.
                        SourceLoaded event = new SourceLoaded(sessionId, startedAt, audioSourceName, 0, 0L, false);

                        log.l(null, event);
                    } else {
                        Preconditions2.checkState("Check failed.");
                        return 0;
                    }
                }
            } else {
                Preconditions2.checkState("Check failed.");
                return 0;
            }
        }

        return 2;
    }

    /**
     * Clears options and session first. It tears down capture only if LogBridge reports an
     * initialized session, using SERVICE_DESTROYED as the reason.
     */
    @Override
    public void onDestroy() {
        LogBridge.options = null;
        LogBridge.session = null;

        if (LogBridge.isInitialized()) {
            stopCapture(StopReason2.SERVICE_DESTROYED);
        }

        super.onDestroy();
    }

    /**
     * Must be called on the main thread. It is safe to call when no capture is running: teardown
     * is skipped and only the final save step runs. Every throwable, including
     * InterruptedException from join and await, is rethrown unchanged through sneakyThrow.
     */
    public final void stopCapture(StopReason2 stopReason) {
        try {
            CycleFlag cycleFlag = CycleFlag.INSTANCE;
            CycleFlag.reset();

            ChannelKey channelKey2 = LogBridge.defaultLogChannelKey;
            if (!Objects2.nullSafeEquals(Looper.myLooper(), Looper.getMainLooper())) {
                Preconditions2.checkState("Check failed.");

                return;
            }

            Instance instance = LogBridge.instance;
            if (instance != null) {
                long now = SystemClock.elapsedRealtime();
                // Both instance fields are cleared before teardown starts, so a repeated call
                // finds null and goes straight to the save step.
                LogBridge.instance = null;
                LogBridge.volatileInstance = null;
                // running is cleared and the record is stopped before the join. Any error from
                // stop is swallowed so that teardown continues.
                instance.running = false;
                try {
                    instance.record.stop();
                } catch (Throwable ignored) {
                }
                Thread readerThread = instance.readerThread;
                // Waits at most 2000 ms. If the reader is still alive after that, teardown goes on
                // regardless.
                readerThread.join(2000L);

                AudioSegmenter segmenter = instance.segmenter;
                if (segmenter != null) {
                    // The segmenter's buffer is released only after the reader join, and the
                    // reference is nulled so it is not used again.
                    AudioBuffer buffer = segmenter.buffer;
                    if (buffer != null) {
                        buffer.release();
                    }
                    segmenter.buffer = null;
                }

                // Waits briefly for pending analysis work to drain
                FeatureWorker worker = instance.worker;
                if (worker != null) {
                    // Queues a task on the worker's executor that releases the latch, then waits
                    // at most 1500 ms. The await result is ignored, so a busy worker delays the
                    // stop by at most that long.
                    CountDownLatch latch = new CountDownLatch(1);
                    worker.executor.execute(new LatchRelease(4, latch));
                    latch.await(1500L, TimeUnit.MILLISECONDS);
                }
                // The record is released only after the reader has been joined or the join has
                // timed out.
                instance.record.release();

                PhoneStateTracker tracker = instance.phoneTracker;
                // Unregisters in the reverse order of registration. An open phone state is closed
                // at trackerNow, provided trackerNow is not before its start, and the closed
                // interval is appended.
                if (tracker.registered) {
                    tracker.registered = false;
                    ((Handler) tracker.handler).removeCallbacks((DeferredTaskRunner) tracker.poller);
                    ((DisplayManager) tracker.displayManager).unregisterDisplayListener((DisplayListenerAdapter) tracker.displayListener);
                    ((Context) tracker.context).unregisterReceiver((BroadcastDispatcher) tracker.receiver);
                    MultiTypeHolder holder = (MultiTypeHolder) tracker.holder;
                    long trackerNow = SystemClock.elapsedRealtime();
                    PhoneStateSnapshot current = (PhoneStateSnapshot) holder.current;
                    if (current != null && trackerNow >= current.startedAt) {
                        PhoneStateInterval interval = holder.closeInterval(current, trackerNow);
                        if (interval != null) {
                            ((ArrayList) holder.intervals).add(interval);
                        }
                    }
                    holder.current = null;
                }

                AudioManager manager = getSystemService(AudioManager.class);
                RecordingCallback callback = instance.recordingCallback;
                if (Build.VERSION.SDK_INT >= 29 && callback != null) {
                    manager.unregisterAudioRecordingCallback(callback);
                }

                StopReason2 reason;
                // A read failure overrides the requested reason only when that reason's completed
                // flag is false. A completed reason is kept as it is.
                if (instance.readFailed) {
                    reason = stopReason;
                    if (!stopReason.completed) {
                        reason = StopReason2.AUDIO_READ_FAILED;
                    }
                } else {
                    reason = stopReason;
                }

                // Picks the stamped stop time by ordinal: 0 uses stopTimeA, 1 uses stopTimeB, 3
                // uses stopTimeC, and any other ordinal uses no stamp, so now applies.
                int ordinal = reason.ordinal();
                Long stopTime;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 3) {
                            stopTime = null;
                        } else {
                            stopTime = instance.stopTimeC;
                        }
                    } else {
                        stopTime = instance.stopTimeB;
                    }
                } else {
                    stopTime = instance.stopTimeA;
                }
                // The stamp never exceeds now and never falls before the start. For example, start
                // 1000, stopTimeA 5000 and now 9000 give stopAt 5000 and a duration of 4000. A
                // null stamp gives 8000.
                long stopAt = Math.min(stopTime != null ? stopTime.longValue() : now, now);
                long startElapsed = instance.startElapsed;
                if (stopAt < startElapsed) {
                    stopAt = startElapsed;
                }
                StopInfo stopInfo = new StopInfo(reason, stopAt - startElapsed);

                Long lastSampleAt = instance.lastSampleAt;
                SleepRecord payload;
                // A full record needs a last-sample time, a segmenter and a non-empty feature
                // list. Failing any of these leaves payload null, and the fallback terminal below
                // is used instead.
                if (lastSampleAt != null) {
                    long lastSample = lastSampleAt;
                    AudioSegmenter segmenter1 = instance.segmenter;
                    if (segmenter1 != null) {
                        List features = CollectionUtils.toList(segmenter1.features);
                        if (features.isEmpty()) {
                            features = null;
                        }
                        if (features != null) {
                            // Offsets below are relative to the capture start
                            long origin = instance.startElapsed;
                            // evaluate may return null. The evaluated list and label are then both
                            // null in the record.
                            Pair2 evaluation = LogBridge.evaluate(instance, features.size());
                            MultiTypeHolder phoneStates = instance.phoneStates;
                            PhoneStateSnapshot openState = (PhoneStateSnapshot) phoneStates.current;
                            PhoneStateInterval lastInterval;
                            // An open phone state is closed at now only when now is after its
                            // start. The result is merged with the recorded intervals and
                            // normalized; phoneStates.current itself is not changed here.
                            if (openState != null) {
                                if (now <= openState.startedAt) {
                                    openState = null;
                                }
                                if (openState != null) {
                                    lastInterval = phoneStates.closeInterval(openState, now);
                                } else {
                                    lastInterval = null;
                                }
                            } else {
                                lastInterval = null;
                            }
                            ArrayList intervals = SleepPayloads.normalizeIntervals(CollectionUtils.plus((ArrayList) phoneStates.intervals, ListUtils.listOfNotNull(lastInterval)));
                            ArrayList shiftedIntervals = new ArrayList<>(ListUtils.sizeOrDefault(intervals));
                            int size = intervals.size();
                            int index = 0;
                            while (index < size) {
                                Object item = intervals.get(index);
                                index++;
                                PhoneStateInterval interval = (PhoneStateInterval) item;
                                // Each interval is shifted to capture-relative offsets. With
                                // origin 10000, an interval of 12000–15000 becomes 2000–5000. The
                                // 28 argument is passed through unchanged.
                                shiftedIntervals.add(PhoneStateInterval.copy(interval, interval.start - origin, interval.end - origin, 28));
                            }

                            String sessionId = instance.sessionId;
                            String subjectId = instance.config.subjectId;

                            // Hex-encoded SHA-256 of the subject id
                            MessageDigest digest = MessageDigest.getInstance("SHA-256");
                            byte[] hashBytes = TextUtils4.digest(subjectId, TextCharsets.DEFAULT, digest);
                            StringBuilder builder = TextUtils3.newBuilder("");
                            int length = hashBytes.length;
                            int count = 0;
                            byte value;
                            // Each digest byte is formatted with %02x, so the 32-byte SHA-256
                            // digest becomes 64 lowercase hex characters. The raw subject id never
                            // enters the record.
                            for (int i = 0; i < length; i = TextUtils4.appendFormat(new Object[]{value}, 1, "%02x", builder, i, 1)) {
                                value = hashBytes[i];
                                count++;
                                if (count > 1) {
                                    builder.append((CharSequence) "");
                                }
                            }
                            builder.append((CharSequence) "");
                            String subjectHash = builder.toString();

                            SubjectProfile profile = instance.config.profile;
                            long startedAt = instance.startedAt;
                            String zoneId = instance.zoneId;
                            String audioSource = instance.audioSource;
                            // The last sample is also made relative to the capture start, like
                            // every other time in the record.
                            long lastSampleOffset = lastSample - origin;

                            OpenSegments segments = instance.segments;
                            // An open segment is closed at max(start, now), so a start later than
                            // now gives a zero-length range. The segment tracker is then reset,
                            // with count 0 and active false.
                            ArrayList closedRanges = (ArrayList) segments.closed;
                            Number openStart = (Long) segments.openStart;
                            if (openStart != null) {
                                long start = openStart.longValue();
                                closedRanges.add(new ElapsedRange(start, Math.max(start, now)));
                            }
                            segments.openStart = null;
                            segments.count = 0;
                            segments.active = false;
                            Iterable ranges = CollectionUtils.toList(closedRanges);
                            ArrayList shiftedRanges = new ArrayList<>(ListUtils.sizeOrDefault(ranges));
                            for (ElapsedRange range : (Iterable<ElapsedRange>) ranges) {
                                shiftedRanges.add(new ElapsedRange(range.start - origin, range.end - origin));
                            }

                            // An open silenced span is closed the same way, at max(start, now),
                            // before all spans are shifted by the origin.
                            SilenceTracker silence = instance.silencedSpans;
                            ArrayList closedSilences = (ArrayList) silence.closed;
                            Number silenceStart = (Long) silence.openStart;
                            if (silenceStart != null) {
                                long start = silenceStart.longValue();
                                closedSilences.add(new SilencedInterval(start, Math.max(start, now)));
                            }
                            silence.openStart = null;
                            Iterable silences = CollectionUtils.toList(closedSilences);
                            ArrayList shiftedSilences = new ArrayList<>(ListUtils.sizeOrDefault(silences));
                            for (SilencedInterval span : (Iterable<SilencedInterval>) silences) {
                                shiftedSilences.add(new SilencedInterval(span.start - origin, span.end - origin));
                            }

                            CaptureSettings settings = instance.config.settings;
                            Long referenceTime = instance.referenceTime;
                            List evaluatedList = evaluation != null ? (List) evaluation.first : null;
                            String evaluatedLabel = evaluation != null ? (String) evaluation.second : null;
                            // The record carries the raw features, the shifted interval, range and
                            // silence lists, and StopInfo. Two slots are passed as null.
                            payload = new SleepRecord(sessionId, subjectHash, "phone-sleep-capture-v1",
                                    "b4459c5327f2cba20e96aa57db43976690c1f1b14e62eba5b9b6b1da9ccf2599", profile, startedAt, zoneId, audioSource,
                                    lastSampleOffset, features, shiftedIntervals, shiftedRanges, null, shiftedSilences, null, settings, referenceTime, stopInfo, evaluatedList, evaluatedLabel);
                        } else {
                            payload = null;
                        }
                    } else {
                        payload = null;
                    }
                } else {
                    payload = null;
                }

                AudioSegmenter segmenter2 = instance.segmenter;
                if (segmenter2 != null) {
                    CollectionUtils.toList(segmenter2.features);
                }
                // The worker is closed only after the record has been built from the segmenter's
                // features.
                FeatureWorker worker2 = instance.worker;
                if (worker2 != null) {
                    worker2.close();
                }

                SleepTerminal terminal;
                // The fallback terminal is used when there is no payload or when toTerminal
                // returns null. Wall times are derived as elapsed − startElapsed + startedAt; for
                // example, startElapsed 2000, stopAt 7000 and startedAt 50000 give 55000.
                if (payload == null || (terminal = SleepPayloads.toTerminal(payload, instance.config, instance.checks)) == null) {
                    String sessionId = instance.sessionId;
                    Config config = instance.config;
                    long startedAt = instance.startedAt;
                    long stoppedAt = stopAt - instance.startElapsed + startedAt;
                    String zoneId = instance.zoneId;
                    boolean completed = reason.completed;
                    String audioSource = instance.audioSource;
                    Number lastSampleValue = instance.lastSampleAt;
                    Long lastSampleWall;
                    if (lastSampleValue != null) {
                        long sampleElapsed = lastSampleValue.longValue();
                        long startedAt1 = instance.startedAt;
                        lastSampleWall = sampleElapsed - instance.startElapsed + startedAt1;
                    } else {
                        lastSampleWall = null;
                    }
                    Long referenceTime = instance.referenceTime;
                    long startedAt2 = instance.startedAt;
                    Long stopWall = stopAt - instance.startElapsed + startedAt2;
                    // The user stop time is filled only for the USER reason and equals the stop
                    // wall time.
                    Long userStopAt = reason == StopReason2.USER ? stopWall : null;
                    terminal = new SleepTerminal(sessionId, config, startedAt, stoppedAt, zoneId, null, completed, audioSource, reason, lastSampleWall, referenceTime, null, userStopAt, null, false);
                }

                // pendingRecord is set, possibly to null, before the terminal is emitted. The save
                // step below uses it only if its session id matches.
                LogBridge.pendingRecord = payload;
                mx8 logChannel = LogBridge.logChannel;
                logChannel.l(null, terminal);
            }

            // This runs whether or not an instance existed, including after a setup failure, and
            // acts on whatever SleepTerminal currentState holds at this point.
            Object currentValue = LogBridge.currentState.getValue();
            SleepTerminal finished;
            if (currentValue instanceof SleepTerminal) {
                finished = (SleepTerminal) currentValue;
            } else {
                finished = null;
            }
            if (finished != null) {
                Application application = getApplication();
                AppContainer container = ((ObvatoApplication) application).getRepository();
                String sessionId = finished.sessionId;
                SleepRecord pending = LogBridge.pendingRecord;
                // pendingRecord is taken only if it belongs to this terminal's session, and it is
                // cleared either way so it cannot reach a later save.
                SleepRecord matching = pending != null && pending.sessionId.equals(sessionId) ? pending : null;
                LogBridge.pendingRecord = null;

                ReportStatusStore statusStore = (ReportStatusStore) container.lazyPayments.getValue();
                ((Collection) statusStore.pendingIds).add(finished.sessionId);
                String subjectId = finished.config.subjectId;
                SleepReportRef reportRef = SleepReports.referenceOf(finished);
                // Each pass re-reads the current map and builds a new one with the report id set
                // to SAVING. The loop repeats until g returns true.
                if (reportRef != null) {
                    mx8 statuses = statusStore.statuses;
                    Object expected;
                    Map map;
                    String key;
                    SaveState state;
                    do {
                        Object current;
                        expected = current = statuses.getValue();
                        map = (Map) current;
                        key = reportRef.id;
                        state = SaveState.SAVING;
                    } while (!statuses.g(expected, MapUtils.plus(map, new Pair2(key, state))));
                }

                ScopeContext checkpointStore = (ScopeContext) container.lazyAccountLinks.getValue();
                String id = finished.sessionId;
                MultiStepCoroutine afterSave = new MultiStepCoroutine(container, finished, null, 25);
                DispatchFunction2 onResult = new DispatchFunction2(15, finished, container);
                ((Collection) (Set) checkpointStore.registry.inFlight).add(id);
                CoroutineLauncher.launch(checkpointStore.scope, null, null, new SuspendDispatchLambda(onResult, checkpointStore, id, matching, afterSave, null, 22), 3);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds the ongoing capture notification. It carries a stop action that comes back to
     * onStartCommand, and a tap action that opens the app when the package has a launch intent.
     */
    public final Notification buildNotification() {
        NotificationManager manager = getSystemService(NotificationManager.class);

        // The channel is created only if it does not exist yet. Later calls reuse it, along with
        // its importance setting.
        if (manager.getNotificationChannel("sleep_monitor") == null) {
            // 2 = IMPORTANCE_LOW
            NotificationChannel channel = new NotificationChannel("sleep_monitor", "\u7761\u7720\u76d1\u6d4b", 2);

            manager.createNotificationChannel(channel);
        }

        // FLAG_UPDATE_CURRENT | FLAG_IMMUTABLE
        PendingIntent stopPending = PendingIntent.getService(SleepCaptureService.this, 1, new Intent(SleepCaptureService.this, SleepCaptureService.class).setAction("com.obvato.android.detection.sleep.STOP"), 134217728 | 67108864);

        // The stop action uses request code 1 and the STOP action with no extras, so pressing it
        // takes the normal-stop branch of onStartCommand. setOngoing keeps the notification from
        // being swiped away.
        Notification.Builder builder = new Notification.Builder(SleepCaptureService.this, "sleep_monitor").setSmallIcon(R.drawable.ic_sleep_notification).setContentTitle("\u6b63\u5728\u8bb0\u5f55\u7761\u7720").setContentText("\u58f0\u97f3\u53ea\u5728\u624b\u673a\u5185\u5b58\u91cc\u8ba1\u7b97\uff0c\u4e0d\u5f55\u97f3\u3001\u4e0d\u4e0a\u4f20").setOngoing(true).addAction(new Notification.Action.Builder(null, "\u7ed3\u675f\u76d1\u6d4b", stopPending).build());

        PendingIntent openApp;

        // getLaunchIntentForPackage can return null. The notification then has no content intent.
        Intent intent = SleepCaptureService.this.getPackageManager().getLaunchIntentForPackage(getPackageName());

        if (intent != null) {
            // FLAG_IMMUTABLE
            openApp = PendingIntent.getActivity(SleepCaptureService.this, 2, intent, 67108864);

            builder.setContentIntent(openApp);
        }

        Notification notification1 = builder.build();

        return notification1;
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // unchanged. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
