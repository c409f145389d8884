/*
 * Keeps tongue-diagnosis records and their follow-up chats in a local Room database first and
 * pushes them to the backend afterwards. It also relays trend, reminder, knowledge and check-in
 * calls to the API. A new analysis flows from analyzeTongue through the AI repository into a
 * history item; the item is saved locally, handed to the caller, then uploaded with its photo.
 * Follow-ups are saved one message at a time and pushed once their record has a remote ID. All
 * Room work goes through one single-thread executor, so writes happen in the order they were
 * queued. Failed uploads are retried with growing delays until a retry limit marks them
 * SYNC_FAILED.
 */
package com.obvato.timelandapp.data.repository;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvato.timelandapp.ObvaToApp;
import com.obvato.timelandapp.data.local.AppDatabase;
import com.obvato.timelandapp.data.local.dao.TongueFollowupDao;
import com.obvato.timelandapp.data.local.dao.TongueRecordDao;
import com.obvato.timelandapp.data.local.entity.TongueFollowupEntity;
import com.obvato.timelandapp.data.local.entity.TongueRecordEntity;
import com.obvato.timelandapp.data.model.report.SyncStatus;
import com.obvato.timelandapp.data.model.tongue.TongueAnalysisResult;
import com.obvato.timelandapp.data.model.tongue.TongueHistoryItem;
import com.obvato.timelandapp.data.remote.ApiResponse;
import com.obvato.timelandapp.data.remote.ApiService;
import com.obvato.timelandapp.data.remote.RetrofitClient;
import com.obvato.timelandapp.data.remote.request.AddCheckinItemsRequest;
import com.obvato.timelandapp.data.remote.request.TongueBatchSyncRequest;
import com.obvato.timelandapp.data.remote.request.TongueDiagnosisCreateRequest;
import com.obvato.timelandapp.data.remote.request.TongueFollowupBatchRequest;
import com.obvato.timelandapp.data.remote.request.TongueKnowledgeQaRequest;
import com.obvato.timelandapp.data.remote.request.TongueRecheckTaskCompleteRequest;
import com.obvato.timelandapp.data.remote.request.TongueReminderConfigRequest;
import com.obvato.timelandapp.data.remote.response.AddCheckinItemsResponse;
import com.obvato.timelandapp.data.remote.response.DetailedHealthProfileResponse;
import com.obvato.timelandapp.data.remote.response.TongueDiagnosisHistoryResponse;
import com.obvato.timelandapp.data.remote.response.TongueDiagnosisRecordResponse;
import com.obvato.timelandapp.data.remote.response.TongueKnowledgeQaResponse;
import com.obvato.timelandapp.data.remote.response.TongueReminderConfigResponse;
import com.obvato.timelandapp.data.remote.response.TongueTrendStatsResponse;
import com.obvato.timelandapp.data.remote.response.tongue.TongueBatchSyncResponse;
import com.obvato.timelandapp.data.remote.response.tongue.TongueFollowupHistoryResponse;
import com.obvato.timelandapp.data.remote.response.tongue.TongueFollowupSyncResponse;
import com.obvato.timelandapp.util.SharedPrefsManager;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Process-wide singleton from getInstance. Every Room access it schedules shares dbExecutor, so a
 * task queued later sees the effects of any task queued earlier. Blocking network calls made
 * inside those tasks delay everything queued behind them.
 */
public class TongueDiagnosisRepository {

    /**
     * Attempts, counted in the record's sync retry count, after which handleSyncFailureEntity sets
     * SYNC_FAILED and runBatchSync skips the record.
     */
    private static final int MAX_SYNC_RETRIES = 10;
    /**
     * Backoff table indexed by the attempt number and clamped to the last entry: attempt 1 waits
     * 15000 ms, attempt 2 waits 45000, attempt 3 waits 120000, and attempts 4 through 9 wait
     * 300000.
     */
    private static final long[] RETRY_DELAYS_MS = {5000, 15000, 45000, 120000, 300000};

    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    private static volatile TongueDiagnosisRepository instance;

    private final Gson gson = new Gson();
    private final DoubaoAiRepository doubaoAiRepository;
    private final FileRepository fileRepository;
    private final ApiService apiService;
    /**
     * Single worker thread for every queued DAO call and blocking sync. Its ordering is what lets
     * a follow-up sync queued after two inserts see both rows.
     */
    private final ExecutorService dbExecutor;
    /**
     * Only waits out retry delays; the scheduled task immediately re-queues the real work on
     * dbExecutor, so DAO access from the retry path stays on one thread.
     */
    private final ScheduledExecutorService syncScheduler;

    private TongueDiagnosisRepository() {
        this.doubaoAiRepository = DoubaoAiRepository.getInstance();
        this.fileRepository = FileRepository.getInstance();
        this.apiService = RetrofitClient.getInstance().getApiService();
        this.dbExecutor = Executors.newSingleThreadExecutor();
        this.syncScheduler = Executors.newSingleThreadScheduledExecutor();
    }

