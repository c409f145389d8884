/*
 * Keeps one process-wide tongue scan session and steps it through a timed sequence of progress
 * messages on a single background thread, passing each state change to one listener. The final
 * result is not produced here: callers report it through notifySuccess or notifyFailure, which set
 * COMPLETED or FAILED and call onResult. startAnalysis and cancel both bump a run counter and
 * share a cancel flag, so a queued or running pipeline from an older run stops without reporting.
 * Pipeline callbacks arrive on the executor thread, while the first ANALYZING update arrives on
 * the thread that called startAnalysis.
 */
package com.obvato.timelandapp.util;

import android.content.Context;

import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.model.tongue.TongueAnalysisResult;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public class TongueScanManager {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance.
     */
    private static volatile TongueScanManager instance;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * getCurrentState reads this without a lock. updateState and cancel write it under the
     * instance lock.
     */
    private State currentState = State.IDLE;
    private final AtomicBoolean cancelled = new AtomicBoolean(false);
    /**
     * Each run's number. A queued task runs only if no later start or cancel has bumped it since.
     */
    private final AtomicInteger runCounter = new AtomicInteger(0);
    private String pendingRecordId;
    private String pendingImagePath;
    private boolean backgroundMode = false;

    public enum State {
        IDLE,
        ANALYZING,
        COMPLETED,
        FAILED
    }

    private TongueScanListener listener;

    public interface TongueScanListener {
        void onStateChanged(State state, int progress, String message);
        void onResult(TongueAnalysisResult result, String error);
    }

    private TongueScanManager() {}

    public static TongueScanManager getInstance() {
        if (instance == null) {
            synchronized (TongueScanManager.class) {
                if (instance == null) {
                    instance = new TongueScanManager();
                }
            }
        }
        return instance;
    }

    public void setListener(TongueScanListener listener) {
        this.listener = listener;
    }

    public void startAnalysis(Context context, String imagePath,
                              String bodyType, boolean overwrite,
                              String preferredBodyType) {
        // Only a run in progress blocks a new one. From IDLE, COMPLETED or FAILED a new run
        // starts.
        if (currentState == State.ANALYZING) return;
        // Cleared when the queued run starts, so an earlier cancel neither stops the new run nor
        // lets a still-running cancelled pipeline carry on.
        final int run = runCounter.incrementAndGet();
        backgroundMode = false;
        pendingImagePath = imagePath;
        // Progress 5 passes updateState's filter whatever the current state is, so this call moves
        // the session into ANALYZING.
        updateState(State.ANALYZING, 5, context.getString(R.string.tongue_scan_progress_upload));
        executor.execute(() -> {
            cancelled.set(false);
            // Example: start makes the counter 1, then cancel makes it 2 before the task runs, so
            // the task sees 1 != 2 and returns.
            if (run != runCounter.get()) return;
            runPipeline(context);
        });
    }

    public void switchToBackground(Context context) {
        // Read through isBackgroundMode. Cleared again by startAnalysis, cancel and reset.
        backgroundMode = true;
        BackgroundAnalysisManager.showProgressNotification(context,
                context.getString(R.string.bg_analysis_tongue_title),
                context.getString(R.string.tongue_scan_progress_overall));
    }

    /**
     * Reports 15, 30, 45, 55, 65, 75, 85, 92, 100 while the run is ANALYZING. State stays
     * ANALYZING afterwards until notifySuccess, notifyFailure, cancel or reset changes it.
     */
    private void runPipeline(Context context) {
        try {
            if (cancelled.get()) return;
            simulateProgress(context, 15, R.string.tongue_scan_progress_color);
            if (cancelled.get()) return;
            simulateProgress(context, 30, R.string.tongue_scan_progress_tip);
            if (cancelled.get()) return;
            simulateProgress(context, 45, R.string.tongue_scan_progress_sides);
            if (cancelled.get()) return;
            simulateProgress(context, 55, R.string.tongue_scan_progress_center);
            if (cancelled.get()) return;
            simulateProgress(context, 65, R.string.tongue_scan_progress_root);
            if (cancelled.get()) return;
            simulateProgress(context, 75, R.string.tongue_scan_progress_overall);
            if (cancelled.get()) return;
            simulateProgress(context, 85, R.string.tongue_scan_progress_advice);
            if (cancelled.get()) return;
            updateState(State.ANALYZING, 92, context.getString(R.string.tongue_scan_progress_advice));
            if (cancelled.get()) return;
            updateState(State.ANALYZING, 100, context.getString(R.string.tongue_scan_progress_done));
            Thread.sleep(500);
        } catch (InterruptedException e) {
            // Restores the interrupt flag and stops the sequence without reporting anything.
            Thread.currentThread().interrupt();
        } catch (Exception e) {
            // Any other exception ends the run as FAILED through the listener's onResult.
            notifyFailure(e.getMessage());
        }
    }

    private void simulateProgress(Context context, int progress, int msgRes) {
        try {
            // Seven steps of 800 ms plus the final 500 ms make a run last about 6.1 seconds.
            Thread.sleep(800);
            // Checked again after the wait, so a cancel during the sleep suppresses this step's
            // update.
            if (cancelled.get()) return;
            String message = context.getString(msgRes);
            updateState(State.ANALYZING, progress, message);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void updateState(State state, int progress, String message) {
        // Past its first step (from startAnalysis), the pipeline's progress no longer moves a run
        // that the result, a failure or a cancel has ended back to ANALYZING.
        synchronized (this) {
            if (progress > 5 && currentState != State.ANALYZING) return;
            currentState = state;
        }
        // Copied to a local so that cancel or reset setting the field to null between the check
        // and the call cannot leave a null listener.
        TongueScanListener currentListener = listener;
        if (currentListener != null) {
            currentListener.onStateChanged(state, progress, message);
        }
    }

    public void cancel() {
        synchronized (this) {
            // Bumping the counter stops a queued task, and the flag stops the steps of one already
            // running.
            runCounter.incrementAndGet();
            cancelled.set(true);
            currentState = State.IDLE;
        }
        // With the listener cleared, nothing is reported for the cancelled run.
        listener = null;
        backgroundMode = false;
    }

    public State getCurrentState() { return currentState; }
    public String getPendingImagePath() { return pendingImagePath; }
    public String getPendingRecordId() { return pendingRecordId; }
    public boolean isBackgroundMode() { return backgroundMode; }

    public void setPendingRecordId(String recordId) {
        this.pendingRecordId = recordId;
    }

    /**
     * Sets COMPLETED directly, without updateState's filter. Later pipeline steps then see a state
     * other than ANALYZING and drop their updates.
     */
    public void notifySuccess(TongueAnalysisResult result, String recordId) {
        this.pendingRecordId = recordId;
        currentState = State.COMPLETED;
        TongueScanListener currentListener = listener;
        if (currentListener != null) {
            currentListener.onResult(result, null);
        }
    }

    public void notifyFailure(String error) {
        currentState = State.FAILED;
        TongueScanListener currentListener = listener;
        if (currentListener != null) {
            currentListener.onResult(null, error);
        }
    }

    /**
     * Unlike cancel, this leaves the run counter and cancel flag alone. A pipeline still running
     * keeps sleeping, but its later updates are dropped because the state is IDLE.
     */
    public void reset() {
        currentState = State.IDLE;
        listener = null;
        backgroundMode = false;
        pendingRecordId = null;
        pendingImagePath = null;
    }
}
