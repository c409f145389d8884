/*
 * Runs one AI report analysis at a time in a process-wide singleton, so the work outlives any
 * screen. startAnalysis fetches a health summary and passes the images to the AI repository. On
 * success it saves a history item, extracts and upserts health insights and triggers backend sync.
 * Results and failures are posted to the main thread, which updates state, informs registered
 * StateListeners and posts system notifications. While the request runs, timed main-thread
 * runnables advance a simulated progress bar, and a generation counter bumped by every start and
 * reset lets late callbacks from an abandoned run recognise themselves and do nothing.
 */
package com.obvato.timelandapp.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.model.report.ReportAnalysisResult;
import com.obvato.timelandapp.data.model.report.ReportHistoryItem;
import com.obvato.timelandapp.data.repository.DoubaoAiRepository;
import com.obvato.timelandapp.data.repository.HealthInsightRepository;
import com.obvato.timelandapp.data.repository.ReportScanRepository;
import com.obvato.timelandapp.ui.report.ReportAnalysisResultActivity;
import com.obvato.timelandapp.ui.report.ReportScanActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 报告解读全局状态管理器（单例）。
 * <p>
 * 负责在后台管理 AI 解读流程，确保 Activity 退出/跳转时分析任务不会被中断。
 * 解读成功/失败后通过系统通知提醒用户，同时通知所有注册的 StateListener。
 */
public class ReportScanManager {

    private static final String TAG = "ReportScanManager";
    /**
     * Channel id used for the progress and failure notifications; the completion notification goes
     * to a separate "report_scan_channel_done" channel.
     */
    private static final String CHANNEL_ID = "report_scan_channel";
    /**
     * Id of the ongoing progress notification; completion posts under 4002 and failure under 4003,
     * and both first cancel this id so the progress bar disappears.
     */
    private static final int NOTIF_ID = 4001;

    /**
     * Moves from IDLE to ANALYZING on start, then to COMPLETED or FAILED when a result is handled
     * on the main thread; reset returns it to IDLE.
     */
    public enum State {
        IDLE,       // 空闲，无任务
        ANALYZING,  // 分析中
        COMPLETED,  // 分析完成
        FAILED      // 分析失败
    }

    /**
     * Run events reach these callbacks through mainHandler, so on the main thread; addListener is
     * the exception and calls onStateChanged directly on the caller's thread.
     */
    public interface StateListener {
        void onStateChanged(State state, int progress, String stepName);
        /**
         * Called once per finished run, with either the saved item and a null error or a null item
         * and the error text.
         */
        void onResult(ReportHistoryItem result, String error);
    }

    /**
     * volatile so the double-checked lock in getInstance publishes a fully built object to other
     * threads.
     */
    private static volatile ReportScanManager instance;

    /**
     * Listener callbacks, progress steps and result handlers are all funnelled through this
     * main-looper handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Copy-on-write so the notify loops can keep iterating while a listener adds or removes itself
     * inside its own callback.
     */
    private final CopyOnWriteArrayList<StateListener> listeners = new CopyOnWriteArrayList<>();

    private volatile State state = State.IDLE;
    /**
     * Incremented by each startAnalysis and reset; async callbacks capture its value and compare
     * before acting. Example: run 1 starts, reset makes it 2, then run 1's AI reply arrives, sees
     * 1 != 2 and is dropped.
     */
    private volatile int runGeneration = 0;
    /**
     * Last progress and step name, replayed to listeners that join later through addListener.
     */
    private int currentProgress = 0;
    private String currentStepName = "";
    private ReportHistoryItem lastResult;
    private String lastError;

    /**
     * Application context, set by init or lazily by the first startAnalysis; each notification
     * helper returns early while it is null.
     */
    private Context appContext;
    /**
     * Tracks the scheduled progress runnables so cancelPendingProgress can remove them from the
     * handler before they fire.
     */
    private final List<Runnable> pendingProgressRunnables = new ArrayList<>();

    private ReportScanManager() {}