    /**
     * Lazily creates the singleton; the inner re-check stops two threads that both saw null from
     * each building an instance.
     */
    public static TongueDiagnosisRepository getInstance() {
        if (instance == null) {
            synchronized (TongueDiagnosisRepository.class) {
                if (instance == null) {
                    instance = new TongueDiagnosisRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Result channel for the asynchronous methods. The thread it is called on depends on the
     * method: the Room-backed readers call it on the dbExecutor thread.
     */
    public interface TongueCallback<T> {
        void onSuccess(T result);
        void onFailure(String message);
    }

    /**
     * Rejects an empty photo data URI before any work. It then fetches the active health-insight
     * summary so the AI call can include it; a failed summary lookup does not stop the analysis,
     * it just passes null instead.
     */
    public void analyzeTongue(String photoDataUri,
                              String imagePath,
                              String questionSummary,
                              boolean useHealthProfile,
                              DetailedHealthProfileResponse profile,
                              String language,
                              TongueCallback<TongueHistoryItem> callback) {
        if (TextUtils.isEmpty(photoDataUri)) {
            callback.onFailure("舌象图片不能为空");
            return;
        }

        HealthInsightRepository.getInstance().getActiveInsightsSummaryAsync(new HealthInsightRepository.Callback<String>() {
            @Override
            public void onSuccess(String summary) {
                callTongueAi(photoDataUri, imagePath, questionSummary, useHealthProfile, profile, language, summary, callback);
            }

            @Override
            public void onFailure(String message) {
                callTongueAi(photoDataUri, imagePath, questionSummary, useHealthProfile, profile, language, null, callback);
            }
        });
    }

    private void callTongueAi(String photoDataUri,
                              String imagePath,
                              String questionSummary,
                              boolean useHealthProfile,
                              DetailedHealthProfileResponse profile,
                              String language,
                              String insightsSummary,
                              TongueCallback<TongueHistoryItem> callback) {
        // The record gets a random UUID before the AI call, so the local row, the history item and
        // the later backend request (as clientRecordId) all share one ID.
        String recordId = java.util.UUID.randomUUID().toString();
        doubaoAiRepository.generateTongueAnalysis(photoDataUri, useHealthProfile, profile, language, insightsSummary, new DoubaoAiRepository.TongueAnalysisCallback() {
            @Override
            public void onSuccess(TongueAnalysisResult result) {
                // buildHistoryItem reads the latest stored record for its change summary. The new
                // row is only queued for insert on the next line, so the comparison is against the
                // previous analysis, not this one.
                TongueHistoryItem item = buildHistoryItem(recordId, imagePath, questionSummary, useHealthProfile, result);
                saveRecordToRoom(recordId, imagePath, null, questionSummary, useHealthProfile, result, item.getChangeSummary());
                // The caller gets the result before any upload starts, so a slow or failed sync
                // never delays or fails the analysis itself.
                callback.onSuccess(item);
                // Uploads the photo and creates the remote record. Any failure along the way goes
                // to the retry path rather than to the callback, which has already fired.
                syncRecordToBackend(recordId, photoDataUri, questionSummary, useHealthProfile, profile, language, result);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    /**
     * Convenience overload that always persists the question and the answer.
     */
    public void askFollowup(String recordId,
                            String question,
                            TongueAnalysisResult result,
                            boolean useHealthProfile,
                            DetailedHealthProfileResponse profile,
                            String language,
                            TongueCallback<String> callback) {
        askFollowup(recordId, question, result, useHealthProfile, profile, language, true, callback);
    }

    public void askFollowup(String recordId,
                            String question,
                            TongueAnalysisResult result,
                            boolean useHealthProfile,
                            DetailedHealthProfileResponse profile,
                            String language,
                            boolean persist,
                            TongueCallback<String> callback) {
        // The question is queued for saving before the AI call, so it is stored even if the AI
        // fails. An empty recordId means neither message is stored.
        if (persist && !TextUtils.isEmpty(recordId)) {
            saveFollowup(recordId, "user", question);
        }
        doubaoAiRepository.askTongueFollowup(question, result, useHealthProfile, profile, language, new DoubaoAiRepository.TongueFollowupCallback() {
            @Override
            public void onSuccess(String answer) {
                // The answer is stored and pushed only on success. If the record has no remoteId
                // yet, the push is skipped and the PENDING rows go up with a later syncFollowups.
                if (persist && !TextUtils.isEmpty(recordId)) {
                    saveFollowup(recordId, "assistant", answer);
                    // Queued after the assistant insert on the same executor, so the sync task
                    // sees both the question and the answer as PENDING rows.
                    syncFollowups(recordId);
                }
                callback.onSuccess(answer);
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }
        });
    }

    /**
     * Inserts a caller-built entity as is, on dbExecutor. No field such as sync status or
     * timestamps is filled in here.
     */
    public void saveTongueRecord(final TongueRecordEntity entity) {
        dbExecutor.execute(() -> runSaveTongueRecord(entity));
    }

    /**
     * Returns every stored record converted to history items, in the order the DAO's getAll gives.
     * The callback runs on the dbExecutor thread and gets an empty list when there are no records.
     */
    public void getTongueHistory(final TongueCallback<List<TongueHistoryItem>> callback) {
        dbExecutor.execute(() -> runGetTongueHistory(callback));
    }

    /**
     * Queries synchronously on the calling thread rather than through dbExecutor, and returns null
     * when no row has this local ID.
     */
    public TongueHistoryItem getRecordById(String recordId) {
        TongueRecordEntity entity = recordDao().getById(recordId);
        return entity != null ? entityToHistoryItem(entity) : null;
    }

    /**
     * Returns an empty string, not null, both when the table is empty and when the query throws.
     */
    public String getLatestRecordId() {
        try {
            TongueRecordEntity latest = recordDao().getLatest();
            return latest != null ? latest.getRecordId() : "";
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Only queues the work; runSyncFollowups decides whether anything is sent.
     */
    public void syncFollowups(String recordId) {
        dbExecutor.execute(() -> runSyncFollowups(recordId));
    }

    /**
     * Queues a full pass over pending records; because it runs on dbExecutor, it waits for any
     * earlier queued inserts to finish.
     */
    public void batchSync() {
        dbExecutor.execute(this::runBatchSync);
    }

    /**
     * The flag is read on the caller's thread but only set by the queued task after the migration
     * completes. The migration therefore runs once, unless it throws.
     */
    public void migrateFromSharedPrefsIfNeeded() {
        if (SharedPrefsManager.getInstance().getBoolean("tongue_room_migrated", false)) return;
        dbExecutor.execute(this::runMigrateFromSharedPrefs);
    }

    public void fetchTrendStats(int days, TongueCallback<TongueTrendStatsResponse> callback) {
        // Only 7-day and 30-day periods are requested: 30 passes through, and any other value,
        // such as 14 or 0, becomes 7.
        int periodDays = days == 30 ? 30 : 7;
        apiService.getTongueTrendStats(periodDays).enqueue(new Callback<ApiResponse<TongueTrendStatsResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<TongueTrendStatsResponse>> call, Response<ApiResponse<TongueTrendStatsResponse>> response) {
                // A response counts as success only when HTTP succeeded, the body exists, its own
                // success flag is set and data is present. Anything else reports the fixed
                // load-failure message.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getData() != null) {
                    callback.onSuccess(response.body().getData());
                } else {
                    callback.onFailure("趋势数据加载失败");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<TongueTrendStatsResponse>> call, Throwable t) {
                // A transport failure passes on the throwable's message when it has one, and the
                // same fixed message otherwise.
                callback.onFailure(t.getMessage() != null ? t.getMessage() : "趋势数据加载失败");
            }
        });
    }

    public void fetchReminderConfig(TongueCallback<TongueReminderConfigResponse> callback) {
        apiService.getTongueReminderConfig().enqueue(new Callback<ApiResponse<TongueReminderConfigResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<TongueReminderConfigResponse>> call, Response<ApiResponse<TongueReminderConfigResponse>> response) {
                // Same four-part success test as the trend call; no local cache is read or
                // written.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getData() != null) {
                    callback.onSuccess(response.body().getData());
                } else {
                    callback.onFailure("提醒配置加载失败");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<TongueReminderConfigResponse>> call, Throwable t) {
                callback.onFailure(t.getMessage() != null ? t.getMessage() : "提醒配置加载失败");
            }
        });
    }

    public void updateReminderConfig(boolean enabled, int hour, int minute, TongueCallback<TongueReminderConfigResponse> callback) {
        // The time-zone ID is the device default at the moment of the call, sent alongside the
        // hour and minute.
        TongueReminderConfigRequest request = new TongueReminderConfigRequest(enabled, hour, minute, TimeZone.getDefault().getID());
        apiService.updateTongueReminderConfig(request).enqueue(new Callback<ApiResponse<TongueReminderConfigResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<TongueReminderConfigResponse>> call, Response<ApiResponse<TongueReminderConfigResponse>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getData() != null) {
                    callback.onSuccess(response.body().getData());
                } else {
                    callback.onFailure("提醒配置更新失败");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<TongueReminderConfigResponse>> call, Throwable t) {
                callback.onFailure(t.getMessage() != null ? t.getMessage() : "提醒配置更新失败");
            }
        });
    }

    /**
     * Fire-and-forget: both callbacks are empty, so neither success nor failure is reported or
     * retried. An empty source record ID sends nothing. An empty source becomes
     * quick_recheck_entry, and the completion time is local time formatted as yyyy-MM-dd HH:mm:ss.
     */
    public void completeRecheckTaskAsync(String sourceRecordId, String source) {
        if (TextUtils.isEmpty(sourceRecordId)) return;
        TongueRecheckTaskCompleteRequest request = new TongueRecheckTaskCompleteRequest(
                sourceRecordId,
                TextUtils.isEmpty(source) ? "quick_recheck_entry" : source,
                formatNow());
        apiService.completeTongueRecheckTask(request).enqueue(new Callback<ApiResponse<Object>>() {
            @Override
            public void onResponse(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> response) {
            }

            @Override
            public void onFailure(Call<ApiResponse<Object>> call, Throwable t) {
            }
        });
    }

    /**
     * The record's remote ID is looked up on dbExecutor before the server is called; see
     * runFetchFollowupHistory.
     */
    public void fetchFollowupHistory(String recordId, final TongueCallback<List<TongueFollowupEntity>> callback) {
        dbExecutor.execute(() -> runFetchFollowupHistory(recordId, callback));
    }

    public void getRecordDetail(String recordId, final TongueCallback<TongueHistoryItem> callback) {
        // An empty ID fails at once with the record-not-found message, without touching the
        // database.
        if (TextUtils.isEmpty(recordId)) {
            callback.onFailure("记录不存在");
            return;
        }
        dbExecutor.execute(() -> runGetRecordDetail(recordId, callback));
    }

    public void addCheckinItems(String recordId, List<TongueAnalysisResult.CheckinTaskItem> items, final TongueCallback<AddCheckinItemsResponse> callback) {
        // The remote ID is resolved on dbExecutor before the request is built; see
        // runAddCheckinItems.
        dbExecutor.execute(() -> runAddCheckinItems(recordId, items, callback));
    }

    public void getFollowupsByRecordId(String recordId, final TongueCallback<List<TongueFollowupEntity>> callback) {
        dbExecutor.execute(() -> runGetFollowupsByRecordId(recordId, callback));
    }

    /**
     * Stores one chat message as PENDING with a fresh client message ID. mergeRemoteFollowups
     * later uses that ID to recognise the same message when it comes back from the server.
     */
    public void saveFollowup(String recordId, String role, String content) {
        dbExecutor.execute(() -> runSaveFollowup(recordId, role, content));
    }

    /**
     * Merges the server's list into Room and then answers from Room. The callback therefore gets
     * local rows, including unsynced ones, rather than the raw server list.
     */
    public void refreshHistoryFromServer(int days, int maxItems, final TongueCallback<List<TongueHistoryItem>> callback) {
        apiService.getTongueDiagnosisHistory(days, maxItems).enqueue(new Callback<ApiResponse<TongueDiagnosisHistoryResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<TongueDiagnosisHistoryResponse>> call, Response<ApiResponse<TongueDiagnosisHistoryResponse>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getData() != null
                        && response.body().getData().getList() != null) {
                    dbExecutor.execute(() -> {
                        // The merge and the read run in one task, so no other queued write can
                        // slip between them.
                        mergeRemoteHistoryToRoom(response.body().getData().getList());
                        List<TongueRecordEntity> entities = recordDao().getAll();
                        List<TongueHistoryItem> items = new ArrayList<>();
                        if (entities != null) {
                            for (TongueRecordEntity e : entities) {
                                items.add(entityToHistoryItem(e));
                            }
                        }
                        callback.onSuccess(items);
                    });
                } else {
                    // An unusable response or a transport failure falls back to the local history
                    // through onSuccess; this method never calls onFailure.
                    loadHistoryFromRoom(callback);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<TongueDiagnosisHistoryResponse>> call, Throwable t) {
                loadHistoryFromRoom(callback);
            }
        });
    }

    /**
     * Asks the backend knowledge endpoint first. A non-success response, an empty answer or a
     * transport failure all fall back to the AI repository, so onFailure is reached only if that
     * fallback fails too.
     */
    public void askKnowledge(String question, boolean useHealthProfile, DetailedHealthProfileResponse profile, String language, final TongueCallback<String> callback) {
        // The profile context is null unless useHealthProfile is true and a profile is given; the
        // language is turned into a full locale tag by normalizeLocale.
        TongueKnowledgeQaRequest request = new TongueKnowledgeQaRequest(
                question,
                useHealthProfile,
                buildProfileContext(useHealthProfile, profile),
                normalizeLocale(language));

        apiService.askTongueKnowledge(request).enqueue(new Callback<ApiResponse<TongueKnowledgeQaResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<TongueKnowledgeQaResponse>> call, Response<ApiResponse<TongueKnowledgeQaResponse>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getData() != null && !TextUtils.isEmpty(response.body().getData().getAnswer())) {
                    callback.onSuccess(response.body().getData().getAnswer());
                } else {
                    fallbackKnowledge(question, useHealthProfile, profile, language, callback);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<TongueKnowledgeQaResponse>> call, Throwable t) {
                fallbackKnowledge(question, useHealthProfile, profile, language, callback);
            }
        });
    }

