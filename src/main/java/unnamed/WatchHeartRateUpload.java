/*
 * An upload payload with a positive timestamp, a Base64-encoded token and heart-rate metrics. Its
 * string form does not include any field values.
 */
package unnamed;

public final class WatchHeartRateUpload {
    public final long timestamp;
    public final String token;
    public final HeartRateMetrics request;

    public WatchHeartRateUpload(long j, String str, HeartRateMetrics heartRateMetricsBatchRequest) {
        // The getClass calls throw NullPointerException when the string or the request is null.
        str.getClass();
        heartRateMetricsBatchRequest.getClass();

        this.timestamp = j;
        this.request = heartRateMetricsBatchRequest;
        // Only the Base64-encoded form of the string is stored.
        this.token = Base64Codec.encode(str);
        // A timestamp of zero or below fails through Logger2.fail after the fields are assigned,
        // so the constructor never finishes.
        if (j <= 0) {
            Logger2.fail("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final String toString() {
        // Returns fixed text, so the timestamp, token and metrics never show up in the string
        // form.
        return "WatchHeartRateUpload[redacted]";
    }
}
