/*
 * Keeps sleep data for the app: it reads and writes session, event and stage rows through three
 * DAOs, uploads pending sessions for cloud inference, submits subjective labels and model-config
 * feedback, exports stage rows as CSV, and starts or stops the night monitoring service. A lazily
 * created singleton owns one single-thread executor that runs every DAO write, delete and export
 * and also hosts the sleeping retry waits, so those tasks run one at a time in submission order.
 * Retry progress travels as a retryCount argument through recursive calls, not in fields. The
 * shared mutable state is the optional sync listener and the model-config keys in
 * SharedPrefsManager, which syncRemoteModelConfig writes and submitModelConfigFeedback reads.
 */
package com.obvato.timelandapp.data.repository;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.obvato.timelandapp.ObvaToApp;
import com.obvato.timelandapp.data.local.dao.SleepEventDao;
import com.obvato.timelandapp.data.local.dao.SleepSessionDao;
import com.obvato.timelandapp.data.local.dao.SleepStageDao;
import com.obvato.timelandapp.data.model.SleepSessionEntity;
import com.obvato.timelandapp.data.model.SleepStageEntity;
import com.obvato.timelandapp.data.model.SubjectiveFeedbackEntity;
import com.obvato.timelandapp.data.remote.ApiResponse;
import com.obvato.timelandapp.data.remote.ApiService;
import com.obvato.timelandapp.data.remote.RetrofitClient;
import com.obvato.timelandapp.data.remote.request.SleepInferenceRequest;
import com.obvato.timelandapp.data.remote.request.SleepModelConfigFeedbackRequest;
import com.obvato.timelandapp.data.remote.request.SleepSubjectiveLabelRequest;
import com.obvato.timelandapp.data.remote.response.SleepInferenceResponse;
import com.obvato.timelandapp.data.remote.response.sleep.SleepModelConfigResponse;
import com.obvato.timelandapp.data.remote.response.sleep.SleepSubjectiveLabelResponse;
import com.obvato.timelandapp.service.sleep.NightMonitoringService;
import com.obvato.timelandapp.util.SharedPrefsManager;
import com.obvato.timelandapp.worker.SleepSyncWorker;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 睡眠数据仓库。
 *
 * <p>同时承担两条职责：
 * <ul>
 *     <li>本地数据访问：统一读写 session / event / stage 表；</li>
 *     <li>网络同步编排：把 PENDING 记录补传云端、处理失败重试与 WorkManager 入队。</li>
 * </ul>
 */
public class SleepRepository {

    private static final String TAG = "SleepRepository";
    /**
     * Volatile so the double-checked locking in getInstance never hands out a reference to a
     * half-built repository.
     */
    private static volatile SleepRepository instance;

    // 单线程 Executor 负责把 DAO 调用和重试等待挪出主线程。
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final SleepSessionDao sleepSessionDao;
    private final SleepEventDao sleepEventDao;
    private final SleepStageDao sleepStageDao;
    private final ApiService apiService;

    /**
     * Volatile because it can be set from any thread but is read on the executor thread; readers
     * copy it into a local before the null check so a concurrent clear cannot null it between
     * check and call.
     */
    @Nullable
    private volatile SyncStatusListener syncStatusListener;

    /**
     * Both methods are called on the executor thread, after the local session row has been
     * updated.
     */
    public interface SyncStatusListener {
        void onSyncSuccess(@NonNull String sessionId);

        /**
         * retryCount here is the total number of attempts made, which is 3 when sync gives up.
         */
        void onSyncFailed(@NonNull String sessionId, int retryCount);
    }

    /**
     * Fire-and-forget callback for calls whose outcome is ignored, such as export requests and
     * model-config feedback.
     */
    public static class EmptyCallback implements Callback<ApiResponse<Void>> {
        @Override
        public void onResponse(Call<ApiResponse<Void>> call, Response<ApiResponse<Void>> response) {
        }

