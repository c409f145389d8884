/*
 * Keeps medicine scan results, follow-up chats, reminders and dose logs on the device and pushes
 * them to the backend. A valid scan moves from the AI analysis into a JSON history list in
 * SharedPreferences, then into a PENDING Room row, then through a photo upload to a create-record
 * request that marks the row SYNCED or schedules a backoff retry. Room access and the blocking
 * sync requests are queued on one single-thread executor, so tasks run in submission order and
 * never overlap; a separate scheduler only delays retries and then hands them back to that
 * executor. init must attach the database first, since most Room-backed methods skip their work or
 * return empty results while it is null.
 */
package com.obvato.timelandapp.data.repository;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvato.timelandapp.data.local.AppDatabase;
import com.obvato.timelandapp.data.local.dao.MedicineDoseLogDao;
import com.obvato.timelandapp.data.local.dao.MedicineFollowupDao;
import com.obvato.timelandapp.data.local.dao.MedicineRecordDao;
import com.obvato.timelandapp.data.local.dao.MedicineReminderDao;
import com.obvato.timelandapp.data.local.entity.MedicineDoseLogEntity;
import com.obvato.timelandapp.data.local.entity.MedicineFollowupEntity;
import com.obvato.timelandapp.data.local.entity.MedicineRecordEntity;
import com.obvato.timelandapp.data.local.entity.MedicineReminderEntity;
import com.obvato.timelandapp.data.model.medicine.MedicineAnalysisResult;
import com.obvato.timelandapp.data.model.medicine.MedicineHistoryItem;
import com.obvato.timelandapp.data.model.medicine.MedicineReminderConfig;
import com.obvato.timelandapp.data.model.medicine.PopulationInfo;
import com.obvato.timelandapp.data.model.medicine.SymptomContext;
import com.obvato.timelandapp.data.model.report.ChatMessage;
import com.obvato.timelandapp.data.model.report.SyncStatus;
import com.obvato.timelandapp.data.remote.ApiResponse;
import com.obvato.timelandapp.data.remote.ApiService;
import com.obvato.timelandapp.data.remote.RetrofitClient;
import com.obvato.timelandapp.data.remote.request.MedicineBatchSyncRequest;
import com.obvato.timelandapp.data.remote.request.MedicineDoseLogSyncRequest;
import com.obvato.timelandapp.data.remote.request.MedicineFollowupBatchRequest;
import com.obvato.timelandapp.data.remote.request.MedicineReminderBatchSyncRequest;
import com.obvato.timelandapp.data.remote.request.MedicineReminderRequest;
import com.obvato.timelandapp.data.remote.request.MedicineScanCreateRequest;
import com.obvato.timelandapp.data.remote.response.DetailedHealthProfileResponse;
import com.obvato.timelandapp.data.remote.response.medicine.MedicineBatchSyncResponse;
import com.obvato.timelandapp.data.remote.response.medicine.MedicineDoseLogSyncResponse;
import com.obvato.timelandapp.data.remote.response.medicine.MedicineFollowupHistoryResponse;
import com.obvato.timelandapp.data.remote.response.medicine.MedicineFollowupSyncResponse;
import com.obvato.timelandapp.data.remote.response.medicine.MedicineReminderBatchSyncResponse;
import com.obvato.timelandapp.data.remote.response.medicine.MedicineReminderResponse;
import com.obvato.timelandapp.data.remote.response.medicine.MedicineScanCreateResponse;
import com.obvato.timelandapp.data.remote.response.medicine.MedicineScanHistoryResponse;
import com.obvato.timelandapp.util.SharedPrefsManager;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Medicine Scan Repository
 * Handles AI medicine analysis, local history, and backend scan record persistence.
 * Backed by Room in addition to SharedPreferences.
 */
public class MedicineScanRepository {

    private static final String TAG = "MedicineScanRepo";
    /**
     * Singleton holder; volatile so the double-checked locking in getInstance publishes a fully
     * built repository to other threads.
     */
    private static volatile MedicineScanRepository instance;
    /**
     * Shared Gson used for the preferences history list, the stored result JSON, and the
     * list-valued columns such as reminder times, channels and other medicines.
     */
    private final Gson gson = new Gson();
    /**
     * Collaborators are taken from their own singletons when this repository is first built: the
     * AI repository for analysis and follow-up answers, the file repository for photo uploads, and
     * the Retrofit service for every backend call.
     */
    private final DoubaoAiRepository doubaoAiRepository = DoubaoAiRepository.getInstance();
    private final FileRepository fileRepository = FileRepository.getInstance();
    private final ApiService apiService = RetrofitClient.getInstance().getApiService();

    // Room database
    private AppDatabase db;
    /**
     * Single worker thread for all Room work and the blocking network syncs. Because it has one
     * thread, a task queued earlier finishes before a later one starts, which several flows rely
     * on (Room insert before image URL update, question before answer before push); a blocking
     * call in one task also delays every task queued behind it.
     */
    private final ExecutorService dbExecutor = Executors.newSingleThreadExecutor();
    /**
     * Only delays backoff retries; the delayed job does no Room work itself and re-queues onto
     * dbExecutor.
     */
    private final ScheduledExecutorService syncScheduler = Executors.newSingleThreadScheduledExecutor();

    /** 最多重试次数 */
    private static final int MAX_SYNC_RETRIES = 10;
    /** 退避延迟策略（ms）：5s → 15s → 45s → 2m → 5m */
    private static final long[] RETRY_DELAYS_MS = {
            5_000L, 15_000L, 45_000L, 120_000L, 300_000L
    };
    /** 每次批量同步的最大条数 */
    private static final int BATCH_SYNC_LIMIT = 10;

    /**
     * Result channel for the public async methods. Depending on the method, callbacks arrive on
     * Retrofit's callback thread, on whatever thread the AI repository reports on, or on the
     * dbExecutor worker, so callers switch threads themselves.
     */
    public interface MedicineCallback<T> {
        void onSuccess(T result);

        /**
         * Carries a user-facing message; several methods here deliver a fallback through onSuccess
         * instead of calling this.
         */
        void onFailure(String message);
    }

    /**
     * Private so the only instance comes from getInstance.
     */
    private MedicineScanRepository() {
    }

