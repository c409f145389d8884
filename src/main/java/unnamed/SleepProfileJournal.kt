/*
 * Builds file names and byte payloads for one owner's sleep-profile journal, both keyed by hex
 * digests of the owner id, the fixed purpose tag and the entry key. hashKey supplies every digest,
 * so journalPrefix, fileFor and journalBytes agree on the same scheme. withLock runs a block on
 * the shared dispatcher while holding a single lock.
 */
package unnamed

import java.io.File

class SleepProfileJournal(
    val directory: File,
    val cipher: ViewState,
    val ownerId: String,
) {
    val dispatcher: Dispatcher3 = PhotoAnalysisResult.shared
    val mutex = JournalLock()

    init {
        // ownerId must be non-blank and at most 256 characters, or construction throws
        // IllegalArgumentException.
        require(!StringUtils.isBlank(this.ownerId))
        require(this.ownerId.length <= 256)
    }

    fun journalBytes(entryKey: String, payload: String): ByteArray {
        return ("obvato.sleep-profile-journal.v1|" + hashKey(this.ownerId) + "|OWNER_SLEEP_PROFILE_V1|" +
                hashKey(entryKey) + "|" + payload).toByteArray(TextEncoding.UTF8)
    }

    fun fileFor(entryKey: String, name: String): File {
        val fileName = this.journalPrefix(entryKey) + hashKey(name) + ".enc"
        return File(this.directory, fileName)
    }

    suspend fun withLock(block: suspend () -> Unit): Any? {
        mutex.acquire()
        try {
            return ContextRunner.runIn(dispatcher, BlockCallLambda(block, null, 1))
        } finally {
            // Released in finally, so a block that throws or is cancelled does not leave the lock
            // held.
            mutex.release(null)
        }
    }

    fun journalPrefix(entryKey: String): String {
        val ownerHash = hashKey(this.ownerId)
        val purposeHash = hashKey("OWNER_SLEEP_PROFILE_V1")
        val entryHash = hashKey(entryKey)
        return "op-" + ownerHash + "-" + purposeHash + "-" + entryHash + "-"
    }

    companion object {
        @JvmStatic
        fun hashKey(value: String): String {
            val bytes = value.toByteArray(TextEncoding.UTF8)
            // The hex digest of the UTF-8 bytes is passed through StringUtils.truncate with a
            // limit of 32.
            return StringUtils.truncate(32, Digests.hexDigest(bytes))
        }
    }
}
