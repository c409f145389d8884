/*
 * Checks the client epoch, then fetches the user's heart-rate timeline, passing optional start and
 * end as ISO-8601 text.
 */
package unnamed

import java.time.Instant

suspend fun HeartRateFetcher(
    userId: String,
    client: WatchSourceClient,
    delayMillis: Long,
    dataType: String,
    limit: Int,
    start: Instant?,
    end: Instant?
): Any? {
    client.verifyEpoch(delayMillis)
    return client.scope.getTimeline(userId, dataType, limit, "HEART_RATE", start?.toString(), end?.toString())
}
