/*
 * Keeps palm analysis records and their follow-up chat messages in Room, pushes them to the
 * backend, and migrates an older JSON history held in shared preferences. A successful AI analysis
 * gets a random UUID record id and is inserted as PENDING through the single-thread dbExecutor.
 * Its upload is queued on that same executor, so the insert always runs first. Sync decodes the
 * local image, uploads it as JPEG for a URL, posts a create request, and on success stores the
 * server id and pushes pending follow-ups. Failures bump a retry count and are rescheduled through
 * syncScheduler until MAX_SYNC_RETRIES, while remote history is merged back without overwriting
 * local rows.
 */
package com.obvato.timelandapp.data.repository;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvato.timelandapp.ObvaToApp;
import com.obvato.timelandapp.data.local.AppDatabase;
import com.obvato.timelandapp.data.local.dao.PalmFollowupDao;
import com.obvato.timelandapp.data.local.dao.PalmRecordDao;
import com.obvato.timelandapp.data.local.entity.PalmFollowupEntity;
import com.obvato.timelandapp.data.local.entity.PalmRecordEntity;
import com.obvato.timelandapp.data.model.palm.PalmAnalysisResult;
import com.obvato.timelandapp.data.model.palm.PalmHistoryItem;
import com.obvato.timelandapp.data.model.report.SyncStatus;
import com.obvato.timelandapp.data.remote.ApiResponse;
import com.obvato.timelandapp.data.remote.ApiService;
import com.obvato.timelandapp.data.remote.RetrofitClient;
import com.obvato.timelandapp.data.remote.request.PalmBatchSyncRequest;
import com.obvato.timelandapp.data.remote.request.PalmFollowupBatchRequest;
import com.obvato.timelandapp.data.remote.request.PalmRecordCreateRequest;
import com.obvato.timelandapp.data.remote.response.DetailedHealthProfileResponse;
import com.obvato.timelandapp.data.remote.response.palm.PalmBatchSyncResponse;
import com.obvato.timelandapp.data.remote.response.palm.PalmDiagnosisHistoryResponse;
import com.obvato.timelandapp.data.remote.response.palm.PalmDiagnosisRecordResponse;
import com.obvato.timelandapp.data.remote.response.palm.PalmFollowupHistoryResponse;
import com.obvato.timelandapp.data.remote.response.palm.PalmFollowupSyncResponse;
import com.obvato.timelandapp.data.remote.response.palm.PalmRecordCreateResponse;
import com.obvato.timelandapp.util.PalmScanManager;
import com.obvato.timelandapp.util.SharedPrefsManager;
import imaging.ImageCodec;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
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
 * 手诊数据仓库 — 以 Room 为唯一真源，SharedPreferences 仅兼容迁移。
 */
public class PalmDiagnosisRepository {

    /**
     * Read without a lock in getInstance, so volatile is what makes the fully built repository
     * visible to other threads under double-checked locking.
     */
    private static volatile PalmDiagnosisRepository instance;

    private final Gson gson;
    private final PalmAiRepository aiRepository;
    private final FileRepository fileRepository;
    private final ApiService apiService;
    /**
     * One thread runs every Room task and every sync task in order. Sync tasks make blocking
     * Retrofit calls and wait up to 30 seconds for uploads, so reads queued behind them wait too.
     */
    private final ExecutorService dbExecutor;

    /**
     * Once a record's syncRetryCount reaches this value, every sync path skips it, and
     * handleSyncFailure marks it SYNC_FAILED instead of scheduling again.
     */
    private static final int MAX_SYNC_RETRIES = 10;
    /**
     * Indexed by the retry count after the failure, capped at the last entry, so index 0 is never
     * used: count 1 waits 15000 ms, 2 waits 45000, 3 waits 120000, and 4 through 9 wait 300000.
     */
    private static final long[] RETRY_DELAYS_MS = {5000, 15000, 45000, 120000, 300000};
    /**
     * Only holds retry delays; the task it fires hands the real work back to dbExecutor, so Room
     * access stays on one thread.
     */
    private final ScheduledExecutorService syncScheduler;

    /**
     * Both executors are created once per process, and nothing in this class shuts them down.
     */
    private PalmDiagnosisRepository() {
        this.gson = new Gson();
        this.aiRepository = PalmAiRepository.getInstance();
        this.fileRepository = FileRepository.getInstance();
        this.apiService = RetrofitClient.getInstance().getApiService();
        this.dbExecutor = Executors.newSingleThreadExecutor();
        this.syncScheduler = Executors.newSingleThreadScheduledExecutor();
    }

