/*
 * Runs a palm-analysis progress simulation on a single background thread and tracks its state for
 * one listener. startAnalysis sets ANALYZING at 5% and then steps through seven stages at 800 ms
 * each, followed by 92% and 100%, without setting COMPLETED itself. The final state comes from
 * notifySuccess or notifyFailure, which outside code calls with the real result. Each run gets its
 * own cancellation flag; cancel sets it, and updateState refuses steps above 5% once the state has
 * left ANALYZING, so stale steps cannot revive an ended run. Listener callbacks arrive on
 * whichever thread made the change, often the executor thread.
 */
package com.obvato.timelandapp.util;

import android.content.Context;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.model.palm.PalmAnalysisResult;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 掌纹检测单例管理器——管理 AI 掌纹分析任务的生命周期。
 *
 * 当前阶段：模拟进度流程。
 */
public class PalmScanManager {

    // ---- 单例 ----
    private static volatile PalmScanManager sInstance;

    // ---- 单线程执行器，保证任务依序执行 ----
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    // ---- 状态回调接口 ----
    public interface AnalysisListener {
        /**
         * 当分析状态更新时触发。
         * @param state   当前状态
         * @param progress 进度百分比 0~100
         * @param message 显示的文本
         */
        void onStateChanged(State state, int progress, String message);

        /** 分析结束：成功时携带结果数据，失败时携带错误信息。 */
        void onResult(PalmAnalysisResult result, String errorMessage);
    }

    public enum State {
        IDLE,
        ANALYZING,
        COMPLETED,
        FAILED
    }

    // ---- 当前状态与监听器 ----
    private State currentState = State.IDLE;
    /**
     * Only one listener is kept; setting a new one replaces the old.
     */
    private AnalysisListener listener;

    // ---- 取消标志 ----
    private volatile AtomicBoolean cancelled = new AtomicBoolean(false);

    private PalmScanManager() {}

    /** 获取单例实例（线程安全的双重检查锁定）。 */
    public static PalmScanManager getInstance() {
        // Double-checked locking, correct because the field is volatile.
        if (sInstance == null) {
            synchronized (PalmScanManager.class) {
                if (sInstance == null) {
                    sInstance = new PalmScanManager();
                }
            }
        }
        return sInstance;
    }

    // ==================== 公开 API ====================

    /** 设置状态监听器。传 null 可移除监听。 */
    public void setListener(AnalysisListener listener) {
        this.listener = listener;
    }

    /** 获取当前分析状态。 */
    public State getCurrentState() {
        return currentState;
    }

    /** 取消当前分析任务。 */
    public void cancel() {
        // Locked together with the check in updateState, so a step cannot test ANALYZING and then
        // write it back after cancel has set IDLE.
        synchronized (this) {
            cancelled.set(true);
            currentState = State.IDLE;
        }
        // Cleared after setting the flag, so the worker may still call the old listener once if it
        // read it just before this line.
        listener = null;
        backgroundMode = false;
    }

    // ==================== 内部实现 ====================

    /** 切换状态并通知监听器。 */
    private void updateState(State newState, int progress, String message) {
        // Past its first step (from startAnalysis), the simulation's progress no longer moves a run
        // that the result, a failure or a cancel has ended back to ANALYZING.
        synchronized (this) {
            // Example: notifySuccess sets COMPLETED while the worker is still running; when the
            // 100% step arrives, progress 100 > 5 and state is not ANALYZING, so it returns and
            // COMPLETED stays. Progress 5 always passes, which is what lets startAnalysis move
            // IDLE to ANALYZING.
            if (progress > 5 && currentState != State.ANALYZING) return;
            this.currentState = newState;
        }
        // Copied to a local so that a setListener(null) or cancel between the null check and the
        // call cannot cause a NullPointerException.
        AnalysisListener l = this.listener;
        if (l != null) {
            // 后台线程直接回调，由 listener 自行切 UI 线程
            l.onStateChanged(newState, progress, message);
        }
    }

    // ---- 扩展字段 ----
    private String pendingImagePath;
    private String pendingRecordId;
    /**
     * Set only by switchToBackground and cleared by cancel, reset and a new start.
     */
    private boolean backgroundMode = false;

    public String getPendingImagePath() { return pendingImagePath; }
    public String getPendingRecordId() { return pendingRecordId; }
    public boolean isBackgroundMode() { return backgroundMode; }

    public void setPendingRecordId(String recordId) {
        this.pendingRecordId = recordId;
    }

