/*
 * Builds hashed file names and journal payloads for one identifier, and runs every report
 * operation under a single mutex on the IO dispatcher. fetchReport, fetchList and fetchDetail each
 * wrap an action object and pass it to withLock, so at most one of them runs at a time per store
 * instance.
 */
package unnamed

import java.io.File
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class SleepSourcesJournalStore(
    val directory: File,
    val preferenceStore: ViewState,
    val identifier: String,
) : ReportDataSource {
    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    val mutex = Mutex()

    init {
        // Construction throws IllegalArgumentException for a blank identifier or one longer than
        // 256 characters.
        require(identifier.isNotBlank() && identifier.length <= 256)
    }

    override fun getName(): String = identifier

    override suspend fun fetchReport(s: String): Any? = withLock(TwoArgAction(26, this, s))

    override suspend fun fetchList(ra: PreferenceOperation) {
        withLock(TwoArgAction(25, ra, this))
    }

    override suspend fun fetchDetail(
        s: String,
        s1: String,
    ) {
        withLock(TaskRunner3(6, this, s1, s))
    }

    /**
     * The prefix ends with a dash so that resolveFile can append the hash of its second argument
     * directly.
     */
    fun operationKey(s: String): String =
        "op-${sha256Hex(identifier)}-${sha256Hex("SLEEP_PRIMARY_PREFERENCE")}-${sha256Hex(s)}-"

    fun journalBytes(
        s: String,
        s1: String,
    ): ByteArray =
        "obvato.sleep-sources-journal.v1|${sha256Hex(identifier)}|SLEEP_PRIMARY_PREFERENCE|${sha256Hex(s)}|$s1"
            .toByteArray()

    /**
     * The name is the operationKey prefix, then a 32-character hash of s1, then ".enc", so the raw
     * inputs never appear in the file name.
     */
    fun resolveFile(
        s: String,
        s1: String,
    ): File = File(directory, "${operationKey(s)}${sha256Hex(s1)}.enc")

    // Runs the block on the dispatcher while holding the store's mutex.
    suspend fun <T> withLock(block: () -> T): T = mutex.withLock { withContext(dispatcher) { block() } }

    /**
     * Inputs are encoded as UTF-8, the default for toByteArray, and only 128 of the 256 digest
     * bits are kept.
     */
    companion object {
        // First 32 hex characters of the SHA-256 digest.
        @JvmStatic
        fun sha256Hex(hex: String): String = MessageDigest
            .getInstance("SHA-256")
            .digest(hex.toByteArray())
            .joinToString("") { "%02x".format(it) }
            .take(32)
    }
}
