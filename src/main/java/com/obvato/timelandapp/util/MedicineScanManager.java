/*
 * Runs one medicine-photo analysis at a time through MedicineScanRepository and mirrors its
 * progress to registered listeners and to a system notification. startAnalysis sets ANALYZING,
 * bumps a run counter, queues timed simulated progress steps on the main-thread Handler, and hands
 * the request to the repository. The repository's callbacks are posted back to the main thread and
 * dropped if a newer run or a reset has since bumped the counter; otherwise they set COMPLETED or
 * FAILED, tell listeners and replace the progress notification. init is meant to be called first,
 * though startAnalysis fills in the context itself if it is still missing.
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
import com.obvato.timelandapp.data.model.medicine.MedicineHistoryItem;
import com.obvato.timelandapp.data.model.medicine.PopulationInfo;
import com.obvato.timelandapp.data.model.medicine.SymptomContext;
import com.obvato.timelandapp.data.repository.HealthInsightRepository;
import com.obvato.timelandapp.data.repository.MedicineScanRepository;
import com.obvato.timelandapp.ui.medicine.MedicineAnalysisResultActivity;
import com.obvato.timelandapp.ui.medicine.MedicineScanActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 全局单例——管理AI以图识药分析的生命周期。
 */
public class MedicineScanManager {

    private static final String TAG = "MedicineScanManager";

    // ---- 通知 ----
    private static final String CHANNEL_ID = "medicine_scan_channel";
    /**
     * ID of the ongoing progress notification. The completion notice uses NOTIF_ID + 1 (5002) and
     * the failure notice NOTIF_ID + 2 (5003), and both cancel this ID first, so a finished run
     * leaves only its final notice.
     */
    private static final int NOTIF_ID = 5001;

    // ---- 单例 ----
    private static volatile MedicineScanManager instance;

    // ---- 应用上下文 ----
    private Context appContext;

    // ---- 主线程 Handler ----
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    // ---- 状态 ----
    public enum State {
        IDLE,           // 空闲状态
        ANALYZING,      // 分析中
        COMPLETED,      // 分析完成
        FAILED          // 分析失败
    }

    /**
     * Volatile because it is read by startAnalysis's duplicate-submit check and by the delayed
     * progress runnables.
     */
    private volatile State state = State.IDLE;

    // ---- UI 监听相关 ----
    public interface StateListener {
        /** 当分析状态变化时调用。 */
        void onStateChanged(State state, int progress, String stepName);

        /** 当分析成功或失败时调用。 */
        void onResult(MedicineHistoryItem result, String errorMessage);
    }

    /**
     * Copy-on-write so that a listener can add or remove itself from inside a callback while
     * updateProgress or notifyListenersResult is iterating, without a
     * ConcurrentModificationException.
     */
    private final CopyOnWriteArrayList<StateListener> listeners = new CopyOnWriteArrayList<>();

    // ---- 分析结果缓存 ----
    private MedicineHistoryItem lastResult;
    /**
     * Both are cleared when a run starts and on reset, then one of them is set by the success or
     * failure callback.
     */
    private String lastError;

    // ---- 分析参数 ----
    private boolean useHealthProfile;

    // ---- 进度状态 ----
    private int currentProgress = 0;
    /**
     * Kept with currentProgress so addListener can replay the latest step to a listener that joins
     * mid-run.
     */
    private String currentStepName = "";

    // ---- 待执行的进度任务 ----
    private final List<Runnable> pendingProgressRunnables = new ArrayList<>();

    // ---- 当前分析的序号，用于识别过期回调 ----
    private volatile int runGeneration = 0;

    private MedicineScanManager() {}

    // =====================================================================
    //  单例访问与初始化
    // =====================================================================

    public static MedicineScanManager getInstance() {
        // Double-checked locking; the volatile field makes the unlocked first read see a fully
        // constructed instance.
        if (instance == null) {
            synchronized (MedicineScanManager.class) {
                if (instance == null) {
                    instance = new MedicineScanManager();
                }
            }
        }
        return instance;
    }

