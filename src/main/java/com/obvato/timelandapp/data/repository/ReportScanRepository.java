/*
 * Stores medical report analyses in Room and syncs them with a backend over Retrofit, adding
 * history, trends, comparisons, deletion and follow-up chat. Every DAO call runs on the
 * single-thread dbExecutor, so results reach Callback either on that thread or on Retrofit's
 * callback thread. Records saved through saveAnalysisResult start PENDING with no remote id.
 * uploadAndSyncRecord posts the image and analysis, markSynced stores the server id, and failures
 * retry with growing delays. Several reads try the server first and fall back to Room. The latest
 * report is condensed into a summary cached in shared preferences. init must run before any
 * database call.
 */
package com.obvato.timelandapp.data.repository;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.google.gson.Gson;
import com.obvato.timelandapp.data.local.AppDatabase;
import com.obvato.timelandapp.data.local.dao.ReportFollowupDao;
import com.obvato.timelandapp.data.local.dao.ReportRecordDao;
import com.obvato.timelandapp.data.local.entity.ReportFollowupEntity;
import com.obvato.timelandapp.data.local.entity.ReportRecordEntity;
import com.obvato.timelandapp.data.model.report.ChatMessage;
import com.obvato.timelandapp.data.model.report.ReportAnalysisResult;
import com.obvato.timelandapp.data.model.report.ReportHistoryItem;
import com.obvato.timelandapp.data.model.report.ReportMetricItem;
import com.obvato.timelandapp.data.model.report.ReportProfileSummary;
import com.obvato.timelandapp.data.model.report.SyncStatus;
import com.obvato.timelandapp.data.remote.ApiResponse;
import com.obvato.timelandapp.data.remote.ApiService;
import com.obvato.timelandapp.data.remote.RetrofitClient;
import com.obvato.timelandapp.data.remote.request.ReportCompareRequest;
import com.obvato.timelandapp.data.remote.request.ReportFollowupRequest;
import com.obvato.timelandapp.data.remote.request.ReportScanCreateRequest;
import com.obvato.timelandapp.data.remote.response.DetailedHealthProfileResponse;
import com.obvato.timelandapp.data.remote.response.report.ReportCompareResponse;
import com.obvato.timelandapp.data.remote.response.report.ReportDeleteResponse;
import com.obvato.timelandapp.data.remote.response.report.ReportFollowupHistoryResponse;
import com.obvato.timelandapp.data.remote.response.report.ReportFollowupResponse;
import com.obvato.timelandapp.data.remote.response.report.ReportScanCreateResponse;
import com.obvato.timelandapp.data.remote.response.report.ReportScanHistoryResponse;
import com.obvato.timelandapp.data.remote.response.report.ReportTrendResponse;
import com.obvato.timelandapp.util.SharedPrefsManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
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

import retrofit2.Response;

public class ReportScanRepository {

    private static final String TAG = "ReportScanRepo";
    /**
     * getInstance reads this without locking. Volatile makes the instance written inside the
     * synchronized block visible to other threads.
     */
    private static volatile ReportScanRepository instance;

    /**
     * One Gson instance serves all JSON work: the stored result column, the cached profile summary
     * and the compare round trips.
     */
    private final Gson gson = new Gson();
    private final ApiService apiService;
    private final FileRepository fileRepository;
    /**
     * Set by init and null until then. recordDao and followupDao dereference it, so any Room work
     * before init throws NullPointerException. getHistory turns that exception into an empty list.
     */
    private AppDatabase db;

    /**
     * One thread runs every Room task in submission order, so a read queued after a write sees it.
     * The blocking network calls of the sync paths also run here and hold up queued tasks until
     * they return.
     */
    private final ExecutorService dbExecutor = Executors.newSingleThreadExecutor();
    
    // ---- 指数退避重试 ----
    // 重试间隔：5s, 15s, 45s, 2min, 5min，之后保持 5min
    private static final long[] RETRY_DELAYS_MS = {5000, 15000, 45000, 120000, 300000};
    /**
     * Compared with the per-record retry counter stored in Room. A record whose counter has
     * reached 10 is skipped by syncRecordToBackend and syncAllPendingRecords, and
     * handleSyncFailure stops scheduling at the tenth failure.
     */
    private static final int MAX_SYNC_RETRIES = 10;
    /**
     * This scheduler only waits out retry delays. Each retry that fires is queued onto dbExecutor,
     * so the upload and the Room writes still run on the database thread.
     */
    private final ScheduledExecutorService syncScheduler = Executors.newSingleThreadScheduledExecutor();

    /**
     * Private, so getInstance is the only way in. It wires the API service and the file repository
     * but not the database, which init supplies later.
     */
    private ReportScanRepository() {
        this.apiService = RetrofitClient.getInstance().getApiService();
        this.fileRepository = FileRepository.getInstance();
    }

    /**
     * 初始化 Room 数据库（仅首次调用生效）
     */
    public void init(Context context) {
        // The guard keeps the first database instance and makes repeated calls cheap. Only the
        // application context is passed on, so no Activity is held by the singleton.
        if (db == null) {
            db = AppDatabase.getInstance(context.getApplicationContext());
            // 清理旧 SharedPrefs 中的报告缓存
            cleanupLegacyPrefs();
        }
    }

    /**
     * 静默清理旧版 SharedPrefs 中的报告缓存键值对。
     * 只在首次调用时生效，后续调用无副作用。
     */
    private void cleanupLegacyPrefs() {
        SharedPrefsManager prefs = SharedPrefsManager.getInstance();
        if (!prefs.getBoolean("report_room_migrated", false)) {
            prefs.remove("report_scan_history_json");
            prefs.remove("report_scan_tips_seen");
            prefs.putBoolean("report_room_migrated", true);
        }
    }

    // ===== Callbacks =====

    public interface Callback<T> {
        /**
         * Several methods deliver a fallback value here instead of calling onFailure. The thread a
         * callback runs on depends on whether the result came from dbExecutor or from an enqueued
         * Retrofit call.
         */
        void onSuccess(T data);
        void onFailure(String message);
    }

    /**
     * Immutable point in a metric trend series. The same type is filled from the backend series
     * and from values parsed out of local records.
     */
    public static class ReportTrendPoint {
        private final String date;
        private final float value;
        private final String abnormalFlag;

        public ReportTrendPoint(String date, float value, String abnormalFlag) {
            this.date = date;
            this.value = value;
            this.abnormalFlag = abnormalFlag;
        }

        public String getDate() { return date; }
        public float getValue() { return value; }
        public String getAbnormalFlag() { return abnormalFlag; }
    }

    /**
     * One page of history plus paging flags. The constructor replaces a null list with an empty
     * one, so getList never returns null.
     */
    public static class PagedHistoryResult {
        private final List<ReportHistoryItem> list;
        private final boolean hasMore;
        private final int currentPage;
        private final int totalItems;

        public PagedHistoryResult(List<ReportHistoryItem> list, boolean hasMore, int currentPage, int totalItems) {
            this.list = list == null ? new ArrayList<ReportHistoryItem>() : list;
            this.hasMore = hasMore;
            this.currentPage = currentPage;
            this.totalItems = totalItems;
        }

        public List<ReportHistoryItem> getList() { return list; }
        public boolean isHasMore() { return hasMore; }
        public int getCurrentPage() { return currentPage; }
        public int getTotalItems() { return totalItems; }
    }

    // ===== Singleton =====

    public static ReportScanRepository getInstance() {
        // Double-checked locking: the unsynchronized check skips the lock once the instance
        // exists. The second check inside the lock stops two threads that both saw null from
        // building two instances.
        if (instance == null) {
            synchronized (ReportScanRepository.class) {
                if (instance == null) {
                    instance = new ReportScanRepository();
                }
            }
        }
        return instance;
    }

    // ===== DAO helper =====

    private ReportRecordDao recordDao() {
        // Requires that init has run, otherwise db is null here. Call only from dbExecutor, since
        // Room rejects main-thread queries by default.
        return db.reportRecordDao();
    }

    private ReportFollowupDao followupDao() {
        return db.reportFollowupDao();
    }

    // ===== Public API: History =====