    private void fallbackKnowledge(String question, boolean useHealthProfile, DetailedHealthProfileResponse profile, String language, TongueCallback<String> callback) {
        // The AI repository gets the raw language value, not the normalized tag used in the
        // backend request.
        doubaoAiRepository.askTongueKnowledge(question, useHealthProfile, profile, language, new DoubaoAiRepository.TongueFollowupCallback() {
            @Override
            public void onFailure(String message) {
                callback.onFailure(message);
            }

            @Override
            public void onSuccess(String answer) {
                callback.onSuccess(answer);
            }
        });
    }

    /**
     * Reads the old JSON list from shared preferences and inserts each entry as a PENDING record,
     * so migrated history is uploaded later by batchSync. An empty or missing value still sets the
     * flag. An exception anywhere, bad JSON included, skips the flag, so the migration is tried
     * again on a later call.
     */
    private void runMigrateFromSharedPrefs() {
        try {
            String json = SharedPrefsManager.getInstance().getString("tongue_history_json", "");
            if (!TextUtils.isEmpty(json)) {
                Type listType = new TypeToken<List<TongueHistoryItem>>() {}.getType();
                List<TongueHistoryItem> items = gson.fromJson(json, listType);
                if (items != null) {
                    for (TongueHistoryItem item : items) {
                        recordDao().insert(historyItemToEntity(item));
                    }
                }
            }
            SharedPrefsManager.getInstance().putBoolean("tongue_room_migrated", true);
        } catch (Exception ignored) {
        }
    }

    private void runSaveTongueRecord(TongueRecordEntity entity) {
        recordDao().insert(entity);
    }

    private void saveRecordToRoom(String recordId,
                                  String localImagePath,
                                  String imageUrl,
                                  String questionSummary,
                                  boolean useHealthProfile,
                                  TongueAnalysisResult result,
                                  String changeSummary) {
        // Only queues the insert. callTongueAi passes a null imageUrl, which is filled in once the
        // photo upload succeeds.
        dbExecutor.execute(() -> runSaveRecordToRoom(recordId, localImagePath, imageUrl, result, questionSummary, useHealthProfile, changeSummary));
    }

    private void runSaveRecordToRoom(String recordId,
                                     String localImagePath,
                                     String imageUrl,
                                     TongueAnalysisResult result,
                                     String questionSummary,
                                     boolean useHealthProfile,
                                     String changeSummary) {
        TongueRecordEntity entity = new TongueRecordEntity();
        entity.setRecordId(recordId);
        entity.setImagePath(localImagePath);
        entity.setImageUrl(imageUrl);
        entity.setResultJson(gson.toJson(result));
        entity.setQuestionSummary(questionSummary);
        entity.setConstitutionHint(result.getConstitutionHint());
        entity.setUseHealthProfile(useHealthProfile);
        entity.setChangeSummary(changeSummary);
        // Starts PENDING. It becomes SYNCED through markSynced after a successful create, or
        // SYNC_FAILED once the retry limit is reached.
        entity.setSyncStatus(SyncStatus.PENDING.name());
        // Both timestamps are taken when the queued task runs on the worker thread, not when the
        // history item was built.
        entity.setCreatedAt(System.currentTimeMillis());
        entity.setUpdatedAt(System.currentTimeMillis());
        recordDao().insert(entity);
    }

    private void runSaveFollowup(String recordId, String role, String content) {
        TongueFollowupEntity entity = new TongueFollowupEntity();
        entity.setRecordId(recordId);
        entity.setClientMessageId(UUID.randomUUID().toString());
        entity.setRole(role);
        entity.setContent(content);
        // This time is what runSyncFollowups later sends, in UTC, as the message's createdAt.
        entity.setTimestamp(System.currentTimeMillis());
        entity.setSyncStatus(SyncStatus.PENDING.name());
        followupDao().insert(entity);
    }

    private void runGetTongueHistory(TongueCallback<List<TongueHistoryItem>> callback) {
        List<TongueRecordEntity> entities = recordDao().getAll();
        List<TongueHistoryItem> items = new ArrayList<>();
        if (entities != null) {
            for (TongueRecordEntity e : entities) {
                items.add(entityToHistoryItem(e));
            }
        }
        callback.onSuccess(items);
    }