        @Override
        public void onFailure(Call<ApiResponse<Void>> call, Throwable t) {
        }
    }

    /**
     * Called on the executor thread, never on the caller's thread.
     */
    public interface ExportCallback {
        void onSuccess(@NonNull String path);

        void onFailure(@NonNull String message);
    }

    /**
     * Called at most once per submitSubjectiveLabel call: only after success or after retries
     * stop; an interrupted retry wait calls neither method.
     */
    public interface SubjectiveLabelCallback {
        void onSuccess(@Nullable SleepSubjectiveLabelResponse data);

        void onFailure(@NonNull String message);
    }

    /**
     * Indexed by the retryCount of the attempt that just failed: the first failure waits 5000 ms,
     * the second 15000 ms.
     */
    private static final long[] RETRY_DELAYS_MS = new long[]{5000L, 15000L, 45000L};
    /**
     * Indexed the same way for label resubmits: 2500 ms after the first failed attempt, 6000 ms
     * after the second.
     */
    private static final long[] LABEL_RETRY_DELAYS_MS = new long[]{2500L, 6000L};
    /**
     * Counts total upload attempts per session, the first one included, so at most three uploads
     * happen before the session is marked failed.
     */
    private static final int MAX_SYNC_RETRIES = 3;
    /**
     * Counts resubmits after the first label attempt, so at most three label requests go out for
     * one submit.
     */
    private static final int MAX_SUBJECTIVE_LABEL_RETRIES = 2;

    /**
     * The constructor needs ObvaToApp and RetrofitClient to be initialised already, because it
     * pulls the DAOs and the API service from them.
     */
    private SleepRepository() {
        this.sleepSessionDao = ObvaToApp.getInstance().getDatabase().sleepSessionDao();
        this.sleepEventDao = ObvaToApp.getInstance().getDatabase().sleepEventDao();
        this.sleepStageDao = ObvaToApp.getInstance().getDatabase().sleepStageDao();
        this.apiService = RetrofitClient.getInstance().getApiService();
    }

