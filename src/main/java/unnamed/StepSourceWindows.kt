package unnamed

import android.content.Context
import java.time.Instant
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

/**
 * The time windows in which the phone's step sources (the health sources and local recording) were
 * on for an account: each source's start, the time it was chosen, in the tracker's consent store
 * ("phone-steps-consent-v1", per account `{"starts":{source: epoch millis}}`, which the tracker
 * resets to `{"starts":{}}`). A source's records are read only inside its windows.
 */
class StepSourceWindows(context: Context) {
    private val store = CalendarHistoryStore2(context, "phone-steps-consent-v1")
    private val lock = Mutex()

    /**
     * Turns [source] on for [account] from [time] (a start already kept stays), or with a null
     * account off for [namespace]'s account. Writes only while [proceed] holds; gives the source's
     * record for the account.
     */
    suspend fun sync(
        source: String,
        account: String?,
        time: Instant,
        namespace: String? = null,
        proceed: () -> Boolean
    ): Record = lock.withLock {
        val key = account ?: namespace ?: return@withLock Record(null, source, null)
        val entry = store.fetchText(key)?.let { JSONObject(it) } ?: JSONObject().put("starts", JSONObject())
        val starts = entry.optJSONObject("starts") ?: JSONObject().also { entry.put("starts", it) }
        val changed = if (account != null) {
            if (starts.has(source)) false else { starts.put(source, time.toEpochMilli()); true }
        } else {
            starts.remove(source) != null
        }
        if (changed) {
            if (!proceed()) return@withLock Record(key, source, null)
            store.writeSecureEntry(key, entry.toString())
        }
        Record(key, source, if (account != null) Instant.ofEpochMilli(starts.getLong(source)) else null)
    }

    /** A source's start for an account. */
    class Record(val account: String?, val source: String, val start: Instant?) {
        /** The windows of [account] up to [now]: from the start to now, or none. */
        fun intervals(account: String, now: Instant): List<kotlin.Pair<Instant, Instant>> =
            if (account == this.account && start != null && start.isBefore(now)) listOf(start to now) else emptyList()
    }
}