    /**
     * Double-checked locking: the unsynchronized first check avoids locking once the instance
     * exists, and the second check inside the lock stops two threads that both saw null from
     * building two repositories.
     */
    public static MedicineScanRepository getInstance() {
        if (instance == null) {
            synchronized (MedicineScanRepository.class) {
                if (instance == null) {
                    instance = new MedicineScanRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Initializes the Room database; must be called before any DB operations.
     */
    public void init(Context context) {
        // Only the first assignment takes effect; later calls with other contexts keep the
        // existing database. The application context is used so the database holds no Activity.
        if (db == null) {
            db = AppDatabase.getInstance(context.getApplicationContext());
        }
    }

    /**
     * Lazily initializes the database from the given context if not already initialized.
     */
    private void ensureDb(Context context) {
        // Unlike init, a null context is tolerated and leaves db null, in which case the
        // deprecated callers' queued tasks skip their work.
        if (db == null && context != null) {
            db = AppDatabase.getInstance(context.getApplicationContext());
        }
    }

    /**
     * Analyze medicine images (正面 + 背面).
     * Only the first image is sent to the AI.
     */
    public void analyzeMedicine(
            List<String> imageDataUris,
            String localImagePath,
            String scanPurpose,
            String imageContext,
            SymptomContext symptomContext,
            List<String> otherMedicines,
            PopulationInfo populationInfo,
            boolean useHealthProfile,
            DetailedHealthProfileResponse profile,
            String locale,
            MedicineCallback<MedicineHistoryItem> callback) {

        // Null or empty input fails at once through the callback, before any insight or AI
        // request.
        if (imageDataUris == null || imageDataUris.isEmpty()) {
            callback.onFailure("药品图片不能为空");
            return;
        }

        // Only this first image goes forward; any further images in the list are not used.
        String firstDataUri = imageDataUris.get(0);

        // Read synchronously from the preferences history before the insight request starts, so
        // the names reflect history as of this call.
        List<String> historicalMedicines = getHistoricalMedicineNames();
        // The insight summary is optional context: success passes it to the AI call and failure
        // passes null, so the analysis goes ahead either way.
        HealthInsightRepository.getInstance().getActiveInsightsSummaryAsync(new com.obvato.timelandapp.data.repository.HealthInsightRepository.Callback<String>() {
            @Override
            public void onSuccess(String insightSummary) {
                callMedicineAi(firstDataUri, localImagePath, scanPurpose, imageContext, symptomContext,
                        otherMedicines, populationInfo, useHealthProfile, profile, locale,
                        historicalMedicines, insightSummary, callback);
            }

            @Override
            public void onFailure(String errorMessage) {
                callMedicineAi(firstDataUri, localImagePath, scanPurpose, imageContext, symptomContext,
                        otherMedicines, populationInfo, useHealthProfile, profile, locale,
                        historicalMedicines, null, callback);
            }
        });
    }

    /**
     * Runs the AI analysis and, for a valid medicine image, drives the save-and-sync chain:
     * preferences history, caller callback, queued Room insert, photo upload, then backend create.
     * An AI failure goes to the caller's onFailure and nothing is stored.
     */
    private void callMedicineAi(String firstDataUri, String localImagePath, String scanPurpose, String imageContext,
                                SymptomContext symptomContext, List<String> otherMedicines,
                                PopulationInfo populationInfo, boolean useHealthProfile,
                                DetailedHealthProfileResponse profile, String locale,
                                List<String> historicalMedicines, String insightSummary,
                                MedicineCallback<MedicineHistoryItem> callback) {
        doubaoAiRepository.generateMedicineAnalysis(
                firstDataUri,
                scanPurpose,
                symptomContext,
                otherMedicines,
                populationInfo,
                useHealthProfile,
                profile,
                locale,
                historicalMedicines,
                insightSummary,
                new DoubaoAiRepository.MedicineAnalysisCallback() {
                    @Override
                    public void onSuccess(MedicineAnalysisResult result) {
                        // Non-medicine images get a throwaway record whose id is temp_ plus the
                        // first 8 UUID characters; it is returned to the caller but never written
                        // to history, Room or the backend.
                        if (!result.isValidMedicineImage()) {
                            MedicineHistoryItem tempRecord = new MedicineHistoryItem();
                            tempRecord.setRecordId("temp_" + UUID.randomUUID().toString().substring(0, 8));
                            tempRecord.setResult(result);
                            tempRecord.setScanPurpose(scanPurpose);
                            tempRecord.setProfileEnhanced(useHealthProfile);
                            callback.onSuccess(tempRecord);
                            return;
                        }

                        // The history entry is written before the callback, so the caller can find
                        // it with findRecord right away.
                        MedicineHistoryItem localRecord = saveLocalRecord(localImagePath, scanPurpose, useHealthProfile, result, symptomContext);
                        // The caller is answered before the Room insert and the upload, so the
                        // result shows without waiting on the network.
                        callback.onSuccess(localRecord);

                        // Queued on dbExecutor before the upload starts, so on the single worker
                        // thread this insert runs ahead of the update queued by
                        // updateRoomImageUrl; the update then finds the row if the insert
                        // succeeded.
                        saveRecordToRoom(localRecord, imageContext, locale, useHealthProfile, symptomContext, otherMedicines, populationInfo);

                        // Upload bytes come from the data URI, not from localImagePath; a
                        // malformed URI yields null and the record is sent without an image.
                        byte[] imageBytes = decodeDataUriBytes(firstDataUri);
                        if (imageBytes != null && imageBytes.length > 0) {
                            fileRepository.uploadHealthPhoto(imageBytes, "jpg", new FileRepository.UploadCallback() {
                                @Override
                                public void onSuccess(String imageUrl) {
                                    // The URL is stored in Room first, so a later retry through
                                    // uploadAndSyncRecord reuses it instead of uploading again.
                                    updateRoomImageUrl(localRecord.getRecordId(), imageUrl);
                                    // The Room row stays PENDING until markRecordSynced runs after
                                    // a successful create.
                                    persistToBackend(imageUrl, scanPurpose, locale, useHealthProfile,
                                            symptomContext, otherMedicines, populationInfo, profile, result, localRecord.getRecordId());
                                }

                                @Override
                                public void onError(int code, String message) {
                                    android.util.Log.w(TAG, "Image upload onError: code=" + code + " msg=" + message);
                                    // Upload errors do not block the record: it is sent with an
                                    // empty image list.
                                    persistToBackend(null, scanPurpose, locale, useHealthProfile,
                                            symptomContext, otherMedicines, populationInfo, profile, result, localRecord.getRecordId());
                                }

                                @Override
                                public void onFailure(String message) {
                                    android.util.Log.w(TAG, "Image upload onFailure: " + message);
                                    persistToBackend(null, scanPurpose, locale, useHealthProfile,
                                            symptomContext, otherMedicines, populationInfo, profile, result, localRecord.getRecordId());
                                }
                            });
                        } else {
                            android.util.Log.w(TAG, "Image bytes null/empty, syncing without image");
                            persistToBackend(null, scanPurpose, locale, useHealthProfile,
                                    symptomContext, otherMedicines, populationInfo, profile, result, localRecord.getRecordId());
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // No local record exists when the AI call fails, so nothing needs undoing.
                        callback.onFailure(errorMessage);
                    }
                }
        );
    }

    /** Decode data:image/...;base64,... → raw bytes for upload. */
    private byte[] decodeDataUriBytes(String dataUri) {
        // For "data:image/jpeg;base64,<payload>" only the text after the first comma is decoded.
        // Input not starting with "data:", lacking a comma, or failing Base64 decoding returns
        // null instead of throwing.
        try {
            if (dataUri == null || !dataUri.startsWith("data:")) return null;
            int commaIndex = dataUri.indexOf(',');
            if (commaIndex < 0) return null;
            String base64 = dataUri.substring(commaIndex + 1);
            return android.util.Base64.decode(base64, android.util.Base64.DEFAULT);
        } catch (Exception e) {
            return null;
        }
    }

    public MedicineHistoryItem findRecord(String recordId) {
        // An empty id returns null without reading preferences. Each call re-parses the whole JSON
        // history and scans it linearly.
        if (TextUtils.isEmpty(recordId)) {
            return null;
        }
        List<MedicineHistoryItem> records = getLocalHistory();
        for (MedicineHistoryItem item : records) {
            if (recordId.equals(item.getRecordId())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Gathers up to 20 distinct medicine names from valid scans in stored order, skipping null
     * names and the fixed placeholder name; the list is passed to the AI as context.
     */
    public List<String> getHistoricalMedicineNames() {
        List<String> names = new ArrayList<>();
        List<MedicineHistoryItem> records = getLocalHistory();
        for (MedicineHistoryItem item : records) {
            if (item.getResult() == null || !item.getResult().isValidMedicineImage()) {
                continue;
            }
            String name = item.getMedicineName();
            if (name != null && !"未知药品".equals(name) && !names.contains(name)) {
                names.add(name);
            }
            // The size check comes after the add, so the list stops at exactly 20 names.
            if (names.size() >= 20) {
                break;
            }
        }
        return names;
    }

    /**
     * A missing or empty key yields a new empty list, and a parse failure is swallowed into an
     * empty list too, so corrupt history reads as no history. Every call returns a freshly parsed
     * list that callers modify and write back.
     */
    public List<MedicineHistoryItem> getLocalHistory() {
        String json = SharedPrefsManager.getInstance().getString("medicine_scan_history_json", "");
        if (json == null || json.isEmpty()) {
            return new ArrayList<>();
        }
        try {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // MedicineHistoryItem objects rather than maps.
            Type listType = new TypeToken<List<MedicineHistoryItem>>() {
            }.getType();
            List<MedicineHistoryItem> items = gson.fromJson(json, listType);
            // Gson returns null for a JSON null, which is mapped to an empty list.
            return items == null ? new ArrayList<>() : items;
        } catch (Exception e) {
            return new ArrayList<>();
        }
    }

    /**
     * Prefers the local copy when it already holds an analysis result; otherwise asks the backend
     * and falls back to whatever local copy exists.
     */
    public void getRecordDetail(String recordId, MedicineCallback<MedicineHistoryItem> callback) {
        if (TextUtils.isEmpty(recordId)) {
            callback.onFailure("记录不存在");
            return;
        }
        MedicineHistoryItem local = findRecord(recordId);
        // A local item without a result still triggers the remote fetch but is kept as the
        // fallback.
        if (local != null && local.getResult() != null) {
            callback.onSuccess(local);
            return;
        }
        apiService.getMedicineScanRecordDetail(recordId).enqueue(new Callback<ApiResponse<MedicineScanCreateResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<MedicineScanCreateResponse>> call,
                                   Response<ApiResponse<MedicineScanCreateResponse>> response) {
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()
                        && response.body().getData() != null && response.body().getData().getAnalysisResult() != null) {
                    // Remote data wins for id, time, scan purpose and result; image path, profile
                    // flag and symptom context come from the local copy when there is one.
                    MedicineHistoryItem item = mapRemoteRecord(
                            response.body().getData(),
                            local != null ? local.getImagePath() : null,
                            local != null ? local.getScanPurpose() : null,
                            local != null && local.isProfileEnhanced(),
                            local != null ? local.getSymptomContext() : null);
                    // Replaces the history entry with the same id in place, or adds it at the
                    // front.
                    upsertHistoryItem(item);
                    callback.onSuccess(item);
                    return;
                }
                // Any unusable response still returns the local copy, even one that has no result.
                if (local != null) {
                    callback.onSuccess(local);
                    return;
                }
                callback.onFailure("药品记录加载失败");
            }

            @Override
            public void onFailure(Call<ApiResponse<MedicineScanCreateResponse>> call, Throwable t) {
                if (local != null) {
                    callback.onSuccess(local);
                    return;
                }
                // Uses the throwable's message, or the fixed load-failure text when that message
                // is null.
                callback.onFailure(t.getMessage() == null ? "药品记录加载失败" : t.getMessage());
            }
        });
    }

    /**
     * Fetches one page and merges it into local history. Callers always get onSuccess: with the
     * merged list, or with local history when the response is unusable or the request fails.
     */
    public void refreshHistoryFromServer(int page, int pageSize, MedicineCallback<List<MedicineHistoryItem>> callback) {
        // Both values are clamped to at least 1: page 0 or -3 becomes 1, and pageSize 0 becomes 1.
        int safePage = Math.max(1, page);
        int safePageSize = Math.max(1, pageSize);
        apiService.getMedicineScanHistory(safePage, safePageSize).enqueue(new Callback<ApiResponse<MedicineScanHistoryResponse>>() {
            @Override
            public void onResponse(Call<ApiResponse<MedicineScanHistoryResponse>> call, Response<ApiResponse<MedicineScanHistoryResponse>> response) {
                if (!response.isSuccessful() || response.body() == null || !response.body().isSuccess()
                        || response.body().getData() == null || response.body().getData().getList() == null) {
                    callback.onSuccess(getLocalHistory());
                    return;
                }
                // The merged list replaces the stored history wholesale; mergeRemoteHistory caps
                // it at 50 entries.
                List<MedicineHistoryItem> merged = mergeRemoteHistory(response.body().getData().getList());
                persistHistory(merged);
                callback.onSuccess(merged);
            }

            @Override
            public void onFailure(Call<ApiResponse<MedicineScanHistoryResponse>> call, Throwable t) {
                callback.onSuccess(getLocalHistory());
            }
        });
    }

    /**
     * Asks the AI a follow-up about a scan and records both sides in Room. The question insert,
     * the answer insert and the backend push are each queued on the single dbExecutor in that
     * order, so the push sees both messages as PENDING.
     */
    public void askFollowup(
            String recordId,
            String question,
            MedicineAnalysisResult analysisResult,
            boolean useHealthProfile,
            DetailedHealthProfileResponse profile,
            String locale,
            MedicineCallback<String> callback) {

        // Immediately persist user question to Room
        dbExecutor.execute(() -> {
            // A fresh client message id lets the backend and fetchFollowupHistory recognize this
            // message when it comes back.
            String clientMessageId = UUID.randomUUID().toString();
            // db is checked when the task runs, not at call time; with no database the question is
            // not stored, but the AI request still goes ahead.
            if (db != null) {
                MedicineFollowupEntity userMsg = new MedicineFollowupEntity();
                userMsg.setRecordId(recordId);
                userMsg.setRole("user");
                userMsg.setContent(question);
                userMsg.setTimestamp(System.currentTimeMillis());
                userMsg.setClientMessageId(clientMessageId);
                userMsg.setSyncStatus(SyncStatus.PENDING.name());
                followupDao().insert(userMsg);
            }
        });

        doubaoAiRepository.askMedicineFollowup(
                question,
                analysisResult,
                useHealthProfile,
                profile,
                locale,
                new DoubaoAiRepository.MedicineFollowupCallback() {
                    @Override
                    public void onSuccess(String answer) {
                        // The caller gets the answer before it is stored; the two calls after it
                        // only queue work.
                        callback.onSuccess(answer);
                        saveFollowupAnswer(recordId, answer);
                        persistFollowupToBackend(recordId, question, answer, locale);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // When the AI call fails, a locally built answer is still delivered
                        // through onSuccess and stored in Room as PENDING, for a later sync.
                        String fallback = buildLocalFollowupAnswer(question, analysisResult);
                        callback.onSuccess(fallback);
                        saveFollowupAnswer(recordId, fallback);
                    }
                }
        );
    }

    /**
     * Get all followup messages for a record from Room.
     */
    public void getChatHistory(String recordId, MedicineCallback<List<ChatMessage>> callback) {
        // An empty id or no database gives an empty list without touching the executor. Otherwise
        // the callback runs on the dbExecutor worker thread, not the caller's thread.
        if (TextUtils.isEmpty(recordId) || db == null) {
            callback.onSuccess(new java.util.ArrayList<>());
            return;
        }
        dbExecutor.execute(() -> {
            try {
                MedicineFollowupDao dao = followupDao();
                // Order is whatever the DAO query returns; each row is mapped to role, content and
                // timestamp only.
                List<MedicineFollowupEntity> entities = dao.getByRecordId(recordId);
                List<ChatMessage> messages = new java.util.ArrayList<>();
                for (MedicineFollowupEntity entity : entities) {
                    messages.add(new ChatMessage(entity.getRole(), entity.getContent(), entity.getTimestamp()));
                }
                callback.onSuccess(messages);
            } catch (Exception e) {
                // Query errors are reported as an empty history, never through onFailure.
                callback.onSuccess(new java.util.ArrayList<>());
            }
        });
    }

    /**
     * Fetch followup history from remote API and merge into local Room.
     */
    public void fetchFollowupHistory(String recordId, MedicineCallback<List<ChatMessage>> callback) {
        // The remote request below uses execute() on dbExecutor, so the worker blocks until it
        // returns and every other queued Room task waits behind it.
        if (db == null) {
            callback.onSuccess(new java.util.ArrayList<>());
            return;
        }
        dbExecutor.execute(() -> {
            try {
                // Look up remote recordId from Room for correct API path
                MedicineRecordEntity record = recordDao().getById(recordId);
                // Room is keyed by the local id while the backend may know the record under its
                // own id, so the API path uses remoteId when present and falls back to the local
                // id.
                String apiId = record != null ? record.getRemoteId() : null;
                if (TextUtils.isEmpty(apiId)) {
                    apiId = recordId;
                }
                // fetch from remote first
                Response<ApiResponse<MedicineFollowupHistoryResponse>> response =
                        apiService.getMedicineFollowupHistory(apiId).execute();
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()
                        && response.body().getData() != null) {
                    MedicineFollowupHistoryResponse data = response.body().getData();
                    if (data.getMessages() != null) {
                        for (MedicineFollowupHistoryResponse.Message msg : data.getMessages()) {
                            // Check if already in Room by clientMessageId
                            List<MedicineFollowupEntity> existing = followupDao().getByRecordId(recordId);
                            // The record's messages are reloaded for every remote message, so a
                            // message inserted earlier in this same loop counts, and a client id
                            // repeated within one response is stored once. A remote message with a
                            // null client id never matches and is always inserted.
                            boolean exists = false;
                            if (existing != null && msg.getClientMessageId() != null) {
                                for (MedicineFollowupEntity ex : existing) {
                                    if (msg.getClientMessageId().equals(ex.getClientMessageId())) {
                                        exists = true;
                                        break;
                                    }
                                }
                            }
                            if (!exists) {
                                MedicineFollowupEntity entity = new MedicineFollowupEntity();
                                entity.setRecordId(recordId);
                                entity.setRole(msg.getRole());
                                entity.setContent(msg.getContent());
                                entity.setTimestamp(msg.getTimestamp());
                                entity.setClientMessageId(msg.getClientMessageId());
                                // Server messages are stored as SYNCED, so sendPendingFollowups
                                // does not push them back.
                                entity.setSyncStatus(SyncStatus.SYNCED.name());
                                followupDao().insert(entity);
                            }
                        }
                    }
                }
                // Return Room data
                callback.onSuccess(entitiesToChatMessages(followupDao().getByRecordId(recordId)));
            } catch (Exception e) {
                // Network or parse errors fall back to what Room already holds; only a second
                // failure reading Room yields an empty list.
                android.util.Log.e(TAG, "fetchFollowupHistory failed", e);
                // Fallback to local Room
                try {
                    callback.onSuccess(entitiesToChatMessages(followupDao().getByRecordId(recordId)));
                } catch (Exception e2) {
                    callback.onSuccess(new java.util.ArrayList<>());
                }
            }
        });
    }

    /**
     * Save chat message to Room.
     */
    public void saveChatMessage(String recordId, ChatMessage message) {
        // Each saved message gets a new client id and PENDING status, so it joins the next
        // follow-up push for the record.
        if (db == null) {
            return;
        }
        dbExecutor.execute(() -> {
            MedicineFollowupEntity entity = new MedicineFollowupEntity();
            entity.setRecordId(recordId);
            entity.setRole(message.getRole());
            entity.setContent(message.getContent());
            entity.setTimestamp(message.getTimestamp());
            entity.setClientMessageId(UUID.randomUUID().toString());
            entity.setSyncStatus(SyncStatus.PENDING.name());
            followupDao().insert(entity);
        });
    }

    /**
     * Removes the record from preferences synchronously, queues the Room deletion of the record
     * and its follow-ups, and sends the backend delete, all with the same id.
     */
    public void deleteRecord(String recordId) {
        List<MedicineHistoryItem> items = getLocalHistory();
        // Matches by exact id; an entry renamed to the server id by updateLocalRecordId matches
        // only that server id.
        items.removeIf(item -> item.getRecordId().equals(recordId));
        SharedPrefsManager.getInstance().putString("medicine_scan_history_json", gson.toJson(items));
        // Delete from Room and backend
        dbExecutor.execute(() -> {
            if (db != null) {
                try {
                    MedicineRecordDao rDao = recordDao();
                    // The record row and its follow-up messages are deleted in one task; errors
                    // are swallowed, so a partial delete goes unreported.
                    rDao.deleteById(recordId);
                    MedicineFollowupDao fDao = followupDao();
                    fDao.deleteByRecordId(recordId);
                } catch (Exception ignore) {
                }
            }
        });
        // Sent without waiting for the Room task and regardless of its outcome.
        deleteRecordFromBackend(recordId);
    }

    /**
     * 发送单个 Reminder 到后端，成功后标记为已同步。
     */
    public void syncReminderToBackend(String reminderId) {
        // Skips silently when the reminder is missing or already SYNCED.
        if (db == null) return;
        dbExecutor.execute(() -> {
            try {
                MedicineReminderEntity entity = reminderDao().getById(reminderId);
                if (entity == null || SyncStatus.SYNCED.name().equals(entity.getSyncStatus())) {
                    return;
                }

                // List columns are stored as JSON; an unparsable value leaves the empty default
                // list.
                List<String> reminderTimes = new ArrayList<>();
                if (!TextUtils.isEmpty(entity.getReminderTimesJson())) {
                    try { Type t = new TypeToken<List<String>>() {}.getType();
                        reminderTimes = gson.fromJson(entity.getReminderTimesJson(), t);
                    } catch (Exception ignored) {}
                }
                List<String> channels = new ArrayList<>();
                if (!TextUtils.isEmpty(entity.getChannelsJson())) {
                    try { Type t = new TypeToken<List<String>>() {}.getType();
                        channels = gson.fromJson(entity.getChannelsJson(), t);
                    } catch (Exception ignored) {}
                }

                MedicineReminderRequest request = new MedicineReminderRequest(
                        entity.getRecordId(),
                        entity.getMedicineName(),
                        entity.getTimesPerDay(),
                        entity.getTabletsPerTime(),
                        entity.getTiming(),
                        reminderTimes,
                        entity.getDurationDays(),
                        entity.getStartDate(),
                        channels
                );

                Response<ApiResponse<MedicineReminderResponse>> response =
                        apiService.createMedicineReminder(request).execute();

                // Only a successful body marks the reminder synced; any other outcome leaves it as
                // it was for a later syncAllPendingReminders pass, with no retry count and no
                // scheduled retry.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    reminderDao().markSynced(reminderId, SyncStatus.SYNCED.name(), System.currentTimeMillis());
                    android.util.Log.d(TAG, "Reminder synced: " + reminderId);
                }
            } catch (Exception e) {
                android.util.Log.e(TAG, "syncReminderToBackend failed for " + reminderId, e);
            }
        });
    }

    // ─── Batch Sync Methods ────────────────────────────────────────────────────

    /** 同步所有 pending 的扫描记录（批量接口） */
    public void syncAllPendingRecords() {
        if (db == null) return;
        dbExecutor.execute(() -> {
            try {
                // Records already at MAX_SYNC_RETRIES (10) are skipped and the rest are taken in
                // DAO order up to BATCH_SYNC_LIMIT (10). Example: 14 eligible records send the
                // first 10 now, and the other 4 wait for a later call.
                List<MedicineRecordEntity> pending = recordDao().getPendingSyncRecords();
                if (pending == null || pending.isEmpty()) return;

                android.util.Log.d(TAG, "Syncing " + pending.size() + " pending medicine records");

                // 收集未达重试上限的记录，最多 BATCH_SYNC_LIMIT 条
                List<MedicineRecordEntity> batch = new ArrayList<>();
                for (MedicineRecordEntity entity : pending) {
                    if (entity.getSyncRetryCount() >= MAX_SYNC_RETRIES) continue;
                    batch.add(entity);
                    if (batch.size() >= BATCH_SYNC_LIMIT) break;
                }

                // Two or more go through the batch endpoint; a single record uses
                // uploadAndSyncRecord, which can also upload a local image that the batch path
                // does not.
                if (batch.size() > 1) {
                    batchSyncRecords(batch);
                } else if (batch.size() == 1) {
                    uploadAndSyncRecord(batch.get(0));
                }
            } catch (Exception e) {
                android.util.Log.e(TAG, "syncAllPendingRecords failed", e);
            }
        });
    }

    /** 批量上传扫描记录 */
    private void batchSyncRecords(List<MedicineRecordEntity> entities) {
        // Runs on its caller's dbExecutor thread and blocks on the batch request.
        List<MedicineBatchSyncRequest.RecordPayload> payloads = new ArrayList<>();

        for (MedicineRecordEntity entity : entities) {
            // 解析 result_json
            MedicineAnalysisResult analysisResult = null;
            // A record whose result JSON fails to parse is left out of the payload and keeps its
            // state; a null result JSON is sent with a null result.
            if (entity.getResultJson() != null) {
                try {
                    analysisResult = gson.fromJson(entity.getResultJson(), MedicineAnalysisResult.class);
                } catch (Exception e) {
                    continue; // 跳过解析失败的条目
                }
            }

            // Only an already uploaded URL is sent; local image paths are not uploaded in the
            // batch path.
            List<String> imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(entity.getImageUrls())) {
                imageUrls.add(entity.getImageUrls());
            }

            String locale = entity.getLocale();
            // Falls back to the app language setting, normalized, when the row has no locale.
            if (TextUtils.isEmpty(locale)) {
                locale = normalizeLocale(com.obvato.timelandapp.util.SharedPrefsManager.getInstance().getLanguage());
            }

            // Optional context columns are parsed leniently: a bad value becomes null instead of
            // dropping the record.
            SymptomContext symptomContext = null;
            if (!TextUtils.isEmpty(entity.getSymptomContextJson())) {
                try { symptomContext = gson.fromJson(entity.getSymptomContextJson(), SymptomContext.class); }
                catch (Exception ignored) {}
            }

            List<String> otherMedicines = null;
            if (!TextUtils.isEmpty(entity.getOtherMedicinesJson())) {
                try {
                    Type t = new TypeToken<List<String>>() {}.getType();
                    otherMedicines = gson.fromJson(entity.getOtherMedicinesJson(), t);
                } catch (Exception ignored) {}
            }

            PopulationInfo population = null;
            if (!TextUtils.isEmpty(entity.getPopulationInfoJson())) {
                try { population = gson.fromJson(entity.getPopulationInfoJson(), PopulationInfo.class); }
                catch (Exception ignored) {}
            }

            // The local record id goes out as the client id, which the response echoes back for
            // marking; profile context is never sent on this path.
            payloads.add(new MedicineBatchSyncRequest.RecordPayload(
                    entity.getRecordId(),
                    imageUrls,
                    entity.getEntrySource() != null ? entity.getEntrySource() : "home_ai_medicine",
                    entity.getScanPurpose(),
                    locale,
                    entity.isUseHealthProfile(),
                    symptomContext,
                    otherMedicines,
                    population,
                    null, // profileContext
                    new MedicineScanCreateRequest.ClientMeta(
                            "android-client", "android", TimeZone.getDefault().getID(), locale),
                    entity.getCreatedAt(),
                    analysisResult
            ));
        }

        // When every entry was skipped for bad JSON, no request is made.
        if (payloads.isEmpty()) return;

        try {
            Response<ApiResponse<MedicineBatchSyncResponse>> response =
                    apiService.batchSyncMedicineRecords(new MedicineBatchSyncRequest(payloads)).execute();

            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()
                    && response.body().getData() != null) {
                MedicineBatchSyncResponse data = response.body().getData();
                if (data.getResults() != null) {
                    for (MedicineBatchSyncResponse.SyncResult result : data.getResults()) {
                        // Both synced and duplicate mean the server holds the record, so both are
                        // marked SYNCED with the server record id. Records missing from the
                        // results, or with any other status, keep their state for a later pass.
                        if ("synced".equals(result.getStatus()) || "duplicate".equals(result.getStatus())) {
                            recordDao().markSynced(
                                    result.getClientRecordId(), result.getRecordId(),
                                    SyncStatus.SYNCED.name(), System.currentTimeMillis());
                        }
                    }
                }
                android.util.Log.d(TAG, "Batch synced " + data.getSyncedCount() + " records");
            } else {
                // 批量同步失败 → 标记为 sync_failed，后续走退避策略
                for (MedicineRecordEntity entity : entities) {
                    // A rejected or failed batch counts as one failed attempt for every record in
                    // it, and each record then gets its own delayed single retry.
                    handleSyncFailure(entity);
                }
            }
        } catch (Exception e) {
            android.util.Log.w(TAG, "Batch sync failed", e);
            for (MedicineRecordEntity entity : entities) {
                handleSyncFailure(entity);
            }
        }
    }

    /**
     * Overload without a reason text for the log.
     */
    private void handleSyncFailure(MedicineRecordEntity entity) {
        handleSyncFailure(entity, null);
    }

    /**
     * 同步失败处理：标记状态 + 调度退避重试。
     */
    private void handleSyncFailure(MedicineRecordEntity entity, String reason) {
        // The count is incremented on the given entity and the whole entity is written back, so
        // any fields changed on it in memory are saved too.
        int retryCount = entity.getSyncRetryCount() + 1;
        entity.setSyncRetryCount(retryCount);
        entity.setSyncStatus(SyncStatus.SYNC_FAILED.name());
        try {
            recordDao().update(entity);
        } catch (Exception ignore) {
        }
        android.util.Log.w(TAG, "Sync FAILED for " + entity.getRecordId()
                + " | retry=" + retryCount + "/" + MAX_SYNC_RETRIES
                + (reason != null ? " | reason=" + reason : ""));

        // 如果未超过最大重试次数，调度指数退避重试
        if (retryCount < MAX_SYNC_RETRIES) {
            // The delay index is retryCount - 1 capped at the last slot: retry 1 waits 5 s, retry
            // 3 waits 45 s, retry 5 waits 300 s, and retries 6 to 9 stay at 300 s. With
            // MAX_SYNC_RETRIES at 10, retries are scheduled for counts 1 to 9; the tenth failure
            // schedules nothing and the batch pass then skips the record.
            long[] delays = RETRY_DELAYS_MS;
            long delayMs = delays[Math.min(retryCount - 1, delays.length - 1)];
            android.util.Log.d(TAG, "Scheduling sync retry #" + retryCount
                    + " in " + delayMs + "ms for " + entity.getRecordId());
            // Re-read the record on the db thread and retry only if still unsynced
            syncScheduler.schedule(() -> dbExecutor.execute(() -> {
                // Re-read on dbExecutor so the retry sees the latest row; a record deleted or
                // synced in the meantime is dropped.
                MedicineRecordEntity latest = recordDao().getById(entity.getRecordId());
                if (latest != null && !SyncStatus.SYNCED.name().equals(latest.getSyncStatus())) {
                    uploadAndSyncRecord(latest);
                }
            }), delayMs, TimeUnit.MILLISECONDS);
        } else {
            android.util.Log.w(TAG, "Max retries reached for " + entity.getRecordId());
        }
    }

    /**
     * 同步单条扫描记录（图片上传 + 创建扫描记录）。
     * 包含图片上传逻辑，用于批量同步中处理单条记录和单独同步。
     */
    private void uploadAndSyncRecord(MedicineRecordEntity entity) {
        // Must run on dbExecutor: it calls the DAOs directly and blocks on both the image upload
        // and the create request.
        android.util.Log.d(TAG, "uploadAndSyncRecord START for " + entity.getRecordId()
                + " | imagePaths=" + entity.getImagePaths()
                + " | imageUrls=" + entity.getImageUrls()
                + " | hasResultJson=" + (entity.getResultJson() != null));

        MedicineAnalysisResult analysisResult = null;
        // Unlike the batch path, a result JSON that fails to parse counts as a failed attempt and
        // schedules a retry.
        if (entity.getResultJson() != null) {
            try { analysisResult = gson.fromJson(entity.getResultJson(), MedicineAnalysisResult.class); }
            catch (Exception e) {
                android.util.Log.e(TAG, "Failed to parse result_json for " + entity.getRecordId(), e);
                handleSyncFailure(entity, "Failed to parse result_json");
                return;
            }
        }

        // Image source precedence: a stored uploaded URL, then an image path that already starts
        // with http, then a local file uploaded now. Example: no stored URL and a local file path
        // leads to an upload; a path starting with http is sent as is.
        List<String> imageUrls = new ArrayList<>();
        if (!TextUtils.isEmpty(entity.getImageUrls())) {
            imageUrls.add(entity.getImageUrls());
        } else if (!TextUtils.isEmpty(entity.getImagePaths()) && entity.getImagePaths().startsWith("http")) {
            imageUrls.add(entity.getImagePaths());
        } else if (!TextUtils.isEmpty(entity.getImagePaths())) {
            String uploadedUrl = uploadImageSync(entity.getImagePaths());
            if (uploadedUrl != null) {
                imageUrls.add(uploadedUrl);
                // The uploaded URL is saved before the create request, so if that request fails
                // the next retry reuses it instead of uploading again.
                entity.setImageUrls(uploadedUrl);
                entity.setUpdatedAt(now());
                recordDao().update(entity);
                android.util.Log.d(TAG, "Image uploaded for sync: " + uploadedUrl);
            } else {
                // An upload failure or timeout does not stop the sync; the record goes out with no
                // image.
                android.util.Log.w(TAG, "Image upload failed/timed out, syncing without image");
            }
        }

        String locale = entity.getLocale();
        if (TextUtils.isEmpty(locale)) {
            locale = normalizeLocale(com.obvato.timelandapp.util.SharedPrefsManager.getInstance().getLanguage());
        }

        SymptomContext symptomContext = null;
        if (!TextUtils.isEmpty(entity.getSymptomContextJson())) {
            try { symptomContext = gson.fromJson(entity.getSymptomContextJson(), SymptomContext.class); }
            catch (Exception ignored) {}
        }
        List<String> otherMedicines = null;
        if (!TextUtils.isEmpty(entity.getOtherMedicinesJson())) {
            try { Type t = new TypeToken<List<String>>() {}.getType();
                otherMedicines = gson.fromJson(entity.getOtherMedicinesJson(), t);
            } catch (Exception ignored) {}
        }
        PopulationInfo population = null;
        if (!TextUtils.isEmpty(entity.getPopulationInfoJson())) {
            try { population = gson.fromJson(entity.getPopulationInfoJson(), PopulationInfo.class); }
            catch (Exception ignored) {}
        }

        // Same request shape as persistToBackend, but with profile context always null.
        MedicineScanCreateRequest request = new MedicineScanCreateRequest(
                entity.getRecordId(),
                imageUrls,
                entity.getEntrySource() != null ? entity.getEntrySource() : "home_ai_medicine",
                entity.getScanPurpose(),
                locale,
                entity.isUseHealthProfile(),
                symptomContext,
                otherMedicines,
                population,
                null,
                new MedicineScanCreateRequest.ClientMeta("android-client", "android",
                        TimeZone.getDefault().getID(), locale),
                analysisResult
        );

        android.util.Log.d(TAG, "Syncing record: id=" + entity.getRecordId()
                + " | images=" + imageUrls.size()
                + " | hasResult=" + (analysisResult != null));

        try {
            Response<ApiResponse<MedicineScanCreateResponse>> response =
                    apiService.createMedicineScanRecord(request).execute();

            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                MedicineScanCreateResponse respData = response.body().getData();
                // The server id may be absent; markSynced then gets null as the remote id.
                String remoteId = respData != null ? respData.getRecordId() : null;
                recordDao().markSynced(entity.getRecordId(), remoteId,
                        SyncStatus.SYNCED.name(), System.currentTimeMillis());
                android.util.Log.d(TAG, "Record synced OK: " + entity.getRecordId() + " → " + remoteId);
            } else {
                // Error detail comes from the error body, or else from the body's code and
                // message; a failure reading it leaves the text empty.
                String errBody = "";
                int code = response.code();
                try {
                    if (response.errorBody() != null) errBody = response.errorBody().string();
                    else if (response.body() != null) errBody = "code=" + response.body().getCode() + " msg=" + response.body().getMessage();
                } catch (Exception ignored) {}
                android.util.Log.e(TAG, "Sync API rejected: HTTP " + code + " | " + errBody);
                // An HTTP rejection and a network error both count as one failed attempt.
                handleSyncFailure(entity, "HTTP " + code + " " + errBody);
            }
        } catch (Exception e) {
            android.util.Log.e(TAG, "Sync network error for " + entity.getRecordId(), e);
            handleSyncFailure(entity, e.getMessage());
        }
    }