    /**
     * Double-checked locking: the unsynchronised check avoids taking the lock once the instance
     * exists, and the second check inside the lock stops two racing threads from both constructing
     * one.
     */
    public static SleepRepository getInstance() {
        if (instance == null) {
            synchronized (SleepRepository.class) {
                if (instance == null) {
                    instance = new SleepRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Passing null detaches the listener; results still update local rows, they are just not
     * reported.
     */
    public void setSyncStatusListener(@Nullable SyncStatusListener listener) {
        this.syncStatusListener = listener;
    }

    public void startNightMonitoring(@NonNull Context context) {
        Intent intent = new Intent(context, NightMonitoringService.class);
        intent.setAction("com.obvato.timelandapp.sleep.START");
        // From Android O on, a background start must go through startForegroundService, and the
        // platform then requires the started service to call startForeground promptly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(context, intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Stopping is sent as an ordinary startService intent carrying the STOP action, so the service
     * itself decides how to shut down.
     */
    public void stopNightMonitoring(@NonNull Context context) {
        Intent intent = new Intent(context, NightMonitoringService.class);
        intent.setAction("com.obvato.timelandapp.sleep.STOP");
        context.startService(intent);
    }

    public void requestSleepDataExport() {
        apiService.requestSleepDataExport().enqueue(new EmptyCallback());
    }

    public void requestSleepDataDelete() {
        // Local rows are cleared only when the HTTP status is 2xx; the response body is not
        // inspected, and a network failure leaves local data in place.
        apiService.requestSleepDataDelete().enqueue(new Callback<ApiResponse<Void>>() {
            @Override
            public void onResponse(Call<ApiResponse<Void>> call, Response<ApiResponse<Void>> response) {
                if (response.isSuccessful()) {
                    deleteLocalSleepData();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<Void>> call, Throwable t) {
            }
        });
    }

    /**
     * 触发远端配置主动拉取。
     */
    public void syncRemoteModelConfig(@NonNull String trigger) {
        String userId = SharedPrefsManager.getInstance().getUserId();
        // Without a stored user id no request is sent and any previously stored config stays as it
        // is.
        if (userId == null || userId.trim().isEmpty()) {
            Log.i(TAG, "Skip model-config sync, user not logged in, trigger=" + trigger);
            return;
        }
        apiService.getSleepModelConfig().enqueue(new Callback<ApiResponse<SleepModelConfigResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<SleepModelConfigResponse>> call,
                                   Response<ApiResponse<SleepModelConfigResponse>> response) {
                SharedPrefsManager manager = SharedPrefsManager.getInstance();
                // Checked before isSuccessful because 204 counts as successful but carries no
                // body; both keys are removed so the built-in model applies.
                if (response.code() == 204) {
                    manager.remove("sleep_stage_linear_model_config");
                    manager.remove("sleep_stage_linear_model_config_version");
                    Log.i(TAG, "No active remote model-config (204), fallback to built-in default");
                    return;
                }
                // On a failed fetch the stored config and version are left unchanged, so the last
                // applied config keeps being used.
                if (!response.isSuccessful() || response.body() == null || !response.body().isSuccess()) {
                    Log.w(TAG, "Fetch model-config failed, trigger=" + trigger + ", httpCode=" + response.code());
                    return;
                }
                SleepModelConfigResponse data = response.body().getData();
                // A success with no config body is treated like 204: both keys are cleared.
                if (data == null || data.getConfigJson() == null || data.getConfigJson().trim().isEmpty()) {
                    manager.remove("sleep_stage_linear_model_config");
                    manager.remove("sleep_stage_linear_model_config_version");
                    Log.i(TAG, "No active remote model-config, fallback to built-in default");
                    return;
                }
                manager.putString("sleep_stage_linear_model_config", data.getConfigJson());
                // A null version is stored as the empty string, which makes
                // submitModelConfigFeedback skip sending feedback for this config.
                manager.putString(
                        "sleep_stage_linear_model_config_version",
                        data.getConfigVersion() == null ? "" : data.getConfigVersion()
                );
                Log.i(TAG, "Applied remote model-config, trigger=" + trigger
                        + ", version=" + data.getConfigVersion()
                        + ", rolloutRatio=" + data.getRolloutRatio());
            }

            @Override
            public void onFailure(Call<ApiResponse<SleepModelConfigResponse>> call, Throwable t) {
                Log.w(TAG, "Fetch model-config network error, trigger=" + trigger, t);
            }
        });
    }

    /**
     * 模型反馈是“无感埋点”，失败不打断用户主流程。
     */
    public void submitModelConfigFeedback(@Nullable String sessionId,
                                          int qualityScore,
                                          int deepSleepMinutes) {
        String configVersion = SharedPrefsManager.getInstance()
                .getString("sleep_stage_linear_model_config_version", "");
        // Feedback is only sent while a remote config version is stored, so nothing goes out while
        // the built-in default is in use.
        if (configVersion == null || configVersion.trim().isEmpty()) {
            return;
        }
        SleepModelConfigFeedbackRequest request = new SleepModelConfigFeedbackRequest();
        request.setSessionId(sessionId);
        request.setConfigVersion(configVersion);
        request.setQualityScore(qualityScore);
        request.setDeepSleepMinutes(deepSleepMinutes);
        apiService.submitSleepModelConfigFeedback(request).enqueue(new EmptyCallback());
    }

    /**
     * 触发本地待同步会话补传。
     */
    public void syncPendingSessions() {
        // Queued on the single executor, so it starts only after any earlier deletes, updates or
        // exports finish.
        executor.execute(this::runSyncPendingSessions);
    }

    /**
     * 提交主观睡眠标签。
     */
    public void submitSubjectiveLabel(@NonNull String sessionId,
                                      @NonNull String sleepQualityLabel,
                                      boolean frequentAwake,
                                      boolean deepSleepEnough,
                                      @Nullable String note,
                                      @Nullable SubjectiveLabelCallback callback) {
        // Built once here; every resubmit in submitSubjectiveLabelInternal sends this same request
        // object.
        SleepSubjectiveLabelRequest request = new SleepSubjectiveLabelRequest();
        request.setSessionId(sessionId);
        request.setSleepQualityLabel(sleepQualityLabel);
        request.setFrequentAwake(frequentAwake);
        request.setDeepSleepEnough(deepSleepEnough);
        request.setNote(note);
        submitSubjectiveLabelInternal(request, callback, 0);
    }

    /**
     * 把 pending 会话逐条上传；失败不在当前线程阻塞，而是交给 retry 调度。
     */
    private void runSyncPendingSessions() {
        // Runs on the executor thread; 10 is passed straight to the DAO query.
        List<SleepSessionEntity> pendingSessions = sleepSessionDao.getPendingSync(10);
        if (pendingSessions == null || pendingSessions.isEmpty()) {
            Log.i(TAG, "No pending sleep sessions to sync");
            return;
        }
        Log.i(TAG, "Start sync pending sessions count=" + pendingSessions.size());
        // Each session starts its own upload chain at retryCount 0, and the enqueued calls run
        // concurrently, so one session's failures do not hold back the others.
        for (SleepSessionEntity session : pendingSessions) {
            syncSessionWithRetry(session, 0);
        }
    }

    /**
     * 调用云端推理并维护本地状态。
     *
     * <p>成功时把云端精修的深睡时长、质量分和解读写回本地，并标记会话与事件已同步。
     */
    private void syncSessionWithRetry(SleepSessionEntity session, int retryCount) {
        // The request is rebuilt from the session object on every attempt, so a retry sends the
        // session's current field values.
        SleepInferenceRequest request = new SleepInferenceRequest();
        request.setSessionId(session.getSessionId());
        request.setTotalSleepMinutes(session.getTotalSleepMinutes());
        request.setDeepSleepMinutes(session.getDeepSleepMinutes());
        request.setQualityScore(session.getQualityScore());
        request.setAwakeningCount(session.getAwakeningCount());
        request.setSnoreCount(session.getSnoreCount());
        request.setBruxismCount(session.getBruxismCount());
        request.setSleepTalkCount(session.getSleepTalkCount());
        request.setTurnoverCount(session.getTurnoverCount());
        request.setStageSummaryJson(session.getStageSummaryJson());
        request.setModelVersion(session.getModelVersion());
        // The audio-upload preference is read per attempt, so a change between retries applies to
        // the next upload.
        request.setUploadRawAudio(SharedPrefsManager.getInstance().isSleepUploadAudioEnabled());

        apiService.uploadSleepSession(request).enqueue(new Callback<ApiResponse<SleepInferenceResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<SleepInferenceResponse>> call,
                                   Response<ApiResponse<SleepInferenceResponse>> response) {
                // The response is handed to the executor so the DAO writes and the listener call
                // run off the Retrofit callback thread and in order with other repository work.
                executor.execute(() -> {
                    if (response.isSuccessful()
                            && response.body() != null
                            && response.body().isSuccess()) {
                        SleepInferenceResponse result = response.body().getData();
                        // Each cloud value replaces the local one only when present; a null
                        // refined field keeps the on-device value, and an empty explanation keeps
                        // the old text.
                        if (result != null && result.getRefinedDeepSleepMinutes() != null) {
                            session.setDeepSleepMinutes(result.getRefinedDeepSleepMinutes());
                        }
                        if (result != null && result.getRefinedQualityScore() != null) {
                            session.setQualityScore(result.getRefinedQualityScore());
                        }
                        if (result != null && result.getExplanation() != null && !result.getExplanation().isEmpty()) {
                            session.setExplanation(result.getExplanation());
                        }
                        // Status 1 marks success; the same session row is written with the refined
                        // values and a fresh update time.
                        session.setSyncStatus(1);
                        session.setUpdatedAtMs(System.currentTimeMillis());
                        sleepSessionDao.update(session);
                        // Events of the session are marked in the same executor task, right after
                        // the session row is written.
                        sleepEventDao.markSyncedBySession(session.getSessionId(), 1);
                        // Sends the refined values, not the on-device ones, because the session
                        // object was updated just above.
                        submitModelConfigFeedback(session.getSessionId(), session.getQualityScore(),
                                session.getDeepSleepMinutes());
                        Log.i(TAG, "Sync success for session " + session.getSessionId());
                        // Local copy so the listener cannot be cleared between the null check and
                        // the call.
                        SyncStatusListener listener = syncStatusListener;
                        if (listener != null) {
                            listener.onSyncSuccess(session.getSessionId());
                        }
                        return;
                    }
                    int code = response.code();
                    // Retrofit gives a null body for non-2xx responses, so HTTP errors log "empty
                    // response"; only a 2xx with isSuccess false carries a server message.
                    String message = response.body() != null ? response.body().getMessage() : "empty response";
                    Log.w(TAG, "Sync failed for session " + session.getSessionId()
                            + ", httpCode=" + code + ", message=" + message);
                    handleSyncFailure(session, retryCount);
                });
            }

            @Override
            public void onFailure(Call<ApiResponse<SleepInferenceResponse>> call, Throwable t) {
                Log.w(TAG, "Sync network error for session " + session.getSessionId(), t);
                // Network errors take the same retry path as HTTP errors, moved onto the executor
                // first.
                executor.execute(() -> handleSyncFailure(session, retryCount));
            }
        });
    }

    /**
     * 简单的指数退避重试调度。
     */
    private void handleSyncFailure(SleepSessionEntity session, int retryCount) {
        // Trace: retryCount 0 fails, nextAttempt 1 < 3, wait 5000 ms; retryCount 1 fails,
        // nextAttempt 2, wait 15000 ms; retryCount 2 fails, nextAttempt 3 is not below 3, so the
        // session is marked failed and the listener gets 3.
        int nextAttempt = retryCount + 1;
        if (nextAttempt < MAX_SYNC_RETRIES) {
            long delay = RETRY_DELAYS_MS[Math.min(retryCount, RETRY_DELAYS_MS.length - 1)];
            Log.i(TAG, "Retrying sync for " + session.getSessionId() + " in " + delay + "ms (attempt " + nextAttempt + ")");
            // The wait sleeps on the single executor thread, so every other queued repository
            // task, such as deletes, exports or other sessions' results, waits behind it.
            executor.execute(() -> {
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException e) {
                    // Restores the interrupt flag and drops this retry; the session keeps its
                    // current sync status.
                    Thread.currentThread().interrupt();
                    return;
                }
                syncSessionWithRetry(session, nextAttempt);
            });
        } else {
            markSyncFailed(session);
            SyncStatusListener listener = syncStatusListener;
            if (listener != null) {
                listener.onSyncFailed(session.getSessionId(), nextAttempt);
            }
        }
    }

    private void markSyncFailed(SleepSessionEntity session) {
        // Status 2 marks a session that ran out of upload attempts; the row is saved with a new
        // update time.
        session.setSyncStatus(2);
        session.setUpdatedAtMs(System.currentTimeMillis());
        sleepSessionDao.update(session);
        Log.w(TAG, "Sync failed permanently for session " + session.getSessionId());
    }

    /**
     * 404/409/425 或带 session 关键字的消息会先触发 WorkManager 补传，再延迟重试。
     */
    private void submitSubjectiveLabelInternal(@NonNull SleepSubjectiveLabelRequest request,
                                               @Nullable SubjectiveLabelCallback callback,
                                               int retryCount) {
        apiService.submitSleepSubjectiveLabel(request)
                .enqueue(new Callback<ApiResponse<SleepSubjectiveLabelResponse>>() {
                    @Override
                    public void onResponse(Call<ApiResponse<SleepSubjectiveLabelResponse>> call,
                                           Response<ApiResponse<SleepSubjectiveLabelResponse>> response) {
                        // Only a 2xx response whose body reports success counts; success with a
                        // null callback just ends here.
                        if (response.isSuccessful()
                                && response.body() != null
                                && response.body().isSuccess()) {
                            if (callback != null) {
                                callback.onSuccess(response.body().getData());
                            }
                            return;
                        }
                        // For non-2xx responses the body is null, so the generic text is used and
                        // only the HTTP code can trigger a retry.
                        String message = response.body() != null && response.body().getMessage() != null
                                ? response.body().getMessage()
                                : "submit subjective label failed";
                        int code = response.code();
                        if (shouldRetrySubjectiveLabel(code, message, retryCount)) {
                            // A sync worker is enqueued before the wait so that the session the
                            // server is missing can be uploaded first; the trigger name includes
                            // the attempt index, e.g. subjective_label_retry_0.
                            enqueueSleepSyncWork(ObvaToApp.getInstance(), "subjective_label_retry_" + retryCount);
                            // Trace: retryCount 0 waits 2500 ms and resends with 1; retryCount 1
                            // waits 6000 ms and resends with 2; at 2 shouldRetrySubjectiveLabel
                            // returns false and the callback fails.
                            long delay = LABEL_RETRY_DELAYS_MS[
                                    Math.min(retryCount, LABEL_RETRY_DELAYS_MS.length - 1)
                                ];
                            Log.i(TAG, "Retry subjective-label after sync, sessionId=" + request.getSessionId()
                                    + ", attempt=" + (retryCount + 1)
                                    + ", delayMs=" + delay
                                    + ", httpCode=" + code);
                            executor.execute(() -> {
                                try {
                                    Thread.sleep(delay);
                                } catch (InterruptedException ex) {
                                    Thread.currentThread().interrupt();
                                    return;
                                }
                                // Resends the same request object with the count raised by one,
                                // from the executor thread after the wait.
                                submitSubjectiveLabelInternal(request, callback, retryCount + 1);
                            });
                            return;
                        }
                        if (callback != null) {
                            callback.onFailure(message);
                        }
                    }

                    @Override
                    public void onFailure(Call<ApiResponse<SleepSubjectiveLabelResponse>> call, Throwable t) {
                        // 网络错误只重试一次
                        if (retryCount < 1) {
                            // A network retry also raises retryCount to 1, so a later HTTP retry
                            // is allowed only once more before the limit of 2 is hit.
                            long delay = LABEL_RETRY_DELAYS_MS[0];
                            executor.execute(() -> {
                                try {
                                    Thread.sleep(delay);
                                } catch (InterruptedException ex) {
                                    Thread.currentThread().interrupt();
                                    return;
                                }
                                submitSubjectiveLabelInternal(request, callback, retryCount + 1);
                            });
                            return;
                        }
                        if (callback != null) {
                            // Falls back to a fixed text when the throwable or its message is
                            // null.
                            callback.onFailure(t == null || t.getMessage() == null ? "network error" : t.getMessage());
                        }
                    }
                });
    }

    /**
     * 仅在 404/409/425 或消息提示会话不存在时重试，且次数有上限。
     */
    private boolean shouldRetrySubjectiveLabel(int httpCode, @Nullable String message, int retryCount) {
        // The limit check comes first, so neither the status code nor the message can push past
        // two resubmits.
        if (retryCount >= MAX_SUBJECTIVE_LABEL_RETRIES) {
            return false;
        }
        // These codes alone are enough to retry, whatever the message says.
        if (httpCode == 404 || httpCode == 409 || httpCode == 425) {
            return true;
        }
        if (message == null) {
            return false;
        }
        // Lowercasing lets the English checks match any letter case; the two non-Latin phrases are
        // matched against the original message because lowercasing does not change them.
        String m = message.toLowerCase();
        return m.contains("session")
                || m.contains("not found")
                || message.contains("会话")
                || message.contains("记录不存在");
    }

    /**
     * WorkManager 输入键与唯一工作名。
     */
    public static final String WORK_INPUT_TRIGGER = "sleep_sync_trigger";
    /**
     * Name shared by every enqueue, so at most one sleep sync request exists under it at a time.
     */
    private static final String UNIQUE_SYNC_WORK = "sleep_sync_work";

    /**
     * Uses the trigger "manual" for callers that do not name one.
     */
    public void enqueueSleepSyncWork(@NonNull Context context) {
        enqueueSleepSyncWork(context, "manual");
    }

    public void enqueueSleepSyncWork(@NonNull Context context, @Nullable String trigger) {
        // The worker waits until the device has network, battery not low and storage not low.
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresBatteryNotLow(true)
                .setRequiresStorageNotLow(true)
                .build();
        // A null trigger is stored as "unknown", though the log line below prints the raw null.
        Data inputData = new Data.Builder()
                .putString(WORK_INPUT_TRIGGER, trigger == null ? "unknown" : trigger)
                .build();

        // The 10-second exponential backoff applies when the worker asks WorkManager to retry.
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(SleepSyncWorker.class)
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                .setConstraints(constraints)
                .setInputData(inputData)
                .addTag("sleep-sync")
                .build();

        Log.i(TAG, "Enqueue sleep sync worker trigger=" + trigger + ", workId=" + workRequest.getId());
        // REPLACE cancels any pending or running request with the same name, so repeated enqueues,
        // such as several label retries, leave only the latest one.
        WorkManager.getInstance(context).enqueueUniqueWork(
                UNIQUE_SYNC_WORK,
                ExistingWorkPolicy.REPLACE,
                Collections.singletonList(workRequest)
        );
    }

    /**
     * 删除本地会话的同时，连带删掉事件和阶段。
     */
    public void deleteLocalSessionData(@NonNull String sessionId) {
        // Runs on the executor, so it is ordered after any earlier queued update or upload result
        // for the same session.
        executor.execute(() -> runDeleteLocalSessionData(sessionId));
    }

    /**
     * 清空本地全部睡眠数据（事件、阶段、会话）。
     */
    public void deleteLocalSleepData() {
        // Queued like other writes; uploads still in flight can update rows after the clear if
        // their responses arrive later.
        executor.execute(this::runDeleteLocalSleepData);
    }

    /**
     * 导出评估 CSV 到应用外部文件目录（不可用时退回缓存目录），回调返回文件路径。
     */
    public void exportEvaluationCsv(@NonNull Context context, @Nullable String userId, int limit, @Nullable ExportCallback callback) {
        // The context is held by the queued task until the export runs.
        executor.execute(() -> runExportEvaluationCsv(userId, callback, limit, context));
    }

    public LiveData<SleepSessionEntity> getLatestSession(@NonNull String userId) {
        // Returned straight from the DAO, not through the executor.
        return sleepSessionDao.getLatestByUser(userId);
    }

    public LiveData<List<SleepSessionEntity>> getRecentSessions(@NonNull String userId, int limit) {
        return sleepSessionDao.getRecentByUser(userId, limit);
    }

    /** 保存用户对一晚睡眠的主观反馈：作为主观标签提交云端。 */
    public void saveSubjectiveFeedback(@NonNull SubjectiveFeedbackEntity feedback) {
        // Maps perceived quality to the quality label and passes no callback, so the outcome is
        // only logged while retries still run.
        submitSubjectiveLabel(feedback.sessionId, feedback.perceivedQuality, feedback.frequentAwake,
                feedback.deepSleepEnough, feedback.note, null);
    }

    /** 在后台线程写回修改过的会话。 */
    public void updateSession(@NonNull SleepSessionEntity session) {
        // Runs on the executor, so it is ordered with sync writes that touch the same session
        // object.
        executor.execute(() -> sleepSessionDao.update(session));
    }

    private void runDeleteLocalSessionData(@NonNull String sessionId) {
        // Events and stages are removed before the session row, all on the executor thread.
        sleepEventDao.deleteBySession(sessionId);
        sleepStageDao.deleteBySession(sessionId);
        sleepSessionDao.deleteBySessionId(sessionId);
    }

    private void runDeleteLocalSleepData() {
        // Same order as the per-session delete: events, then stages, then sessions.
        sleepEventDao.deleteAll();
        sleepStageDao.deleteAll();
        sleepSessionDao.deleteAll();
    }

    private void runExportEvaluationCsv(@Nullable String userId,
                                        @Nullable ExportCallback callback,
                                        int limit,
                                        @NonNull Context context) {
        // Failure is reported through the callback, not thrown, because this runs on the executor
        // thread.
        if (userId == null || userId.trim().isEmpty()) {
            if (callback != null) {
                callback.onFailure("userId is empty");
            }
            return;
        }
        // Math.max clamps the limit: 0 or -5 becomes 1, so at least one session is requested.
        List<SleepSessionEntity> sessions = sleepSessionDao.getRecentByUserSync(userId, Math.max(1, limit));
        if (sessions == null || sessions.isEmpty()) {
            if (callback != null) {
                callback.onFailure("no sessions to export");
            }
            return;
        }
        // getExternalFilesDir can return null when external storage is unavailable, hence the
        // cache directory fallback.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        File outDir = new File(dir, "sleep_eval");
        // mkdirs is attempted only when the folder is missing; a false result then means it could
        // not be created.
        if (!outDir.exists() && !outDir.mkdirs()) {
            if (callback != null) {
                callback.onFailure("failed to create export dir");
            }
            return;
        }
        // A millisecond timestamp in the name keeps successive exports from overwriting each
        // other.
        File out = new File(outDir, "sleep_eval_" + System.currentTimeMillis() + ".csv");
        // Try-with-resources closes the writer on both the success and the IOException path.
        try (FileWriter writer = new FileWriter(out)) {
            writer.append("session_id,start_ms,end_ms,stage,confidence,model_version\n");
            for (SleepSessionEntity session : sessions) {
                // One stage query per session; sessions without stages add no rows, so a file
                // holding only the header still reports success.
                List<SleepStageEntity> stages = sleepStageDao.getBySessionSync(session.getSessionId());
                for (SleepStageEntity stage : stages) {
                    // Text columns are quoted with csv(); numeric columns are written bare.
                    writer.append(csv(session.getSessionId())).append(',')
                            .append(String.valueOf(stage.getStartTimeMs())).append(',')
                            .append(String.valueOf(stage.getEndTimeMs())).append(',')
                            .append(csv(stage.getStageType())).append(',')
                            .append(String.valueOf(stage.getConfidence())).append(',')
                            .append(csv(stage.getModelVersion()))
                            .append('\n');
                }
            }
            writer.flush();
            // The callback runs after the flush but before the writer is closed by the try block.
            if (callback != null) {
                callback.onSuccess(out.getAbsolutePath());
            }
        } catch (IOException e) {
            Log.e(TAG, "Export evaluation csv failed", e);
            if (callback != null) {
                // Falls back to "io error" when the exception has no message.
                callback.onFailure(e.getMessage() == null ? "io error" : e.getMessage());
            }
        }
    }

    private String csv(@Nullable String value) {
        // Null becomes an empty quoted field; quotes are doubled and the value wrapped, e.g. a"b
        // becomes "a""b", so commas inside values stay in one column.
        String v = value == null ? "" : value;
        v = v.replace("\"", "\"\"");
        return "\"" + v + "\"";
    }
}
