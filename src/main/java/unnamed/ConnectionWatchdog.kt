/*
 * Watches a sync stream owned by a RecordingSyncManager. Mode 0 waits 60 seconds and then stops
 * the stream if this connection is still the active one. Any other mode polls every 2 seconds,
 * rescheduling the connection while it qualifies, and returns as soon as the connection stops
 * being active or becomes pinned.
 */
package unnamed

class ConnectionWatchdog(
    private val monitor: RecordingSyncManager,
    private val connection: SyncTask,
    private val mode: Int
) {
    suspend fun invoke() {
        when (mode) {
            0 -> {
                Delay2.delayForMillis(60000L)
                if (monitor.activeStream == connection) {
                    monitor.stopStream(false)
                }
            }
            else -> {
                // The loop only starts for an active, unpinned connection, so a stale watchdog
                // exits at once.
                if (monitor.activeStream != connection || connection.isPinned) {
                    return
                }
                Delay2.delayForMillis(2000L)
                while (true) {
                    // Reschedules only an active, unpinned, clean, non-empty, open connection, and
                    // only while the clock reading is still below its createdAt value.
                    if (monitor.activeStream == connection
                        && !connection.isPinned
                        && !connection.isDirty
                        && connection.items.isNotEmpty()
                        && connection.state == StreamStatus.OPEN
                        && (monitor.elapsedClock.read() as Number).toLong() < connection.createdAt
                    ) {
                        monitor.scheduleStream(connection, false)
                    }
                    // Rechecked after each attempt so that the loop ends within one poll of the
                    // connection losing its active state.
                    if (monitor.activeStream != connection || connection.isPinned) {
                        return
                    }
                    Delay2.delayForMillis(2000L)
                }
            }
        }
    }
}
