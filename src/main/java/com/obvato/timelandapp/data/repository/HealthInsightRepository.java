/*
 * Caches health insights in a Room table through HealthInsightDao and keeps them in step with the
 * backend in both directions. The class is a lazily created singleton, and init must run with a
 * Context before any DAO access because dao() dereferences db directly. Reads, writes and both
 * sync directions all run on one single-thread executor. They therefore execute one at a time in
 * submission order, and an upsert queued before a read is visible to that read. Results are
 * delivered through the nested Callback on that executor thread, not the main thread. Insights are
 * matched by category plus key, both for local upserts and when merging backend data.
 */
package com.obvato.timelandapp.data.repository;

import android.content.Context;
import android.util.Log;

import com.obvato.timelandapp.data.local.AppDatabase;
import com.obvato.timelandapp.data.local.dao.HealthInsightDao;
import com.obvato.timelandapp.data.local.entity.HealthInsightEntity;
import com.obvato.timelandapp.data.remote.ApiResponse;
import com.obvato.timelandapp.data.remote.ApiService;
import com.obvato.timelandapp.data.remote.RetrofitClient;
import com.obvato.timelandapp.data.remote.request.HealthInsightSyncRequest;
import com.obvato.timelandapp.data.remote.response.report.HealthInsightListResponse;
import com.obvato.timelandapp.data.remote.response.report.HealthInsightSyncResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Response;

public class HealthInsightRepository {

    private static final String TAG = "HealthInsightRepo";
    private static volatile HealthInsightRepository instance;
    private final ApiService apiService;
    /**
     * Because there is a single thread, all database and network work is serialized, and a slow
     * sync request delays every queued read behind it.
     */
    private final ExecutorService dbExecutor = Executors.newSingleThreadExecutor();
    /**
     * Not final because it is assigned later in init rather than in the constructor.
     */
    private AppDatabase db;

    private HealthInsightRepository() {
        apiService = RetrofitClient.getInstance().getApiService();
    }

    public static HealthInsightRepository getInstance() {
        if (instance == null) {
            synchronized (HealthInsightRepository.class) {
                if (instance == null) instance = new HealthInsightRepository();
            }
        }
        return instance;
    }

    /**
     * Stores the application context's database so the singleton does not hold onto a
     * shorter-lived context. Calls after the first one do nothing.
     */
    public void init(Context context) {
        if (db == null) {
            db = AppDatabase.getInstance(context.getApplicationContext());
        }
    }

    private HealthInsightDao dao() {
        return db.healthInsightDao();
    }

    /**
     * Callback methods are called on the executor's background thread.
     */
    public interface Callback<T> {
        void onSuccess(T result);
        void onFailure(String msg);
    }

    /**
     * Write insights into Room, replacing any existing insight with the same category and key.
     */
    public void upsertInsights(List<HealthInsightEntity> entities) {
        // A null or empty list returns at once without queuing any work.
        if (entities == null || entities.isEmpty()) return;
        dbExecutor.execute(() -> {
            for (HealthInsightEntity entity : entities) {
                // The lookup and insert run together on the single executor, so two upserts cannot
                // interleave. Copying the existing row's id onto the caller's entity, which
                // mutates it, makes the insert address that row instead of adding a second row
                // with the same category and key.
                HealthInsightEntity existing = dao().getByCategoryAndKey(entity.getCategory(), entity.getInsightKey());
                if (existing != null) {
                    entity.setId(existing.getId());
                }
                dao().insert(entity);
            }
        });
    }

    /**
     * Get all active insights from Room.
     */
    public void getActiveInsights(Callback<List<HealthInsightEntity>> callback) {
        dbExecutor.execute(() -> {
            try {
                List<HealthInsightEntity> list = dao().getActiveInsights();
                callback.onSuccess(list);
            } catch (Exception e) {
                // e.getMessage() may be null, and it is passed through as is.
                callback.onFailure(e.getMessage());
            }
        });
    }