    private void runGetFollowupsByRecordId(String recordId, TongueCallback<List<TongueFollowupEntity>> callback) {
        List<TongueFollowupEntity> items = followupDao().getByRecordId(recordId);
        // A null DAO result becomes an empty list, so callers never receive null.
        callback.onSuccess(items != null ? items : new ArrayList<>());
    }

    /**
     * Does nothing until the record has a remote ID, because the follow-up endpoint is addressed
     * by that ID. Unsent messages wait as PENDING for a later call made after the record exists
     * remotely.
     */
    private void runSyncFollowups(String recordId) {
        try {
            TongueRecordEntity record = recordDao().getById(recordId);
            if (record == null || TextUtils.isEmpty(record.getRemoteId())) return;

            List<TongueFollowupEntity> pending = followupDao().getPendingSyncByRecordId(recordId);
            if (pending == null || pending.isEmpty()) return;

            TongueFollowupBatchRequest request = new TongueFollowupBatchRequest();
            List<TongueFollowupBatchRequest.MessagePayload> messages = new ArrayList<>();
            // Times are sent in UTC with a literal Z suffix, so the same instant formats the same
            // whatever the device zone. A fresh formatter per call avoids sharing a
            // SimpleDateFormat between threads.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            for (TongueFollowupEntity f : pending) {
                TongueFollowupBatchRequest.MessagePayload mp = new TongueFollowupBatchRequest.MessagePayload();
                mp.setClientMessageId(f.getClientMessageId());
                mp.setRole(f.getRole());
                mp.setContent(f.getContent());
                mp.setCreatedAt(sdf.format(new Date(f.getTimestamp())));
                messages.add(mp);
            }
            request.setMessages(messages);

            // execute() blocks the dbExecutor thread for the whole request, so queued Room work
            // waits until it returns.
            Response<ApiResponse<TongueFollowupSyncResponse>> response =
                    apiService.syncTongueFollowups(record.getRemoteId(), request).execute();

            // Status changes only on a reported success. A failed response or any exception leaves
            // the rows PENDING, with no retry scheduled here.
            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                followupDao().markAllSyncedByRecordId(recordId, SyncStatus.SYNCED.name());
            }
        } catch (Exception e) {
            // Sync failure is non-fatal
        }
    }

    /**
     * Runs at the end of runBatchSync, after records have gained remote IDs. Each syncFollowups
     * call only queues a task, so the actual pushes run after the batch task finishes. Records
     * without a remote ID or without pending messages are skipped.
     */
    private void syncAllPendingFollowups() {
        try {
            List<TongueRecordEntity> records = recordDao().getAll();
            if (records != null) {
                for (TongueRecordEntity record : records) {
                    if (!TextUtils.isEmpty(record.getRemoteId())) {
                        List<TongueFollowupEntity> pending = followupDao().getPendingSyncByRecordId(record.getRecordId());
                        if (pending != null && !pending.isEmpty()) {
                            syncFollowups(record.getRecordId());
                        }
                    }
                }
            }
        } catch (Exception ignored) {
        }
    }

    private void updateRoomFromRemote(TongueDiagnosisRecordResponse response, TongueRecordEntity entity) {
        // Queued rather than run inline because it is called from a Retrofit callback, off
        // dbExecutor.
        dbExecutor.execute(() -> runUpdateRoomFromRemote(entity, response));
    }

    /**
     * A null entity, meaning the detail came only from the server, leaves Room untouched. Fields
     * overwrite local ones only when the server sent a non-empty value, and an existing remote ID
     * is never replaced.
     */
    private void runUpdateRoomFromRemote(TongueRecordEntity entity, TongueDiagnosisRecordResponse response) {
        if (entity == null) return;

        if (response.getAnalysisResult() != null) {
            entity.setResultJson(gson.toJson(response.getAnalysisResult()));
        }
        if (!TextUtils.isEmpty(response.getChangeSummary())) {
            entity.setChangeSummary(response.getChangeSummary());
        }
        if (!TextUtils.isEmpty(response.getImageUrl())) {
            entity.setImageUrl(response.getImageUrl());
        }
        if (!TextUtils.isEmpty(response.getRecordId()) && TextUtils.isEmpty(entity.getRemoteId())) {
            entity.setRemoteId(response.getRecordId());
        }
        // Marked SYNCED whatever its earlier status, since the server has just returned this
        // record.
        entity.setSyncStatus(SyncStatus.SYNCED.name());
        entity.setUpdatedAt(System.currentTimeMillis());
        recordDao().update(entity);
    }

    private void loadHistoryFromRoom(TongueCallback<List<TongueHistoryItem>> callback) {
        dbExecutor.execute(() -> runLoadHistoryFromRoom(callback));
    }

    private void runLoadHistoryFromRoom(TongueCallback<List<TongueHistoryItem>> callback) {
        List<TongueRecordEntity> entities = recordDao().getAll();
        List<TongueHistoryItem> items = new ArrayList<>();
        if (entities != null) {
            for (TongueRecordEntity e : entities) {
                items.add(entityToHistoryItem(e));
            }
        }
        callback.onSuccess(items);
    }

    private void handleSyncFailure(String recordId) {
        dbExecutor.execute(() -> runHandleSyncFailure(recordId));
    }

    /**
     * Re-reads the record on dbExecutor, so the retry count used is the stored one rather than an
     * older copy.
     */
    private void runHandleSyncFailure(String recordId) {
        TongueRecordEntity entity = recordDao().getById(recordId);
        if (entity == null) return;

        handleSyncFailureEntity(entity);
    }

    private void loadLocalFollowups(String recordId, TongueCallback<List<TongueFollowupEntity>> callback) {
        dbExecutor.execute(() -> runLoadLocalFollowups(recordId, callback));
    }

    private void runLoadLocalFollowups(String recordId, TongueCallback<List<TongueFollowupEntity>> callback) {
        List<TongueFollowupEntity> items = followupDao().getByRecordId(recordId);
        callback.onSuccess(items != null ? items : new ArrayList<>());
    }

    /**
     * Uses the remote ID when one is known, and the local ID otherwise; records inserted from
     * server history have the same value for both. The callback runs on dbExecutor in every path.
     */
    private void runFetchFollowupHistory(String recordId, TongueCallback<List<TongueFollowupEntity>> callback) {
        TongueRecordEntity record = recordDao().getById(recordId);
        String remoteRecordId = record != null && !TextUtils.isEmpty(record.getRemoteId()) ? record.getRemoteId() : recordId;
        apiService.getTongueFollowupHistory(remoteRecordId).enqueue(new Callback<ApiResponse<TongueFollowupHistoryResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<TongueFollowupHistoryResponse>> call, Response<ApiResponse<TongueFollowupHistoryResponse>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getData() != null
                        && response.body().getData().getMessages() != null) {
                    dbExecutor.execute(() -> {
                        // Inserts only messages not already known locally, then returns the full
                        // local list for this local record ID.
                        mergeRemoteFollowups(recordId, response.body().getData().getMessages());
                        List<TongueFollowupEntity> items = followupDao().getByRecordId(recordId);
                        callback.onSuccess(items != null ? items : new ArrayList<>());
                    });
                } else {
                    loadLocalFollowups(recordId, callback);
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<TongueFollowupHistoryResponse>> call, Throwable t) {
                loadLocalFollowups(recordId, callback);
            }
        });
    }

    /**
     * A local record that has a result and was never synced has nothing newer on the server, so it
     * is returned without a network call. Otherwise the server copy is fetched and preferred, with
     * the local item as the fallback.
     */
    private void runGetRecordDetail(String recordId, TongueCallback<TongueHistoryItem> callback) {
        TongueRecordEntity localEntity = recordDao().getById(recordId);
        TongueHistoryItem localItem = localEntity != null ? entityToHistoryItem(localEntity) : null;
        if (localItem != null && localItem.getResult() != null && (localEntity.getRemoteId() == null || localEntity.getRemoteId().isEmpty())) {
            callback.onSuccess(localItem);
            return;
        }

        String remoteRecordId = localEntity != null && !TextUtils.isEmpty(localEntity.getRemoteId())
                ? localEntity.getRemoteId()
                : recordId;

        apiService.getTongueDiagnosisRecordDetail(remoteRecordId).enqueue(new Callback<ApiResponse<TongueDiagnosisRecordResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<TongueDiagnosisRecordResponse>> call, Response<ApiResponse<TongueDiagnosisRecordResponse>> response) {
                // Requires an analysis result in the data; a response without one is treated like
                // a failure and falls back to the local item.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getData() != null && response.body().getData().getAnalysisResult() != null) {
                    TongueDiagnosisRecordResponse remote = response.body().getData();
                    String imagePath = localItem != null ? localItem.getImagePath() : null;
                    TongueAnalysisResult fallback = localItem != null ? localItem.getResult() : null;
                    boolean profileEnhanced = localItem != null && localItem.isProfileEnhanced();
                    TongueHistoryItem mapped = mapRemoteRecord(remote, imagePath, fallback, profileEnhanced, localItem != null ? localItem.getQuestionSummary() : null);
                    // The local row is refreshed in the background while the mapped server item is
                    // returned at once; a null localEntity makes the refresh a no-op.
                    updateRoomFromRemote(remote, localEntity);
                    callback.onSuccess(mapped);
                } else if (localItem != null) {
                    callback.onSuccess(localItem);
                } else {
                    callback.onFailure("舌诊记录加载失败");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<TongueDiagnosisRecordResponse>> call, Throwable t) {
                if (localItem != null) {
                    callback.onSuccess(localItem);
                } else {
                    callback.onFailure(t.getMessage() != null ? t.getMessage() : "舌诊记录加载失败");
                }
            }
        });
    }

    /**
     * Tasks are attached to the remote record when one exists, and to the given ID otherwise. Each
     * task is sent as a daily item in the health category under the tongue source.
     */
    private void runAddCheckinItems(String recordId, List<TongueAnalysisResult.CheckinTaskItem> items, TongueCallback<AddCheckinItemsResponse> callback) {
        TongueRecordEntity record = recordDao().getById(recordId);
        String remoteId = record != null && !TextUtils.isEmpty(record.getRemoteId()) ? record.getRemoteId() : recordId;

        List<AddCheckinItemsRequest.CheckinItem> requestItems = new ArrayList<>();
        for (TongueAnalysisResult.CheckinTaskItem item : items) {
            AddCheckinItemsRequest.CheckinItem ci = new AddCheckinItemsRequest.CheckinItem(item.getTitle(), "daily", "health");
            ci.setDescription(item.getDescription());
            requestItems.add(ci);
        }
        AddCheckinItemsRequest request = new AddCheckinItemsRequest(remoteId, "tongue", requestItems);
        apiService.addCheckinItems(request).enqueue(new Callback<ApiResponse<AddCheckinItemsResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<AddCheckinItemsResponse>> call, Response<ApiResponse<AddCheckinItemsResponse>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess() && response.body().getData() != null) {
                    callback.onSuccess(response.body().getData());
                } else {
                    callback.onFailure("添加打卡任务失败");
                }
            }

            @Override
            public void onFailure(Call<ApiResponse<AddCheckinItemsResponse>> call, Throwable t) {
                callback.onFailure(t.getMessage() != null ? t.getMessage() : "添加打卡任务失败");
            }
        });
    }

    private void runHandleSyncFailureEntityAsync(TongueRecordEntity entity) {
        // Runs on syncScheduler after the backoff delay and only hands the retry back to
        // dbExecutor.
        dbExecutor.execute(() -> runRetrySync(entity));
    }

    /**
     * Re-reads the row first. If it was synced in the meantime, for instance by a batch, or
     * deleted, the retry stops here.
     */
    private void runRetrySync(TongueRecordEntity entity) {
        TongueRecordEntity current = recordDao().getById(entity.getRecordId());
        if (current != null && !SyncStatus.SYNCED.name().equals(current.getSyncStatus())) {
            uploadAndSyncRecord(current);
        }
    }

    /**
     * Increments the stored retry count, then computes the same new value from the passed entity's
     * count. Example: an entity loaded with count 3 makes attempt 4 and waits 300000 ms. One
     * loaded with count 9 makes attempt 10, reaches MAX_SYNC_RETRIES and is marked SYNC_FAILED
     * with nothing further scheduled.
     */
    private void handleSyncFailureEntity(TongueRecordEntity entity) {
        recordDao().incrementRetryCount(entity.getRecordId());
        int attempt = entity.getSyncRetryCount() + 1;
        if (attempt >= MAX_SYNC_RETRIES) {
            recordDao().updateSyncStatus(entity.getRecordId(), SyncStatus.SYNC_FAILED.name());
            return;
        }
        long delay = RETRY_DELAYS_MS[Math.min(attempt, RETRY_DELAYS_MS.length - 1)];
        syncScheduler.schedule(() -> runHandleSyncFailureEntityAsync(entity), delay, TimeUnit.MILLISECONDS);
    }

    /**
     * Sends every PENDING record under the retry limit in one request. Images without a URL are
     * uploaded one by one first, each blocking dbExecutor for up to 30 seconds. A record whose
     * upload fails is still sent, with a null image URL. A batch request that cannot be sent
     * counts one attempt for every record in it.
     */
    private void runBatchSync() {
        try {
            List<TongueRecordEntity> pending = recordDao().getPendingSyncRecords();
            if (pending == null || pending.isEmpty()) return;

            List<TongueDiagnosisCreateRequest> batchRecords = new ArrayList<>();
            List<TongueRecordEntity> syncedEntities = new ArrayList<>();

            for (TongueRecordEntity entity : pending) {
                // Skipped here, so a record that has used all its attempts is not resent by a
                // batch.
                if (entity.getSyncRetryCount() >= MAX_SYNC_RETRIES) continue;

                String imageUrl = entity.getImageUrl();
                // A stored URL is reused, so a record whose upload succeeded on an earlier pass is
                // not uploaded again.
                if (TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(entity.getImagePath())) {
                    imageUrl = uploadImageSync(entity.getImagePath());
                    if (!TextUtils.isEmpty(imageUrl)) {
                        entity.setImageUrl(imageUrl);
                        recordDao().update(entity);
                    }
                }

                // The stored JSON is parsed back so the server gets the structured result. A
                // malformed string throws and ends the whole pass through the outer catch.
                TongueAnalysisResult result = gson.fromJson(entity.getResultJson(), TongueAnalysisResult.class);

                // On this path the profile context is sent as null, and the locale is the app
                // language setting from preferences, passed without normalizeLocale.
                TongueDiagnosisCreateRequest req = new TongueDiagnosisCreateRequest(
                        imageUrl,
                        entity.getQuestionSummary(),
                        "client_llm",
                        "doubao",
                        "doubao-seed-2-0-lite-260215",
                        entity.isUseHealthProfile(),
                        null,
                        new TongueDiagnosisCreateRequest.ClientMeta("1.4.0", "android", TimeZone.getDefault().getID(),
                                SharedPrefsManager.getInstance().getLanguage()),
                        result);
                // The local ID travels as clientRecordId so each result in the response can be
                // matched back to its row.
                req.setClientRecordId(entity.getRecordId());
                batchRecords.add(req);
                syncedEntities.add(entity);
            }

            if (batchRecords.isEmpty()) return;

            TongueBatchSyncRequest batchRequest = new TongueBatchSyncRequest();
            batchRequest.setRecords(batchRecords);

            Response<ApiResponse<TongueBatchSyncResponse>> response;
            try {
                response = apiService.batchSyncTongueRecords(batchRequest).execute();
            } catch (Exception e) {
                // A transport failure counts one attempt for each record sent and schedules a
                // separate single-record retry for each.
                for (TongueRecordEntity entity : syncedEntities) {
                    handleSyncFailureEntity(entity);
                }
                return;
            }

            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()
                    && response.body().getData() != null) {
                List<TongueBatchSyncResponse.SyncResultItem> results = response.body().getData().getResults();
                if (results != null) {
                    // Results are keyed by client record ID; items without one are ignored.
                    java.util.Map<String, TongueBatchSyncResponse.SyncResultItem> resultMap = new java.util.HashMap<>();
                    for (TongueBatchSyncResponse.SyncResultItem item : results) {
                        if (item.getClientRecordId() != null) {
                            resultMap.put(item.getClientRecordId(), item);
                        }
                    }
                    for (TongueRecordEntity entity : syncedEntities) {
                        TongueBatchSyncResponse.SyncResultItem match = resultMap.get(entity.getRecordId());
                        // A record with no matching result keeps its status and retry count and
                        // goes into the next batch.
                        if (match != null) {
                            recordDao().markSynced(entity.getRecordId(), match.getRecordId(),
                                    SyncStatus.SYNCED.name(), System.currentTimeMillis());
                        }
                    }
                }
                // Runs even when results is null, pushing the pending follow-ups of every record
                // that now has a remote ID.
                syncAllPendingFollowups();
            } else {
                for (TongueRecordEntity entity : syncedEntities) {
                    handleSyncFailureEntity(entity);
                }
            }
        } catch (Exception e) {
            // Batch sync failure is non-fatal
        }
    }

    /**
     * Single-record retry used by the backoff path. It builds the same request as one item of
     * runBatchSync but calls the create endpoint and blocks on it. Any failure, a parse error or
     * exception included, counts one more attempt and may schedule the next retry.
     */
    private void uploadAndSyncRecord(TongueRecordEntity entity) {
        try {
            String imageUrl = entity.getImageUrl();
            if (TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(entity.getImagePath())) {
                imageUrl = uploadImageSync(entity.getImagePath());
                if (!TextUtils.isEmpty(imageUrl)) {
                    entity.setImageUrl(imageUrl);
                    recordDao().update(entity);
                }
            }

            TongueAnalysisResult result = gson.fromJson(entity.getResultJson(), TongueAnalysisResult.class);

            TongueDiagnosisCreateRequest req = new TongueDiagnosisCreateRequest(
                    imageUrl,
                    entity.getQuestionSummary(),
                    "client_llm",
                    "doubao",
                    "doubao-seed-2-0-lite-260215",
                    entity.isUseHealthProfile(),
                    null,
                    new TongueDiagnosisCreateRequest.ClientMeta("1.4.0", "android", TimeZone.getDefault().getID(),
                            SharedPrefsManager.getInstance().getLanguage()),
                    result);
            req.setClientRecordId(entity.getRecordId());

            Response<ApiResponse<TongueDiagnosisRecordResponse>> response =
                    apiService.createTongueDiagnosisRecord(req).execute();

            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()
                    && response.body().getData() != null) {
                String remoteId = response.body().getData().getRecordId();
                // Stores the server's record ID as remoteId, which lets runSyncFollowups send this
                // record's messages from then on.
                recordDao().markSynced(entity.getRecordId(), remoteId, SyncStatus.SYNCED.name(), System.currentTimeMillis());
            } else {
                handleSyncFailureEntity(entity);
            }
        } catch (Exception e) {
            handleSyncFailureEntity(entity);
        }
    }

    // Blocks the calling thread until the upload callback fires or 30 seconds pass.
    private String uploadImageSync(String imagePath) {
        try {
            // Re-encodes the stored file as JPEG at quality 88; a file that cannot be decoded
            // returns null without an upload.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            if (bitmap == null) return null;

            java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 88, baos);
            byte[] bytes = baos.toByteArray();
            // Pixel memory is freed as soon as the bytes exist, before the possibly long wait.
            bitmap.recycle();

            final CountDownLatch uploaded = new CountDownLatch(1);
            // A one-element array lets the anonymous callback hand the URL back. countDown
            // happens-before the return from await, so the waiting thread sees the write.
            final String[] resultUrl = {null};
            fileRepository.uploadHealthPhoto(bytes, "jpg", new FileRepository.UploadCallback() {
                @Override
                public void onSuccess(String remoteUrl) {
                    resultUrl[0] = remoteUrl;
                    uploaded.countDown();
                }

                @Override
                public void onError(int code, String message) {
                    uploaded.countDown();
                }

                @Override
                public void onFailure(String message) {
                    uploaded.countDown();
                }
            });

            // The result of await is ignored. On timeout, whatever is in resultUrl is returned,
            // which is null unless the callback has already run.
            uploaded.await(30, TimeUnit.SECONDS);

            return resultUrl[0];
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Photo bytes come from the original data URI rather than the saved file. Each failure step
     * calls handleSyncFailure, which counts an attempt and schedules uploadAndSyncRecord; that
     * retry reads the image from the local path instead.
     */
    private void syncRecordToBackend(String localRecordId,
                                     String photoDataUri,
                                     String questionSummary,
                                     boolean useHealthProfile,
                                     DetailedHealthProfileResponse profile,
                                     String language,
                                     TongueAnalysisResult result) {
        byte[] bytes = decodeDataUriBytes(photoDataUri);
        // Undecodable or empty data goes straight to the retry path without an upload attempt.
        if (bytes == null || bytes.length == 0) {
            handleSyncFailure(localRecordId);
            return;
        }
        fileRepository.uploadHealthPhoto(bytes, "jpg", new FileRepository.UploadCallback() {
            @Override
            public void onError(int code, String message) {
                handleSyncFailure(localRecordId);
            }

            @Override
            public void onFailure(String message) {
                handleSyncFailure(localRecordId);
            }

            @Override
            public void onSuccess(String imageUrl) {
                // The URL is stored first, on dbExecutor, so a later retry can skip the upload
                // even if the create call fails.
                dbExecutor.execute(() -> {
                    TongueRecordEntity record = recordDao().getById(localRecordId);
                    if (record != null) {
                        record.setImageUrl(imageUrl);
                        recordDao().update(record);
                    }
                });
                // Unlike the retry and batch paths, this request carries the profile context and
                // the normalized analysis language.
                TongueDiagnosisCreateRequest.ProfileContext context = buildProfileContext(useHealthProfile, profile);
                TongueDiagnosisCreateRequest.ClientMeta meta = new TongueDiagnosisCreateRequest.ClientMeta("1.4.0", "android",
                        TimeZone.getDefault().getID(), normalizeLocale(language));
                TongueDiagnosisCreateRequest request = new TongueDiagnosisCreateRequest(imageUrl, questionSummary, "client_llm", "doubao",
                        "doubao-seed-2-0-lite-260215", useHealthProfile, context, meta, result);
                request.setClientRecordId(localRecordId);
                apiService.createTongueDiagnosisRecord(request).enqueue(new Callback<ApiResponse<TongueDiagnosisRecordResponse>>() {
                    @Override
                    public void onFailure(Call<ApiResponse<TongueDiagnosisRecordResponse>> call, Throwable t) {
                        handleSyncFailure(localRecordId);
                    }

                    @Override
                    public void onResponse(Call<ApiResponse<TongueDiagnosisRecordResponse>> call, Response<ApiResponse<TongueDiagnosisRecordResponse>> response) {
                        if (response.isSuccessful() && response.body() != null && response.body().isSuccess()
                                && response.body().getData() != null) {
                            String remoteId = response.body().getData().getRecordId();
                            // Because syncFollowups is called from inside this task, its own task
                            // is queued behind it and runs only after the remote ID is stored.
                            dbExecutor.execute(() -> {
                                recordDao().markSynced(localRecordId, remoteId, SyncStatus.SYNCED.name(), System.currentTimeMillis());
                                syncFollowups(localRecordId);
                            });
                        } else {
                            handleSyncFailure(localRecordId);
                        }
                    }
                });
            }
        });
    }

    /**
     * Takes the text after the first comma, so a value like data:image/jpeg;base64,<payload>
     * yields just the payload; a string with no comma is treated as bare Base64. An empty payload
     * returns null.
     */
    private byte[] decodeDataUriBytes(String dataUri) {
        if (TextUtils.isEmpty(dataUri)) {
            return null;
        }
        try {
            int commaIndex = dataUri.indexOf(',');
            String payload = commaIndex >= 0 ? dataUri.substring(commaIndex + 1) : dataUri;
            if (TextUtils.isEmpty(payload)) {
                return null;
            }
            return Base64.decode(payload, Base64.NO_WRAP);
        } catch (Exception e) {
            // If the first decode throws, the same payload is decoded again with DEFAULT flags; a
            // second failure returns null.
            try {
                int commaIndex = dataUri.indexOf(',');
                String payload = commaIndex >= 0 ? dataUri.substring(commaIndex + 1) : dataUri;
                if (TextUtils.isEmpty(payload)) {
                    return null;
                }
                return Base64.decode(payload, Base64.DEFAULT);
            } catch (Exception ignored) {
                return null;
            }
        }
    }

    /**
     * Null unless the profile is both requested and present. A missing health summary leaves its
     * four fields null, while the age and compliance fields are still sent.
     */
    private TongueDiagnosisCreateRequest.ProfileContext buildProfileContext(boolean useHealthProfile, DetailedHealthProfileResponse profile) {
        if (!useHealthProfile || profile == null) {
            return null;
        }
        DetailedHealthProfileResponse.HealthSummary summary = profile.getHealthSummary();
        return new TongueDiagnosisCreateRequest.ProfileContext(
                profile.getActualAge(),
                profile.getBiologicalAge(),
                profile.getAntiAgingComplianceRate(),
                summary != null ? summary.getHealthScore() : null,
                summary != null ? summary.getHealthLevelName() : null,
                summary != null ? summary.getRiskAlerts() : null,
                summary != null ? summary.getHealthSuggestions() : null);
    }

    /**
     * createdAt is formatted to minute precision in the device's default locale. The recheck date
     * is derived from that string, seven days later.
     */
    private TongueHistoryItem buildHistoryItem(String recordId,
                                               String imagePath,
                                               String questionSummary,
                                               boolean useHealthProfile,
                                               TongueAnalysisResult result) {
        TongueHistoryItem item = new TongueHistoryItem();
        item.setRecordId(recordId);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
        item.setCreatedAt(now);
        item.setImagePath(imagePath);
        item.setQuestionSummary(questionSummary);
        item.setProfileEnhanced(useHealthProfile);
        item.setResult(result);
        item.setChangeSummary(buildChangeSummary(getLatestHistoryItem(), item));
        item.setRecheckDate(buildRecheckDate(now));
        return item;
    }

    private TongueHistoryItem getLatestHistoryItem() {
        // Runs the DAO on the calling thread, not on dbExecutor.
        TongueRecordEntity latest = recordDao().getLatest();
        return latest != null ? entityToHistoryItem(latest) : null;
    }

    /**
     * A corrupt result JSON leaves the item's result null instead of failing the whole history
     * load.
     */
    private TongueHistoryItem entityToHistoryItem(TongueRecordEntity entity) {
        TongueHistoryItem item = new TongueHistoryItem();
        item.setRecordId(entity.getRecordId());
        item.setImagePath(entity.getImagePath());
        item.setProfileEnhanced(entity.isUseHealthProfile());
        item.setQuestionSummary(entity.getQuestionSummary());
        item.setChangeSummary(entity.getChangeSummary());
        item.setCreatedAt(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(entity.getCreatedAt())));
        item.setRecheckDate(buildRecheckDate(item.getCreatedAt()));
        if (entity.getResultJson() != null) {
            try {
                item.setResult(gson.fromJson(entity.getResultJson(), TongueAnalysisResult.class));
            } catch (Exception ignored) {
            }
        }
        return item;
    }

    /**
     * Used only by the migration. A missing ID gets a random UUID. A createdAt string that does
     * not parse as yyyy-MM-dd HH:mm falls back to the current time. Entities start PENDING with no
     * image URL, so the batch pass uploads their photos from imagePath.
     */
    private TongueRecordEntity historyItemToEntity(TongueHistoryItem item) {
        TongueRecordEntity entity = new TongueRecordEntity();
        entity.setRecordId(item.getRecordId() != null ? item.getRecordId() : UUID.randomUUID().toString());
        entity.setImagePath(item.getImagePath());
        entity.setQuestionSummary(item.getQuestionSummary());
        entity.setChangeSummary(item.getChangeSummary());
        entity.setResultJson(item.getResult() != null ? gson.toJson(item.getResult()) : null);
        entity.setConstitutionHint(item.getResult() != null ? item.getResult().getConstitutionHint() : null);
        entity.setUseHealthProfile(item.isProfileEnhanced());
        entity.setSyncStatus(SyncStatus.PENDING.name());
        long createdAt = System.currentTimeMillis();
        if (item.getCreatedAt() != null) {
            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(item.getCreatedAt());
                if (date != null) {
                    createdAt = date.getTime();
                }
            } catch (Exception ignored) {
            }
        }
        entity.setCreatedAt(createdAt);
        entity.setUpdatedAt(createdAt);
        return entity;
    }

    /**
     * Server values win where present. The local image path is preferred over the server URL, and
     * profileEnhanced is true if either side says so. An empty remote createdAt becomes now, and
     * an empty change summary becomes the no-significant-change message.
     */
    private TongueHistoryItem mapRemoteRecord(TongueDiagnosisRecordResponse remote,
                                              String localImagePath,
                                              TongueAnalysisResult fallbackResult,
                                              boolean profileEnhanced,
                                              String fallbackQuestionSummary) {
        TongueHistoryItem item = new TongueHistoryItem();
        item.setRecordId(TextUtils.isEmpty(remote.getRecordId()) ? UUID.randomUUID().toString() : remote.getRecordId());
        item.setCreatedAt(TextUtils.isEmpty(remote.getCreatedAt())
                ? new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date())
                : normalizeCreatedAt(remote.getCreatedAt()));
        item.setImagePath(TextUtils.isEmpty(localImagePath) ? remote.getImageUrl() : localImagePath);
        item.setQuestionSummary(!TextUtils.isEmpty(remote.getQuestionSummary()) ? remote.getQuestionSummary() : fallbackQuestionSummary);
        item.setChangeSummary(TextUtils.isEmpty(remote.getChangeSummary())
                ? "较上次整体表现变化不大，建议继续按方案执行并按时复查。"
                : remote.getChangeSummary());
        item.setRecheckDate(TextUtils.isEmpty(remote.getRecheckDate())
                ? buildRecheckDate(item.getCreatedAt())
                : remote.getRecheckDate());
        item.setProfileEnhanced(remote.isProfileEnhanced() || profileEnhanced);
        item.setResult(remote.getAnalysisResult() != null ? remote.getAnalysisResult() : fallbackResult);
        return item;
    }

    /**
     * Collects the client message IDs already stored for the record, then skips any server message
     * whose client ID or server message ID is among them. New messages are stored as SYNCED under
     * the client ID, or the server message ID when no client ID came back, so a later merge
     * recognises them too.
     */
    private void mergeRemoteFollowups(String recordId, List<TongueFollowupHistoryResponse.FollowupMessage> messages) {
        List<TongueFollowupEntity> existing = followupDao().getByRecordId(recordId);
        HashSet<String> knownIds = new HashSet<>();
        if (existing != null) {
            for (TongueFollowupEntity entity : existing) {
                if (entity.getClientMessageId() != null) {
                    knownIds.add(entity.getClientMessageId());
                }
            }
        }
        for (TongueFollowupHistoryResponse.FollowupMessage message : messages) {
            if ((message.getClientMessageId() != null && knownIds.contains(message.getClientMessageId()))
                    || (message.getMessageId() != null && knownIds.contains(message.getMessageId()))) {
                continue;
            }
            TongueFollowupEntity entity = new TongueFollowupEntity();
            entity.setRecordId(recordId);
            entity.setClientMessageId(message.getClientMessageId() != null ? message.getClientMessageId() : message.getMessageId());
            entity.setRole(message.getRole());
            entity.setContent(message.getContent());
            entity.setTimestamp(parseTimestamp(message.getCreatedAt()));
            entity.setSyncStatus(SyncStatus.SYNCED.name());
            followupDao().insert(entity);
        }
    }

    /**
     * Skips entries without an ID or a result. A server record is matched first as a local ID,
     * then as a remote ID; a match gets the server result plus any non-empty summary and image
     * URL, and becomes SYNCED. Unmatched records are inserted with the server ID as both local and
     * remote ID, so later getById lookups by that ID succeed.
     */
    private void mergeRemoteHistoryToRoom(List<TongueDiagnosisRecordResponse> records) {
        if (records == null || records.isEmpty()) return;

        for (TongueDiagnosisRecordResponse remote : records) {
            if (remote == null || TextUtils.isEmpty(remote.getRecordId()) || remote.getAnalysisResult() == null) {
                continue;
            }
            TongueRecordEntity existing = recordDao().getById(remote.getRecordId());
            if (existing == null) {
                existing = recordDao().getByRemoteId(remote.getRecordId());
            }
            if (existing != null) {
                existing.setResultJson(gson.toJson(remote.getAnalysisResult()));
                if (!TextUtils.isEmpty(remote.getChangeSummary())) {
                    existing.setChangeSummary(remote.getChangeSummary());
                }
                if (!TextUtils.isEmpty(remote.getImageUrl())) {
                    existing.setImageUrl(remote.getImageUrl());
                }
                existing.setSyncStatus(SyncStatus.SYNCED.name());
                existing.setUpdatedAt(System.currentTimeMillis());
                recordDao().update(existing);
                continue;
            }
            TongueRecordEntity entity = new TongueRecordEntity();
            entity.setRecordId(remote.getRecordId());
            entity.setRemoteId(remote.getRecordId());
            entity.setImageUrl(remote.getImageUrl());
            entity.setQuestionSummary(remote.getQuestionSummary());
            entity.setResultJson(gson.toJson(remote.getAnalysisResult()));
            entity.setConstitutionHint(remote.getAnalysisResult().getConstitutionHint());
            entity.setUseHealthProfile(remote.isProfileEnhanced());
            entity.setChangeSummary(remote.getChangeSummary());
            entity.setSyncStatus(SyncStatus.SYNCED.name());
            // A missing or unparseable server time becomes the insert time.
            long createdAt = parseTimestamp(remote.getCreatedAt());
            entity.setCreatedAt(createdAt);
            entity.setUpdatedAt(createdAt);
            recordDao().insert(entity);
        }
    }

    /**
     * Compares the new result with the last stored one in priority order. A changed, non-empty
     * constitution hint wins; next comes a changed, non-empty tongue color; otherwise the
     * no-significant-change message. Example: hints A and A with colors pale and red give the
     * color message, while hints A and B give the hint message whatever the colors. With no
     * previous record or result, it returns the first-record message suggesting a recheck in seven
     * days.
     */
    private String buildChangeSummary(TongueHistoryItem previous, TongueHistoryItem current) {
        if (previous == null || previous.getResult() == null || current.getResult() == null) {
            return "首次记录，建议在 7 天后复查观察变化。";
        }
        String previousHint = valueOrEmpty(previous.getResult().getConstitutionHint());
        String currentHint = valueOrEmpty(current.getResult().getConstitutionHint());
        if (!previousHint.equals(currentHint) && !currentHint.isEmpty()) {
            return "较上次体质倾向由「" + previousHint + "」调整为「" + currentHint + "」。";
        }
        String previousColor = previous.getResult().getTongueFeatures() != null
                ? valueOrEmpty(previous.getResult().getTongueFeatures().getTongueColor())
                : "";
        String currentColor = current.getResult().getTongueFeatures() != null
                ? valueOrEmpty(current.getResult().getTongueFeatures().getTongueColor())
                : "";
        if (!previousColor.equals(currentColor) && !currentColor.isEmpty()) {
            return "较上次舌色由「" + previousColor + "」变化为「" + currentColor + "」。";
        }
        return "较上次整体表现变化不大，建议继续按方案执行并按时复查。";
    }

    /**
     * Adds seven calendar days to a yyyy-MM-dd HH:mm string and drops the time; Calendar rolls
     * over month and year ends. If the string does not parse, the seven days are added to the
     * current time instead.
     */
    private String buildRecheckDate(String sourceDate) {
        SimpleDateFormat source = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        SimpleDateFormat target = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            Date date = source.parse(sourceDate);
            if (date != null) {
                calendar.setTime(date);
            }
        } catch (ParseException ignored) {
        }
        calendar.add(Calendar.DAY_OF_MONTH, 7);
        return target.format(calendar.getTime());
    }

    /**
     * Cuts a server timestamp to its first 16 characters, the length of yyyy-MM-dd HH:mm; shorter
     * values pass through unchanged.
     */
    private String normalizeCreatedAt(String createdAt) {
        if (TextUtils.isEmpty(createdAt)) {
            return createdAt;
        }
        return createdAt.length() >= 16 ? createdAt.substring(0, 16) : createdAt;
    }

    /**
     * Maps short codes to full tags, ignoring case: empty or zh gives zh-CN, en gives en-US, ja
     * gives ja-JP, kk gives kk-KZ, ug gives ug-CN. Anything else, such as fr or an already full
     * tag, passes through unchanged.
     */
    private String normalizeLocale(String language) {
        if (TextUtils.isEmpty(language) || "zh".equalsIgnoreCase(language)) {
            return "zh-CN";
        }
        if ("en".equalsIgnoreCase(language)) {
            return "en-US";
        }
        if ("ja".equalsIgnoreCase(language)) {
            return "ja-JP";
        }
        if ("kk".equalsIgnoreCase(language)) {
            return "kk-KZ";
        }
        return "ug".equalsIgnoreCase(language) ? "ug-CN" : language;
    }

    /**
     * Parses the first 16 characters as yyyy-MM-dd HH:mm in the default zone. Empty or unparseable
     * input returns the current time rather than failing; a value using a T separator, for
     * example, throws and gets now.
     */
    private long parseTimestamp(String value) {
        if (TextUtils.isEmpty(value)) {
            return System.currentTimeMillis();
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                    .parse(value.length() >= 16 ? value.substring(0, 16) : value);
            return date != null ? date.getTime() : System.currentTimeMillis();
        } catch (Exception e) {
            return System.currentTimeMillis();
        }
    }

    private String formatNow() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /**
     * Trimming makes hints that differ only in surrounding spaces compare equal in
     * buildChangeSummary.
     */
    private String valueOrEmpty(String value) {
        return value == null ? "" : value.trim();
    }

    /**
     * Resolved on every call through the database singleton and the application instance, so no
     * DAO reference is held in a field.
     */
    private TongueRecordDao recordDao() {
        return AppDatabase.getInstance(ObvaToApp.getInstance()).tongueRecordDao();
    }

    private TongueFollowupDao followupDao() {
        return AppDatabase.getInstance(ObvaToApp.getInstance()).tongueFollowupDao();
    }
}