    public static ReportScanManager getInstance() {
        if (instance == null) {
            synchronized (ReportScanManager.class) {
                if (instance == null) {
                    instance = new ReportScanManager();
                }
            }
        }
        return instance;
    }

    /**
     * createNotificationChannel reads appContext, so the assignment has to come first.
     */
    public void init(Context context) {
        appContext = context.getApplicationContext();
        createNotificationChannel();
    }

    public State getState() {
        return state;
    }

    /**
     * Duplicates are not added twice, but the current state is still replayed at once, so a screen
     * re-entering mid-analysis shows the latest progress without waiting for the next step.
     */
    public void addListener(StateListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        // Immediately sync current state to new listener
        listener.onStateChanged(state, currentProgress, currentStepName);
    }

    public void removeListener(StateListener listener) {
        listeners.remove(listener);
    }

    /**
     * 启动报告解读流程
     */
    public void startAnalysis(Context context, List<String> imageDataUris, String latestImagePath, boolean useHealthProfile, String locale) {
        startAnalysis(context, imageDataUris, latestImagePath, useHealthProfile, locale, "camera");
    }

    /**
     * Ignored while a run is ANALYZING, so a second request never starts a parallel analysis; a
     * COMPLETED or FAILED run can be replaced without calling reset.
     */
    public void startAnalysis(Context context, List<String> imageDataUris, String latestImagePath, boolean useHealthProfile, String locale, String entrySource) {
        if (state == State.ANALYZING) {
            return;
        }
        // Covers callers that never called init, so notifications can still be posted.
        if (appContext == null) {
            appContext = context.getApplicationContext();
            createNotificationChannel();
        }

        state = State.ANALYZING;
        // Captured by every callback of this run and checked against runGeneration before it acts.
        final int generation = ++runGeneration;
        currentProgress = 0;
        lastResult = null;
        lastError = null;
        // Progress 0 shows the upload step at once; simulateProgressSteps then schedules the later
        // steps.
        updateProgress(0, context.getString(R.string.report_scan_step_upload));

        simulateProgressSteps();

        ReportScanRepository scanRepo = ReportScanRepository.getInstance();
        scanRepo.init(context);

        HealthInsightRepository insightRepo = HealthInsightRepository.getInstance();
        insightRepo.init(context);
        // The health summary is fetched whatever useHealthProfile says, but it is passed to the
        // model only when that flag is set. The flag is also forwarded to saveAnalysisResult. If
        // fetching the summary fails, the analysis still runs, with a null profile.
        insightRepo.getActiveInsightsSummaryAsync(new HealthInsightRepository.Callback<String>() {
            @Override
            public void onSuccess(String healthProfile) {
                DoubaoAiRepository.getInstance().analyzeReport(
                    imageDataUris, useHealthProfile ? healthProfile : null, locale,
                    new DoubaoAiRepository.ReportAnalysisCallback() {
                        @Override
                        public void onSuccess(com.obvato.timelandapp.data.model.report.ReportAnalysisResult analysisResult) {
                            // This success callback is not posted, so handleAnalysisSuccess, with
                            // its saves and syncs, runs on whatever thread the AI repository calls
                            // back on; only its final state change goes to the main thread.
                            if (generation != runGeneration) return;
                            handleAnalysisSuccess(scanRepo, insightRepo, analysisResult, latestImagePath, imageDataUris.size(), useHealthProfile, locale, entrySource);
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            // The generation is checked inside the posted lambda, so a reset made
                            // after the failure arrived but before the post runs still suppresses
                            // it.
                            mainHandler.post(() -> { if (generation == runGeneration) handleAnalysisFailure(errorMsg); });
                        }
                    });
            }

            @Override
            public void onFailure(String error) {
                // Without a summary the model gets a null profile, yet useHealthProfile is still
                // forwarded unchanged when the result is saved.
                DoubaoAiRepository.getInstance().analyzeReport(
                    imageDataUris, null, locale,
                    new DoubaoAiRepository.ReportAnalysisCallback() {
                        @Override
                        public void onSuccess(com.obvato.timelandapp.data.model.report.ReportAnalysisResult analysisResult) {
                            if (generation != runGeneration) return;
                            handleAnalysisSuccess(scanRepo, insightRepo, analysisResult, latestImagePath, imageDataUris.size(), useHealthProfile, locale, entrySource);
                        }

                        @Override
                        public void onFailure(String errorMsg) {
                            mainHandler.post(() -> { if (generation == runGeneration) handleAnalysisFailure(errorMsg); });
                        }
                    });
            }
        });
    }