    /** 初始化应用上下文并创建通知渠道。 */
    public void init(Context context) {
        // Stores the application context rather than the caller's, since this singleton outlives
        // any activity.
        this.appContext = context.getApplicationContext();
        createNotificationChannel();
    }

    // =====================================================================
    //  UI 监听
    // =====================================================================

    public void addListener(StateListener listener) {
        // A listener already registered is not added twice, but it still gets the replay below,
        // which runs synchronously on the caller's thread rather than being posted.
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
        // 立即告知当前状态与进度
        listener.onStateChanged(state, currentProgress, currentStepName);
    }

    public void removeListener(StateListener listener) {
        listeners.remove(listener);
    }

    /** 获取当前分析状态。 */
    public State getState() {
        return state;
    }

    // =====================================================================
    //  通知
    // =====================================================================

    private void createNotificationChannel() {
        // Channels exist only on API 26 and up; before init or startAnalysis has set a context
        // this does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && appContext != null) {
            NotificationChannel channel = PlatformApiHelper.medicineScanChannel();
            NotificationManager nm = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) nm.createNotificationChannel(channel);
        }
    }

    // =====================================================================
    //  启动分析
    // =====================================================================

    /**
     * 启动分析，立即返回。
     *
     * @param context        上下文
     * @param imagePaths     图片路径列表
     * @param symptomText    用户输入的症状描述
     * @param scanType       分析目的
     * @param language       语言代码
     * @param symptomContext 结构化症状数据
     * @param tags           症状标签列表
     */
    public void startAnalysis(Context context, List<String> imagePaths,
                              String symptomText, String scanType,
                              String language, SymptomContext symptomContext,
                              ArrayList<String> tags, PopulationInfo populationInfo,
                              boolean useHealthProfile,
                              String deviceToken) {
        // 防止重复提交
        if (state == State.ANALYZING) return;

        // 确保 appContext 已设置，否则通知方法会直接返回
        if (appContext == null) {
            // Without this the notification helpers would all return early at their appContext
            // null check.
            appContext = context.getApplicationContext();
            createNotificationChannel();
        }

        state = State.ANALYZING;
        // The run captures its own number. Example: a run starts with generation 1; reset moves
        // runGeneration to 2; when run 1's callback later fires, 1 != 2 and it returns without
        // touching state or listeners.
        final int generation = ++runGeneration;
        currentProgress = 0;
        lastResult = null;
        lastError = null;
        this.useHealthProfile = useHealthProfile;

        // 启动首个进度通知
        updateProgress(0, context.getString(R.string.medicine_scan_loading_step_1));

        // 启动模拟进度任务
        simulateProgressSteps();

        // 未指定分析目的时默认为 "general_info"，回调在主线程处理
        MedicineScanRepository repo = MedicineScanRepository.getInstance();
        // Re-initialised with the caller's context on every run.
        repo.init(context);

        // The health-insight repository is only prepared when the health profile is part of the
        // request.
        if (useHealthProfile) {
            HealthInsightRepository.getInstance().init(context);
        }

        Log.d(TAG, "startAnalysis: purpose=" + scanType
                + " | images=" + (imagePaths != null ? imagePaths.size() : 0)
                + " | useProfile=" + useHealthProfile);

        repo.analyzeMedicine(
            imagePaths,
            symptomText,
            scanType != null ? scanType : "general_info",
            language,
            symptomContext,
            tags,
            populationInfo,
            useHealthProfile,
            null,
            deviceToken,
            new MedicineScanRepository.MedicineCallback<MedicineHistoryItem>() {
                // Both callbacks hop to the main thread, so state changes, listener results and
                // notifications for a run all happen on that thread.
                @Override
                public void onSuccess(MedicineHistoryItem item) {
                    mainHandler.post(() -> {
                        if (generation != runGeneration) return;
                        // Stops the remaining simulated steps so a late one cannot overwrite the
                        // 100% progress.
                        cancelPendingProgress();
                        state = State.COMPLETED;
                        currentProgress = 100;
                        lastResult = item;
                        notifyListenersResult(item, null);
                        // Called after listeners are told, whether or not any are registered; it
                        // still returns early if the notification preference is off.
                        sendCompletionNotification(item.getRecordId());

                        // 没有 UI 监听者时交由后台分析管理器通知
                        if (listeners.isEmpty() && appContext != null) {
                            // Only when no UI listener is registered at completion time is the
                            // background analysis manager told.
                            BackgroundAnalysisManager.getInstance().notifySuccess(
                                    appContext,
                                    "medicine",
                                    item.getRecordId(),
                                    useHealthProfile
                            );
                        }
                    });
                }

                @Override
                public void onFailure(String error) {
                    mainHandler.post(() -> {
                        if (generation != runGeneration) return;
                        cancelPendingProgress();
                        // Unlike success, progress is left at the last simulated value rather than
                        // set to 100.
                        state = State.FAILED;
                        lastError = error;
                        notifyListenersResult(null, error);
                        sendFailedNotification(error);
                    });
                }
            }
        );
    }

    // =====================================================================
    //  重置状态
    // =====================================================================

    public void reset() {
        // Incrementing runGeneration after cancelling the steps makes any in-flight repository
        // callback from the abandoned run see a mismatch and do nothing.
        cancelPendingProgress();
        state = State.IDLE;
        runGeneration++;
        currentProgress = 0;
        lastResult = null;
        lastError = null;
        // Only the progress notification is cancelled; a completion or failure notice already
        // shown under IDs 5002 or 5003 stays.
        if (appContext != null) {
            NotificationManager nm = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) nm.cancel(NOTIF_ID);
        }
    }

    // =====================================================================
    //  通知辅助方法
    // =====================================================================

    /** 取消所有待执行的进度回调。 */
    private void cancelPendingProgress() {
        // removeCallbacks needs the exact Runnable objects, which is why postProgressStep keeps
        // every one it posts.
        for (Runnable r : pendingProgressRunnables) {
            mainHandler.removeCallbacks(r);
        }
        // Cleared so the list does not grow across runs.
        pendingProgressRunnables.clear();
    }

    /** 模拟分析进度步骤。 */
    private void simulateProgressSteps() {
        // 取消之前的进度回调
        cancelPendingProgress();

        // 在 1~18 秒内逐步推进进度
        postProgressStep(15, R.string.medicine_scan_loading_step_1, 1000);
        // Timeline from the start of a run: 0% at once, then 15% at 1 s, 30% at 3 s, 55% at 6 s,
        // 70% at 10 s, 85% at 15 s and 92% at 18 s; it never reaches 100, which only the success
        // callback sets.
        postProgressStep(30, R.string.medicine_scan_loading_step_2, 3000);
        postProgressStep(55, R.string.medicine_scan_loading_step_3, 6000);
        postProgressStep(70, R.string.medicine_scan_loading_step_4, 10000);
        postProgressStep(85, R.string.medicine_scan_loading_step_5, 15000);
        postProgressStep(92, R.string.medicine_scan_loading_step_6, 18000);
    }

    /** 延迟发布一个进度步骤。 */
    private void postProgressStep(int progress, int stringRes, long delayMs) {
        // Checks state when it fires, so a step still queued after the run left ANALYZING does
        // nothing even if it was not removed.
        Runnable r = () -> {
            if (state == State.ANALYZING && appContext != null) {
                updateProgress(progress, appContext.getString(stringRes));
            }
        };
        pendingProgressRunnables.add(r);
        // Runs on the main looper, so the step and cancelPendingProgress share the main thread.
        mainHandler.postDelayed(r, delayMs);
    }

    /** 更新进度并通知所有监听者。 */
    private void updateProgress(int progress, String stepName) {
        // Stored immediately, before the posted listener update runs, so a listener added in
        // between gets these values in its replay.
        this.currentProgress = progress;
        this.currentStepName = stepName;

        // Listener calls are posted to the main thread; state is read when the post runs, not when
        // updateProgress was called.
        mainHandler.post(() -> {
            for (StateListener l : listeners) {
                l.onStateChanged(state, progress, stepName);
            }
        });

        // 更新通知
        sendProgressNotification(progress, stepName);
    }

    /** 通知监听者分析结果。 */
    private void notifyListenersResult(MedicineHistoryItem result, String error) {
        // Only called from code posted to mainHandler, so onResult always arrives on the main
        // thread.
        for (StateListener l : listeners) {
            l.onResult(result, error);
        }
    }

    /** 发送进度通知。 */
    private void sendProgressNotification(int progress, String stepName) {
        if (appContext == null) return;
        // When the user has turned off AI-analysis notifications, no progress, completion or
        // failure notification is shown.
        if (!SharedPrefsManager.getInstance().isNotifyAiAnalysisEnabled()) return;

        Intent intent = new Intent(appContext, MedicineScanActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 is shared with the failure notice; with FLAG_UPDATE_CURRENT both resolve
        // to the same PendingIntent for MedicineScanActivity.
        PendingIntent pi = PendingIntent.getActivity(appContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_ai_medicine)
                .setContentTitle(appContext.getString(R.string.medicine_scan_analyzing))
                .setContentText(stepName)
                .setProgress(100, progress, false)
                .setOngoing(true)
                .setContentIntent(pi);

        NotificationManager nm = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Re-posting under the same ID updates the one ongoing notification in place instead of
        // stacking new ones.
        if (nm != null) nm.notify(NOTIF_ID, builder.build());
    }

    /** 发送完成通知。 */
    private void sendCompletionNotification(String recordId) {
        if (appContext == null) return;
        if (!SharedPrefsManager.getInstance().isNotifyAiAnalysisEnabled()) return;

        // 完成通知渠道不存在时先创建
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            // The done channel is created lazily here only if it does not already exist, rather
            // than in init.
            if (nm != null && PlatformApiHelper.findMedicineScanDoneChannel(nm) == null) {
                nm.createNotificationChannel(PlatformApiHelper.medicineScanDoneChannel());
            }
        }

        Intent intent = new Intent(appContext, MedicineAnalysisResultActivity.class);
        // Passes the record ID so the result screen can open this record.
        intent.putExtra("record_id", recordId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 1 keeps this PendingIntent, with its record_id extra, apart from the code-0
        // intents used for progress and failure.
        PendingIntent pi = PendingIntent.getActivity(appContext, 1, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, "medicine_scan_channel_done")
                .setSmallIcon(R.drawable.ic_ai_medicine)
                .setContentTitle(appContext.getString(R.string.medicine_scan_result_title))
                .setContentText(appContext.getString(R.string.medicine_scan_analysis_complete))
                .setProgress(0, 0, false)
                .setOngoing(false)
                .setAutoCancel(true)
                .setContentIntent(pi);

        NotificationManager nm = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            // Removes the ongoing progress bar before showing the dismissible completion notice
            // under its own ID.
            nm.cancel(NOTIF_ID);
            nm.notify(NOTIF_ID + 1, builder.build());
        }
    }

    /** 发送失败通知。 */
    private void sendFailedNotification(String error) {
        if (appContext == null) return;
        if (!SharedPrefsManager.getInstance().isNotifyAiAnalysisEnabled()) return;

        Intent intent = new Intent(appContext, MedicineScanActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Tapping the failure notice reopens the scan screen, not a result screen.
        PendingIntent pi = PendingIntent.getActivity(appContext, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_ai_medicine)
                .setContentTitle(appContext.getString(R.string.medicine_scan_analysis_failed_title))
                .setContentText(error != null ? error : appContext.getString(R.string.unknown_error))
                .setProgress(0, 0, false)
                .setOngoing(false)
                .setAutoCancel(true)
                .setContentIntent(pi);

        NotificationManager nm = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancel(NOTIF_ID);
            // Failure uses ID 5003 so it does not replace a completion notice from an earlier run.
            nm.notify(NOTIF_ID + 2, builder.build());
        }
    }
}