    public void getHistory(Callback<List<ReportHistoryItem>> callback) {
        // Reads every stored record locally without contacting the server. The callback runs on
        // the database thread.
        dbExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    List<ReportRecordEntity> entities = recordDao().getAll();
                    List<ReportHistoryItem> result = new ArrayList<>();
                    for (ReportRecordEntity e : entities) {
                        result.add(entityToHistoryItem(e));
                    }
                    callback.onSuccess(result);
                } catch (Exception e) {
                    Log.e(TAG, "Failed to load report history from Room", e);
                    // Errors are reported as an empty history, never through onFailure, so a
                    // caller cannot tell a failed read from having no records.
                    callback.onSuccess(new ArrayList<ReportHistoryItem>());
                }
            }
        });
    }

    /**
     * Accepts either id form: the local record id is tried first, then the id the server assigned.
     */
    public void getRecordById(String recordId, Callback<ReportHistoryItem> callback) {
        if (TextUtils.isEmpty(recordId)) {
            callback.onFailure("记录不存在");
            return;
        }
        dbExecutor.execute(new Runnable() {
            @Override
            public void run() {
                ReportRecordEntity entity = recordDao().getById(recordId);
                if (entity == null) entity = recordDao().getByRemoteId(recordId);
                if (entity != null) {
                    callback.onSuccess(entityToHistoryItem(entity));
                } else {
                    callback.onFailure("未找到报告记录");
                }
            }
        });
    }

    /**
     * Returns the whole table as a single page: hasMore is false, the page is 1 and totalItems is
     * the list size, whatever page was asked for. Call only on dbExecutor.
     */
    private void loadLocalHistoryFromDb(Callback<PagedHistoryResult> callback) {
        List<ReportRecordEntity> entities = recordDao().getAll();
        List<ReportHistoryItem> items = new ArrayList<>();
        for (ReportRecordEntity e : entities) {
            items.add(entityToHistoryItem(e));
        }
        callback.onSuccess(new PagedHistoryResult(items, false, 1, items.size()));
    }

    /**
     * Folds one page of server history into Room. Each remote record is matched by local id, then
     * by remote id. Unknown ones are inserted as SYNCED rows whose local id and remote id are both
     * the server id.
     */
    private void mergeRemoteHistoryToRoom(List<ReportScanHistoryResponse.RecordItem> remoteItems) {
        if (remoteItems == null || remoteItems.isEmpty()) return;
        for (ReportScanHistoryResponse.RecordItem remote : remoteItems) {
            if (remote == null || TextUtils.isEmpty(remote.getRecordId())) continue;
            ReportRecordEntity local = recordDao().getById(remote.getRecordId());
            if (local == null) local = recordDao().getByRemoteId(remote.getRecordId());
            if (local == null) {
                // 远端有但本地没有 -> 新增到本地
                ReportRecordEntity entity = new ReportRecordEntity();
                entity.setRecordId(remote.getRecordId());
                entity.setRemoteId(remote.getRecordId());
                entity.setCreatedAt(TextUtils.isEmpty(remote.getCreatedAt()) ? now() : remote.getCreatedAt());
                entity.setReportType(remote.getReportType());
                entity.setOverallRiskLevel(remote.getOverallRiskLevel());
                entity.setConfidence(remote.getConfidence());
                // The server image URL is stored as imagePath. uploadAndSyncRecord treats any path
                // starting with http as already uploaded.
                entity.setImagePath(remote.getImageUrl());
                entity.setSyncStatus(SyncStatus.SYNCED.name());
                entity.setLastSyncedAt(System.currentTimeMillis());
                // A history item only carries the summary, so this stored result has no metrics.
                // Trend and compare find nothing to use in such rows until getRecordDetail stores
                // the full result.
                ReportAnalysisResult minimal = new ReportAnalysisResult();
                minimal.setOverallSummary(remote.getOverallSummary());
                entity.setResultJson(gson.toJson(minimal));
                recordDao().insert(entity);
            } else if (SyncStatus.SYNCED.name().equals(local.getSyncStatus())) {
                // 两边都有且本地已同步 -> 用远端快照信息更新
                local.setReportType(remote.getReportType());
                local.setOverallRiskLevel(remote.getOverallRiskLevel());
                local.setConfidence(remote.getConfidence());
                // An empty remote time keeps the local time instead of blanking it.
                local.setCreatedAt(TextUtils.isEmpty(remote.getCreatedAt()) ? local.getCreatedAt() : remote.getCreatedAt());
                recordDao().update(local);
            }
            // PENDING/FAILED 的本地记录保留本地优先，不覆盖
        }
    }

    // ===== Public API: Analyze & Save =====

    public void analyzeReport(List<String> imageDataUrls, String localImagePath, boolean applyToProfile,
                              String locale, Callback<ReportHistoryItem> callback) {
        // At least one image is required. The data URLs are uploaded first, and any server URLs
        // obtained are sent to the analysis call in place of the inline images.
        if (imageDataUrls == null || imageDataUrls.isEmpty()) {
            callback.onFailure("请先上传报告图片");
            return;
        }

        // Try uploading images first
        uploadImagesSequentially(imageDataUrls, 0, new ArrayList<String>(), new Callback<List<String>>() {
            @Override
            public void onSuccess(List<String> uploadedUrls) {
                // An empty list means no image uploaded, because every upload failed or decoded to
                // nothing; the inline data URLs are sent instead. With three inputs where only the
                // second upload fails, two server URLs are sent and the failed image is dropped.
                List<String> imagesToSend = uploadedUrls.isEmpty() ? imageDataUrls : uploadedUrls;
                createRemoteRecord(imagesToSend, localImagePath, applyToProfile, locale, callback);
            }

            @Override
            public void onFailure(String message) {
                // Fallback: try sending data URIs directly
                createRemoteRecord(imageDataUrls, localImagePath, applyToProfile, locale, callback);
            }
        });
    }

    /**
     * Upload data URI images to file server sequentially, return list of server file URLs.
     */
    private void uploadImagesSequentially(List<String> dataUrls, int index, List<String> resultUrls,
                                          Callback<List<String>> callback) {
        // Each completed upload advances the index by one, so uploads run strictly one after
        // another and resultUrls keeps input order. Reaching the end reports whatever was
        // collected, possibly an empty list.
        if (index >= dataUrls.size()) {
            callback.onSuccess(resultUrls);
            return;
        }

        byte[] imageBytes = decodeDataUriBytes(dataUrls.get(index));
        // An entry that decodes to nothing is skipped without an upload and leaves the result list
        // unchanged.
        if (imageBytes == null || imageBytes.length == 0) {
            uploadImagesSequentially(dataUrls, index + 1, resultUrls, callback);
            return;
        }

        // Every outcome moves on to the next index, whether success, error or failure, so one bad
        // image never stops the chain. Only a non-empty access URL is kept.
        fileRepository.uploadHealthPhoto(imageBytes, "jpg", new FileRepository.UploadCallback() {
            @Override
            public void onSuccess(String accessUrl) {
                if (!TextUtils.isEmpty(accessUrl)) {
                    resultUrls.add(accessUrl);
                }
                uploadImagesSequentially(dataUrls, index + 1, resultUrls, callback);
            }

            @Override
            public void onError(int code, String message) {
                // Skip failed image, continue with rest
                uploadImagesSequentially(dataUrls, index + 1, resultUrls, callback);
            }

            @Override
            public void onFailure(String message) {
                uploadImagesSequentially(dataUrls, index + 1, resultUrls, callback);
            }
        });
    }

    /**
     * Decode a data URI (data:image/jpeg;base64,...) to raw bytes.
     */
    private byte[] decodeDataUriBytes(String dataUri) {
        // Everything after the first comma is treated as Base64, so a bare Base64 string without a
        // data: prefix also works. Null or an empty payload gives null.
        if (TextUtils.isEmpty(dataUri)) return null;
        try {
            String base64 = dataUri;
            int commaIndex = dataUri.indexOf(',');
            if (commaIndex >= 0) {
                base64 = dataUri.substring(commaIndex + 1);
            }
            if (TextUtils.isEmpty(base64)) return null;
            return Base64.decode(base64, Base64.NO_WRAP);
        } catch (Exception e) {
            // Try again with DEFAULT if NO_WRAP fails
            try {
                String base64 = dataUri;
                int commaIndex = dataUri.indexOf(',');
                if (commaIndex >= 0) {
                    base64 = dataUri.substring(commaIndex + 1);
                }
                if (TextUtils.isEmpty(base64)) return null;
                return Base64.decode(base64, Base64.DEFAULT);
            } catch (Exception ex) {
                // A payload rejected by both decoders ends as null, which uploadImagesSequentially
                // treats as an image to skip.
                return null;
            }
        }
    }

    /**
     * Actually create the remote record after images are uploaded.
     */
    private void createRemoteRecord(List<String> imagesToSend, String localImagePath,
                                    boolean applyToProfile, String locale, Callback<ReportHistoryItem> callback) {
        // 1. Generate local recordId
        String recordId = "report_" + UUID.randomUUID().toString().replace("-", "");

        // 2. Fetch profile context
        fetchProfileContext(applyToProfile, new Callback<ReportScanCreateRequest.ProfileContext>() {
            @Override
            public void onSuccess(ReportScanCreateRequest.ProfileContext profileContext) {
                // The id generated above goes out as the client record id. The saved item instead
                // takes the id returned by the server through mapRemoteRecord, and falls back to a
                // fresh random id only when the response has none. No analysis result is attached
                // here, unlike uploadAndSyncRecord, which sends the stored one.
                ReportScanCreateRequest request = new ReportScanCreateRequest(
                        recordId,
                        imagesToSend,
                        "home_ai_report",
                        normalizeLocale(locale),
                        true,
                        profileContext,
                        new ReportScanCreateRequest.ClientMeta(
                                "android-client",
                                "android",
                                "1.4.0",
                                TimeZone.getDefault().getID(),
                                normalizeLocale(locale)
                        ),
                        null
                );

                // The call is enqueued, so the response handler runs on Retrofit's callback
                // thread, which is the main thread on Android, not on dbExecutor.
                apiService.createReportScanRecord(request).enqueue(new retrofit2.Callback<ApiResponse<ReportScanCreateResponse>>() {
                    @Override
                    public void onResponse(retrofit2.Call<ApiResponse<ReportScanCreateResponse>> call,
                                           Response<ApiResponse<ReportScanCreateResponse>> response) {
                        if (response.isSuccessful()
                                && response.body() != null
                                && response.body().isSuccess()
                                && response.body().getData() != null) {
                            ReportHistoryItem item = mapRemoteRecord(response.body().getData(), localImagePath, null);
                            // The record is saved as SYNCED straight away, which also fills
                            // remoteId, so follow-up questions work for it without a background
                            // sync. The Room write is only queued, so callback.onSuccess can run
                            // before the row exists.
                            saveRecordToRoom(item, SyncStatus.SYNCED.name());
                            // The local summary is written first, and the server summary fetched
                            // next may overwrite it. The refresh result is ignored here because
                            // refreshProfileSummary updates the cache itself.
                            persistProfileSummary(item, true);
                            refreshProfileSummary(new Callback<ReportProfileSummary>() {
                                @Override public void onSuccess(ReportProfileSummary result) {}
                                @Override public void onFailure(String message) {}
                            });
                            callback.onSuccess(item);
                        } else {
                            // Only failures that carry a parsed body get code-specific text. HTTP
                            // errors without a body get the generic message.
                            callback.onFailure(mapApiFailure(response, "报告分析失败，请重试"));
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<ApiResponse<ReportScanCreateResponse>> call, Throwable t) {
                        callback.onFailure("网络异常，请检查网络后重试");
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                callback.onFailure("获取健康档案失败，请重试");
            }
        });
    }

    /**
     * Asynchronously fetch the health profile context; delivers null when not requested or on any failure.
     */
    private void fetchProfileContext(boolean applyToProfile,
                                     Callback<ReportScanCreateRequest.ProfileContext> callback) {
        // Without profile use, null is delivered synchronously, before this method returns. With
        // it, the result arrives later from the Retrofit callback.
        if (!applyToProfile) {
            callback.onSuccess(null);
            return;
        }
        apiService.getDetailedHealthProfile().enqueue(new retrofit2.Callback<ApiResponse<DetailedHealthProfileResponse>>() {
            @Override
            public void onResponse(retrofit2.Call<ApiResponse<DetailedHealthProfileResponse>> call,
                                   Response<ApiResponse<DetailedHealthProfileResponse>> response) {
                if (response.isSuccessful()
                        && response.body() != null
                        && response.body().isSuccess()
                        && response.body().getData() != null) {
                    DetailedHealthProfileResponse data = response.body().getData();
                    Integer score = null;
                    if (data.getHealthSummary() != null) {
                        score = data.getHealthSummary().getHealthScore();
                    }
                    Double bioAge = null;
                    if (data.getBiologicalAge() != null) {
                        // Biological age is converted to Double for ProfileContext. A missing
                        // summary or age section leaves that field null instead of failing the
                        // request.
                        bioAge = data.getBiologicalAge().doubleValue();
                    }
                    callback.onSuccess(new ReportScanCreateRequest.ProfileContext(
                            data.getActualAge(), bioAge, score));
                } else {
                    callback.onSuccess(null);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ApiResponse<DetailedHealthProfileResponse>> call, Throwable t) {
                callback.onSuccess(null);
            }
        });
    }

    /**
     * Shorthand that stores a camera-sourced record with no locale and profile use turned on.
     */
    public void saveAnalysisResult(ReportHistoryItem item) {
        saveAnalysisResult(item, "camera", null, true);
    }

    public void saveAnalysisResult(ReportHistoryItem item, String entrySource, String locale, boolean setProfile) {
        // Saved as PENDING with no remote id. This method starts no upload; that happens through
        // syncRecordToBackend or syncAllPendingRecords.
        saveRecordToRoom(item, SyncStatus.PENDING.name(), entrySource, locale, setProfile);
        if (item.getResult() != null) {
            // The summary is written on the calling thread right away, while the Room row is still
            // queued.
            persistProfileSummary(item, setProfile);
        }
    }

    /**
     * Save a record into Room with the given sync status.
     * Writes are dispatched to background thread (Room disallows main-thread access).
     */
    private void saveRecordToRoom(ReportHistoryItem item, String syncStatus) {
        // Used for server-derived records: the entry source becomes camera, the locale stays null
        // and profile use is recorded as on.
        saveRecordToRoom(item, syncStatus, null, null, true);
    }

    private void saveRecordToRoom(ReportHistoryItem item, String syncStatus, String entrySource, String locale, boolean setProfile) {
        // A null item is dropped silently. Otherwise the whole save runs later on dbExecutor, and
        // a read queued after this call will see the row.
        if (item == null) return;
        dbExecutor.execute(new SaveRecordTask(item, syncStatus, entrySource, locale, setProfile));
    }

    /**
     * Carries the save arguments so saveRecordEntity can run on the database thread.
     */
    private class SaveRecordTask implements Runnable {
        private final ReportHistoryItem item;
        private final String syncStatus;
        private final String entrySource;
        private final String locale;
        private final boolean setProfile;

        SaveRecordTask(ReportHistoryItem item, String syncStatus, String entrySource, String locale, boolean setProfile) {
            this.item = item;
            this.syncStatus = syncStatus;
            this.entrySource = entrySource;
            this.locale = locale;
            this.setProfile = setProfile;
        }

        @Override
        public void run() {
            ReportScanRepository.this.saveRecordEntity(item, syncStatus, entrySource, locale, setProfile);
        }
    }

    /** Runs on the database executor; never call from the main thread. */
    private void saveRecordEntity(ReportHistoryItem item, String syncStatus, String entrySource, String locale, boolean setProfile) {
        try {
            // A fresh entity is built on every save. Fields not set here, such as the retry
            // counter and, for non-synced saves, the remote id, take the entity's defaults in the
            // written row.
            ReportRecordEntity entity = new ReportRecordEntity();
            entity.setRecordId(item.getRecordId());
            entity.setCreatedAt(item.getCreatedAt());
            entity.setReportType(item.getReportType());
            entity.setOverallRiskLevel(item.getOverallRiskLevel());
            entity.setConfidence(item.getConfidence());
            entity.setImagePath(item.getImagePath());

            // Store full result as JSON
            if (item.getResult() != null) {
                entity.setResultJson(gson.toJson(item.getResult()));
            }
            entity.setChangeSummary(item.getChangeSummary());
            entity.setSyncStatus(syncStatus);
            // A null entry source means camera. Demo and other sources are stored as given;
            // normalizeEntrySource maps unknown ones back to camera only when uploading.
            entity.setEntrySource(entrySource != null ? entrySource : "camera");
            entity.setLocale(locale);
            entity.setUseHealthProfile(setProfile);

            // Only SYNCED saves set lastSyncedAt and a remote id. PENDING rows keep a null remote
            // id, which askFollowup and syncFollowups read as not yet uploaded.
            if (SyncStatus.SYNCED.name().equals(syncStatus)) {
                entity.setLastSyncedAt(System.currentTimeMillis());
                // Demo records skip this step, so they have no remote id even though they are
                // marked SYNCED. For other records an existing remote id is kept; otherwise the
                // item's own id becomes the remote id, and for server-derived items that id is the
                // server id.
                if (!"demo".equals(entrySource)) {
                    ReportRecordEntity existing = recordDao().getById(item.getRecordId());
                    entity.setRemoteId(existing != null && !TextUtils.isEmpty(existing.getRemoteId())
                            ? existing.getRemoteId() : item.getRecordId());
                }
            }

            // Errors are logged and swallowed, so the caller of saveRecordToRoom has no way to
            // learn that the save failed.
            recordDao().insert(entity);
            Log.d(TAG, "Report record saved to Room: " + item.getRecordId());
        } catch (Exception e) {
            Log.e(TAG, "Failed to save report record to Room", e);
        }
    }

    // ===== Public API: Profile Summary =====

    public ReportProfileSummary getReportProfileSummary() {
        // Reads the cached summary JSON synchronously from shared preferences and never returns
        // null. Missing, empty or unparsable JSON gives a blank summary.
        String json = SharedPrefsManager.getInstance().getString("report_profile_summary_json", "");
        if (TextUtils.isEmpty(json)) {
            return new ReportProfileSummary();
        }
        try {
            ReportProfileSummary summary = gson.fromJson(json, ReportProfileSummary.class);
            return summary == null ? new ReportProfileSummary() : summary;
        } catch (Exception e) {
            return new ReportProfileSummary();
        }
    }

    /**
     * Never calls onFailure. A usable server report profile replaces the cache and is returned;
     * any other outcome returns the cached summary.
     */
    public void refreshProfileSummary(Callback<ReportProfileSummary> callback) {
        apiService.getDetailedHealthProfile().enqueue(new retrofit2.Callback<ApiResponse<DetailedHealthProfileResponse>>() {
            @Override
            public void onResponse(retrofit2.Call<ApiResponse<DetailedHealthProfileResponse>> call,
                                   Response<ApiResponse<DetailedHealthProfileResponse>> response) {
                if (response.isSuccessful()
                        && response.body() != null
                        && response.body().isSuccess()
                        && response.body().getData() != null
                        && response.body().getData().getReportProfile() != null) {
                    ReportProfileSummary summary = mapReportProfile(response.body().getData().getReportProfile());
                    SharedPrefsManager.getInstance().putString("report_profile_summary_json", gson.toJson(summary));
                    callback.onSuccess(summary);
                } else {
                    callback.onSuccess(getReportProfileSummary());
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ApiResponse<DetailedHealthProfileResponse>> call, Throwable t) {
                callback.onSuccess(getReportProfileSummary());
            }
        });
    }

    // ===== Public API: Trends =====

    public void fetchMetricTrend(String metricName, int limit, Callback<List<ReportTrendPoint>> callback) {
        // An empty name falls back to the same metric name the demo record contains.
        String metric = TextUtils.isEmpty(metricName) ? "总胆固醇" : metricName;
        // The limit is raised to at least 30: 10 becomes 30, while 50 stays 50.
        int safeLimit = Math.max(30, limit);

        apiService.getReportScanTrends(metric, safeLimit).enqueue(new retrofit2.Callback<ApiResponse<ReportTrendResponse>>() {
            @Override
            public void onResponse(retrofit2.Call<ApiResponse<ReportTrendResponse>> call,
                                   Response<ApiResponse<ReportTrendResponse>> response) {
                if (response.isSuccessful()
                        && response.body() != null
                        && response.body().isSuccess()
                        && response.body().getData() != null
                        && response.body().getData().getSeries() != null) {
                    List<ReportTrendPoint> points = new ArrayList<>();
                    for (ReportTrendResponse.TrendPoint point : response.body().getData().getSeries()) {
                        if (point != null) {
                            points.add(new ReportTrendPoint(point.getDate(), point.getValue(), point.getAbnormalFlag()));
                        }
                    }
                    // An empty series is treated like a failure and falls through to the local
                    // data.
                    if (!points.isEmpty()) {
                        callback.onSuccess(points);
                        return;
                    }
                }

                // Fallback to Room local data
                buildTrendFromRoom(metric, callback);
            }

            @Override
            public void onFailure(retrofit2.Call<ApiResponse<ReportTrendResponse>> call, Throwable t) {
                buildTrendFromRoom(metric, callback);
            }
        });
    }

    /**
     * Build trend data from all local Room records.
     * Runs on background thread to access Room.
     */
    public void buildTrendFromRoom(String metricName, Callback<List<ReportTrendPoint>> callback) {
        // The callback always runs on dbExecutor with a list, possibly empty; it never reports
        // failure.
        dbExecutor.execute(new Runnable() {
            @Override
            public void run() {
                List<ReportTrendPoint> points = new ArrayList<>();
                if (TextUtils.isEmpty(metricName)) {
                    callback.onSuccess(points);
                    return;
                }

                List<ReportRecordEntity> entities = recordDao().getAll();
                for (ReportRecordEntity entity : entities) {
                    ReportAnalysisResult result = deserializeResult(entity.getResultJson());
                    if (result == null || result.getMetrics() == null) continue;
                    // Each record contributes at most one point: the first metric whose name
                    // matches exactly. The loop stops there even when that value cannot be parsed.
                    // Point order follows the order of the DAO's getAll.
                    for (ReportMetricItem metric : result.getMetrics()) {
                        if (metric == null || !metricName.equals(metric.getName())) continue;
                        try {
                            // Only plain numbers count. A value of 5.8 becomes 5.8f, while a value
                            // such as <5 throws and that record is left out.
                            float value = Float.parseFloat(metric.getValue());
                            String date = entity.getCreatedAt() == null ? "-" : entity.getCreatedAt();
                            // A missing flag is reported as normal, and a missing date as a dash.
                            String flag = metric.getAbnormalFlag() == null ? "normal" : metric.getAbnormalFlag();
                            points.add(new ReportTrendPoint(date, value, flag));
                        } catch (NumberFormatException ignore) {
                            Log.w(TAG, "Failed to parse metric value as float");
                        }
                        break;
                    }
                }
                callback.onSuccess(points);
            }
        });
    }

    // ===== Public API: Compare & Delete =====

    public void compareRecords(String baseRecordId, String targetRecordId, Callback<ReportCompareResponse> callback) {
        // Both ids are required and must differ. The server comparison is tried first; any
        // unsuccessful reply or network error switches to a comparison built from local records.
        if (TextUtils.isEmpty(baseRecordId) || TextUtils.isEmpty(targetRecordId)) {
            callback.onFailure("请选择两份报告进行对比");
            return;
        }
        if (baseRecordId.equals(targetRecordId)) {
            callback.onFailure("不能选择相同的报告进行对比");
            return;
        }

        apiService.compareReportScanRecords(new ReportCompareRequest(baseRecordId, targetRecordId))
                .enqueue(new retrofit2.Callback<ApiResponse<ReportCompareResponse>>() {
                    @Override
                    public void onResponse(retrofit2.Call<ApiResponse<ReportCompareResponse>> call,
                                           Response<ApiResponse<ReportCompareResponse>> response) {
                        if (response.isSuccessful()
                                && response.body() != null
                                && response.body().isSuccess()
                                && response.body().getData() != null) {
                            callback.onSuccess(response.body().getData());
                        } else {
                            buildLocalCompareAsync(baseRecordId, targetRecordId, callback);
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<ApiResponse<ReportCompareResponse>> call, Throwable t) {
                        buildLocalCompareAsync(baseRecordId, targetRecordId, callback);
                    }
                });
    }

    public void deleteRecord(String recordId, Callback<Boolean> callback) {
        if (TextUtils.isEmpty(recordId)) {
            callback.onFailure("记录不存在");
            return;
        }

        // Delete from Room first
        dbExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // The remote id is read before the local row is removed. Without a stored remote
                // id the given id itself is sent, which matches rows merged from server history.
                ReportRecordEntity entity = recordDao().getById(recordId);
                String remoteId = entity != null && !TextUtils.isEmpty(entity.getRemoteId())
                        ? entity.getRemoteId() : recordId;
                // Follow-up messages for the record are removed with it, matched by local record
                // id.
                deleteRecordFromDb(recordId);

                // Then try remote (fire-and-forget)
                apiService.deleteReportScanRecord(remoteId).enqueue(new retrofit2.Callback<ApiResponse<ReportDeleteResponse>>() {
                    @Override
                    public void onResponse(retrofit2.Call<ApiResponse<ReportDeleteResponse>> call,
                                           Response<ApiResponse<ReportDeleteResponse>> response) {
                    }

                    @Override
                    public void onFailure(retrofit2.Call<ApiResponse<ReportDeleteResponse>> call, Throwable t) {
                    }
                });
            }
        });

        // Success is reported at once on the calling thread, before the queued local delete or the
        // server call has run. Server failures are never reported.
        callback.onSuccess(true);
    }

    private void deleteRecordFromDb(String recordId) {
        // Runs on dbExecutor. The record and its chat rows are removed in two separate DAO calls.
        recordDao().deleteById(recordId);
        followupDao().deleteByRecordId(recordId);
    }

    // ===== Public API: Follow-up Chat =====

    public void askFollowup(String recordId, String question, Callback<String> callback) {
        // An empty id or a blank question is refused on the calling thread; the rest of the work
        // happens on dbExecutor.
        if (TextUtils.isEmpty(recordId)) {
            callback.onFailure("记录不存在");
            return;
        }
        if (TextUtils.isEmpty(question) || question.trim().isEmpty()) {
            callback.onFailure("问题不能为空");
            return;
        }

        dbExecutor.execute(new Runnable() {
            @Override
            public void run() {
                askFollowupOnDb(recordId, callback, question);
            }
        });
    }

    private void askFollowupOnDb(String recordId, Callback<String> callback, String question) {
        // Only the local id is looked up, so a server id that differs from the local id finds
        // nothing.
        ReportRecordEntity record = recordDao().getById(recordId);
        if (record == null) {
            callback.onFailure("未找到报告结果");
            return;
        }

        String remoteId = record.getRemoteId();
        if (TextUtils.isEmpty(remoteId)) {
            // Record not yet synced -> cannot ask the backend
            Log.d(TAG, "askFollowup: record not yet synced, skipping API call for " + recordId);
            callback.onFailure("记录尚未同步，请稍后再试");
            return;
        }

        // Save user message locally as PENDING
        ReportFollowupEntity userMsg = new ReportFollowupEntity();
        userMsg.setRecordId(recordId);
        userMsg.setRole("user");
        userMsg.setContent(question);
        userMsg.setTimestamp(System.currentTimeMillis());
        userMsg.setSyncStatus(SyncStatus.PENDING.name());
        // The client message id goes into both the row and the request, so syncFollowups and
        // fetchFollowupHistory can later recognise the same message.
        String clientMsgId = UUID.randomUUID().toString();
        userMsg.setClientMessageId(clientMsgId);
        // The generated row id is stored back on the message, so the later status update targets
        // exactly this row.
        userMsg.setId(followupDao().insert(userMsg));

        // The locale comes from app preferences here, not from the record.
        String locale = SharedPrefsManager.getInstance().getLanguage();

        List<ReportFollowupRequest.MessagePayload> messages = new ArrayList<>();
        messages.add(new ReportFollowupRequest.MessagePayload(clientMsgId, "user", question, userMsg.getTimestamp()));

        ReportFollowupRequest request = new ReportFollowupRequest(messages, normalizeLocale(locale));
        apiService.createReportScanFollowup(remoteId, request).enqueue(new retrofit2.Callback<ApiResponse<ReportFollowupResponse>>() {
            @Override
            public void onResponse(retrofit2.Call<ApiResponse<ReportFollowupResponse>> call,
                                   Response<ApiResponse<ReportFollowupResponse>> response) {
                if (response.isSuccessful()
                        && response.body() != null
                        && response.body().isSuccess()
                        && response.body().getData() != null) {
                    // Only this user message is marked SYNCED, and only when the server reports at
                    // least one stored message. Otherwise it stays PENDING for syncFollowups to
                    // resend.
                    int synced = response.body().getData().getSyncedCount();
                    if (synced > 0) {
                        dbExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                followupDao().updateSyncStatus(userMsg.getId(), SyncStatus.SYNCED.name());
                            }
                        });
                    }
                    // The success value is the literal string synced, not an answer. No reply text
                    // is returned or stored here.
                    callback.onSuccess("synced");
                } else {
                    callback.onFailure("AI 暂时无法回答，请稍后再试");
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ApiResponse<ReportFollowupResponse>> call, Throwable t) {
                // On any failure the PENDING user message stays in Room.
                callback.onFailure("网络异常，请检查网络后重试");
            }
        });
    }

    /**
     * Reads local data only. An empty id or a database error both yield an empty list rather than
     * onFailure.
     */
    public void getChatHistory(String recordId, Callback<List<ChatMessage>> callback) {
        if (TextUtils.isEmpty(recordId)) {
            callback.onSuccess(new ArrayList<ChatMessage>());
            return;
        }

        dbExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    List<ReportFollowupEntity> entities = followupDao().getByRecordId(recordId);
                    List<ChatMessage> messages = new ArrayList<>();
                    for (ReportFollowupEntity entity : entities) {
                        messages.add(new ChatMessage(
                                entity.getRole(),
                                entity.getContent(),
                                entity.getTimestamp()
                        ));
                    }
                    callback.onSuccess(messages);
                } catch (Exception e) {
                    callback.onSuccess(new ArrayList<ChatMessage>());
                }
            }
        });
    }

    // ===== Room-First: save follow-up Q&A =====

    public void saveChatMessage(String recordId, ChatMessage message) {
        // Write to Room on background thread
        dbExecutor.execute(new Runnable() {
            @Override
            public void run() {
                // Stored as PENDING with a new client message id. Nothing is sent until
                // syncFollowups runs for this record.
                ReportFollowupEntity entity = new ReportFollowupEntity();
                entity.setRecordId(recordId);
                entity.setRole(message.getRole());
                entity.setContent(message.getContent());
                entity.setTimestamp(message.getTimestamp());
                entity.setClientMessageId(UUID.randomUUID().toString());
                entity.setSyncStatus(SyncStatus.PENDING.name());
                followupDao().insert(entity);
            }
        });
    }

    /**
     * Queued on dbExecutor. The upload inside blocks that thread until the server answers.
     */
    public void syncFollowups(String recordId) {
        // Sync all PENDING followups for a record
        dbExecutor.execute(new Runnable() {
            @Override
            public void run() {
                syncFollowupsInDb(recordId);
            }
        });
    }

    private void syncFollowupsInDb(String recordId) {
        try {
            // A record without a remote id is skipped silently, and its messages stay PENDING for
            // a later attempt.
            ReportRecordEntity record = recordDao().getById(recordId);
            if (record == null) return;

            String remoteId = record.getRemoteId();
            if (TextUtils.isEmpty(remoteId)) {
                Log.d(TAG, "Record not yet synced, skipping followup sync for " + recordId);
                return;
            }

            // All pending messages go out in one request, in the order the DAO returns them.
            List<ReportFollowupEntity> pending = followupDao().getPendingSyncByRecordId(recordId);
            if (pending == null || pending.isEmpty()) return;

            List<ReportFollowupRequest.MessagePayload> payloads = new ArrayList<>();
            for (ReportFollowupEntity entity : pending) {
                String msgId = entity.getClientMessageId();
                if (TextUtils.isEmpty(msgId)) {
                    // A missing client id is replaced with a fresh one for this request only; the
                    // row is not updated with it.
                    msgId = UUID.randomUUID().toString();
                }
                payloads.add(new ReportFollowupRequest.MessagePayload(
                        msgId, entity.getRole(), entity.getContent(), entity.getTimestamp()));
            }

            String locale = SharedPrefsManager.getInstance().getLanguage();
            ReportFollowupRequest request = new ReportFollowupRequest(payloads, normalizeLocale(locale));

            Response<ApiResponse<ReportFollowupResponse>> response =
                    apiService.createReportScanFollowup(remoteId, request).execute();

            // On success every pending row of the record is marked SYNCED, whatever count the
            // server reports. On rejection or error the rows stay PENDING and nothing is
            // scheduled.
            if (response.isSuccessful() && response.body() != null && response.body().isSuccess()) {
                // Mark all as synced
                followupDao().markAllSyncedByRecordId(recordId, SyncStatus.SYNCED.name());
                Log.d(TAG, "Followups synced for " + recordId);
            }
        } catch (Exception e) {
            Log.e(TAG, "syncFollowups failed for " + recordId, e);
        }
    }

    // ===== Background sync: upload PENDING records to backend =====

    public void syncRecordToBackend(String recordId) {
        // Queues the upload of one record. Records already synced and records at the retry limit
        // are left alone.
        dbExecutor.execute(new Runnable() {
            @Override
            public void run() {
                syncRecordToBackendDb(recordId);
            }
        });
    }

    private void syncRecordToBackendDb(String recordId) {
        try {
            ReportRecordEntity entity = recordDao().getById(recordId);
            if (entity == null) {
                Log.w(TAG, "syncRecordToBackend: entity NOT FOUND for " + recordId
                        + " — Room save may have failed");
                return;
            }
            if (SyncStatus.SYNCED.name().equals(entity.getSyncStatus())) {
                Log.d(TAG, "syncRecordToBackend: already SYNCED for " + recordId);
                return;
            }
            // The counter is read from the stored row, so the limit holds across app restarts.
            if (entity.getSyncRetryCount() >= MAX_SYNC_RETRIES) {
                Log.w(TAG, "syncRecordToBackend: max retries reached for " + recordId);
                return;
            }
            uploadAndSyncRecord(entity);
        } catch (Exception e) {
            Log.e(TAG, "syncRecordToBackend failed for " + recordId, e);
        }
    }

    /**
     * Re-read the record and sync it again if it is still not SYNCED.
     * Runs on the database executor.
     */
    private void reuploadIfUnsynced(ReportRecordEntity entity) {
        // The row is re-read because the entity captured when the retry was scheduled has a stale
        // retry count and status. A record deleted or synced in the meantime is dropped.
        ReportRecordEntity fresh = recordDao().getById(entity.getRecordId());
        if (fresh == null) return;
        if (SyncStatus.SYNCED.name().equals(fresh.getSyncStatus())) return;
        uploadAndSyncRecord(fresh);
    }

    /**
     * Blocking upload of one record, run on dbExecutor. It parses the stored analysis, makes sure
     * the image is a server URL, fetches the profile context and posts everything with a
     * synchronous call. Success stores the server id through markSynced. Rejections, network
     * errors, and image files that are missing or undecodable go through handleSyncFailure.
     */
    private void uploadAndSyncRecord(ReportRecordEntity entity) {
        Log.d(TAG, "uploadAndSyncRecord START for " + entity.getRecordId()
                + " | imagePath=" + entity.getImagePath()
                + " | hasResultJson=" + (entity.getResultJson() != null));
        // Parse full result from SQLite
        ReportAnalysisResult result = null;
        if (entity.getResultJson() != null) {
            try {
                result = gson.fromJson(entity.getResultJson(), ReportAnalysisResult.class);
            } catch (Exception e) {
                Log.e(TAG, "Failed to parse result_json for " + entity.getRecordId(), e);
                // An unparsable result ends the attempt without counting a failure or scheduling a
                // retry. The record stays as it is until a later trigger.
                return;
            }
        }

        // Try uploading image first
        List<String> imageUrls = new ArrayList<>();
        String imagePath = entity.getImagePath();
        if (!TextUtils.isEmpty(imagePath)) {
            // If already an HTTP URL, use directly
            if (imagePath.startsWith("http")) {
                imageUrls.add(imagePath);
            } else {
                // Local file path -> upload
                try {
                    File imageFile = new File(imagePath);
                    if (imageFile.exists()) {
                        byte[] imageBytes = null;
                        // The image is decoded and re-encoded as JPEG at quality 86 rather than
                        // uploaded as stored bytes. The bitmap is recycled right after to free its
                        // pixels.
                        Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                        if (bitmap != null) {
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 86, baos);
                            imageBytes = baos.toByteArray();
                            bitmap.recycle();
                        }
                        if (imageBytes != null) {
                            // A one-slot array lets the anonymous callback hand the URL back,
                            // since captured locals must be effectively final. The latch turns the
                            // asynchronous upload into a blocking wait.
                            final String[] uploadedUrl = {null};
                            final CountDownLatch uploadLatch = new CountDownLatch(1);
                            fileRepository.uploadHealthPhoto(imageBytes, "jpg", new FileRepository.UploadCallback() {
                                @Override
                                public void onSuccess(String accessUrl) {
                                    uploadedUrl[0] = accessUrl;
                                    uploadLatch.countDown();
                                }

                                @Override
                                public void onError(int errorCode, String errorMessage) {
                                    Log.w(TAG, "Image upload onError: code=" + errorCode + " msg=" + errorMessage);
                                    uploadLatch.countDown();
                                }

                                @Override
                                public void onFailure(String message) {
                                    Log.w(TAG, "Image upload onFailure: " + message);
                                    uploadLatch.countDown();
                                }
                            });
                            // Wait up to 30s for upload (sync runs on background thread,
                            // so timeout wait is acceptable)
                            uploadLatch.await(30, java.util.concurrent.TimeUnit.SECONDS);
                            // After 30 seconds without a callback the URL is still null and the
                            // record is sent without images; a late callback has no effect on this
                            // request.
                            if (uploadedUrl[0] != null) {
                                imageUrls.add(uploadedUrl[0]);
                                Log.d(TAG, "Image uploaded for sync: " + uploadedUrl[0]);
                            } else {
                                Log.w(TAG, "Image upload failed or timed out, syncing without image");
                            }
                        } else {
                            Log.w(TAG, "Failed to decode image at: " + imagePath);
                            // A file that exists but cannot be decoded counts as a failed attempt.
                            // A failed upload does not: the sync goes on without the image.
                            handleSyncFailure(entity, "Failed to decode image");
                            return;
                        }
                    } else {
                        Log.w(TAG, "Image file not found: " + imagePath);
                        handleSyncFailure(entity, "Image file not found");
                        return;
                    }
                } catch (Exception e) {
                    // An exception while reading or uploading does not count as a failure; the
                    // record is sent with whatever imageUrls holds.
                    Log.w(TAG, "Image upload failed for sync, continuing without image", e);
                }
            }
        }

        String locale = entity.getLocale();
        // A stored locale is used as saved; only the preference fallback goes through
        // normalizeLocale.
        if (TextUtils.isEmpty(locale)) {
            locale = normalizeLocale(SharedPrefsManager.getInstance().getLanguage());
        }

        // Use shared helper for profile context
        ReportScanCreateRequest.ProfileContext profile = fetchProfileContextSync();

        // This path sends a different first ClientMeta value than createRemoteRecord.
        ReportScanCreateRequest.ClientMeta clientMeta = new ReportScanCreateRequest.ClientMeta(
                "report_scan",
                "android",
                "1.4.0",
                TimeZone.getDefault().getID(),
                locale
        );

        // Convert analysis result to wire format
        ReportScanCreateRequest.AnalysisResult aiResult =
                ReportScanCreateRequest.fromModel(result);

        // The local record id and the locally stored analysis travel with the request. The profile
        // context is null when the profile call failed.
        ReportScanCreateRequest request = new ReportScanCreateRequest(
                entity.getRecordId(),
                imageUrls,
                normalizeEntrySource(entity.getEntrySource()),
                locale,
                true, // applyToProfile
                profile,
                clientMeta,
                aiResult
        );

        Log.d(TAG, "Syncing record to backend: id=" + entity.getRecordId()
                + " | images=" + imageUrls.size()
                + " | hasAnalysis=" + (aiResult != null));
        try {
            Response<ApiResponse<ReportScanCreateResponse>> response =
                    apiService.createReportScanRecord(request).execute();

            if (response.isSuccessful()
                    && response.body() != null
                    && response.body().isSuccess()) {
                ReportScanCreateResponse respData = response.body().getData();
                // The server id is null when the body has no data; markSynced still switches the
                // status to SYNCED.
                String remoteId = respData != null ? respData.getRecordId() : null;
                recordDao().markSynced(
                        entity.getRecordId(),
                        remoteId,
                        SyncStatus.SYNCED.name(),
                        System.currentTimeMillis()
                );
                Log.d(TAG, "Record synced OK: " + entity.getRecordId() + " → " + remoteId);
            } else {
                String errMsg = "";
                try {
                    // Error text is best effort and used only for logs and the failure reason. If
                    // reading it throws, the exception is ignored and the text stays empty.
                    if (response.errorBody() != null) {
                        errMsg = response.errorBody().string();
                    } else if (response.body() != null) {
                        errMsg = "code=" + response.body().getCode()
                                + " msg=" + response.body().getMessage();
                    }
                } catch (Exception ignore) {}
                Log.e(TAG, "Sync API rejected: HTTP " + response.code()
                        + " | " + errMsg);
                handleSyncFailure(entity, "HTTP " + response.code() + " " + errMsg);
            }
        } catch (Exception e) {
            Log.e(TAG, "Sync network error for " + entity.getRecordId(), e);
            handleSyncFailure(entity, e.getMessage());
        }
    }

    /**
     * Synchronously fetch user's health profile for age/score/biologicalAge.
     * Returns null if fetch fails — sync proceeds without profile context.
     */
    private ReportScanCreateRequest.ProfileContext fetchProfileContextSync() {
        // Same mapping as fetchProfileContext but blocking. It runs on dbExecutor inside
        // uploadAndSyncRecord and adds a second network round trip for each synced record.
        try {
            Response<ApiResponse<DetailedHealthProfileResponse>> resp =
                    apiService.getDetailedHealthProfile().execute();
            if (resp.isSuccessful() && resp.body() != null
                    && resp.body().isSuccess() && resp.body().getData() != null) {
                DetailedHealthProfileResponse data = resp.body().getData();
                Integer score = null;
                if (data.getHealthSummary() != null) {
                    score = data.getHealthSummary().getHealthScore();
                }
                Double bioAge = null;
                if (data.getBiologicalAge() != null) {
                    bioAge = data.getBiologicalAge().doubleValue();
                }
                return new ReportScanCreateRequest.ProfileContext(
                        data.getActualAge(), bioAge, score);
            }
        } catch (Exception e) {
            Log.w(TAG, "fetchProfileContextSync failed", e);
        }
        return null;
    }

    private void handleSyncFailure(ReportRecordEntity entity) {
        handleSyncFailure(entity, null);
    }

    /**
     * The counter is incremented in Room, but attempt and delay come from the entity as read
     * before this attempt. Stored count 0 gives attempt 1 and a 5000 ms delay. Count 6 gives
     * attempt 7 and, with the index capped at 4, a 300000 ms delay. Count 9 gives attempt 10,
     * which marks the row SYNC_FAILED with no further retry.
     */
    private void handleSyncFailure(ReportRecordEntity entity, String errorDetail) {
        recordDao().incrementRetryCount(entity.getRecordId());
        int attempt = entity.getSyncRetryCount() + 1; // +1 for this failure
        Log.w(TAG, "Sync FAILED for " + entity.getRecordId()
                + " | retry=" + attempt + "/" + MAX_SYNC_RETRIES
                + (errorDetail != null ? " | reason=" + errorDetail : ""));
        if (attempt < MAX_SYNC_RETRIES) {
            // Schedule next retry with exponential backoff
            long delay = RETRY_DELAYS_MS[Math.min(entity.getSyncRetryCount(), RETRY_DELAYS_MS.length - 1)];
            Log.d(TAG, "Scheduling sync retry #" + attempt + " in " + delay
                    + "ms for " + entity.getRecordId());
            // Scheduled retries live only in memory and are lost when the process ends.
            syncScheduler.schedule(new Runnable() {
                @Override
                public void run() {
                    // reuploadIfUnsynced drops the retry if the row was deleted or synced while
                    // waiting.
                    dbExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            reuploadIfUnsynced(entity);
                        }
                    });
                }
            }, delay, TimeUnit.MILLISECONDS);
        } else {
            // 达到最大重试次数，标记为永久失败，不再自动重试
            recordDao().updateSyncStatus(entity.getRecordId(), SyncStatus.SYNC_FAILED.name());
            Log.w(TAG, "Max retries reached for " + entity.getRecordId());
        }
    }

    /**
     * Trigger sync for all pending records.
     */
    public void syncAllPendingRecords() {
        // Uploads run one after another inside a single dbExecutor task. Every other database
        // request waits until the whole batch has finished, including image uploads that can each
        // take up to 30 seconds.
        dbExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    List<ReportRecordEntity> pending = recordDao().getPendingSyncRecords();
                    if (pending == null || pending.isEmpty()) return;
                    Log.d(TAG, "Syncing " + pending.size() + " pending records");
                    for (final ReportRecordEntity entity : pending) {
                        // 超过最大重试次数的记录不再自动重试
                        if (entity.getSyncRetryCount() >= MAX_SYNC_RETRIES) {
                            continue;
                        }
                        uploadAndSyncRecord(entity);
                    }
                } catch (Exception e) {
                    Log.e(TAG, "syncAllPendingRecords failed", e);
                }
            }
        });
    }

    // ===== Rebuild profile summary from local Room data =====

    /**
     * Rebuild the cached profile summary from the most recent Room record.
     */
    public void rebuildProfileSummaryFromRoom() {
        dbExecutor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Offset 0 with limit 1 takes whichever row the DAO's paged query returns
                    // first. Its summary is rebuilt with profile use on, so the recheck date is 21
                    // days out.
                    List<ReportRecordEntity> recent = recordDao().getAllPaged(0, 1);
                    if (recent != null && !recent.isEmpty()) {
                        ReportHistoryItem item = entityToHistoryItem(recent.get(0));
                        if (item != null && item.getResult() != null) {
                            persistProfileSummary(item, true);
                        }
                    }
                } catch (Exception e) {
                    Log.e(TAG, "Failed to rebuild profile summary from Room", e);
                }
            }
        });
    }

    // ===== Demo record =====

    /**
     * 历史为空时生成一份示例报告，回调返回其记录 id；已有记录时不生成。
     * The demo exists only on this device: it is stored as synced, so background sync leaves it.
     */
    public void generateDemoIfEmpty(Callback<String> callback) {
        // The emptiness check and the insert run in the same dbExecutor task, so no other task on
        // that executor can run between them.
        dbExecutor.execute(() -> {
            if (!recordDao().getAll().isEmpty()) {
                callback.onFailure("已有报告记录");
                return;
            }
            // The value lies above its reference range and is flagged high, so a local trend for
            // the default metric has one point.
            ReportMetricItem metric = new ReportMetricItem();
            metric.setName("总胆固醇");
            metric.setValue("5.8");
            metric.setUnit("mmol/L");
            metric.setReferenceRange("3.1-5.7");
            metric.setAbnormalFlag("high");
            metric.setClinicalMeaning("略高于参考范围，注意饮食中的饱和脂肪");
            ReportAnalysisResult result = new ReportAnalysisResult();
            result.setReportType("示例体检报告");
            result.setOverallRiskLevel("medium");
            result.setOverallSummary("示例报告：总胆固醇略高，其余指标在参考范围内。");
            result.setOcrQualityStatus("valid");
            List<ReportMetricItem> metrics = new ArrayList<>();
            metrics.add(metric);
            result.setMetrics(metrics);
            ReportHistoryItem item = new ReportHistoryItem();
            item.setRecordId("demo_" + UUID.randomUUID().toString().replace("-", ""));
            item.setCreatedAt(now());
            item.setReportType(result.getReportType());
            item.setOverallRiskLevel(result.getOverallRiskLevel());
            item.setResult(result);
            // saveRecordEntity is called directly because this lambda already runs on dbExecutor.
            // SYNCED plus the demo source leaves remoteId empty: syncs skip the record,
            // askFollowup refuses it, and getRecordDetail returns it locally without a server
            // call.
            saveRecordEntity(item, SyncStatus.SYNCED.name(), "demo", null, false);
            // The callback receives the new local id on the database thread.
            callback.onSuccess(item.getRecordId());
        });
    }

    // ===== Refresh history: merge remote data into Room =====

    public void refreshHistoryPage(int page, int pageSize, final Callback<PagedHistoryResult> callback) {
        // Page and size below 1 are raised to 1, so page 0 asks for page 1.
        final int safePage = Math.max(1, page);
        final int safePageSize = Math.max(1, pageSize);

        apiService.getReportScanHistory(safePage, safePageSize).enqueue(
                new retrofit2.Callback<ApiResponse<ReportScanHistoryResponse>>() {
                    @Override
                    public void onResponse(
                            retrofit2.Call<ApiResponse<ReportScanHistoryResponse>> call,
                            Response<ApiResponse<ReportScanHistoryResponse>> response) {
                        if (response.isSuccessful()
                                && response.body() != null
                                && response.body().isSuccess()
                                && response.body().getData() != null) {
                            final ReportScanHistoryResponse data = response.body().getData();
                            // Merge remote data into local Room in background
                            dbExecutor.execute(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        // Only the server page is merged, but the callback always
                                        // receives the full local table as one page with hasMore
                                        // false.
                                        mergeRemoteHistoryToRoom(data.getList());
                                        // After merge, load the updated Room data
                                        loadLocalHistoryFromDb(callback);
                                    } catch (Exception e) {
                                        Log.e(TAG, "mergeRemoteHistoryToRoom failed", e);
                                        callback.onFailure("历史数据保存失败");
                                    }
                                }
                            });
                        } else {
                            // Backend unavailable -> load from Room
                            loadLocalHistory(callback);
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<ApiResponse<ReportScanHistoryResponse>> call, Throwable t) {
                        // Network error -> load from Room
                        loadLocalHistory(callback);
                    }
                });
    }

    /**
     * Load all history from Room on the background thread.
     */
    private void loadLocalHistory(final Callback<PagedHistoryResult> callback) {
        dbExecutor.execute(new Runnable() {
            @Override
            public void run() {
                loadLocalHistoryFromDb(callback);
            }
        });
    }

    // ===== Utility =====

    private String mapApiFailure(Response<?> response, String fallback) {
        // For non-2xx replies Retrofit's body() is null, so those end at the fallback. A parsed
        // body maps known codes to fixed messages, then falls back to the server message, then to
        // the given fallback.
        if (response == null) {
            return fallback;
        }
        ApiResponse<?> body = null;
        try {
            Object raw = response.body();
            if (raw instanceof ApiResponse) {
                body = (ApiResponse<?>) raw;
            }
        } catch (Exception e) {
            Log.w(TAG, "Failed to cast API response body");
        }
        if (body == null) {
            return fallback;
        }
        int code = body.getCode();
        if (code == 40002) {
            return "未识别到医学报告，请更换清晰的体检报告图片";
        }
        if (code == 40003) {
            return "OCR 质量较低，建议调整光线后重拍";
        }
        if (code == 40004) {
            return "报告解析失败，请稍后重试";
        }
        if (code == 50001 || code == 50002) {
            return "服务繁忙，AI 解析稍后重试";
        }
        if (code == 50004) {
            return "分析完成但档案同步延迟，可稍后在历史页查看";
        }
        return !TextUtils.isEmpty(body.getMessage()) ? body.getMessage() : fallback;
    }

    /**
     * Only the three known sources are sent as given. A value of " Gallery " becomes gallery,
     * while demo, blank or any other value becomes camera.
     */
    private String normalizeEntrySource(String entrySource) {
        if (TextUtils.isEmpty(entrySource)) {
            return "camera";
        }
        String source = entrySource.trim().toLowerCase(Locale.ROOT);
        if ("camera".equals(source) || "gallery".equals(source) || "document_scanner".equals(source)) {
            return source;
        }
        return "camera";
    }

    /**
     * Short codes are expanded, ignoring case: null, empty or ZH give zh-CN, and en gives en-US.
     * Anything else, such as fr or en-GB, is returned unchanged.
     */
    private String normalizeLocale(String locale) {
        if (TextUtils.isEmpty(locale) || "zh".equalsIgnoreCase(locale)) {
            return "zh-CN";
        }
        if ("en".equalsIgnoreCase(locale)) {
            return "en-US";
        }
        return locale;
    }

    /**
     * Uses the device's default time zone and locale. A new formatter is built on each call, so
     * concurrent callers never share a SimpleDateFormat.
     */
    private String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
    }

    /**
     * Condenses one report into the cached summary and overwrites the previous one. Nothing
     * happens when the item has no result.
     */
    private void persistProfileSummary(ReportHistoryItem item, boolean applyToProfile) {
        if (item == null || item.getResult() == null) {
            return;
        }
        ReportProfileSummary summary = new ReportProfileSummary();
        summary.setHasRecord(true);
        summary.setLatestRecordId(item.getRecordId());
        summary.setLatestCheckTime(item.getCreatedAt());
        summary.setLatestReportType(item.getReportType());
        summary.setLatestRiskLevel(item.getOverallRiskLevel());
        summary.setLatestSummary(item.getResult().getOverallSummary());

        List<String> abnormalMetrics = new ArrayList<>();
        if (item.getResult().getMetrics() != null) {
            for (ReportMetricItem metric : item.getResult().getMetrics()) {
                if (metric == null) {
                    continue;
                }
                // Flags are compared ignoring case, so HIGH or Low count, while normal, other
                // flags and missing flags do not.
                if ("high".equalsIgnoreCase(metric.getAbnormalFlag())
                        || "low".equalsIgnoreCase(metric.getAbnormalFlag())) {
                    abnormalMetrics.add(metric.getName());
                }
            }
        }
        summary.setKeyAbnormalMetrics(abnormalMetrics);

        Calendar calendar = Calendar.getInstance();
        // The recheck date is today plus 21 days when the report feeds the profile and 28 days
        // otherwise, formatted in the device time zone.
        calendar.add(Calendar.DAY_OF_MONTH, applyToProfile ? 21 : 28);
        summary.setNextRecheckDate(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime()));

        SharedPrefsManager.getInstance().putString("report_profile_summary_json", gson.toJson(summary));
    }

    // ===== Conversion: RecordEntity <-> HistoryItem =====

    private ReportHistoryItem entityToHistoryItem(ReportRecordEntity entity) {
        // Sync status, remote id, entry source and locale are not copied, so a history item cannot
        // tell whether its record reached the server.
        ReportHistoryItem item = new ReportHistoryItem();
        item.setRecordId(entity.getRecordId());
        item.setCreatedAt(entity.getCreatedAt());
        item.setImagePath(entity.getImagePath());
        item.setReportType(entity.getReportType());
        item.setOverallRiskLevel(entity.getOverallRiskLevel());
        item.setConfidence(entity.getConfidence());
        item.setChangeSummary(entity.getChangeSummary());
        item.setResult(deserializeResult(entity.getResultJson()));
        return item;
    }

    /**
     * Null means either no stored result or unreadable JSON; callers treat both the same.
     */
    private ReportAnalysisResult deserializeResult(String json) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            return gson.fromJson(json, ReportAnalysisResult.class);
        } catch (Exception e) {
            Log.w(TAG, "Failed to deserialize analysis result", e);
            return null;
        }
    }

    // ===== Conversion: FollowupEntity <-> ChatMessage =====

    private List<ChatMessage> entitiesToChatMessages(List<ReportFollowupEntity> entities) {
        // A null DAO result becomes an empty list.
        List<ChatMessage> messages = new ArrayList<>();
        if (entities == null) return messages;
        for (ReportFollowupEntity e : entities) {
            messages.add(new ChatMessage(e.getRole(), e.getContent(), e.getTimestamp()));
        }
        return messages;
    }

    // ===== Builders =====

    private ReportHistoryItem mapRemoteRecord(ReportScanCreateResponse response, String localImagePath, String fallbackChangeSummary) {
        // Builds the full analysis from a create or detail response. Optional sections such as OCR
        // quality, actions and profile sync leave their fields unset when absent.
        ReportAnalysisResult result = new ReportAnalysisResult();
        result.setReportType(response.getReportType());
        result.setConfidence(response.getConfidence());
        result.setOverallRiskLevel(response.getOverallRiskLevel());
        result.setOverallSummary(response.getOverallSummary());
        if (response.getOcrQuality() != null) {
            result.setOcrQualityStatus(response.getOcrQuality().getStatus());
            result.setOcrQualityReason(response.getOcrQuality().getReason());
        }
        result.setRawExtract(response.getRawExtract());
        result.setMetrics(response.getMetrics());
        result.setRiskSignals(response.getRiskSignals());
        if (response.getActions() != null) {
            result.setImmediateActions(response.getActions().getImmediate());
            result.setWeeklyActions(response.getActions().getWeekly());
            result.setOngoingActions(response.getActions().getOngoing());
        }
        result.setMedicalAdvice(response.getMedicalAdvice());
        result.setDisclaimer(response.getDisclaimer());
        if (response.getProfileSync() != null) {
            result.setProfileSynced(response.getProfileSync().isSynced());
            result.setProfileSyncedAt(response.getProfileSync().getSyncedAt());
        }

        ReportHistoryItem item = new ReportHistoryItem();
        item.setRecordId(TextUtils.isEmpty(response.getRecordId()) ? ("report_" + UUID.randomUUID().toString().replace("-", "")) : response.getRecordId());
        item.setCreatedAt(TextUtils.isEmpty(response.getCreatedAt()) ? now() : response.getCreatedAt());
        // The image path is the caller's local path rather than a server URL, so the record keeps
        // pointing at the on-device image.
        item.setImagePath(localImagePath);
        item.setReportType(response.getReportType());
        item.setOverallRiskLevel(response.getOverallRiskLevel());
        item.setConfidence(response.getConfidence());
        item.setResult(result);
        // Without a change summary from the caller, a fixed advice sentence is stored.
        item.setChangeSummary(TextUtils.isEmpty(fallbackChangeSummary) ? "建议按本次行动方案执行，并在 2-4 周内复查同类指标。" : fallbackChangeSummary);
        return item;
    }

    private ReportProfileSummary mapReportProfile(DetailedHealthProfileResponse.ReportProfile reportProfile) {
        ReportProfileSummary summary = new ReportProfileSummary();
        if (reportProfile == null) {
            return summary;
        }
        // A null hasRecord from the server counts as false.
        summary.setHasRecord(Boolean.TRUE.equals(reportProfile.getHasRecord()));
        summary.setLatestRecordId(reportProfile.getLatestRecordId());
        summary.setLatestCheckTime(reportProfile.getLatestCheckTime());
        summary.setLatestReportType(reportProfile.getLatestReportType());
        summary.setLatestRiskLevel(reportProfile.getLatestRiskLevel());
        summary.setLatestSummary(reportProfile.getLatestSummary());
        summary.setKeyAbnormalMetrics(reportProfile.getKeyAbnormalMetrics());
        summary.setNextRecheckDate(reportProfile.getNextRecheckDate());
        return summary;
    }

    // ===== Report Compare (local + API) =====

    /**
     * Build the local comparison on the background thread.
     */
    private void buildLocalCompareAsync(String baseRecordId, String targetRecordId,
                                        Callback<ReportCompareResponse> callback) {
        dbExecutor.execute(new Runnable() {
            @Override
            public void run() {
                buildLocalCompareAsyncFromDb(baseRecordId, targetRecordId, callback);
            }
        });
    }

    /**
     * Both lookups use local ids only. If either record is missing or has no stored result, the
     * comparison fails.
     */
    private void buildLocalCompareAsyncFromDb(String baseRecordId, String targetRecordId,
                                              Callback<ReportCompareResponse> callback) {
        ReportRecordEntity baseEntity = recordDao().getById(baseRecordId);
        ReportRecordEntity targetEntity = recordDao().getById(targetRecordId);
        if (baseEntity == null || targetEntity == null) {
            callback.onFailure("报告对比失败：找不到记录");
            return;
        }
        ReportHistoryItem base = entityToHistoryItem(baseEntity);
        ReportHistoryItem target = entityToHistoryItem(targetEntity);
        ReportCompareResponse fallback = buildLocalCompare(base, target);
        if (fallback != null) {
            callback.onSuccess(fallback);
        } else {
            callback.onFailure("报告对比失败");
        }
    }

    /**
     * Build local comparison when remote compare API is unavailable.
     */
    private ReportCompareResponse buildLocalCompare(ReportHistoryItem base, ReportHistoryItem target) {
        // Metrics are paired by exact name, taking the first match in the target. Target metrics
        // never paired are reported as new, and unpaired base metrics as removed.
        if (base.getResult() == null || target.getResult() == null) return null;

        List<ReportMetricItem> baseMetrics = base.getResult().getMetrics();
        List<ReportMetricItem> newMetrics = target.getResult().getMetrics();
        if (baseMetrics == null) baseMetrics = new ArrayList<>();
        if (newMetrics == null) newMetrics = new ArrayList<>();

        List<ReportCompareResponse.MetricDiff> diffs = new ArrayList<>();
        List<ReportCompareResponse.NewMetric> newItems = new ArrayList<>();
        List<ReportCompareResponse.NewMetric> removedItems = new ArrayList<>();
        HashSet<String> matchedNew = new HashSet<>();

        for (ReportMetricItem baseMetric : baseMetrics) {
            if (baseMetric == null || TextUtils.isEmpty(baseMetric.getName())) continue;

            ReportMetricItem matched = null;
            for (ReportMetricItem m : newMetrics) {
                if (m != null && baseMetric.getName().equals(m.getName())) {
                    matched = m;
                    break;
                }
            }

            if (matched != null) {
                // Pairing is tracked by name, so two target metrics that share a name both count
                // as matched.
                matchedNew.add(matched.getName());
                try {
                    // Base 5.0 and target 5.8 give a delta of about 0.8, a deltaPct of about 16
                    // and direction up. A zero base value keeps deltaPct at 0 to avoid dividing by
                    // zero. A change smaller than 0.01 either way is flat.
                    float baseVal = Float.parseFloat(baseMetric.getValue());
                    float delta = Float.parseFloat(matched.getValue()) - baseVal;
                    float deltaPct = baseVal != 0 ? (delta / baseVal * 100) : 0;

                    String direction = Math.abs(delta) < 0.01f ? "flat" : (delta > 0 ? "up" : "down");
                    String interpretation = buildDiffInterpretation(baseMetric.getName(), delta,
                            matched.getAbnormalFlag(), baseMetric.getUnit());

                    diffs.add(createMetricDiff(baseMetric.getName(), baseMetric.getUnit(),
                            baseMetric.getReferenceRange(), baseMetric.getValue(),
                            baseMetric.getAbnormalFlag(), matched.getValue(),
                            matched.getAbnormalFlag(), delta, deltaPct, direction, interpretation));
                } catch (NumberFormatException e) {
                    diffs.add(createMetricDiff(baseMetric.getName(), baseMetric.getUnit(),
                            baseMetric.getReferenceRange(), baseMetric.getValue(),
                            baseMetric.getAbnormalFlag(), matched.getValue(),
                            matched.getAbnormalFlag(), 0f, 0f, "flat", "数值格式无法计算差异"));
                }
            } else {
                removedItems.add(createNewMetric(baseMetric, "该指标在新报告中未出现"));
            }
        }

        for (ReportMetricItem m : newMetrics) {
            if (m == null || TextUtils.isEmpty(m.getName())) continue;
            if (!matchedNew.contains(m.getName())) {
                newItems.add(createNewMetric(m, "新增指标，基准报告中无此项"));
            }
        }

        String riskChange = buildRiskChange(base.getOverallRiskLevel(), target.getOverallRiskLevel());
        String summary = buildCompareSummary(riskChange, diffs.size(), newItems.size());

        return createCompareResponse(base, target, riskChange, summary, diffs, newItems, removedItems);
    }

    /**
     * Base high against a missing target reads as improved, because the missing level ranks as
     * medium. Likewise, base missing against target low reads as improved.
     */
    private String buildRiskChange(String baseRisk, String targetRisk) {
        int baseLevel = riskToLevel(baseRisk);
        int targetLevel = riskToLevel(targetRisk);
        if (targetLevel < baseLevel) return "improved";
        if (targetLevel > baseLevel) return "worsened";
        return "unchanged";
    }

    /**
     * Maps low, medium and high to 0, 1 and 2, ignoring case; anything else ranks 1.
     */
    private int riskToLevel(String risk) {
        if ("low".equalsIgnoreCase(risk)) return 0;
        if ("medium".equalsIgnoreCase(risk)) return 1;
        if ("high".equalsIgnoreCase(risk)) return 2;
        return 1;
    }

    private String buildDiffInterpretation(String metricName, float delta,
                                           String targetFlag, String unit) {
        // A delta of -0.44 with unit mmol/L and target flag low gives the down word, then 0.4, the
        // unit and the still-low clause. Any delta that is not positive uses the down word. The
        // number is formatted in the default locale, so some locales print a comma.
        String direction = delta > 0 ? "上升" : "下降";
        String absDelta = String.format(Locale.getDefault(), "%.1f", Math.abs(delta));
        String range = "high".equalsIgnoreCase(targetFlag) ? "，仍偏高"
                : ("low".equalsIgnoreCase(targetFlag) ? "，仍偏低" : "，在正常范围");
        return direction + absDelta + (TextUtils.isEmpty(unit) ? "" : " " + unit) + range;
    }

    /**
     * Improved with 5 diffs and 2 new metrics gives the improved sentence, then the count 5, then
     * the count 2. Removed metrics are not mentioned.
     */
    private String buildCompareSummary(String riskChange, int diffCount, int newCount) {
        StringBuilder sb = new StringBuilder();
        if ("improved".equals(riskChange)) {
            sb.append("总体风险有所改善。");
        } else if ("worsened".equals(riskChange)) {
            sb.append("总体风险有所上升，需关注。");
        } else {
            sb.append("总体风险等级未变化。");
        }
        sb.append("共对比 ").append(diffCount).append(" 项指标");
        if (newCount > 0) {
            sb.append("，新增 ").append(newCount).append(" 项");
        }
        sb.append("。");
        return sb.toString();
    }

    // Helper builders for compare response objects, built through a JSON round trip
    private ReportCompareResponse createCompareResponse(ReportHistoryItem base, ReportHistoryItem offTarget,
                                                         String riskChange, String summary,
                                                         List<ReportCompareResponse.MetricDiff> diffs,
                                                         List<ReportCompareResponse.NewMetric> newItems,
                                                         List<ReportCompareResponse.NewMetric> removedItems) {
        // Any exception while serialising or parsing returns null, which
        // buildLocalCompareAsyncFromDb reports as a failed comparison.
        try {
            String json = gson.toJson(new HashMap<String, Object>() {{
                put("baseRecord", new HashMap<String, String>() {{
                    put("recordId", base.getRecordId());
                    put("createdAt", base.getCreatedAt());
                    put("reportType", base.getReportType());
                    put("overallRiskLevel", base.getOverallRiskLevel());
                }});
                put("targetRecord", new HashMap<String, String>() {{
                    put("recordId", offTarget.getRecordId());
                    put("createdAt", offTarget.getCreatedAt());
                    put("reportType", offTarget.getReportType());
                    put("overallRiskLevel", offTarget.getOverallRiskLevel());
                }});
                put("riskLevelChange", riskChange);
                put("overallSummary", summary);
                put("metricDiffs", diffs);
                put("newMetrics", newItems);
                put("removedMetrics", removedItems);
                put("actionSuggestion", "建议关注变化较大的指标，必要时线下复查。");
            }});
            return gson.fromJson(json, ReportCompareResponse.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The keys are the JSON field names read back into MetricDiff, and delta and deltaPercent go
     * in as floats. An exception returns null, and that null is added to the diff list as is.
     */
    private ReportCompareResponse.MetricDiff createMetricDiff(String name, String unit, String refRange,
                                                            String baseVal, String baseFlag,
                                                            String targetVal, String targetFlag,
                                                            float delta, float deltaPct,
                                                            String direction, String interpretation) {
        try {
            String json = gson.toJson(new HashMap<String, Object>() {{
                put("name", name);
                put("unit", unit);
                put("referenceRange", refRange);
                put("baseValue", baseVal);
                put("baseFlag", baseFlag);
                put("targetValue", targetVal);
                put("targetFlag", targetFlag);
                put("delta", delta);
                put("deltaPercent", deltaPct);
                put("direction", direction);
                put("interpretation", interpretation);
            }});
            return gson.fromJson(json, ReportCompareResponse.MetricDiff.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Copies one metric plus a note that says whether it is new or removed. An exception returns
     * null.
     */
    private ReportCompareResponse.NewMetric createNewMetric(ReportMetricItem m, String note) {
        try {
            String json = gson.toJson(new HashMap<String, Object>() {{
                put("name", m.getName());
                put("value", m.getValue());
                put("unit", m.getUnit());
                put("referenceRange", m.getReferenceRange());
                put("abnormalFlag", m.getAbnormalFlag());
                put("note", note);
            }});
            return gson.fromJson(json, ReportCompareResponse.NewMetric.class);
        } catch (Exception e) {
            return null;
        }
    }

    // ===== Fetch follow-up chat history from backend into Room =====

    public void fetchFollowupHistory(String recordId, Callback<List<ChatMessage>> callback) {
        // Runs entirely on dbExecutor, including a blocking server call. It always answers with
        // the local chat list, so server messages appear only after they are merged into Room.
        dbExecutor.execute(new Runnable() {
            @Override
            public void run() {
                fetchFollowupHistoryFromDb(recordId, callback);
            }
        });
    }

    private void fetchFollowupHistoryFromDb(String recordId, Callback<List<ChatMessage>> callback) {
        try {
            ReportRecordEntity record = recordDao().getById(recordId);
            if (record == null || TextUtils.isEmpty(record.getRemoteId())) {
                // Fall back to local-only history
                loadChatFromDb(recordId, callback);
                return;
            }

            Response<ApiResponse<ReportFollowupHistoryResponse>> response =
                    apiService.getReportFollowupHistory(record.getRemoteId()).execute();

            // A failed or empty reply is not treated as an error; the local history is returned
            // unchanged.
            if (response.isSuccessful() && response.body() != null
                    && response.body().isSuccess() && response.body().getData() != null) {

                ReportFollowupHistoryResponse data = response.body().getData();
                if (data.getMessages() != null) {
                    for (ReportFollowupHistoryResponse.Message msg : data.getMessages()) {
                        // Dedup — check if already in local DB
                        boolean exists = false;
                        // The local list is reloaded for each server message. A message inserted
                        // earlier in this loop therefore also counts, and duplicates within one
                        // reply are stored once.
                        List<ReportFollowupEntity> local = followupDao().getByRecordId(recordId);
                        if (local != null) {
                            for (ReportFollowupEntity e : local) {
                                if (msg.getClientMessageId() != null
                                        && msg.getClientMessageId().equals(e.getClientMessageId())) {
                                    exists = true;
                                    break;
                                }
                            }
                        }
                        if (!exists) {
                            ReportFollowupEntity entity = new ReportFollowupEntity();
                            entity.setRecordId(recordId);
                            entity.setRole(msg.getRole());
                            entity.setContent(msg.getContent());
                            entity.setTimestamp(msg.getTimestamp());
                            entity.setClientMessageId(msg.getClientMessageId());
                            // Merged server messages are stored as SYNCED, so syncFollowups never
                            // sends them back.
                            entity.setSyncStatus(SyncStatus.SYNCED.name());
                            followupDao().insert(entity);
                        }
                    }
                }
            }

            // Return combined local history
            loadChatFromDb(recordId, callback);
        } catch (Exception e) {
            Log.e(TAG, "fetchFollowupHistory failed", e);
            // After an error the local history is still tried; only if that also fails does the
            // caller get onFailure.
            try {
                loadChatFromDb(recordId, callback);
            } catch (Exception inner) {
                callback.onFailure("加载对话历史失败");
            }
        }
    }

    /**
     * Message order is the order of the DAO's getByRecordId query.
     */
    private void loadChatFromDb(String recordId, Callback<List<ChatMessage>> callback) {
        List<ReportFollowupEntity> entities = followupDao().getByRecordId(recordId);
        List<ChatMessage> messages = entitiesToChatMessages(entities);
        callback.onSuccess(messages);
    }

    // ===== Fetch single record (Room-First: return local cache first, async API refresh) =====

    public void getRecordDetail(String recordId, final Callback<ReportHistoryItem> callback) {
        // An empty id fails on the calling thread; everything else continues on dbExecutor.
        if (TextUtils.isEmpty(recordId)) {
            callback.onFailure("记录不存在");
            return;
        }
        dbExecutor.execute(new Runnable() {
            @Override
            public void run() {
                getRecordDetailFromDb(recordId, callback);
            }
        });
    }

    private void getRecordDetailFromDb(String recordId, final Callback<ReportHistoryItem> callback) {
        // Only local ids are looked up. A server id finds no row and is then sent to the server
        // unchanged.
        ReportRecordEntity entity = recordDao().getById(recordId);
        final ReportHistoryItem localItem = entity != null ? entityToHistoryItem(entity) : null;

        // If local has full result data and no remoteId (never synced), return immediately
        if (localItem != null && localItem.getResult() != null
                && (entity.getRemoteId() == null || entity.getRemoteId().isEmpty())) {
            callback.onSuccess(localItem);
            return;
        }

        // Otherwise fetch from API and update Room, then callback
        final String remoteId = (entity != null && !TextUtils.isEmpty(entity.getRemoteId()))
                ? entity.getRemoteId() : recordId;

        // A record with a remote id is always refreshed from the server, even if a full result is
        // stored locally. The local copy is returned only when the request fails.
        apiService.getReportScanRecordDetail(remoteId).enqueue(
                new retrofit2.Callback<ApiResponse<ReportScanCreateResponse>>() {
                    @Override
                    public void onResponse(
                            retrofit2.Call<ApiResponse<ReportScanCreateResponse>> call,
                            retrofit2.Response<ApiResponse<ReportScanCreateResponse>> response) {
                        if (response.isSuccessful()
                                && response.body() != null
                                && response.body().isSuccess()
                                && response.body().getData() != null) {
                            ReportScanCreateResponse data = response.body().getData();
                            ReportHistoryItem item = mapRemoteRecord(data,
                                    localItem != null ? localItem.getImagePath() : null,
                                    localItem != null ? localItem.getChangeSummary() : null);
                            if (localItem != null) {
                                // Keeping the local id makes the save target the existing local id
                                // instead of the server id. saveRecordEntity then keeps the stored
                                // remote id.
                                item.setRecordId(localItem.getRecordId());
                            }
                            // The Room write is queued while the callback fires immediately on the
                            // Retrofit thread.
                            saveRecordToRoom(item, SyncStatus.SYNCED.name());
                            callback.onSuccess(item);
                        } else {
                            // Backend returned error -> fallback to local data
                            if (localItem != null) {
                                callback.onSuccess(localItem);
                            } else {
                                callback.onFailure(mapApiFailure(response, "报告详情加载失败"));
                            }
                        }
                    }

                    @Override
                    public void onFailure(retrofit2.Call<ApiResponse<ReportScanCreateResponse>> call, Throwable t) {
                        // Network error -> fallback to local data (Room-First)
                        if (localItem != null) {
                            callback.onSuccess(localItem);
                        } else {
                            // Without a local copy the exception message is shown, or a generic
                            // text when the exception has none.
                            callback.onFailure(t.getMessage() == null ? "报告详情加载失败" : t.getMessage());
                        }
                    }
                });
    }
}