    /**
     * Cancels scheduled progress steps and bumps the generation, so a run still in flight may
     * finish its network call, but its callbacks do nothing once they compare generations; the
     * progress notification is removed too.
     */
    public void reset() {
        cancelPendingProgress();
        runGeneration++;
        state = State.IDLE;
        currentProgress = 0;
        lastResult = null;
        lastError = null;
        // Cancel notification
        if (appContext != null) {
            NotificationManager notifManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notifManager != null) {
                notifManager.cancel(NOTIF_ID);
            }
        }
    }

    // --- Internal ---

    private void handleAnalysisSuccess(
            ReportScanRepository scanRepo, HealthInsightRepository insightRepo,
            com.obvato.timelandapp.data.model.report.ReportAnalysisResult analysisResult, String imagePath, int imageCount,
            boolean useHealthProfile, String locale, String entrySource) {
        // Read again here so the posted completion or failure can tell whether a reset happened
        // during saving and syncing; by then the history item is stored either way.
        final int generation = runGeneration;
        Log.d(TAG, "handleAnalysisSuccess: ocrStatus=" + analysisResult.getOcrQualityStatus()
            + " | reportType=" + analysisResult.getReportType()
            + " | risk=" + analysisResult.getOverallRiskLevel()
            + " | imagePath=" + imagePath);

        // Check OCR quality — if invalid, save to history but do not
        // extract health data or report a completed result.
        boolean isInvalid = "invalid".equalsIgnoreCase(analysisResult.getOcrQualityStatus());
        // An "invalid" OCR status, compared case-insensitively, turns a successful model reply
        // into a FAILED run.
        if (isInvalid) {
            String reason = analysisResult.getOcrQualityReason();
            // A null or empty reason falls back to a localized message, or to fixed text when no
            // context is available.
            if (reason == null || reason.isEmpty()) {
                // Fallback to localized string if reason is empty
                if (appContext != null) {
                    reason = appContext.getString(R.string.report_scan_error_not_report);
                } else {
                    reason = "未识别到医学报告内容";
                }
            }
            Log.w(TAG, "OCR quality invalid, aborting: " + reason);

            // A UUID string has 36 characters, and removing its four hyphens leaves 32, so ids
            // look like "report_" followed by 32 hex digits.
            String recordId = "report_" + java.util.UUID.randomUUID().toString().replace("-", "");
            String createdAt = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault())
                    .format(new java.util.Date());
            ReportHistoryItem invalidItem = new ReportHistoryItem();
            invalidItem.setRecordId(recordId);
            invalidItem.setCreatedAt(createdAt);
            invalidItem.setImagePath(imagePath);
            invalidItem.setReportType(analysisResult.getReportType());
            invalidItem.setOverallRiskLevel(analysisResult.getOverallRiskLevel());
            invalidItem.setConfidence(analysisResult.getConfidence());
            invalidItem.setResult(analysisResult);
            invalidItem.setChangeSummary(reason);

            // Save to history, but do NOT extract health insights or trigger backend sync.
            scanRepo.saveAnalysisResult(invalidItem, entrySource, locale, useHealthProfile);

            // Copied into a final local because the lambda below can only capture an effectively
            // final value.
            final String finalReason = reason;
            mainHandler.post(() -> {
                if (generation != runGeneration) return;
                state = State.FAILED;
                lastError = finalReason;
                notifyListenersResult(null, finalReason);
                sendFailedNotification(finalReason);
            });
            return;
        }

        // A valid result gets a fresh id and timestamp in the same format as the invalid branch;
        // this one id links the history row, the extracted insights and the backend sync.
        String recordId = "report_" + java.util.UUID.randomUUID().toString().replace("-", "");
        String createdAt = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.getDefault())
                .format(new java.util.Date());

        ReportHistoryItem historyItem = new ReportHistoryItem();
        historyItem.setRecordId(recordId);
        historyItem.setCreatedAt(createdAt);
        historyItem.setImagePath(imagePath);
        historyItem.setReportType(analysisResult.getReportType());
        historyItem.setOverallRiskLevel(analysisResult.getOverallRiskLevel());
        historyItem.setConfidence(analysisResult.getConfidence());
        historyItem.setResult(analysisResult);

        Log.d(TAG, "Saving analysis result to Room: " + recordId);
        scanRepo.saveAnalysisResult(historyItem, entrySource, locale, useHealthProfile);

        // Insights are extracted with the record id and creation time, tying each one back to this
        // report.
        List rawInsights = HealthInsightExtractor.extract(analysisResult, recordId, createdAt);
        Log.d(TAG, "Extracted " + rawInsights.size() + " health insights");

        insightRepo.upsertInsights(rawInsights);

        Log.d(TAG, "Triggering backend sync for: " + recordId);
        // Sync calls come only after the save and upsert calls, and only on this valid path.
        scanRepo.syncRecordToBackend(recordId);
        insightRepo.syncInsightsToBackend();

        // Progress reaches 100 only through this completion; the simulated steps stop at 92.
        mainHandler.post(() -> { if (generation == runGeneration) handleAnalysisCompletion(historyItem, recordId); });
    }

    /**
     * Runs on the main thread through the posts in startAnalysis. Remaining simulated steps are
     * not cancelled here but stop updating because state is no longer ANALYZING.
     */
    private void handleAnalysisFailure(String errorMsg) {
        state = State.FAILED;
        lastError = errorMsg;
        notifyListenersResult(null, errorMsg);
        sendFailedNotification(errorMsg);
    }

    private void handleAnalysisCompletion(ReportHistoryItem result, String recordId) {
        state = State.COMPLETED;
        currentProgress = 100;
        lastResult = result;
        notifyListenersResult(result, null);
        sendCompletionNotification(recordId);
        // When no screen is listening, the record id is also handed to BackgroundAnalysisManager
        // in addition to the system notification.
        if (listeners.isEmpty() && appContext != null) {
            BackgroundAnalysisManager.getInstance().notifySuccess(appContext, "report", recordId, true);
        }
    }

    private void cancelPendingProgress() {
        for (Runnable r : pendingProgressRunnables) {
            mainHandler.removeCallbacks(r);
        }
        pendingProgressRunnables.clear();
    }

    /**
     * Each step checks state when it fires, so steps that come due after the run has ended change
     * nothing; the step text is resolved at that moment from appContext.
     */
    private void postProgressStep(int progress, int stepNameResId, long delayMs) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (state == State.ANALYZING && appContext != null) {
                    updateProgress(progress, appContext.getString(stepNameResId));
                }
            }
        };
        pendingProgressRunnables.add(runnable);
        mainHandler.postDelayed(runnable, delayMs);
    }

    /**
     * Schedules six steps from the moment of the call: 15% at 1 s, 30% at 3 s, 55% at 6 s, 70% at
     * 10 s, 85% at 15 s and 92% at 18 s. Steps left from an earlier run are cancelled first, and a
     * slow model reply leaves the bar at 92% until it arrives.
     */
    private void simulateProgressSteps() {
        cancelPendingProgress();
        postProgressStep(15, R.string.report_scan_step_upload, 1000);
        postProgressStep(30, R.string.report_scan_step_ocr, 3000);
        postProgressStep(55, R.string.report_scan_step_analyze, 6000);
        postProgressStep(70, R.string.report_scan_step_analyze, 10000);
        postProgressStep(85, R.string.report_scan_step_advice, 15000);
        postProgressStep(92, R.string.report_scan_step_advice, 18000);
    }

    /**
     * Stores the values at once so addListener can replay them, posts the listener call to the
     * main thread, and refreshes the ongoing notification on the calling thread.
     */
    private void updateProgress(int progress, String stepName) {
        currentProgress = progress;
        currentStepName = stepName;
        mainHandler.post(() -> notifyStateChanged(progress, stepName));
        sendProgressNotification(progress, stepName);
    }

    /**
     * Reads state when the posted call runs, not when the progress was set.
     */
    private void notifyStateChanged(int progress, String stepName) {
        for (StateListener l : listeners) {
            l.onStateChanged(state, progress, stepName);
        }
    }

    private void notifyListenersResult(ReportHistoryItem result, String error) {
        for (StateListener l : listeners) {
            l.onResult(result, error);
        }
    }

    // --- Notification helpers ---

    private void createNotificationChannel() {
        // Notification channels exist only from Android O, so older versions skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = HapticUtil.createReportScanChannel();
            NotificationManager nm = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                nm.createNotificationChannel(channel);
            }
        }
    }

    /**
     * Skipped when the AI-analysis notification setting is off; the notification stays ongoing and
     * a tap reopens the scan screen.
     */
    private void sendProgressNotification(int progress, String stepName) {
        if (appContext == null || !SharedPrefsManager.getInstance().isNotifyAiAnalysisEnabled()) return;
        Intent intent = new Intent(appContext, ReportScanActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 and the same target are shared with the failure notification, and with
        // FLAG_UPDATE_CURRENT both reuse one PendingIntent.
        PendingIntent pi = PendingIntent.getActivity(appContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_ai_report)
                .setContentTitle(appContext.getString(R.string.report_scan_loading))
                .setContentText(stepName)
                .setProgress(100, progress, false)
                .setOngoing(true)
                .setContentIntent(pi);

        NotificationManager nm = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.notify(NOTIF_ID, builder.build());
        }
    }

    /**
     * The completion channel is created on first use; the tap intent carries the record id under
     * "extra_record_id" so the result screen can load the saved item.
     */
    private void sendCompletionNotification(String recordId) {
        if (appContext == null || !SharedPrefsManager.getInstance().isNotifyAiAnalysisEnabled()) return;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the completion channel only if it does not exist yet
            NotificationManager channelManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (channelManager != null && HapticUtil.getReportScanDoneChannel(channelManager) == null) {
                channelManager.createNotificationChannel(HapticUtil.createReportScanDoneChannel());
            }
        }
        Intent intent = new Intent(appContext, ReportAnalysisResultActivity.class);
        intent.putExtra("extra_record_id", recordId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // With FLAG_UPDATE_CURRENT a later completion replaces the extra of this PendingIntent, so
        // tapping opens the newest record.
        PendingIntent pi = PendingIntent.getActivity(appContext, 1, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, "report_scan_channel_done")
                .setSmallIcon(R.drawable.ic_ai_report)
                .setContentTitle(appContext.getString(R.string.report_scan_result_title))
                .setContentText("报告解析完成，点击查看结构化结果")
                .setAutoCancel(true)
                .setProgress(0, 0, false)
                .setOngoing(false)
                .setContentIntent(pi);

        NotificationManager nm = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancel(NOTIF_ID); // cancel ongoing progress notification
            nm.notify(NOTIF_ID + 1, builder.build());
        }
    }

    /**
     * Posted on the progress channel under id 4003; a null message falls back to fixed retry text,
     * and a tap reopens the scan screen.
     */
    private void sendFailedNotification(String errorMsg) {
        if (appContext == null || !SharedPrefsManager.getInstance().isNotifyAiAnalysisEnabled()) return;
        Intent intent = new Intent(appContext, ReportScanActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pi = PendingIntent.getActivity(appContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_ai_report)
                .setContentTitle(appContext.getString(R.string.report_scan_analysis_failed))
                .setContentText(errorMsg != null ? errorMsg : "解析失败，请点击重试")
                .setAutoCancel(true)
                .setProgress(0, 0, false)
                .setOngoing(false)
                .setContentIntent(pi);

        NotificationManager nm = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancel(NOTIF_ID);
            nm.notify(NOTIF_ID + 2, builder.build());
        }
    }

}
