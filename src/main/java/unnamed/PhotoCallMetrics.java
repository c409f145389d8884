/*
 * Collects model-call metrics and a list of per-call attempts for photo calls. startCall appends a
 * new PhotoCallAttempt under the object's lock, then notifies a fixed listener and the caller's
 * callback, ignoring anything either throws. It returns a Source holding this object, the
 * attempt's zero-based index and the start time. buildMetrics reads the volatile counters under
 * the same lock and produces a JsonRecord, or null while byte counts are missing. toString never
 * exposes field values.
 */
package unnamed;

import java.util.ArrayList;

public final class PhotoCallMetrics extends e0 {
    /**
     * Shared scope passed to the e0 superclass by every instance.
     */
    public static final ValueFactory DEFAULT_SCOPE = new ValueFactory(27);

    public final nx2 listener;

    public final ArrayList attempts;

    /**
     * Volatile, so a write from any thread is visible when buildMetrics reads these fields.
     */
    public volatile Integer modelRequestBytes;

    public volatile Integer modelResponseBytes;

    public volatile Integer inputTokens;

    public volatile Integer outputTokens;

    public volatile Integer cachedTokens;

    public volatile Long modelLatencyMs;

    public PhotoCallMetrics() {
        super(DEFAULT_SCOPE);
        this.listener = new ActionHandler6(28);
        this.attempts = new ArrayList();
    }

    /**
     * Returns null until both byte counts are set; token counts may stay null and are stored as
     * they are. For example, a null modelLatencyMs with fallbackLatency 350 records modelLatencyMs
     * as 350.
     */
    public final synchronized JsonRecord buildMetrics(long fallbackLatency, long visibleLatency, int retryCount) {
        Integer requestBytes = this.modelRequestBytes;
        if (requestBytes == null) {
            return null;
        }
        Integer responseBytes = this.modelResponseBytes;
        if (responseBytes == null) {
            return null;
        }
        JsonRecord metrics = new JsonRecord();
        metrics.t("modelRequestBytes", requestBytes);
        metrics.t("modelResponseBytes", responseBytes);
        metrics.t("inputTokens", this.inputTokens);
        metrics.t("outputTokens", this.outputTokens);
        metrics.t("cachedTokens", this.cachedTokens);
        Long latency = this.modelLatencyMs;
        // kcc.i is given bounds 0 and 2147483647 before the narrowing int cast; visibleLatency on
        // the next line gets the same bounds.
        metrics.t("modelLatencyMs", Integer.valueOf((int) kcc.i(latency != null ? latency.longValue() : fallbackLatency, 0L, 2147483647L)));
        metrics.t("visibleLatencyMs", Integer.valueOf((int) kcc.i(visibleLatency, 0L, 2147483647L)));
        metrics.t("retryCount", Integer.valueOf(retryCount));
        return metrics;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "PhotoCallMetrics[redacted]";
    }

    public final Source startCall(SearchMode mode, int retryCount, nx2 callback, CallOptions callOptions) {
        mode.getClass();
        callback.getClass();
        // The start time is taken before the lock, so any wait for the lock counts toward the
        // call's duration in Source.
        long nanoTime = System.nanoTime();
        int size;
        PhotoCallAttempt attempt;
        synchronized (this) {
            size = this.attempts.size();
            // Attempts are numbered from 1 while Source gets the zero-based list index; the first
            // call gets attempt number 1 and index 0.
            attempt = new PhotoCallAttempt(size + 1, mode, TaskStatus.IN_PROGRESS, FailureReason.NONE, retryCount, null, null, null, null, null, null, null, null, null, null, null, callOptions, ConnectionStage.NOT_STARTED, null, null);
            this.attempts.add(attempt);
        }
        // Throwables from the listener or callback are discarded, so a failing observer cannot
        // stop startCall from returning its Source.
        try {
            this.listener.g(attempt);
        } catch (Throwable unused) {
        }
        try {
            callback.g(attempt);
        } catch (Throwable unused2) {
        }
        return new Source(this, size, nanoTime, callback);
    }
}