    /**
     * The first check avoids taking the lock after creation; the second, inside the lock, keeps
     * two racing threads from each building an instance.
     */
    public static PalmDiagnosisRepository getInstance() {
        if (instance == null) {
            synchronized (PalmDiagnosisRepository.class) {
                if (instance == null) {
                    instance = new PalmDiagnosisRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Looks the DAO up through the AppDatabase singleton on every call rather than caching it, so
     * the application instance must exist before any repository method touches Room.
     */
    private PalmRecordDao recordDao() {
        return AppDatabase.getInstance(ObvaToApp.getInstance()).palmRecordDao();
    }

    private PalmFollowupDao followupDao() {
        return AppDatabase.getInstance(ObvaToApp.getInstance()).palmFollowupDao();
    }

    /**
     * The thread a callback runs on depends on the path: Room-backed methods answer on dbExecutor,
     * while analysis results arrive on whatever thread PalmAiRepository uses.
     */
    public interface PalmCallback<T> {
        void onSuccess(T data);
        void onFailure(String message);
    }

    // ========== 核心业务 ==========

    public void analyzePalm(Context context, String base64, String imagePath,
                            String imageUrl, String handSide, boolean useHealthProfile,
                            PalmCallback<PalmAnalysisResult> callback) {
        // An empty image fails at once on the caller's thread, before any AI request is made.
        if (TextUtils.isEmpty(base64)) {
            callback.onFailure("手掌图片不能为空");
            return;
        }

        // Only the stored language is passed; the profile and health context arguments go as null,
        // which leaves what the analysis uses to PalmAiRepository.
        String language = SharedPrefsManager.getInstance().getLanguage();

        aiRepository.generatePalmAnalysis(base64, useHealthProfile, null, null, language, new PalmAiRepository.PalmAnalysisCallback() {
            @Override
            public void onSuccess(PalmAnalysisResult result) {
                result.setHandSide(handSide);
                // The record id is made on the client and handed to PalmScanManager as the pending
                // record, so other code can find this analysis before the backend has assigned its
                // own id.
                String recordId = UUID.randomUUID().toString();
                PalmScanManager.getInstance().setPendingRecordId(recordId);
                // The insert is only queued here and the caller is told first. Because
                // syncRecordToBackend queues behind it on the same single thread, the sync task
                // always finds the row.
                saveRecordToRoom(recordId, imagePath, imageUrl, handSide, useHealthProfile, result);
                callback.onSuccess(result);
                syncRecordToBackend(recordId);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * Older entry point that returns a PalmHistoryItem. It stores the hand side as "left", saves
     * no image URL, and does not register a pending record id with PalmScanManager.
     */
    @Deprecated
    public void analyzePalm(String base64, String imagePath, String imageUrl,
                            boolean useHealthProfile, DetailedHealthProfileResponse profile,
                            String userHealthContext, String language,
                            PalmCallback<PalmHistoryItem> callback) {
        if (TextUtils.isEmpty(base64)) {
            callback.onFailure("手掌图片不能为空");
            return;
        }

        aiRepository.generatePalmAnalysis(base64, useHealthProfile, profile, userHealthContext, language, new PalmAiRepository.PalmAnalysisCallback() {
            @Override
            public void onSuccess(PalmAnalysisResult result) {
                String recordId = UUID.randomUUID().toString();
                saveRecordToRoom(recordId, imagePath, null, "left", useHealthProfile, result);

                PalmHistoryItem item = new PalmHistoryItem();
                item.setRecordId(recordId);
                item.setImagePath(imagePath);
                item.setProfileEnhanced(useHealthProfile);
                item.setResult(result);
                // Formatted in local time with the same "yyyy-MM-dd HH:mm" pattern that
                // historyItemToEntity parses, so an item built here can be turned back into an
                // entity.
                item.setCreatedAt(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date()));
                callback.onSuccess(item);

                syncRecordToBackend(recordId);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * Pass-through to the AI repository that stores nothing; saving the question and answer is
     * left to saveChatMessage.
     */
    @Deprecated
    public void askFollowup(String palmAnalysisText, String followupQuestion,
                            PalmAnalysisResult palmResult, boolean useHealthProfile,
                            DetailedHealthProfileResponse profile, String userHealthContext,
                            PalmCallback<String> callback) {
        aiRepository.askPalmFollowup(followupQuestion, palmResult, useHealthProfile, profile, userHealthContext, new PalmAiRepository.PalmFollowupCallback() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onFailure(String error) {
                callback.onFailure(error);
            }
        });
    }

    /**
     * Reads the legacy JSON list synchronously on the caller's thread. A missing string, a null
     * parse or any parse exception all give an empty list, and a successful parse is copied into a
     * new ArrayList.
     */
    @Deprecated
    public List<PalmHistoryItem> getPalmHistory() {
        String json = SharedPrefsManager.getInstance().getString("palm_history_json", "");
        if (TextUtils.isEmpty(json)) return new ArrayList<>();

        try {
            Type type = new TypeToken<List<PalmHistoryItem>>() { }.getType();
            List<PalmHistoryItem> list = gson.fromJson(json, type);
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Looks in Room first on the caller's thread and falls back to scanning the legacy list, so
     * records not yet migrated can still be found.
     */
    @Deprecated
    public PalmHistoryItem getRecordById(String recordId) {
        PalmRecordEntity entity = recordDao().getById(recordId);
        if (entity != null) {
            return entityToHistoryItem(entity);
        }
        List<PalmHistoryItem> list = getPalmHistory();
        for (PalmHistoryItem item : list) {
            if (recordId.equals(item.getRecordId())) {
                return item;
            }
        }
        return null;
    }

    /**
     * An empty id fails on the caller's thread; otherwise the lookup and both callbacks run on
     * dbExecutor.
     */
    @Deprecated
    public void getRecordDetail(String recordId, PalmCallback<PalmHistoryItem> callback) {
        if (TextUtils.isEmpty(recordId)) {
            callback.onFailure("手诊记录不存在");
            return;
        }
        dbExecutor.execute(() -> {
            PalmRecordEntity entity = recordDao().getById(recordId);
            if (entity != null) {
                PalmHistoryItem item = entityToHistoryItem(entity);
                callback.onSuccess(item);
            } else {
                callback.onFailure("手诊记录加载失败");
            }
        });
    }

    // ========== Room CRUD ==========

    public PalmRecordEntity getRecordEntityById(String recordId) {
        // Synchronous Room read on the calling thread; the sync task calls it from dbExecutor.
        return recordDao().getById(recordId);
    }

    /**
     * A null page from the DAO is turned into an empty list, so callers never receive null.
     */
    public void getHistory(int limit, int offset, PalmCallback<List<PalmRecordEntity>> callback) {
        dbExecutor.execute(() -> {
            List<PalmRecordEntity> list = recordDao().getAllPaged(limit, offset);
            callback.onSuccess(list == null ? new ArrayList<>() : list);
        });
    }

    public void getHistoryByHand(String handSide, int limit, PalmCallback<List<PalmRecordEntity>> callback) {
        dbExecutor.execute(() -> invokeGetHistoryByHand(handSide, limit, callback));
    }

    public void getChatHistory(String recordId, PalmCallback<List<PalmFollowupEntity>> callback) {
        dbExecutor.execute(() -> invokeGetChatHistory(recordId, callback));
    }

    /**
     * Fire-and-forget: the message is stored as PENDING under a fresh client message id and
     * reaches the server only when syncFollowups runs for a record that already has a remote id.
     */
    public void saveChatMessage(String recordId, String role, String content) {
        dbExecutor.execute(() -> invokeSaveChatMessage(recordId, role, content));
    }

    /**
     * Removes local rows and then asks the server to delete; see invokeDeletePalmRecord for the
     * order.
     */
    public void deletePalmRecord(String recordId, PalmCallback<Boolean> callback) {
        dbExecutor.execute(() -> invokeDeletePalmRecord(recordId, callback));
    }

    /**
     * The flag is checked on the caller's thread but written by the queued task, including when
     * there was nothing to migrate, so later calls return here without queuing work.
     */
    public void migrateFromSharedPrefsIfNeeded() {
        if (SharedPrefsManager.getInstance().getBoolean("palm_room_migrated", false)) {
            return;
        }
        dbExecutor.execute(() -> invokeMigrateFromSharedPrefs());
    }

    // ========== 云端业务 ==========

    public void syncRecordToBackend(String recordId) {
        // Does nothing for records already SYNCED or at the retry cap; otherwise uploads the image
        // if needed and creates the remote record.
        dbExecutor.execute(() -> invokeSyncRecordToBackend(recordId));
    }

    public void syncFollowups(String recordId) {
        dbExecutor.execute(() -> invokeSyncFollowups(recordId));
    }

    public void pullRemoteFollowups(String recordId) {
        dbExecutor.execute(() -> invokePullRemoteFollowups(recordId));
    }

    /**
     * Sends one create request per pending record, whereas batchSync sends them all in a single
     * batch request.
     */
    public void syncAllPendingRecords() {
        dbExecutor.execute(() -> invokeSyncAllPendingRecords());
    }

    public void batchSync() {
        dbExecutor.execute(() -> invokeBatchSync());
    }

    /**
     * Asks for page 1 with up to 100 records. On a good answer the records are merged into Room
     * and all local rows are returned; any other answer or a network failure returns the local
     * rows unchanged.
     */
    public void refreshHistoryFromRemote(PalmCallback<List<PalmRecordEntity>> callback) {
        apiService.getPalmRecordHistory(1, 100, null).enqueue(new Callback<ApiResponse<PalmDiagnosisHistoryResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<PalmDiagnosisHistoryResponse>> call,
                                   Response<ApiResponse<PalmDiagnosisHistoryResponse>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()
                        && response.body().getData() != null && response.body().getData().getRecords() != null) {
                    dbExecutor.execute(() -> {
                        // Merging is moved onto dbExecutor because it writes Room and makes a
                        // blocking detail request for each record it touches.
                        mergeRemoteHistoryToRoom(response.body().getData().getRecords());
                        if (callback != null) {
                            List<PalmRecordEntity> all = recordDao().getAll();
                            callback.onSuccess(all == null ? new ArrayList<>() : all);
                        }
                    });
                    return;
                }
                returnLocalHistory(callback);
            }

            @Override
            public void onFailure(Call<ApiResponse<PalmDiagnosisHistoryResponse>> call, Throwable t) {
                returnLocalHistory(callback);
            }
        });
    }

    // ========== DAO 读写（后台线程）==========

    private void invokeDeletePalmRecord(String recordId, PalmCallback<Boolean> callback) {
        // Local rows go first: follow-ups, then the record. The remote delete is attempted only
        // when a remote id exists, and its outcome is not checked, so success is reported once the
        // local rows are gone.
        PalmRecordEntity entity = recordDao().getById(recordId);
        if (entity == null) {
            if (callback != null) callback.onFailure("记录不存在");
            return;
        }
        // Follow-ups are removed by record id before their record, so no message row is left
        // without one.
        followupDao().deleteByRecordId(recordId);
        recordDao().deleteById(recordId);
        if (!TextUtils.isEmpty(entity.getRemoteId())) {
            try {
                apiService.deletePalmRecord(entity.getRemoteId()).execute();
            } catch (Exception ignored) {}
        }
        if (callback != null) callback.onSuccess(true);
    }

    private void invokeGetChatHistory(String recordId, PalmCallback<List<PalmFollowupEntity>> callback) {
        List<PalmFollowupEntity> list = followupDao().getByRecordId(recordId);
        callback.onSuccess(list == null ? new ArrayList<>() : list);
    }

    /**
     * Collects every pending record under the cap, makes sure each has an uploaded image URL, and
     * sends them in one request. Results are matched back to local rows by client record id.
     */
    private void invokeBatchSync() {
        try {
            List<PalmRecordEntity> pending = recordDao().getPendingSyncRecords();
            if (pending == null || pending.isEmpty()) return;

            List<PalmRecordCreateRequest> records = new ArrayList<>();
            List<PalmRecordEntity> validEntities = new ArrayList<>();
            for (PalmRecordEntity entity : pending) {
                if (entity.getSyncRetryCount() >= MAX_SYNC_RETRIES) continue;
                String imageUrl = entity.getImageUrl();
                // A URL uploaded here is written to the row at once, so a later retry reuses it
                // instead of uploading again, even if the batch call fails.
                if (TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(entity.getImagePath())) {
                    imageUrl = uploadImageSync(entity.getImagePath());
                    if (!TextUtils.isEmpty(imageUrl)) {
                        entity.setImageUrl(imageUrl);
                        recordDao().update(entity);
                    }
                }
                // A null request, from no image URL or a stored result that parsed to null, counts
                // as a failure for that record alone and keeps it out of the batch.
                PalmRecordCreateRequest request = buildCreateRequest(entity, imageUrl);
                if (request != null) {
                    records.add(request);
                    validEntities.add(entity);
                } else {
                    handleSyncFailure(entity);
                }
            }

            if (records.isEmpty()) return;

            PalmBatchSyncRequest batchRequest = new PalmBatchSyncRequest();
            batchRequest.setRecords(records);

            Response<ApiResponse<PalmBatchSyncResponse>> batchResp;
            try {
                // A transport exception counts as one failure for every record in the batch, so
                // each gets its own retry count bump and delay.
                batchResp = apiService.batchSyncPalmRecords(batchRequest).execute();
            } catch (Exception e) {
                for (PalmRecordEntity entity : validEntities) {
                    handleSyncFailure(entity);
                }
                return;
            }
            if (batchResp.isSuccessful() && batchResp.body() != null
                    && batchResp.body().isSuccess()
                    && batchResp.body().getData() != null) {
                List<PalmBatchSyncResponse.SyncResultItem> results = batchResp.body().getData().getResults();
                if (results != null) {
                    // Results without a client record id cannot be matched and are dropped. A sent
                    // record missing from the results stays PENDING, with no retry count added.
                    Map<String, PalmBatchSyncResponse.SyncResultItem> resultMap = new HashMap<>();
                    for (PalmBatchSyncResponse.SyncResultItem r : results) {
                        if (r.getClientRecordId() != null) {
                            resultMap.put(r.getClientRecordId(), r);
                        }
                    }
                    for (PalmRecordEntity entity : validEntities) {
                        PalmBatchSyncResponse.SyncResultItem resultItem = resultMap.get(entity.getRecordId());
                        if (resultItem != null) {
                            recordDao().markSynced(entity.getRecordId(), resultItem.getRecordId(),
                                    SyncStatus.SYNCED.name(), System.currentTimeMillis());
                        }
                    }
                }
                // After any successful batch answer, pending follow-ups are pushed for every
                // record that now has a remote id, not only for this batch.
                syncAllPendingFollowups();
            } else {
                for (PalmRecordEntity entity : validEntities) {
                    handleSyncFailure(entity);
                }
            }
        } catch (Exception ignored) {}
    }

    /**
     * Each legacy item is inserted with hand side "left". The migrated flag is written only when
     * the loop finishes without an exception, so a failed run is retried on the next call.
     */
    private void invokeMigrateFromSharedPrefs() {
        try {
            String json = SharedPrefsManager.getInstance().getString("palm_history_json", "");
            if (!TextUtils.isEmpty(json)) {
                Type type = new TypeToken<List<PalmHistoryItem>>() { }.getType();
                List<PalmHistoryItem> list = gson.fromJson(json, type);
                if (list != null) {
                    for (PalmHistoryItem item : list) {
                        PalmRecordEntity entity = historyItemToEntity(item, "left");
                        recordDao().insert(entity);
                    }
                }
            }
            SharedPrefsManager.getInstance().putBoolean("palm_room_migrated", true);
        } catch (Exception ignored) {}
    }

    /**
     * Each record is uploaded in turn on this thread, so one slow image upload delays the next
     * record by up to the 30-second wait.
     */
    private void invokeSyncAllPendingRecords() {
        try {
            List<PalmRecordEntity> pending = recordDao().getPendingSyncRecords();
            if (pending == null || pending.isEmpty()) return;
            for (PalmRecordEntity entity : pending) {
                if (entity.getSyncRetryCount() >= MAX_SYNC_RETRIES) continue;
                uploadAndSyncRecord(entity);
            }
        } catch (Exception ignored) {}
    }

    /**
     * Builds the row that every sync path reads later: the whole analysis as Gson JSON, status
     * PENDING, and created and updated times both set to now.
     */
    private void invokeSaveRecordToRoomTask(String recordId, String imagePath, String imageUrl,
                                             String handSide, PalmAnalysisResult result, boolean useHealthProfile) {
        PalmRecordEntity entity = new PalmRecordEntity();
        entity.setRecordId(recordId);
        entity.setHandSide(handSide);
        entity.setImagePath(imagePath);
        entity.setImageUrl(imageUrl);
        entity.setResultJson(gson.toJson(result));
        entity.setSyncStatus(SyncStatus.PENDING.name());
        entity.setUseHealthProfile(useHealthProfile);
        entity.setCreatedAt(System.currentTimeMillis());
        entity.setUpdatedAt(System.currentTimeMillis());
        recordDao().insert(entity);
    }

    /**
     * Re-reads the row when the task runs, so a record that became SYNCED in the meantime is not
     * sent twice.
     */
    private void invokeSyncRecordToBackend(String recordId) {
        try {
            PalmRecordEntity entity = getRecordEntityById(recordId);
            if (entity == null || SyncStatus.SYNCED.name().equals(entity.getSyncStatus())) return;
            if (entity.getSyncRetryCount() >= MAX_SYNC_RETRIES) return;
            uploadAndSyncRecord(entity);
        } catch (Exception ignored) {}
    }

    /**
     * Each message gets its own UUID client message id, which the server echoes and
     * invokePullRemoteFollowups uses to spot duplicates.
     */
    private void invokeSaveChatMessage(String recordId, String role, String content) {
        PalmFollowupEntity entity = new PalmFollowupEntity();
        entity.setRecordId(recordId);
        entity.setClientMessageId(UUID.randomUUID().toString());
        entity.setRole(role);
        entity.setContent(content);
        entity.setTimestamp(System.currentTimeMillis());
        entity.setSyncStatus(SyncStatus.PENDING.name());
        followupDao().insert(entity);
    }

    /**
     * Only records with a remote id can be pulled. Server messages become SYNCED local rows unless
     * a row with the same client message id already exists.
     */
    private void invokePullRemoteFollowups(String recordId) {
        try {
            PalmRecordEntity entity = recordDao().getById(recordId);
            if (entity == null || TextUtils.isEmpty(entity.getRemoteId())) return;
            Response<ApiResponse<PalmFollowupHistoryResponse>> resp =
                    apiService.getPalmFollowupHistory(entity.getRemoteId()).execute();
            if (!resp.isSuccessful() || resp.body() == null || !resp.body().isSuccess()
                    || resp.body().getData() == null || resp.body().getData().getMessages() == null) return;

            for (PalmFollowupHistoryResponse.FollowupMessage msg : resp.body().getData().getMessages()) {
                if (msg == null) continue;
                String clientMsgId = msg.getClientMessageId();
                // Messages the server holds without a client id fall back to the server's message
                // id; one with neither is skipped.
                if (TextUtils.isEmpty(clientMsgId)) {
                    clientMsgId = msg.getMessageId();
                }
                if (TextUtils.isEmpty(clientMsgId)) continue;

                // Re-read for every message, so a message inserted earlier in this same loop
                // counts as existing; a client id sent twice is stored once.
                List<PalmFollowupEntity> existing = followupDao().getByRecordId(recordId);
                boolean duplicate = false;
                if (existing != null) {
                    for (PalmFollowupEntity e : existing) {
                        if (clientMsgId.equals(e.getClientMessageId())) {
                            duplicate = true;
                            break;
                        }
                    }
                }
                if (duplicate) continue;

                PalmFollowupEntity followupEntity = new PalmFollowupEntity();
                followupEntity.setRecordId(recordId);
                followupEntity.setClientMessageId(clientMsgId);
                followupEntity.setRole(msg.getRole());
                followupEntity.setContent(msg.getContent());
                followupEntity.setSyncStatus(SyncStatus.SYNCED.name());
                // Falls back to now unless createdAt matches UTC with a literal Z and no
                // fractional seconds; other forms, such as ones with milliseconds, fail the parse
                // and keep the fallback.
                long ts = System.currentTimeMillis();
                if (!TextUtils.isEmpty(msg.getCreatedAt())) {
                    try {
                        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
                        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Date parsed = iso.parse(msg.getCreatedAt());
                        if (parsed != null) ts = parsed.getTime();
                    } catch (Exception ignored) {}
                }
                followupEntity.setTimestamp(ts);
                followupDao().insert(followupEntity);
            }
        } catch (Exception ignored) {}
    }

    /**
     * Sends every pending follow-up of one record in a single request; the whole set succeeds or
     * stays PENDING together, with no retry count or scheduled retry.
     */
    private void invokeSyncFollowups(String recordId) {
        try {
            PalmRecordEntity entity = recordDao().getById(recordId);
            if (entity == null || TextUtils.isEmpty(entity.getRemoteId())) return;

            List<PalmFollowupEntity> pendingFollowups = followupDao().getPendingSyncByRecordId(recordId);
            if (pendingFollowups == null || pendingFollowups.isEmpty()) return;

            PalmFollowupBatchRequest batchRequest = new PalmFollowupBatchRequest();
            List<PalmFollowupBatchRequest.MessagePayload> messages = new ArrayList<>();
            // Timestamps are written in the same UTC pattern that invokePullRemoteFollowups
            // parses.
            SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            isoFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            for (PalmFollowupEntity f : pendingFollowups) {
                PalmFollowupBatchRequest.MessagePayload payload = new PalmFollowupBatchRequest.MessagePayload();
                payload.setClientMessageId(f.getClientMessageId());
                payload.setRole(f.getRole());
                payload.setContent(f.getContent());
                payload.setCreatedAt(isoFormat.format(new Date(f.getTimestamp())));
                messages.add(payload);
            }
            batchRequest.setMessages(messages);

            Response<ApiResponse<PalmFollowupSyncResponse>> syncResp =
                    apiService.syncPalmFollowups(entity.getRemoteId(), batchRequest).execute();
            if (syncResp.isSuccessful() && syncResp.body() != null && syncResp.body().isSuccess()) {
                // Marks by record id rather than by the messages sent.
                followupDao().markAllSyncedByRecordId(recordId, SyncStatus.SYNCED.name());
            }
        } catch (Exception ignored) {}
    }

    private void invokeGetHistoryByHand(String handSide, int limit, PalmCallback<List<PalmRecordEntity>> callback) {
        List<PalmRecordEntity> list = recordDao().getRecentByHandSide(handSide, limit);
        callback.onSuccess(list == null ? new ArrayList<>() : list);
    }

    /**
     * A null callback means nobody is waiting, so the Room read is skipped entirely.
     */
    private void returnLocalHistory(PalmCallback<List<PalmRecordEntity>> callback) {
        if (callback == null) return;
        dbExecutor.execute(() -> {
            List<PalmRecordEntity> list = recordDao().getAll();
            callback.onSuccess(list == null ? new ArrayList<>() : list);
        });
    }

    /**
     * Queues the insert so it is ordered before any sync task queued afterwards for the same
     * record.
     */
    private void saveRecordToRoom(String recordId, String imagePath, String imageUrl,
                                   String handSide, boolean useHealthProfile, PalmAnalysisResult result) {
        dbExecutor.execute(() -> invokeSaveRecordToRoomTask(recordId, imagePath, imageUrl, handSide, result, useHealthProfile));
    }

    /**
     * For each server record, finds the local row by the client record id first, then by remote
     * id. Local rows keep their content; only a missing remote id is filled in. New records are
     * inserted as SYNCED.
     */
    private void mergeRemoteHistoryToRoom(List<PalmDiagnosisHistoryResponse.RecordItem> records) {
        if (records == null || records.isEmpty()) return;
        for (PalmDiagnosisHistoryResponse.RecordItem item : records) {
            // Items without a server record id cannot be matched or stored, so they are skipped.
            if (item == null || TextUtils.isEmpty(item.getRecordId())) continue;
            String clientRecordId = item.getClientRecordId();
            PalmRecordEntity existing = null;
            if (!TextUtils.isEmpty(clientRecordId)) {
                existing = recordDao().getById(clientRecordId);
            }
            if (existing == null) {
                existing = recordDao().getByRemoteId(item.getRecordId());
            }
            if (existing != null) {
                // 本地已有该记录，仅补全远端 id
                if (TextUtils.isEmpty(existing.getRemoteId())) {
                    existing.setRemoteId(item.getRecordId());
                    existing.setSyncStatus(SyncStatus.SYNCED.name());
                    existing.setLastSyncedAt(System.currentTimeMillis());
                    recordDao().update(existing);
                }
                // Existing local records never take remote content. Only a missing remote id is
                // filled in, and the server's account of the change while the record has none.
                if (existing.getChangeSummary() == null) {
                    keepChangeSummary(existing.getRecordId(), item.getRecordId());
                }
                continue;
            }
            // No local match, so this record came from another install or was removed here; it is
            // recreated from the server's fields.
            PalmRecordEntity entity = new PalmRecordEntity();
            if (TextUtils.isEmpty(clientRecordId)) {
                // A server record without a client id uses the server id as its local id too, so a
                // later merge finds it by either lookup.
                clientRecordId = item.getRecordId();
            }
            entity.setRecordId(clientRecordId);
            entity.setRemoteId(item.getRecordId());
            entity.setHandSide(item.getHandSide() != null ? item.getHandSide() : "left");
            entity.setImageUrl(item.getImageUrl());
            entity.setUseHealthProfile(item.isProfileEnhanced());
            entity.setSyncStatus(SyncStatus.SYNCED.name());
            entity.setLastSyncedAt(System.currentTimeMillis());
            // The stored result holds only the analysis text and constitution hint; the other
            // result fields stay at their defaults for records rebuilt here.
            PalmAnalysisResult result = new PalmAnalysisResult();
            result.setPalmAnalysis(item.getPalmAnalysis());
            result.setConstitutionHint(item.getConstitutionHint());
            entity.setResultJson(gson.toJson(result));
            long ts = System.currentTimeMillis();
            if (!TextUtils.isEmpty(item.getCreatedAt())) {
                try {
                    // The XXX offset pattern accepts both "Z" and offsets such as "+08:00" but not
                    // fractional seconds; a failed parse leaves created and updated at now.
                    Date d = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).parse(item.getCreatedAt());
                    if (d != null) ts = d.getTime();
                } catch (Exception ignored) {}
            }
            entity.setCreatedAt(ts);
            entity.setUpdatedAt(ts);
            recordDao().insert(entity);
            // Each newly inserted record costs one blocking detail request on this thread to fetch
            // its change summary.
            keepChangeSummary(entity.getRecordId(), item.getRecordId());
        }
    }

    private PalmRecordCreateRequest buildCreateRequest(PalmRecordEntity entity, String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) return null;
        // A null JSON string parses to null and yields no request; malformed JSON throws up to the
        // caller's catch, which counts it as a sync failure.
        PalmAnalysisResult result = gson.fromJson(entity.getResultJson(), PalmAnalysisResult.class);
        if (result == null) return null;
        // Normalizing changes only this parsed copy; the JSON stored in Room keeps the original
        // status.
        normalizeImageQualityStatus(result);
        PalmRecordCreateRequest request = new PalmRecordCreateRequest();
        request.setClientRecordId(entity.getRecordId());
        request.setHandSide(entity.getHandSide());
        request.setImageUrl(imageUrl);
        request.setAnalysisResult(result);
        PalmRecordCreateRequest.ClientMeta meta = new PalmRecordCreateRequest.ClientMeta();
        // Client metadata is fixed in code except the device model from Build and the locale from
        // preferences.
        meta.setAppVersion("1.4.0");
        meta.setDeviceModel(Build.MODEL);
        meta.setLocale(SharedPrefsManager.getInstance().getLanguage());
        meta.setAiProvider("doubao");
        meta.setAiModel("doubao-seed-2-0-lite-260215");
        request.setClientMeta(meta);
        return request;
    }

    /**
     * Adds a retry to the row, then works out the new count from the in-memory entity. Below the
     * cap it schedules another attempt; at the cap it marks the row SYNC_FAILED. Example: a row at
     * count 0 fails, becomes 1 and is retried after 15000 ms.
     */
    private void handleSyncFailure(PalmRecordEntity entity) {
        recordDao().incrementRetryCount(entity.getRecordId());
        int newRetryCount = entity.getSyncRetryCount() + 1;
        if (newRetryCount < MAX_SYNC_RETRIES) {
            long delay = RETRY_DELAYS_MS[Math.min(newRetryCount, RETRY_DELAYS_MS.length - 1)];
            // 延迟后回到 DB 线程，重新读取记录，未同步才再次上传
            syncScheduler.schedule(() -> dbExecutor.execute(() -> {
                // Re-read after the delay, so a record synced or deleted meanwhile is left alone.
                PalmRecordEntity latest = recordDao().getById(entity.getRecordId());
                if (latest != null && !SyncStatus.SYNCED.name().equals(latest.getSyncStatus())) {
                    uploadAndSyncRecord(latest);
                }
            }), delay, TimeUnit.MILLISECONDS);
        } else {
            recordDao().updateSyncStatus(entity.getRecordId(), SyncStatus.SYNC_FAILED.name());
        }
    }

    /**
     * Forces the status into one of "valid", "invalid" or "limited". " Valid " becomes "valid"
     * after trim and lowercase, and "invaild" is mapped to "invalid". Anything else, null
     * included, is derived from hasValidPalmImage, so null with false gives "invalid".
     */
    private void normalizeImageQualityStatus(PalmAnalysisResult result) {
        PalmAnalysisResult.ImageQuality imageQuality = result.getImageQuality();
        if (imageQuality == null) {
            imageQuality = new PalmAnalysisResult.ImageQuality();
            result.setImageQuality(imageQuality);
        }
        String status = imageQuality.getStatus();
        if (!TextUtils.isEmpty(status)) {
            status = status.trim().toLowerCase(Locale.US);
            if ("invaild".equals(status)) status = "invalid";
        }
        if ("valid".equals(status) || "invalid".equals(status) || "limited".equals(status)) {
            imageQuality.setStatus(status);
            return;
        }
        imageQuality.setStatus(result.isHasValidPalmImage() ? "valid" : "invalid");
    }

    // ========== 兼容迁移 ==========

    private PalmHistoryItem entityToHistoryItem(PalmRecordEntity entity) {
        // The date is formatted in local time. Malformed stored JSON leaves the item without a
        // result rather than failing the whole lookup.
        PalmHistoryItem item = new PalmHistoryItem();
        item.setRecordId(entity.getRecordId());
        item.setImagePath(entity.getImagePath());
        item.setImageUrl(entity.getImageUrl());
        item.setProfileEnhanced(entity.isUseHealthProfile());
        item.setChangeSummary(entity.getChangeSummary());
        item.setCreatedAt(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                .format(new Date(entity.getCreatedAt())));
        if (entity.getResultJson() != null) {
            try {
                PalmAnalysisResult result = gson.fromJson(entity.getResultJson(), PalmAnalysisResult.class);
                item.setResult(result);
            } catch (Exception ignored) {}
        }
        return item;
    }

    /**
     * Items that already carry an image URL are marked SYNCED but get no remote id, so follow-up
     * sync skips them until a remote merge matches them and fills one in.
     */
    private PalmRecordEntity historyItemToEntity(PalmHistoryItem item, String handSide) {
        PalmRecordEntity entity = new PalmRecordEntity();
        // Legacy items without an id get a new UUID, so they still have a primary key.
        entity.setRecordId(item.getRecordId() != null ? item.getRecordId() : UUID.randomUUID().toString());
        entity.setHandSide(handSide);
        entity.setImagePath(item.getImagePath());
        entity.setImageUrl(item.getImageUrl());
        entity.setResultJson(item.getResult() != null ? gson.toJson(item.getResult()) : null);
        entity.setSyncStatus(item.getImageUrl() != null ? SyncStatus.SYNCED.name() : SyncStatus.PENDING.name());
        entity.setUseHealthProfile(item.isProfileEnhanced());
        entity.setChangeSummary(item.getChangeSummary());
        long ts = System.currentTimeMillis();
        if (item.getCreatedAt() != null) {
            try {
                // Parses with the same local-time pattern the legacy items were written with; a
                // failed parse keeps now.
                Date d = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).parse(item.getCreatedAt());
                if (d != null) ts = d.getTime();
            } catch (Exception ignored) {}
        }
        entity.setCreatedAt(ts);
        entity.setUpdatedAt(ts);
        return entity;
    }

    // ========== 内部实现 ==========

    private void syncAllPendingFollowups() {
        // Already on dbExecutor, so each syncFollowups call is only queued and runs after the
        // current task finishes, one record at a time.
        try {
            List<PalmRecordEntity> syncedRecords = recordDao().getSyncedRecords();
            if (syncedRecords == null) return;
            for (PalmRecordEntity entity : syncedRecords) {
                if (TextUtils.isEmpty(entity.getRemoteId())) continue;
                List<PalmFollowupEntity> pending = followupDao().getPendingSyncByRecordId(entity.getRecordId());
                if (pending != null && !pending.isEmpty()) {
                    syncFollowups(entity.getRecordId());
                }
            }
        } catch (Exception ignored) {}
    }

    /**
     * Upload and create for one record, run on dbExecutor. Every failure path, including a thrown
     * exception, goes through handleSyncFailure, so each attempt either marks the row synced or
     * counts one retry.
     */
    private void uploadAndSyncRecord(PalmRecordEntity entity) {
        try {
            String imageUrl = entity.getImageUrl();
            if (TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(entity.getImagePath())) {
                android.graphics.Bitmap bitmap = ImageCodec.decodeBitmap(entity.getImagePath());
                if (bitmap != null) {
                    java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();
                    // JPEG at quality 88. The bitmap is recycled once its bytes are copied out,
                    // since only the byte array is uploaded.
                    bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 88, baos);
                    byte[] bytes = baos.toByteArray();
                    bitmap.recycle();

                    final CountDownLatch uploaded = new CountDownLatch(1);
                    // The one-element array lets the anonymous callback hand back its URL. The
                    // latch is counted down on success, error and failure alike, so the wait ends
                    // as soon as any answer comes.
                    final String[] resultUrl = {null};
                    fileRepository.uploadHealthPhoto(bytes, "jpg", new FileRepository.UploadCallback() {
                        @Override
                        public void onSuccess(String url) {
                            resultUrl[0] = url;
                            uploaded.countDown();
                        }

                        @Override
                        public void onError(int code, String message) {
                            uploaded.countDown();
                        }

                        @Override
                        public void onFailure(String error) {
                            uploaded.countDown();
                        }
                    });
                    // 阻塞等待上传回调，最多 30 秒
                    uploaded.await(30, TimeUnit.SECONDS);
                    // After a 30-second timeout the URL is still null, which falls into the
                    // failure path below; a URL delivered later is not used.
                    imageUrl = resultUrl[0];
                    if (!TextUtils.isEmpty(imageUrl)) {
                        entity.setImageUrl(imageUrl);
                        recordDao().update(entity);
                    }
                }
            }

            // Also reached when there is no local image path at all, so such a record uses up its
            // retries and ends as SYNC_FAILED.
            if (TextUtils.isEmpty(imageUrl)) {
                handleSyncFailure(entity);
                return;
            }

            PalmRecordCreateRequest request = buildCreateRequest(entity, imageUrl);
            if (request == null) {
                handleSyncFailure(entity);
                return;
            }

            Response<ApiResponse<PalmRecordCreateResponse>> resp =
                    apiService.createPalmRecord(request).execute();
            if (resp.isSuccessful() && resp.body() != null && resp.body().isSuccess()
                    && resp.body().getData() != null) {
                String remoteId = resp.body().getData().getRecordId();
                // Stores the server id and SYNCED status together, and then queues the record's
                // pending follow-ups, which need that remote id.
                recordDao().markSynced(entity.getRecordId(), remoteId, SyncStatus.SYNCED.name(), System.currentTimeMillis());
                syncFollowups(entity.getRecordId());
            } else {
                handleSyncFailure(entity);
            }
        } catch (Exception e) {
            handleSyncFailure(entity);
        }
    }

    /**
     * Keeps the server's account of how a record differs from the one before (its record detail's
     * changeSummary), which the history's rows and its compare show. Runs on dbExecutor; a failed
     * read leaves the record without one, to be read at the next merge. An answer without one is
     * kept as "" (the compare takes it as none), so that record is not read again.
     */
    private void keepChangeSummary(String recordId, String remoteId) {
        try {
            Response<ApiResponse<PalmDiagnosisRecordResponse>> resp = apiService.getPalmRecordDetail(remoteId).execute();
            // The row is read after the network call so the update applies to its current state; a
            // record deleted meanwhile is skipped.
            PalmRecordEntity entity = recordDao().getById(recordId);
            if (resp.isSuccessful() && resp.body() != null && resp.body().isSuccess()
                    && resp.body().getData() != null && entity != null) {
                String change = resp.body().getData().getChangeSummary();
                entity.setChangeSummary(change == null ? "" : change);
                recordDao().update(entity);
            }
        } catch (Exception ignored) {}
    }

    /**
     * Same decode, compress and upload steps as in uploadAndSyncRecord, but an interrupted wait
     * restores the interrupt flag. A decode failure, upload error or timeout all return null.
     */
    private String uploadImageSync(String imagePath) {
        Bitmap bitmap = ImageCodec.decodeBitmap(imagePath);
        if (bitmap == null) return null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 88, baos);
        byte[] bytes = baos.toByteArray();
        bitmap.recycle();

        final CountDownLatch uploaded = new CountDownLatch(1);
        final String[] resultUrl = {null};
        fileRepository.uploadHealthPhoto(bytes, "jpg", new FileRepository.UploadCallback() {
            @Override
            public void onSuccess(String url) {
                resultUrl[0] = url;
                uploaded.countDown();
            }

            @Override
            public void onError(int code, String message) {
                uploaded.countDown();
            }

            @Override
            public void onFailure(String error) {
                uploaded.countDown();
            }
        });
        // 阻塞等待上传回调，最多 30 秒
        try {
            uploaded.await(30, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return resultUrl[0];
    }
}