    public void notifyFailure(String error) {
        // Sets FAILED without checking the current state, so it also ends a run that was
        // cancelled.
        this.currentState = State.FAILED;
        AnalysisListener l = this.listener;
        if (l != null) {
            l.onResult(null, error);
        }
    }

    public void notifySuccess(PalmAnalysisResult result, String recordId) {
        // The record ID is stored before the listener is called, so the listener can read it
        // through getPendingRecordId.
        this.pendingRecordId = recordId;
        this.currentState = State.COMPLETED;
        AnalysisListener l = this.listener;
        if (l != null) {
            l.onResult(result, null);
        }
    }

    public void switchToBackground(Context context) {
        // Only flags background mode and shows a progress notice; the running simulation continues
        // unchanged.
        this.backgroundMode = true;
        String title = context.getString(R.string.bg_analysis_palm_title);
        String text = context.getString(R.string.palm_scan_progress_overall);
        BackgroundAnalysisManager.showProgressNotification(context, title, text);
    }

    public void reset() {
        // Also drops the listener and pending IDs, so any later onResult has nobody to reach until
        // setListener is called again.
        this.currentState = State.IDLE;
        this.backgroundMode = false;
        this.listener = null;
        // Replaces cancelled with a fresh flag so a new start is not stopped at once; startAnalysis
        // does so as well.
        this.cancelled = new AtomicBoolean(false);
        this.pendingRecordId = null;
        this.pendingImagePath = null;
    }

    /**
     * 启动掌纹分析任务。
     *
     * 模拟流程：依序推进进度 5%→100%（每步 800ms）。
     *
     * @param context   应用上下文，用于获取字符串资源
     * @param imagePath 掌纹照片路径
     */
    public void startAnalysis(Context context, String imagePath, String lang, String device, boolean skipNotif, String token) {
        // 防止重复启动
        if (currentState == State.ANALYZING) return;

        // ---- 初始化 ----
        final AtomicBoolean runCancelled = new AtomicBoolean(false);
        // Publishing this run's own flag lets cancel stop it, while a flag set for an earlier run
        // stays with that run's worker.
        cancelled = runCancelled;
        backgroundMode = false;
        this.pendingImagePath = imagePath;
        // Runs on the caller's thread, so the first onStateChanged is delivered synchronously
        // before startAnalysis returns.
        updateState(State.ANALYZING, 5, context.getString(R.string.palm_scan_progress_upload));

        // ---- 提交模拟任务 ----
        executor.execute(() -> {
            try {
                // 每个检测部位的进度段与描述文字
                int[] pcts = {15, 30, 45, 55, 65, 75, 85};
                int[] resIds = {
                        R.string.palm_scan_progress_lines,
                        R.string.palm_scan_progress_heart,
                        R.string.palm_scan_progress_liver,
                        R.string.palm_scan_progress_spleen,
                        R.string.palm_scan_progress_kidney,
                        R.string.palm_scan_progress_overall,
                        R.string.palm_scan_progress_advice
                };

                // 模拟进度推进
                for (int i = 0; i < pcts.length; i++) {
                    // Checked before each stage so a cancel stops the loop within one 800 ms
                    // pause.
                    if (runCancelled.get()) return;
                    simulateProgress(context, pcts[i], resIds[i], runCancelled);
                }

                if (runCancelled.get()) return;
                // Reached about 5.6 s after start, after seven 800 ms pauses, and followed at once
                // by the 100% step with no pause between.
                updateState(State.ANALYZING, 92,
                        context.getString(R.string.palm_scan_progress_advice));

                // 最终状态 COMPLETED 由 notifySuccess() 设置
                if (!runCancelled.get()) {
                    // Stays ANALYZING even at 100%; only notifySuccess turns the run into
                    // COMPLETED.
                    updateState(State.ANALYZING, 100,
                            context.getString(R.string.palm_scan_progress_done));
                    Thread.sleep(500);
                }

            } catch (InterruptedException e) {
                // Restores the interrupt flag and ends the task quietly without reporting failure.
                Thread.currentThread().interrupt();
            } catch (Exception e) {
                // Any other error, such as a failed string lookup, is reported as a failure with
                // the exception's message, which may be null.
                notifyFailure(e.getMessage());
            }
        });
    }

    /** 延迟 + 推进进度。 */
    private void simulateProgress(Context context, int pct, int textRes, AtomicBoolean runCancelled) {
        try {
            Thread.sleep(800);
            // Re-checked after the pause so a cancel made during the sleep skips this stage's
            // update.
            if (runCancelled.get()) return;
            String msg = context.getString(textRes);
            updateState(State.ANALYZING, pct, msg);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

}
