/*
 * Runs a foreground service that reads microphone audio in fixed-size windows on a background
 * thread, while the accelerometer callback collects motion statistics under a shared lock; each
 * window drains and resets those statistics. For each window an edge classifier may store one
 * event row, and every EPOCH_WINDOWS windows the averaged features go to a stage classifier whose
 * result is stored and broadcast within the app's package. Stopping clears the running flag, so
 * the capture loop exits, releases the recorder and builds the session summary from the stored
 * stage and event rows. Every timestamp is derived from the start time plus the count of windows
 * read, not from the wall clock at each window.
 */
package com.obvato.timelandapp.service.sleep;

import android.Manifest;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.gson.JsonObject;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.local.AppDatabase;
import com.obvato.timelandapp.data.model.SleepEventEntity;
import com.obvato.timelandapp.data.model.SleepSessionEntity;
import com.obvato.timelandapp.data.model.SleepStageEntity;
import com.obvato.timelandapp.data.repository.SleepRepository;
import com.obvato.timelandapp.data.sleep.EdgeSleepEventClassifier;
import com.obvato.timelandapp.data.sleep.SleepEventType;
import com.obvato.timelandapp.data.sleep.SleepFeatureExtractor;
import com.obvato.timelandapp.data.sleep.SleepMetricsDefinition;
import com.obvato.timelandapp.data.sleep.SleepQualityScorer;
import com.obvato.timelandapp.data.sleep.SleepStageClassifier;
import com.obvato.timelandapp.data.sleep.SleepStagePrediction;
import com.obvato.timelandapp.util.SharedPrefsManager;

import java.util.List;
import java.util.UUID;

/**
 * 夜间睡眠监测前台服务：START 开始录音与体动采集，按秒识别鼾声/磨牙/梦话/翻身事件，
 * 每 30 秒判定一次睡眠阶段并广播 STAGE_UPDATE；STOP 汇总会话、评分、入库并广播 SESSION_FINALIZED，
 * 随后交给 SleepSyncWorker 上传。时间以采集到的音频样本计。
 */
public class NightMonitoringService extends Service implements SensorEventListener {

    public static final String ACTION_START = "com.obvato.timelandapp.sleep.START";
    public static final String ACTION_STOP = "com.obvato.timelandapp.sleep.STOP";
    public static final String ACTION_STAGE_UPDATE = "com.obvato.timelandapp.sleep.STAGE_UPDATE";
    public static final String ACTION_SESSION_FINALIZED = "com.obvato.timelandapp.sleep.SESSION_FINALIZED";
    public static final String EXTRA_STAGE = "stage";
    public static final String EXTRA_CONFIDENCE = "confidence";
    public static final String EXTRA_SESSION_ID = "session_id";

    private static final String TAG = "NightMonitoring";
    private static final String CHANNEL_ID = "sleep_monitoring_channel";
    private static final int NOTIFICATION_ID = 4101;
    /** 每个阶段判定覆盖的一秒窗口数。 */
    private static final int EPOCH_WINDOWS = 30;

    /**
     * Volatile because the main thread writes it in start/stopMonitoring and the capture thread
     * reads it in both of its loops. Clearing it is the only signal that tells the capture thread
     * to finish.
     */
    private volatile boolean running;
    private Thread captureThread;
    private SensorManager sensorManager;
    /**
     * Set in startMonitoring before the capture thread starts, and then read by that thread and by
     * finalizeSession.
     */
    private String sessionId;
    private long startTimeMs;

    // 体动：两次窗口之间的加速度模长统计（传感器线程写，采集线程读）
    private final Object motionLock = new Object();
    /**
     * -1 means no reading yet; magnitudes are never negative, so the first event only seeds this
     * value. The min/max pair starts inverted, so windowMin > windowMax means no reading arrived
     * in the current window.
     */
    private float lastMagnitude = -1f;
    private float windowMaxDelta;
    private float windowMin = Float.MAX_VALUE;
    private float windowMax = -Float.MAX_VALUE;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A sticky restart can deliver a null intent; it falls through to the start branch.
        String action = intent != null ? intent.getAction() : null;
        if (ACTION_STOP.equals(action)) {
            stopMonitoring();
            return START_NOT_STICKY;
        }
        // Prevents a repeated START from opening a second recorder thread and a new session.
        if (!running) {
            startForeground(NOTIFICATION_ID, buildNotification());
            startMonitoring();
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (running) {
            stopMonitoring();
        }
        super.onDestroy();
    }

