/*
 * Chooses one of four named journals by kind, each pairing a CalendarHistoryStore2 file with a
 * watch store created under the same name. Reads go straight to the file. Publishing writes an
 * entry, then reads it back, and fails with a message for that kind when the stored text differs.
 */
package unnamed

import android.content.Context

class JournalPublisher(context: Context, val kind: Int) {
    /**
     * Any kind other than 1, 2 or 3 falls back to the portrait journal.
     */
    private val journal = when (kind) {
        1 -> CalendarHistoryStore2(context, "legacy-record-management-journal") to QrScanUtils.createWatchStore(context, "legacy-record-management-journal")
        2 -> CalendarHistoryStore2(context, "watch-data-journal") to QrScanUtils.createWatchStore(context, "watch-data-journal")
        3 -> CalendarHistoryStore2(context, "watch-erasure-journal") to QrScanUtils.createWatchStore(context, "watch-erasure-journal")
        else -> CalendarHistoryStore2(context, "health-portrait-journal") to QrScanUtils.createWatchStore(context, "health-portrait-journal")
    }

    val file = journal.first

    val database = journal.second

    suspend fun publishEntry(key: String): Any? = file.fetchText(key)

    // Writes the entry, then reads it back to confirm it was stored.
    suspend fun publish(key: String, value: String): Any? {
        val failure = when (kind) {
            1 -> "Legacy management publication is unconfirmed"
            2 -> "Watch data journal publication is unconfirmed"
            3 -> "Watch erasure journal publication is unconfirmed"
            else -> "Portrait journal publication is unconfirmed"
        }
        file.writeSecureEntry(key, value)
        if (file.fetchText(key) != value) Fail.throwIoException(failure)
        return Unit
    }
}