    /**
     * Blocks the calling thread for up to 30 seconds. Returns the uploaded URL, or null when the
     * file is missing, cannot be decoded, the upload reports an error, or no answer arrives in
     * time.
     */
    private String uploadImageSync(String imagePath) {
        try {
            if (!new java.io.File(imagePath).exists()) {
                android.util.Log.w(TAG, "uploadImageSync: file not found: " + imagePath);
                return null;
            }
            android.graphics.Bitmap bitmap = android.graphics.BitmapFactory.decodeFile(imagePath);
            if (bitmap == null) {
                android.util.Log.w(TAG, "uploadImageSync: failed to decode: " + imagePath);
                return null;
            }
            java.io.ByteArrayOutputStream bos = new java.io.ByteArrayOutputStream();
            // Re-encodes as JPEG at quality 86 whatever the source format; recycling after
            // toByteArray frees the pixel memory before the upload wait.
            bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 86, bos);
            byte[] imageBytes = bos.toByteArray();
            bitmap.recycle();

            // Use synchronous-style latch to wait for async upload
            final String[] result = {null};
            // The one-element array lets the anonymous callback store the URL; any of the three
            // callbacks releases the latch.
            java.util.concurrent.CountDownLatch latch = new java.util.concurrent.CountDownLatch(1);
            fileRepository.uploadHealthPhoto(imageBytes, "jpg", new FileRepository.UploadCallback() {
                @Override
                public void onSuccess(String imageUrl) {
                    result[0] = imageUrl;
                    latch.countDown();
                }

                @Override
                public void onError(int code, String message) {
                    android.util.Log.w(TAG, "uploadImageSync onError: code=" + code + " msg=" + message);
                    latch.countDown();
                }

                @Override
                public void onFailure(String message) {
                    android.util.Log.w(TAG, "uploadImageSync onFailure: " + message);
                    latch.countDown();
                }
            });
            // The await result is not checked: on timeout the method returns whatever result
            // holds, normally null.
            latch.await(30, java.util.concurrent.TimeUnit.SECONDS);
            return result[0];
        } catch (Exception e) {
            android.util.Log.w(TAG, "Image upload failed for sync", e);
            return null;
        }
    }

    /** 同步所有 pending 的 Reminder（批量接口） */
    public void syncAllPendingReminders() {
        if (db == null) return;
        dbExecutor.execute(() -> {
            try {
                // No size cap on this path: all pending reminders go in one batch when there are
                // two or more.
                List<MedicineReminderEntity> pending = reminderDao().getPendingSyncReminders();
                if (pending == null || pending.isEmpty()) return;

                android.util.Log.d(TAG, "Syncing " + pending.size() + " pending reminders");

                // 优先使用批量接口
                if (pending.size() > 1) {
                    batchSyncReminders(pending);
                } else {
                    for (MedicineReminderEntity entity : pending) {
                        // syncReminderToBackend queues a new task, so this single reminder is sent
                        // after the current task finishes.
                        syncReminderToBackend(entity.getReminderId());
                    }
                }
            } catch (Exception e) {
                android.util.Log.e(TAG, "syncAllPendingReminders failed", e);
            }
        });
    }

    /** 批量同步 Reminder */
    private void batchSyncReminders(List<MedicineReminderEntity> entities) {
        // Sends every given reminder in one blocking request; a failure is only logged, leaving
        // the reminders pending for a later pass without a retry count.
        List<MedicineReminderBatchSyncRequest.ReminderPayload> payloads = new ArrayList<>();

        for (MedicineReminderEntity entity : entities) {
            List<String> reminderTimes = new ArrayList<>();
            if (!TextUtils.isEmpty(entity.getReminderTimesJson())) {
                try { Type t = new TypeToken<List<String>>() {}.getType();
                    reminderTimes = gson.fromJson(entity.getReminderTimesJson(), t);
                } catch (Exception ignored) {}
            }
            List<String> channels = new ArrayList<>();
            if (!TextUtils.isEmpty(entity.getChannelsJson())) {
                try { Type t = new TypeToken<List<String>>() {}.getType();
                    channels = gson.fromJson(entity.getChannelsJson(), t);
                } catch (Exception ignored) {}
            }

            payloads.add(new MedicineReminderBatchSyncRequest.ReminderPayload(
                    entity.getReminderId(),
                    entity.getRecordId(),
                    entity.getMedicineName(),
                    entity.getTimesPerDay(),
                    entity.getTabletsPerTime(),
                    entity.getTiming(),
                    reminderTimes,
                    entity.getDurationDays(),
                    entity.getStartDate(),
                    entity.getEndDate(),
                    channels,
                    entity.isActive(),
                    entity.getCreatedAt()
            ));
        }

        try {
            Response<ApiResponse<MedicineReminderBatchSyncResponse>> response =
                    apiService.batchSyncMedicineReminders(
                            new MedicineReminderBatchSyncRequest(payloads)).execute();

            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()
                    && response.body().getData() != null) {
                MedicineReminderBatchSyncResponse data = response.body().getData();
                if (data.getResults() != null) {
                    for (MedicineReminderBatchSyncResponse.SyncResult result : data.getResults()) {
                        // synced or duplicate marks the reminder SYNCED by its client id; other
                        // statuses stay pending.
                        if ("synced".equals(result.getStatus()) || "duplicate".equals(result.getStatus())) {
                            reminderDao().markSynced(result.getClientReminderId(),
                                    SyncStatus.SYNCED.name(), System.currentTimeMillis());
                        }
                    }
                }
                android.util.Log.d(TAG, "Batch synced " + data.getSyncedCount() + " reminders");
            }
        } catch (Exception e) {
            android.util.Log.w(TAG, "Batch reminder sync failed", e);
        }
    }

    /** 批量同步所有待发送的服药确认 */
    public void syncAllPendingDoseLogs() {
        if (db == null) return;
        dbExecutor.execute(() -> {
            try {
                MedicineDoseLogDao dao = doseLogDao();
                // All pending logs go in one request with no size cap.
                List<MedicineDoseLogEntity> pending = dao.getPendingSyncLogs();
                if (pending == null || pending.isEmpty()) return;

                android.util.Log.d(TAG, "Syncing " + pending.size() + " pending dose logs");

                List<MedicineDoseLogSyncRequest.DoseLogPayload> payloads = new ArrayList<>();
                for (MedicineDoseLogEntity log : pending) {
                    payloads.add(new MedicineDoseLogSyncRequest.DoseLogPayload(
                            log.getLogId(),
                            log.getReminderId(),
                            log.getScheduledTime(),
                            log.getActualTime(),
                            log.getStatus(),
                            log.getCreatedAt()
                    ));
                }

                Response<ApiResponse<MedicineDoseLogSyncResponse>> response =
                        apiService.batchSyncMedicineDoseLogs(
                                new MedicineDoseLogSyncRequest(payloads)).execute();

                // A successful request marks every sent log SYNCED by id; per-log results are not
                // read.
                if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                    for (MedicineDoseLogEntity log : pending) {
                        dao.updateSyncStatus(log.getLogId(), SyncStatus.SYNCED.name());
                    }
                    android.util.Log.d(TAG, "Dose logs synced: " + pending.size());
                }
            } catch (Exception e) {
                android.util.Log.e(TAG, "syncAllPendingDoseLogs failed", e);
            }
        });
    }

    /** 一次性 sync 全部待处理数据 */
    public void syncAllPending() {
        // Each call queues its own task, so records, reminders and dose logs sync one after
        // another on dbExecutor in this order; tasks queued later by retries or by
        // syncReminderToBackend land behind them.
        syncAllPendingRecords();
        syncAllPendingReminders();
        syncAllPendingDoseLogs();
    }

    // ─── Convenience ──────────────────────────────────────────────────────────

    /**
     * Convenience wrapper for single image (正面) analysis.
     */
    public void analyzeMedicine(
            String imageDataUri,
            String localImagePath,
            String scanPurpose,
            SymptomContext symptomContext,
            List<String> otherMedicines,
            PopulationInfo populationInfo,
            boolean useHealthProfile,
            DetailedHealthProfileResponse profile,
            String locale,
            MedicineCallback<MedicineHistoryItem> callback) {
        // A null URI becomes an empty list, which the main overload rejects through onFailure;
        // image context is passed as null.
        List<String> uris = imageDataUri != null ? java.util.Collections.singletonList(imageDataUri) : new ArrayList<>();
        analyzeMedicine(uris, localImagePath, scanPurpose, null, symptomContext,
                otherMedicines, populationInfo, useHealthProfile, profile, locale, callback);
    }

    // ─── Private Helpers ──────────────────────────────────────────────────────

    private MedicineHistoryItem saveLocalRecord(
            String localImagePath,
            String scanPurpose,
            boolean useHealthProfile,
            MedicineAnalysisResult result,
            SymptomContext symptomContext) {
        // The local id is medicine_ plus the first 8 characters of a random UUID, for example
        // medicine_1f3a9c2b; createdAt is the formatted local time from now().
        MedicineHistoryItem item = new MedicineHistoryItem();
        item.setRecordId("medicine_" + UUID.randomUUID().toString().substring(0, 8));
        item.setCreatedAt(now());
        item.setScanPurpose(scanPurpose);
        item.setImagePath(localImagePath);
        item.setProfileEnhanced(useHealthProfile);
        item.setResult(result);
        item.setSymptomContext(symptomContext);
        // Goes to the front of history, or replaces an entry with the same id in place.
        upsertHistoryItem(item);
        return item;
    }

    private MedicineHistoryItem mapRemoteRecord(
            MedicineScanCreateResponse response,
            String imagePath,
            String scanPurpose,
            boolean profileEnhanced,
            SymptomContext symptomContext) {
        MedicineHistoryItem item = new MedicineHistoryItem();
        // A missing server id gets a fresh local-style id and a missing time gets now(); the
        // server scan purpose wins over the local one only when it is non-empty.
        item.setRecordId(TextUtils.isEmpty(response.getRecordId())
                ? "medicine_" + UUID.randomUUID().toString().substring(0, 8) : response.getRecordId());
        item.setCreatedAt(TextUtils.isEmpty(response.getCreatedAt()) ? now() : response.getCreatedAt());
        item.setScanPurpose(!TextUtils.isEmpty(response.getScanPurpose()) ? response.getScanPurpose() : scanPurpose);
        item.setImagePath(imagePath);
        item.setProfileEnhanced(profileEnhanced);
        item.setResult(response.getAnalysisResult());
        item.setSymptomContext(symptomContext);
        return item;
    }

    private void saveRecordToRoom(
            MedicineHistoryItem item,
            String imageContext,
            String locale,
            boolean useHealthProfile,
            SymptomContext symptomContext,
            List<String> otherMedicines,
            PopulationInfo populationInfo) {
        // Without a database the scan lives only in the preferences history and never reaches the
        // Room-based sync.
        if (db == null) {
            android.util.Log.w(TAG, "saveRecordToRoom: db is NULL — init() was not called");
            return;
        }
        dbExecutor.execute(() -> {
            try {
                MedicineRecordEntity entity = new MedicineRecordEntity();
                entity.setRecordId(item.getRecordId());
                entity.setScanPurpose(item.getScanPurpose());
                entity.setImageContext(imageContext);
                entity.setImagePaths(item.getImagePath());
                entity.setEntrySource("home_ai_medicine");
                // Stored normalized so later syncs send the same locale that persistToBackend
                // uses.
                entity.setLocale(normalizeLocale(locale));
                entity.setUseHealthProfile(useHealthProfile);
                entity.setResultJson(gson.toJson(item.getResult()));
                // Starts PENDING; it becomes SYNCED through markSynced after a successful create.
                entity.setSyncStatus(SyncStatus.PENDING.name());
                if (symptomContext != null) {
                    entity.setSymptomContextJson(gson.toJson(symptomContext));
                }
                if (otherMedicines != null) {
                    entity.setOtherMedicinesJson(gson.toJson(otherMedicines));
                }
                if (populationInfo != null) {
                    entity.setPopulationInfoJson(gson.toJson(populationInfo));
                }
                // Name and suitability are copied only when the result has an identity;
                // suitability also needs an assessment.
                if (item.getResult() != null && item.getResult().getMedicineIdentity() != null) {
                    entity.setMedicineName(item.getResult().getMedicineName());
                    if (item.getResult().getSuitabilityAssessment() != null) {
                        entity.setSuitabilityLevel(item.getResult().getSuitabilityAssessment().getLevel());
                    }
                }
                String timestamp = now();
                // The row keeps the history item's creation time, so both stores show the same
                // timestamp; updatedAt is the save time.
                entity.setCreatedAt(item.getCreatedAt() != null ? item.getCreatedAt() : timestamp);
                entity.setUpdatedAt(timestamp);
                // Insert failures are only logged; the history entry already exists and the caller
                // already has its result.
                recordDao().insert(entity);
            } catch (Exception e) {
                android.util.Log.w(TAG, "Failed to save record to Room", e);
            }
        });
    }

    private void updateRoomImageUrl(String recordId, String imageUrl) {
        if (db == null) return;
        dbExecutor.execute(() -> {
            try {
                // If the row is missing, the URL is dropped silently.
                MedicineRecordEntity entity = recordDao().getById(recordId);
                if (entity != null) {
                    entity.setImageUrls(imageUrl);
                    entity.setUpdatedAt(now());
                    recordDao().update(entity);
                }
            } catch (Exception ignore) {
            }
        });
    }

    /**
     * Fires the asynchronous create request for a fresh scan. Success renames the history entry to
     * the server id and marks the Room row SYNCED; any rejection or network error goes through the
     * same backoff as the sync paths.
     */
    private void persistToBackend(
            String imageUrl,
            String scanPurpose,
            String locale,
            boolean useHealthProfile,
            SymptomContext symptomContext,
            List<String> otherMedicines,
            PopulationInfo populationInfo,
            DetailedHealthProfileResponse profile,
            MedicineAnalysisResult result,
            String localRecordId) {
        try {
            MedicineScanCreateRequest.ProfileContext profileContext = null;
            // Profile context is sent only when the user opted in and a profile is present: actual
            // age, biological age, and the health score when a health summary exists.
            if (useHealthProfile && profile != null) {
                profileContext = new MedicineScanCreateRequest.ProfileContext(
                        profile.getActualAge(),
                        profile.getBiologicalAge() == null ? null : profile.getBiologicalAge(),
                        profile.getHealthSummary() == null ? null : profile.getHealthSummary().getHealthScore()
                );
            }

            List<String> imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(imageUrl)) {
                imageUrls.add(imageUrl);
            }

            // Both hold the same normalized locale, sent as the request locale and as the client
            // language.
            String backendLocale = normalizeLocale(locale);
            String lang = normalizeLocale(locale);

            MedicineScanCreateRequest request = new MedicineScanCreateRequest(
                    localRecordId,
                    imageUrls,
                    "home_ai_medicine",
                    scanPurpose,
                    backendLocale,
                    useHealthProfile,
                    symptomContext,
                    otherMedicines,
                    populationInfo,
                    profileContext,
                    new MedicineScanCreateRequest.ClientMeta(
                            "android-client",
                            "android",
                            TimeZone.getDefault().getID(),
                            lang
                    ),
                    result
            );

            android.util.Log.d(TAG, "persistToBackend: id=" + localRecordId
                    + " | images=" + imageUrls.size()
                    + " | hasResult=" + (result != null));

            apiService.createMedicineScanRecord(request).enqueue(new Callback<ApiResponse<MedicineScanCreateResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<MedicineScanCreateResponse>> call,
                                       Response<ApiResponse<MedicineScanCreateResponse>> resp) {
                    if (resp.isSuccessful() && resp.body() != null && resp.body().isSuccess()
                            && resp.body().getData() != null) {
                        String remoteId = resp.body().getData().getRecordId();
                        android.util.Log.d(TAG, "persistToBackend OK: " + localRecordId + " → " + remoteId);
                        // Renames only when the server chose a different id; the Room row stays
                        // keyed by the local id and records the server id through
                        // markRecordSynced.
                        if (remoteId != null && !remoteId.isEmpty() && !remoteId.equals(localRecordId)) {
                            updateLocalRecordId(localRecordId, remoteId);
                        }
                        // Given the local id because Room rows are looked up by it.
                        markRecordSynced(localRecordId, remoteId);
                    } else {
                        String errBody = "";
                        int code = resp.code();
                        try {
                            if (resp.errorBody() != null) errBody = resp.errorBody().string();
                            else if (resp.body() != null) errBody = "code=" + resp.body().getCode() + " msg=" + resp.body().getMessage();
                        } catch (Exception ignored) {}
                        android.util.Log.e(TAG, "persistToBackend rejected: HTTP " + code + " | " + errBody);
                        // Queues a Room read and handleSyncFailure, which schedules a retry
                        // through uploadAndSyncRecord.
                        markRecordSyncFailed(localRecordId);
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse<MedicineScanCreateResponse>> call, Throwable t) {
                    android.util.Log.e(TAG, "persistToBackend network error for " + localRecordId, t);
                    markRecordSyncFailed(localRecordId);
                }
            });
        } catch (Exception e) {
            // Catches errors while building the request; the Room row then stays PENDING with no
            // retry scheduled.
            android.util.Log.w(TAG, "Failed to persist scan record to backend", e);
        }
    }

    /**
     * Renames only the first entry with the local id, and rewrites the list even if none matched.
     */
    private void updateLocalRecordId(String localRecordId, String remoteRecordId) {
        List<MedicineHistoryItem> items = getLocalHistory();
        for (MedicineHistoryItem item : items) {
            if (localRecordId.equals(item.getRecordId())) {
                item.setRecordId(remoteRecordId);
                break;
            }
        }
        SharedPrefsManager.getInstance().putString("medicine_scan_history_json", gson.toJson(items));
    }

    /**
     * Builds the stored history from one page of server records followed by local-only entries.
     * Server order comes first; a local entry with the same id supplies scan purpose, image path,
     * profile flag, symptom context and the full result. Example: remote [A, B] and local [C, A]
     * give [A with local details, B, C].
     */
    private List<MedicineHistoryItem> mergeRemoteHistory(List<MedicineScanHistoryResponse.RecordItem> remoteItems) {
        List<MedicineHistoryItem> local = getLocalHistory();
        if (remoteItems == null || remoteItems.isEmpty()) {
            // An empty page leaves history unchanged.
            return local;
        }

        List<MedicineHistoryItem> merged = new ArrayList<>();
        Set<String> remoteIds = new HashSet<>();
        for (MedicineScanHistoryResponse.RecordItem remote : remoteItems) {
            if (remote == null || TextUtils.isEmpty(remote.getRecordId())) {
                continue;
            }
            remoteIds.add(remote.getRecordId());
            MedicineHistoryItem localMatch = null;
            for (MedicineHistoryItem item : local) {
                if (item != null && remote.getRecordId().equals(item.getRecordId())) {
                    localMatch = item;
                    break;
                }
            }
            MedicineHistoryItem item = new MedicineHistoryItem();
            item.setRecordId(remote.getRecordId());
            item.setCreatedAt(TextUtils.isEmpty(remote.getCreatedAt()) ? now() : remote.getCreatedAt());
            item.setScanPurpose(localMatch != null ? localMatch.getScanPurpose() : remote.getScanPurpose());
            // A local image path wins when set; otherwise the server image URL fills the path.
            item.setImagePath(localMatch != null && localMatch.getImagePath() != null ? localMatch.getImagePath() : remote.getImageUrl());
            item.setProfileEnhanced(localMatch != null && localMatch.isProfileEnhanced());
            item.setSymptomContext(localMatch != null ? localMatch.getSymptomContext() : null);
            // With no local result, a minimal result is built from the summary fields: generic
            // name, brand name, type, and the suitability level when present.
            if (localMatch != null && localMatch.getResult() != null) {
                item.setResult(localMatch.getResult());
            } else {
                MedicineAnalysisResult remoteResult = new MedicineAnalysisResult();
                MedicineAnalysisResult.MedicineIdentity identity = new MedicineAnalysisResult.MedicineIdentity();
                identity.setGenericName(remote.getMedicineGenericName());
                identity.setBrandName(remote.getMedicineBrandName());
                identity.setType(remote.getMedicineType());
                remoteResult.setMedicineIdentity(identity);
                if (remote.getSuitabilityLevel() != null) {
                    MedicineAnalysisResult.SuitabilityAssessment suitability = new MedicineAnalysisResult.SuitabilityAssessment();
                    suitability.setLevel(remote.getSuitabilityLevel());
                    remoteResult.setSuitabilityAssessment(suitability);
                }
                item.setResult(remoteResult);
            }
            merged.add(item);
        }

        // Local entries the page did not contain follow the server entries in their stored order;
        // entries without an id are dropped.
        for (MedicineHistoryItem item : local) {
            if (item == null || TextUtils.isEmpty(item.getRecordId())) {
                continue;
            }
            if (!remoteIds.contains(item.getRecordId())) {
                merged.add(item);
            }
        }

        // Same 50-entry cap as upsertHistoryItem; entries past the 50th, which are local-only
        // unless the page itself has more than 50, are dropped.
        if (merged.size() > 50) {
            return new ArrayList<>(merged.subList(0, 50));
        }
        return merged;
    }

    /** Inserts reminders from the server that are not yet stored locally. */
    private void mergeRemoteReminders(List<MedicineReminderConfig> remoteReminders) {
        // Must run on dbExecutor, since it queries and inserts through the DAO directly. Reminders
        // already stored locally are left as they are, even if the server version differs.
        if (remoteReminders == null) {
            return;
        }
        for (MedicineReminderConfig config : remoteReminders) {
            if (config.getReminderId() == null || reminderDao().getById(config.getReminderId()) != null) {
                continue;
            }
            MedicineReminderEntity entity = new MedicineReminderEntity();
            entity.setReminderId(config.getReminderId());
            entity.setRecordId(config.getRecordId());
            entity.setMedicineName(config.getMedicineName());
            entity.setTimesPerDay(config.getTimesPerDay());
            entity.setTabletsPerTime(config.getTabletsPerTime());
            entity.setTiming(config.getTiming());
            entity.setReminderTimesJson(gson.toJson(config.getReminderTimes()));
            entity.setDurationDays(config.getDurationDays());
            entity.setStartDate(config.getStartDate());
            entity.setEndDate(config.getEndDate());
            entity.setChannelsJson(gson.toJson(config.getChannels()));
            entity.setActive(config.isActive());
            // Marked SYNCED with lastSyncedAt set, because the server is the source of these rows.
            entity.setSyncStatus(SyncStatus.SYNCED.name());
            entity.setCreatedAt(config.getCreatedAt());
            entity.setUpdatedAt(now());
            entity.setLastSyncedAt(System.currentTimeMillis());
            reminderDao().insert(entity);
        }
    }

    /**
     * Null is stored as an empty JSON array, so getLocalHistory reads an empty list.
     */
    private void persistHistory(List<MedicineHistoryItem> items) {
        SharedPrefsManager.getInstance().putString(
                "medicine_scan_history_json",
                gson.toJson(items == null ? new ArrayList<MedicineHistoryItem>() : items)
        );
    }

    /**
     * Sends nothing until the Room record has a server id. Until then these messages stay PENDING
     * in Room for syncFollowups. The payload carries every PENDING message of the record with the
     * clientMessageId and timestamp stored in Room, and only those are marked synced.
     */
    private void persistFollowupToBackend(String recordId, String question, String answer, String locale) {
        if (TextUtils.isEmpty(recordId) || db == null) return;
        // Look up the backend remoteId from Room for the correct API path
        dbExecutor.execute(() -> {
            try {
                MedicineRecordEntity record = recordDao().getById(recordId);
                String remoteId = (record != null) ? record.getRemoteId() : null;
                // With no server id yet the messages stay PENDING; syncFollowups can push them
                // later using the local id.
                if (TextUtils.isEmpty(remoteId)) return; // no remote counterpart yet

                sendPendingFollowups(recordId, remoteId, normalizeLocale(locale));
            } catch (Exception e) {
                android.util.Log.w(TAG, "Failed to persist followup to backend", e);
            }
        });
    }

    /**
     * Each accessor dereferences db, so callers reach them only after a db null check.
     */
    private com.obvato.timelandapp.data.local.dao.MedicineDoseLogDao doseLogDao() { return db.medicineDoseLogDao(); }
    private MedicineReminderDao reminderDao() { return db.medicineReminderDao(); }
    private MedicineRecordDao recordDao() { return db.medicineRecordDao(); }
    private MedicineFollowupDao followupDao() { return db.medicineFollowupDao(); }

    private void upsertHistoryItem(MedicineHistoryItem item) {
        List<MedicineHistoryItem> items = getLocalHistory();
        boolean replaced = false;
        for (int i = 0; i < items.size(); i++) {
            // The same id replaces in place and keeps its position; a new id goes to the front, so
            // locally added scans read newest first.
            if (items.get(i).getRecordId().equals(item.getRecordId())) {
                items.set(i, item);
                replaced = true;
                break;
            }
        }
        if (!replaced) {
            items.add(0, item);
        }
        // Keep at most 50 records
        if (items.size() > 50) {
            // Keeps the first 50: with 50 stored and one new item, the new item sits at index 0
            // and the entry at the end is dropped.
            items = new ArrayList<>(items.subList(0, 50));
        }
        SharedPrefsManager.getInstance().putString("medicine_scan_history_json", gson.toJson(items));
    }

    /**
     * The answer gets its own client id; because this task is queued after askFollowup's question
     * insert on the same thread, the answer row is stored after the question row.
     */
    private void saveFollowupAnswer(String recordId, String answer) {
        dbExecutor.execute(() -> {
            if (db == null) return;
            MedicineFollowupEntity msg = new MedicineFollowupEntity();
            msg.setRecordId(recordId);
            msg.setRole("assistant");
            msg.setContent(answer);
            msg.setTimestamp(System.currentTimeMillis());
            msg.setClientMessageId(UUID.randomUUID().toString());
            msg.setSyncStatus(SyncStatus.PENDING.name());
            followupDao().insert(msg);
        });
    }

    /**
     * Fire-and-forget: the outcome is only logged, and deleteRecord has already removed the local
     * data.
     */
    private void deleteRecordFromBackend(String recordId) {
        try {
            apiService.deleteMedicineScanRecord(recordId).enqueue(new Callback<ApiResponse<com.obvato.timelandapp.data.remote.response.medicine.MedicineDeleteResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<com.obvato.timelandapp.data.remote.response.medicine.MedicineDeleteResponse>> call,
                                       Response<ApiResponse<com.obvato.timelandapp.data.remote.response.medicine.MedicineDeleteResponse>> response) {
                    android.util.Log.d(TAG, "Backend record deleted: " + recordId);
                }

                @Override
                public void onFailure(Call<ApiResponse<com.obvato.timelandapp.data.remote.response.medicine.MedicineDeleteResponse>> call, Throwable t) {
                    android.util.Log.w(TAG, "Backend delete failed for " + recordId, t);
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * Deletes only on the backend; Room is not touched here.
     */
    public void deleteReminderFromBackend(String reminderId) {
        try {
            apiService.deleteMedicineReminder(reminderId).enqueue(new Callback<ApiResponse<com.obvato.timelandapp.data.remote.response.medicine.MedicineDeleteResponse>>() {
                @Override
                public void onResponse(Call<ApiResponse<com.obvato.timelandapp.data.remote.response.medicine.MedicineDeleteResponse>> call,
                                       Response<ApiResponse<com.obvato.timelandapp.data.remote.response.medicine.MedicineDeleteResponse>> response) {
                    android.util.Log.d(TAG, "Backend reminder deleted: " + reminderId);
                }

                @Override
                public void onFailure(Call<ApiResponse<com.obvato.timelandapp.data.remote.response.medicine.MedicineDeleteResponse>> call, Throwable t) {
                    android.util.Log.w(TAG, "Backend reminder delete failed for " + reminderId, t);
                }
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * A null list maps to an empty one.
     */
    private List<ChatMessage> entitiesToChatMessages(List<MedicineFollowupEntity> entities) {
        List<ChatMessage> messages = new java.util.ArrayList<>();
        if (entities != null) {
            for (MedicineFollowupEntity entity : entities) {
                messages.add(new ChatMessage(entity.getRole(), entity.getContent(), entity.getTimestamp()));
            }
        }
        return messages;
    }

    /**
     * Deprecated entry point: attaches the database from the context if needed, then stores the
     * item with the default locale, profile flag off and no context columns.
     */
    @Deprecated
    public void persistRecordToRoom(android.content.Context context, MedicineHistoryItem item, String imageContext) {
        ensureDb(context);
        saveRecordToRoom(item, imageContext, null, false, null, null, null);
    }

    /**
     * Deprecated entry point that stores a question and answer pair as PENDING messages in one
     * task.
     */
    @Deprecated
    public void persistFollowupToRoom(android.content.Context context, String recordId, String question, String answer) {
        ensureDb(context);
        dbExecutor.execute(() -> {
            if (db == null) return;
            try {
                long now = System.currentTimeMillis();
                MedicineFollowupEntity userMsg = new MedicineFollowupEntity();
                userMsg.setRecordId(recordId);
                userMsg.setRole("user");
                userMsg.setContent(question);
                userMsg.setTimestamp(now);
                userMsg.setClientMessageId(UUID.randomUUID().toString());
                userMsg.setSyncStatus(SyncStatus.PENDING.name());
                followupDao().insert(userMsg);

                MedicineFollowupEntity assistantMsg = new MedicineFollowupEntity();
                assistantMsg.setRecordId(recordId);
                assistantMsg.setRole("assistant");
                assistantMsg.setContent(answer);
                // The answer is stamped one millisecond after the question, so the pair has
                // distinct, ordered times even when written within the same millisecond.
                assistantMsg.setTimestamp(now + 1);
                assistantMsg.setClientMessageId(UUID.randomUUID().toString());
                assistantMsg.setSyncStatus(SyncStatus.PENDING.name());
                followupDao().insert(assistantMsg);
            } catch (Exception ignore) {
            }
        });
    }

    /**
     * Reads the row and counts a failed attempt on dbExecutor; a missing row is ignored.
     */
    private void markRecordSyncFailed(String recordId) {
        if (db == null) return;
        dbExecutor.execute(() -> {
            try {
                MedicineRecordEntity entity = recordDao().getById(recordId);
                if (entity != null) {
                    handleSyncFailure(entity);
                }
            } catch (Exception ignore) {
            }
        });
    }

    /**
     * Without a server id, the local id is stored as the remote id.
     */
    private void markRecordSynced(String localRecordId, String remoteRecordId) {
        if (db == null) return;
        dbExecutor.execute(() -> {
            try {
                recordDao().markSynced(localRecordId, remoteRecordId != null ? remoteRecordId : localRecordId,
                        SyncStatus.SYNCED.name(), System.currentTimeMillis());
            } catch (Exception ignore) {
            }
        });
    }

    /** 同步单个记录的 followups (preserving clientMessageId + locale + timestamp) */
    public void syncFollowups(String recordId) {
        if (db == null) return;
        dbExecutor.execute(() -> {
            try {
                // Look up remote recordId from Room for correct API path
                MedicineRecordEntity record = recordDao().getById(recordId);
                if (record == null) return;
                String apiId = record.getRemoteId();
                // Unlike persistFollowupToBackend, a missing server id does not stop the push; the
                // local id goes into the API path.
                if (TextUtils.isEmpty(apiId)) apiId = recordId;

                // Locale comes from the app language setting, normalized, since no request locale
                // is available here.
                String locale = normalizeLocale(com.obvato.timelandapp.util.SharedPrefsManager.getInstance().getLanguage());
                if (sendPendingFollowups(recordId, apiId, locale)) {
                    android.util.Log.d(TAG, "Followups synced for " + recordId);
                }
            } catch (Exception e) {
                android.util.Log.e(TAG, "syncFollowups failed for " + recordId, e);
            }
        });
    }

    /**
     * Sends the record's PENDING follow-ups under apiId and, on success, marks the record's
     * follow-ups synced. Runs on dbExecutor. False when nothing was pending or the call failed.
     */
    private boolean sendPendingFollowups(String recordId, String apiId, String locale) throws java.io.IOException {
        // Must run on dbExecutor; the read, send and mark happen in one task, so no other task on
        // that thread can insert a message between them.
        List<MedicineFollowupEntity> pending = followupDao().getPendingSyncByRecordId(recordId);
        if (pending == null || pending.isEmpty()) return false;

        List<MedicineFollowupBatchRequest.MessagePayload> messages = new ArrayList<>();
        for (MedicineFollowupEntity msg : pending) {
            String clientMsgId = msg.getClientMessageId();
            // A blank stored id gets a random one for this payload only; it is not written back to
            // Room.
            if (TextUtils.isEmpty(clientMsgId)) {
                clientMsgId = UUID.randomUUID().toString();
            }
            messages.add(new MedicineFollowupBatchRequest.MessagePayload(
                    clientMsgId, msg.getRole(), msg.getContent(), msg.getTimestamp()));
        }

        MedicineFollowupBatchRequest request = new MedicineFollowupBatchRequest(messages, locale);
        Response<ApiResponse<MedicineFollowupSyncResponse>> response =
                apiService.syncMedicineFollowups(apiId, request).execute();
        if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
            // Marking is by record id, not by the ids of the messages just sent.
            followupDao().markAllSyncedByRecordId(recordId, SyncStatus.SYNCED.name());
            return true;
        }
        return false;
    }

    /**
     * 从服务端拉取当前用户的药品提醒列表到本地 Room。
     */
    public void fetchRemindersFromServer(MedicineCallback<List<MedicineReminderEntity>> callback) {
        // No database gives onFailure at once; after a good response the merge runs on dbExecutor
        // and the callback comes from that thread.
        if (db == null) {
            callback.onFailure("数据库未初始化");
            return;
        }
        apiService.getMedicineReminders().enqueue(new Callback<ApiResponse<List<MedicineReminderConfig>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<MedicineReminderConfig>>> call,
                                   Response<ApiResponse<List<MedicineReminderConfig>>> resp) {
                if (!resp.isSuccessful() || resp.body() == null || !resp.body().isSuccess()
                        || resp.body().getData() == null) {
                    callback.onFailure("获取提醒失败: " + resp.code());
                    return;
                }
                List<MedicineReminderConfig> remoteList = resp.body().getData();

                dbExecutor.execute(() -> {
                    try {
                        mergeRemoteReminders(remoteList);
                        List<MedicineReminderEntity> entities = new ArrayList<>();
                        // The result lists the local rows for the server's reminder ids, including
                        // rows that existed before and were left unchanged by the merge.
                        for (MedicineReminderConfig config : remoteList) {
                            if (config.getReminderId() == null) {
                                continue;
                            }
                            MedicineReminderEntity entity = reminderDao().getById(config.getReminderId());
                            if (entity != null) {
                                entities.add(entity);
                            }
                        }
                        android.util.Log.d(TAG, "Reminders pulled: " + entities.size());
                        callback.onSuccess(entities);
                    } catch (Exception e) {
                        callback.onFailure("保存提醒到本地失败: " + e.getMessage());
                    }
                });
            }

            @Override
            public void onFailure(Call<ApiResponse<List<MedicineReminderConfig>>> call, Throwable t) {
                callback.onFailure("网络请求失败: " + t.getMessage());
            }
        });
    }

    /**
     * 同步单个记录到后端
     */
    public void syncRecordToBackend(String recordId) {
        if (db == null) {
            android.util.Log.w(TAG, "syncRecordToBackend: db is NULL for " + recordId + " — init() was not called");
            return;
        }
        dbExecutor.execute(() -> {
            try {
                // Same guards as the batch pass: a missing row, an already SYNCED row, or one at
                // the retry limit is skipped with a log.
                MedicineRecordEntity entity = recordDao().getById(recordId);
                if (entity == null) {
                    android.util.Log.w(TAG, "syncRecordToBackend: entity NOT FOUND for " + recordId + " — Room save may have failed");
                    return;
                }
                if (SyncStatus.SYNCED.name().equals(entity.getSyncStatus())) {
                    android.util.Log.d(TAG, "syncRecordToBackend: already SYNCED for " + recordId);
                    return;
                }
                if (entity.getSyncRetryCount() >= MAX_SYNC_RETRIES) {
                    android.util.Log.w(TAG, "syncRecordToBackend: max retries reached for " + recordId);
                    return;
                }
                uploadAndSyncRecord(entity);
            } catch (Exception e) {
                android.util.Log.e(TAG, "syncRecordToBackend failed for " + recordId, e);
            }
        });
    }

    /**
     * Maps null or empty to zh-CN, zh in any case to zh-CN and en to en-US; anything else passes
     * through unchanged, so ja stays ja and zh-TW stays zh-TW.
     */
    private String normalizeLocale(String locale) {
        if (locale == null || locale.isEmpty()) {
            return "zh-CN";
        }
        if ("zh".equalsIgnoreCase(locale)) {
            return "zh-CN";
        }
        if ("en".equalsIgnoreCase(locale)) {
            return "en-US";
        }
        return locale;
    }

    /**
     * Offline answer built from the analysis: a side-effect keyword in the question lists the
     * common side effects, a contraindication keyword lists the contraindications, and anything
     * else gets generic advice naming the medicine. The side-effect check runs first, so a
     * question with both keywords gets the side-effect answer.
     */
    private String buildLocalFollowupAnswer(String question, MedicineAnalysisResult result) {
        // Without an analysis a fixed advice text is returned.
        if (result == null) {
            return "暂时无法回答此问题，建议咨询执业药师。";
        }
        String name = result.getMedicineName();
        if (question != null && question.contains("副作用") && result.getSideEffects() != null && result.getSideEffects().getCommon() != null && !result.getSideEffects().getCommon().isEmpty()) {
            return name + "的常见副作用包括：" + TextUtils.join("、", result.getSideEffects().getCommon()) + "。如出现不适请及时就医。";
        }
        if (question != null && question.contains("禁忌") && result.getContraindications() != null && !result.getContraindications().isEmpty()) {
            return name + "的禁忌症包括：" + TextUtils.join("、", result.getContraindications()) + "。如有疑问请咨询医师。";
        }
        return "关于" + name + "的这个问题，建议您咨询执业医师或药师获取专业解答。以上信息仅供参考，不替代医学建议。";
    }

    /**
     * A new formatter per call, since SimpleDateFormat is not thread-safe and this runs on several
     * threads; output uses the device default locale and time zone in the pattern yyyy-MM-dd
     * HH:mm:ss.
     */
    private String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }
}