    private void startMonitoring() {
        running = true;
        sessionId = UUID.randomUUID().toString();
        startTimeMs = System.currentTimeMillis();
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        Sensor accelerometer = sensorManager != null ? sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) : null;
        if (accelerometer != null) {
            sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
        }
        captureThread = new Thread(this::captureLoop, "night-monitoring");
        captureThread.start();
    }

    /**
     * The flag is cleared first so that readFully and the capture loop exit. The join then waits
     * up to ten seconds for the loop to finish finalizing before the notification is removed; if
     * the wait times out, the thread keeps running on its own.
     */
    private void stopMonitoring() {
        running = false;
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
        // Clearing the field means a later call does not join again; onDestroy also skips the call
        // once running is false.
        Thread thread = captureThread;
        captureThread = null;
        if (thread != null) {
            try {
                // The loop finalizes the session itself once it sees running == false.
                thread.join(10_000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        stopForeground(STOP_FOREGROUND_REMOVE);
        stopSelf();
    }

    private void captureLoop() {
        // The database, classifiers and recorder are created on the capture thread, so every
        // insert and query below runs off the main thread.
        AppDatabase db = AppDatabase.getInstance(getApplicationContext());
        EdgeSleepEventClassifier eventClassifier = new EdgeSleepEventClassifier();
        SleepStageClassifier stageClassifier = new SleepStageClassifier(this);
        SleepFeatureExtractor extractor = new SleepFeatureExtractor();
        AudioRecord recorder = openRecorder();
        short[] window = new short[SleepMetricsDefinition.ANALYSIS_WINDOW_SAMPLES];
        // Counts the windows processed and acts as the session clock, with each window counted as
        // one second.
        long windowIndex = 0;
        // Epoch accumulators that are summed over up to EPOCH_WINDOWS windows and then averaged.
        // epochMin/epochMax use the same inverted-sentinel rule as the window fields.
        float epochEnergy = 0f, epochZcr = 0f, epochDelta = 0f, epochMin = Float.MAX_VALUE, epochMax = -Float.MAX_VALUE;
        int epochWindows = 0, epochEvents = 0;
        try {
            // A null recorder (no permission or failed initialisation) skips the loop entirely;
            // finalizeSession then finds no stages and drops the session.
            while (running && recorder != null) {
                int read = readFully(recorder, window);
                // A short read made while stopping still counts as a full window; only zero or a
                // negative error code ends the loop.
                if (read <= 0) break;
                float maxDelta;
                // Copying and resetting under the lock means sensor events that arrive during
                // analysis are counted in the next window.
                synchronized (motionLock) {
                    maxDelta = windowMaxDelta;
                    // True only if at least one accelerometer reading arrived in this window, so
                    // empty windows do not disturb the epoch range.
                    if (windowMin <= windowMax) {
                        epochMin = Math.min(epochMin, windowMin);
                        epochMax = Math.max(epochMax, windowMax);
                    }
                    windowMaxDelta = 0f;
                    windowMin = Float.MAX_VALUE;
                    windowMax = -Float.MAX_VALUE;
                }
                // For example, windowIndex 5 gives startTimeMs + 5000, and the event covers [5000,
                // 6000) ms into the session.
                long windowStart = startTimeMs + windowIndex * 1000L;
                EdgeSleepEventClassifier.EventResult event = eventClassifier.classify(window, read, maxDelta);
                if (event != null) {
                    SleepEventEntity entity = new SleepEventEntity();
                    entity.setSessionId(sessionId);
                    entity.setEventType(event.eventType);
                    entity.setStartTimeMs(windowStart);
                    entity.setEndTimeMs(windowStart + 1000L);
                    entity.setConfidence(event.confidence);
                    entity.setSource("edge");
                    db.sleepEventDao().insert(entity);
                    epochEvents++;
                }
                epochEnergy += meanAbs(window, read);
                epochZcr += zeroCrossingRate(window, read);
                epochDelta += maxDelta;
                epochWindows++;
                windowIndex++;
                // Example: the 30th window has windowIndex 29 and windowStart = start + 29000. The
                // stage then spans start + 29000 − 29000 = start through start + 30000.
                if (epochWindows == EPOCH_WINDOWS) {
                    SleepFeatureExtractor.EpochFeatures features = extractor.extract(epochEnergy / epochWindows,
                            epochZcr / epochWindows, epochDelta / epochWindows,
                            epochMin <= epochMax ? epochMax - epochMin : 0f, epochEvents);
                    SleepStagePrediction prediction = stageClassifier.classify(features);
                    SleepStageEntity stage = new SleepStageEntity();
                    stage.setSessionId(sessionId);
                    stage.setStageType(prediction.getStage());
                    stage.setStartTimeMs(windowStart - (EPOCH_WINDOWS - 1) * 1000L);
                    stage.setEndTimeMs(windowStart + 1000L);
                    stage.setConfidence(prediction.getConfidence());
                    stage.setModelVersion(prediction.getModelVersion());
                    db.sleepStageDao().insert(stage);
                    // setPackage limits delivery to receivers in this app.
                    Intent update = new Intent(ACTION_STAGE_UPDATE).setPackage(getPackageName());
                    update.putExtra(EXTRA_STAGE, prediction.getStage());
                    update.putExtra(EXTRA_CONFIDENCE, prediction.getConfidence());
                    sendBroadcast(update);
                    // Accumulators are reset for the next epoch. Windows left over when the loop
                    // ends never reach EPOCH_WINDOWS, so they produce no stage row.
                    epochEnergy = epochZcr = epochDelta = 0f;
                    epochMin = Float.MAX_VALUE;
                    epochMax = -Float.MAX_VALUE;
                    epochWindows = epochEvents = 0;
                }
            }
        } catch (Exception e) {
            // Any exception ends capture, but finalization below still runs with the windows
            // counted so far.
            Log.e(TAG, "capture failed", e);
        } finally {
            if (recorder != null) {
                recorder.stop();
                recorder.release();
            }
        }
        // The end time comes from the window count; for example, 120 windows give startTimeMs +
        // 120000.
        finalizeSession(db, stageClassifier.getModelVersion(), startTimeMs + windowIndex * 1000L);
    }

    private AudioRecord openRecorder() {
        // Without microphone permission no recorder is created, and the caller treats null as
        // "nothing to read".
        if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            Log.w(TAG, "RECORD_AUDIO not granted; monitoring records nothing");
            return null;
        }
        int minBuffer = AudioRecord.getMinBufferSize(SleepMetricsDefinition.AUDIO_SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, SleepMetricsDefinition.AUDIO_SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                Math.max(minBuffer, SleepMetricsDefinition.ANALYSIS_WINDOW_SAMPLES * 2));
        if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
            Log.w(TAG, "AudioRecord not initialized; monitoring records nothing");
            recorder.release();
            return null;
        }
        recorder.startRecording();
        return recorder;
    }

    /**
     * AudioRecord.read may return fewer samples than requested, so reads continue until the window
     * is full or running turns false. A negative error code is returned only if nothing was read.
     */
    private int readFully(AudioRecord recorder, short[] window) {
        int total = 0;
        while (running && total < window.length) {
            int n = recorder.read(window, total, window.length - total);
            if (n <= 0) return total > 0 ? total : n;
            total += n;
        }
        return total;
    }

    /** 汇总阶段与事件，评分后写入会话；空会话（不足一个阶段）不入库。 */
    private void finalizeSession(AppDatabase db, String modelVersion, long endTimeMs) {
        // Stages are read back from the database rather than kept in memory, so the summary
        // reflects exactly the rows that were inserted.
        List<SleepStageEntity> stages = db.sleepStageDao().getBySessionSync(sessionId);
        if (stages == null || stages.isEmpty()) {
            Log.i(TAG, "No stage recorded, session " + sessionId + " dropped");
            return;
        }
        // Indexed like names: 0 wake, 1 light, 2 deep, 3 rem. Stage types outside these four add
        // to no bucket.
        long[] minutesMs = new long[4];
        String[] names = {"wake", "light", "deep", "rem"};
        int awakenings = 0;
        String previous = null;
        for (SleepStageEntity s : stages) {
            long duration = s.getEndTimeMs() - s.getStartTimeMs();
            for (int i = 0; i < names.length; i++) {
                if (names[i].equals(s.getStageType())) minutesMs[i] += duration;
            }
            // An awakening is a wake stage that directly follows a non-wake stage; a leading wake
            // is not counted. For example, light, wake, wake, deep, wake gives 2.
            if ("wake".equals(s.getStageType()) && previous != null && !"wake".equals(previous)) {
                awakenings++;
            }
            previous = s.getStageType();
        }
        JsonObject summary = new JsonObject();
        for (int i = 0; i < names.length; i++) {
            // Integer division truncates: three 30-second light stages (90000 ms) are stored as 1
            // minute.
            summary.addProperty(names[i], (int) (minutesMs[i] / 60_000L));
        }
        SleepSessionEntity session = new SleepSessionEntity();
        session.setSessionId(sessionId);
        session.setUserId(SharedPrefsManager.getInstance().getUserId());
        session.setStartTimeMs(startTimeMs);
        session.setEndTimeMs(endTimeMs);
        // Total sleep is light + deep + REM; wake time is excluded.
        session.setTotalSleepMinutes((int) ((minutesMs[1] + minutesMs[2] + minutesMs[3]) / 60_000L));
        session.setDeepSleepMinutes((int) (minutesMs[2] / 60_000L));
        session.setAwakeningCount(awakenings);
        session.setSnoreCount(db.sleepEventDao().countByType(sessionId, SleepEventType.SNORE));
        session.setBruxismCount(db.sleepEventDao().countByType(sessionId, SleepEventType.BRUXISM));
        session.setSleepTalkCount(db.sleepEventDao().countByType(sessionId, SleepEventType.SLEEP_TALK));
        session.setTurnoverCount(db.sleepEventDao().countByType(sessionId, SleepEventType.TURNOVER));
        session.setStageSummaryJson(summary.toString());
        session.setModelVersion(modelVersion);
        // The scorer is called only after every count and minute field has been set on the session
        // it receives.
        session.setQualityScore(SleepQualityScorer.score(session));
        session.setExplanation(SleepQualityScorer.explain(this, session));
        session.setSyncStatus(0);
        session.setCreatedAtMs(System.currentTimeMillis());
        session.setUpdatedAtMs(System.currentTimeMillis());
        db.sleepSessionDao().insert(session);
        // Sent only after the session row is inserted, so receivers can load it by the session ID.
        sendBroadcast(new Intent(ACTION_SESSION_FINALIZED).setPackage(getPackageName())
                .putExtra(EXTRA_SESSION_ID, sessionId));
        // Sync is queued only after the session row exists.
        SleepRepository.getInstance().enqueueSleepSyncWork(getApplicationContext(), "session_finalized");
    }

    private Notification buildNotification() {
        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (nm != null) {
            // Runs on every start; the channel is created with low importance.
            nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.sleep_monitoring_channel_name), NotificationManager.IMPORTANCE_LOW));
        }
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.sleep_monitoring_notification_title))
                .setContentText(getString(R.string.sleep_monitoring_notification_text))
                .setOngoing(true)
                .build();
    }

    private static float meanAbs(short[] pcm, int n) {
        long sum = 0;
        // Accumulates into a long, so summing the absolute values of a window cannot overflow an
        // int.
        for (int i = 0; i < n; i++) sum += Math.abs(pcm[i]);
        return n == 0 ? 0f : (float) sum / n;
    }

    private static float zeroCrossingRate(short[] pcm, int n) {
        int crossings = 0;
        // A sample of zero counts as non-negative. For example, [3, −2, 0] has 2 crossings over 2
        // pairs, a rate of 1.0.
        for (int i = 1; i < n; i++) {
            if ((pcm[i - 1] >= 0) != (pcm[i] >= 0)) crossings++;
        }
        return n <= 1 ? 0f : (float) crossings / (n - 1);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        float x = event.values[0], y = event.values[1], z = event.values[2];
        // Uses the magnitude of the acceleration vector, so the device's orientation does not
        // change the value; only changes between readings count as motion.
        float magnitude = (float) Math.sqrt(x * x + y * y + z * z);
        synchronized (motionLock) {
            if (lastMagnitude >= 0f) {
                // lastMagnitude is not reset per window, so the first delta of a window compares
                // against the last reading of the previous one.
                windowMaxDelta = Math.max(windowMaxDelta, Math.abs(magnitude - lastMagnitude));
            }
            lastMagnitude = magnitude;
            windowMin = Math.min(windowMin, magnitude);
            windowMax = Math.max(windowMax, magnitude);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