    /**
     * Get active insights for a specific category.
     */
    public void getInsightsByCategory(String category, Callback<List<HealthInsightEntity>> callback) {
        dbExecutor.execute(() -> {
            try {
                callback.onSuccess(dao().getActiveByCategory(category));
            } catch (Exception e) {
                callback.onFailure(e.getMessage());
            }
        });
    }

    /**
     * Get insights for a specific source record.
     */
    public void getInsightsByRecordId(String sourceRecordId, Callback<List<HealthInsightEntity>> callback) {
        dbExecutor.execute(() -> {
            try {
                callback.onSuccess(dao().getBySourceRecordId(sourceRecordId));
            } catch (Exception e) {
                callback.onFailure(e.getMessage());
            }
        });
    }

    /**
     * Mark an insight as resolved by ID.
     */
    public void resolveInsight(long id) {
        // The resolve time is stamped with the current wall-clock time when the task runs, not
        // when it was queued.
        dbExecutor.execute(() -> dao().resolve(id, System.currentTimeMillis()));
    }

    /**
     * Dismiss an insight by ID.
     */
    public void dismissInsight(long id) {
        dbExecutor.execute(() -> dao().dismiss(id, System.currentTimeMillis()));
    }

    /**
     * Resolve an insight by category and key.
     */
    public void resolveByKey(String category, String key) {
        dbExecutor.execute(() -> dao().resolveByKey(category, key, System.currentTimeMillis()));
    }

    /**
     * Get a human-readable summary of active insights.
     * This is a BLOCKING call — caller must run on background thread.
     */
    public String getActiveInsightsSummary() {
        // Builds one line per active insight in the form "- [SEVERITY] text (sourceDate)". The
        // severity tag and date are omitted when null, and lines are joined with "\n" with no
        // trailing newline. For example, an insight with severity "high" and text "Elevated LDL"
        // yields "- [HIGH] Elevated LDL". The result is an empty string when there are no insights
        // or on any error.
        try {
            List<HealthInsightEntity> insights = dao().getActiveInsights();
            if (insights == null || insights.isEmpty()) return "";

            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < insights.size(); i++) {
                HealthInsightEntity insight = insights.get(i);
                sb.append("- ");
                if (insight.getSeverity() != null) {
                    sb.append("[").append(insight.getSeverity().toUpperCase()).append("] ");
                }
                // Prefer human-readable description; fall back to key name
                sb.append(insight.getHumanReadable() != null ? insight.getHumanReadable() : insight.getInsightKey());
                if (insight.getSourceDate() != null) {
                    sb.append(" (").append(insight.getSourceDate()).append(")");
                }
                if (i < insights.size() - 1) sb.append("\n");
            }
            return sb.toString();
        } catch (Exception e) {
            Log.w(TAG, "getActiveInsightsSummary failed", e);
            return "";
        }
    }

    /**
     * Get the number of active insights; reports 0 on error.
     */
    public void getActiveCount(Callback<Integer> callback) {
        // Errors are reported as a count of 0 through onSuccess, so onFailure is never called
        // here.
        dbExecutor.execute(() -> {
            try {
                callback.onSuccess(dao().getActiveCount());
            } catch (Exception e) {
                callback.onSuccess(0);
            }
        });
    }

    /**
     * Get a human-readable summary of active insights (async version).
     */
    public void getActiveInsightsSummaryAsync(Callback<String> callback) {
        // Runs the blocking summary on the executor. That method catches its own errors and
        // returns "", so onFailure is never called.
        dbExecutor.execute(() -> callback.onSuccess(getActiveInsightsSummary()));
    }

    // --- Backend sync ---

    /**
     * Sync insights from backend to local Room cache (background).
     */
    public void fetchInsightsFromBackend() {
        // Uses Retrofit's synchronous execute() because the work is already off the main thread.
        // The executor stays blocked until the response arrives.
        dbExecutor.execute(() -> {
            try {
                Response<ApiResponse<HealthInsightListResponse>> resp = apiService.getHealthInsights("active").execute();
                if (resp.isSuccessful() && resp.body() != null && resp.body().isSuccess()) {
                    HealthInsightListResponse data = resp.body().getData();
                    if (data != null && data.getInsights() != null) {
                        for (HealthInsightListResponse.InsightItem item : data.getInsights()) {
                            HealthInsightEntity existing = dao().getByCategoryAndKey(item.getCategory(), item.getKey());
                            if (existing != null) {
                                // Update only if backend is newer
                                if (item.getUpdatedAt() > existing.getUpdatedAt()) {
                                    existing.setValue(item.getValue());
                                    existing.setSeverity(item.getSeverity());
                                    existing.setHumanReadable(item.getHumanReadable());
                                    existing.setStatus(item.getStatus());
                                    existing.setUpdatedAt(item.getUpdatedAt());
                                    dao().update(existing);
                                }
                            } else {
                                // New insight — insert
                                HealthInsightEntity entity = new HealthInsightEntity();
                                // Missing sourceType defaults to "report_scan" and missing status
                                // defaults to "active". expiresAt is copied only when present, so
                                // otherwise the entity's default stays.
                                entity.setSourceType(item.getSourceType() != null ? item.getSourceType() : "report_scan");
                                entity.setSourceRecordId(item.getSourceRecordId());
                                entity.setSourceDate(item.getSourceDate());
                                entity.setCategory(item.getCategory());
                                entity.setInsightKey(item.getKey());
                                entity.setValue(item.getValue());
                                entity.setSeverity(item.getSeverity());
                                entity.setHumanReadable(item.getHumanReadable());
                                entity.setStatus(item.getStatus() != null ? item.getStatus() : "active");
                                entity.setUpdatedAt(item.getUpdatedAt());
                                if (item.getExpiresAt() != null) entity.setExpiresAt(item.getExpiresAt());
                                dao().insert(entity);
                            }
                        }
                        // Logs the number of items received, not how many rows were inserted or
                        // updated.
                        Log.d(TAG, "Health insights fetched from backend: " + data.getInsights().size());
                    }
                }
            } catch (Exception e) {
                // Every failure is only logged. No caller is notified, and rows already written
                // earlier in the loop are kept.
                Log.w(TAG, "fetchInsightsFromBackend failed", e);
            }
        });
    }

    /**
     * Sync local active insights to backend (background).
     */
    public void syncInsightsToBackend() {
        dbExecutor.execute(() -> {
            try {
                // Only active insights are sent. With none, the method returns without making a
                // request.
                List<HealthInsightEntity> insights = dao().getActiveInsights();
                if (insights == null || insights.isEmpty()) return;

                List<HealthInsightSyncRequest.InsightPayload> payloads = new ArrayList<>();
                for (HealthInsightEntity entity : insights) {
                    payloads.add(new HealthInsightSyncRequest.InsightPayload(
                            entity.getSourceType(),
                            entity.getSourceRecordId(),
                            entity.getSourceDate(),
                            entity.getCategory(),
                            entity.getInsightKey(),
                            entity.getValue(),
                            entity.getSeverity(),
                            entity.getHumanReadable(),
                            entity.getStatus(),
                            entity.getUpdatedAt()));
                }

                HealthInsightSyncRequest request = new HealthInsightSyncRequest(payloads);
                // Sent synchronously on the executor. The response changes no local rows, and the
                // upserted count is only logged, as 0 when data is null.
                Response<ApiResponse<HealthInsightSyncResponse>> resp = apiService.syncHealthInsights(request).execute();
                if (resp.isSuccessful() && resp.body() != null && resp.body().isSuccess()) {
                    HealthInsightSyncResponse data = resp.body().getData();
                    Log.d(TAG, "Health insights synced: " + (data != null ? data.getUpsertedCount() : 0));
                }
            } catch (Exception e) {
                Log.w(TAG, "syncInsightsToBackend failed", e);
            }
        });
    }
}
