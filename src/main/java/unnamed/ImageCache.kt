/*
 * Implements three objects in one class, chosen by the constructor and recorded in kind, and each
 * method reads the untyped fields with the casts for its own kind. For kind 0 it fetches merchant
 * images: fetchImage shares one lazy download per key, and loadImage sends a conditional request
 * through loadIfChanged. storeResponse then either reuses the ETag cache or refreshes it, where
 * putEntry, removeEntry and trimTo keep counter equal to the cached byte total. For kind 1 it
 * keeps per-account image files, where createKey issues tickets that isValid checks before
 * writeNewFile, value or writeFromFile touch the directory. All kind-1 work locks this, and close
 * bumps counter to invalidate earlier tickets.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.ResponseBody
import unnamed.Response
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.security.MessageDigest
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Depending on [kind], holds the merchant image cache (0), the shared photo file store (1)
 * or a watch archive connection (2); the untyped fields are used differently by each kind.
 */
class ImageCache {
    /**
     * Cap on the summed bytes of the ETag cache (24 MiB); a single entry larger than this is not
     * stored at all.
     */
    private val archiveBytes = 24 * 1024 * 1024L
    /**
     * Cap on one downloaded body (20 MiB), checked against Content-Length and again while
     * streaming.
     */
    private val entryBytes = 20 * 1024 * 1024L
    /**
     * 30-minute window; kind-1 files older than this, or with a future modification time, are
     * stale.
     */
    private val recentMillis = 30 * 60_000L

    /**
     * Decides which casts of the fields below are valid; a method of another kind fails with
     * ClassCastException.
     */
    val kind: Int
    val source: Any?
    val provider: Any?
    val environment: Any?
    val registry: Any?
    val entries: Any?
    var counter = 0L

    /**
     * The SupervisorJob keeps one failed download from cancelling the others in the scope.
     */
    constructor(api: MerchantApi) {
        kind = 0
        source = api
        provider = BitmapPool(6)
        environment = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        registry = HashMap<String, PendingSelection>()
        // With accessOrder true, iteration runs from least to most recently used, which trimTo
        // relies on.
        entries = LinkedHashMap<String, EtagEntry>(16, 0.75f, true)
    }

    /**
     * registry is the callback deleteFile runs before removing a file; entries holds the per-key
     * tokens read by createKey and isValid.
     */
    constructor(directory: File, accountProvider: () -> PhotoAccount?, onDelete: (File) -> Unit) {
        kind = 1
        val clock: () -> Long = { System.currentTimeMillis() }
        source = directory
        provider = accountProvider
        environment = clock
        registry = onDelete
        entries = LinkedHashMap<String, Long>()
    }

    /**
     * Only holds the given values; toString hides them.
     */
    constructor(
        id: String,
        timestamp: Long,
        name: String,
        address: String,
        token: String?,
        options: ConnectionOptions?,
    ) {
        kind = 2
        source = id
        counter = timestamp
        provider = name
        environment = address
        registry = token
        entries = options
    }

    /**
     * Throws IllegalArgumentException for keys outside the merchant prefix or containing "..", ":"
     * or a backslash, and SessionExpiredException if the key's path is expired during the
     * download.
     */
    suspend fun fetchImage(key: String): ByteArray {
        require(
            key.startsWith("api/v1/public/merchant/") &&
                !key.contains("..") && !key.contains(":") && !key.contains("\\")
        )
        coroutineContext.ensureActive()

        val pending = registry as HashMap<String, PendingSelection>
        // Callers asking for the same key share one lazily started download.
        val selection = synchronized(pending) {
            val existing = pending[key] ?: PendingSelection().also { created ->
                created.result = (environment as CoroutineScope).async(start = CoroutineStart.LAZY) {
                    loadImage(key, created)
                }
                pending[key] = created
            }
            // Counts callers currently waiting; the finally block below decrements it.
            existing.subscribers++
            existing
        }

        try {
            val bytes = selection.result.await()
            // Another download's 404 or 409 can expire this path after the result completed, so
            // the flag is rechecked before returning.
            synchronized(pending) {
                if (selection.enabled) {
                    throw SessionExpiredException()
                }
            }
            return bytes
        } finally {
            synchronized(pending) {
                // The last waiter to leave drops the entry and cancels the download; with two
                // waiters, one cancelling takes the count from 2 to 1 and the download goes on.
                // The identity check keeps a newer selection under the same key.
                if (--selection.subscribers == 0) {
                    if (pending[key] === selection) {
                        pending.remove(key)
                    }
                    selection.result.cancel()
                }
            }
        }
    }

    @Throws(SessionExpiredException::class)
    suspend fun loadImage(key: String, ticket: PendingSelection): ByteArray {
        // Fails early when the path was expired before this download began.
        synchronized(registry as HashMap<String, PendingSelection>) {
            if (ticket.enabled) {
                throw SessionExpiredException()
            }
        }

        val map = entries as LinkedHashMap<String, EtagEntry>
        val entry = synchronized(map) { map[key] }
        // A null result means a 304 whose cached copy cannot be used, so the entry is dropped and
        // a request without ETag follows; a second null ends in imageLoadFailed.
        val bytes = loadIfChanged(key, entry, ticket)
        if (bytes != null) {
            return bytes
        }
        removeEntry(key)
        return loadIfChanged(key, null, ticket) ?: imageLoadFailed()
    }

    /**
     * Evicts from the least recently used end until counter is at most maxBytes or the map is
     * empty; e.g. 30 MiB cached with 8 and 10 MiB oldest leaves 12 MiB. Callers must hold the map
     * lock, as putEntry does.
     */
    fun trimTo(maxBytes: Long) {
        val i = (entries as LinkedHashMap<String, EtagEntry>).entries.iterator()
        while (counter > maxBytes && i.hasNext()) {
            val e = i.next()
            counter -= e.value.bytes.size
            i.remove()
        }
    }

    fun removeEntry(key: String) {
        val map = entries as LinkedHashMap<String, EtagEntry>
        synchronized(map) {
            val old = map.remove(key)
            if (old != null) {
                counter -= old.bytes.size
            }
        }
    }

    /**
     * Compares keys up to the first '?', so "a/b?w=1" also removes "a/b" and "a/b?w=2".
     */
    fun removeByPrefix(key: String) {
        val map = entries as LinkedHashMap<String, EtagEntry>
        synchronized(map) {
            val prefix = key.substringBefore('?')
            val i = map.entries.iterator()
            while (i.hasNext()) {
                val e = i.next()
                if (e.key.substringBefore('?') == prefix) {
                    counter -= e.value.bytes.size
                    i.remove()
                }
            }
        }
    }

    /**
     * Trimming after the insert may evict older entries to get back under archiveBytes.
     */
    fun putEntry(key: String, entry: EtagEntry) {
        val map = entries as LinkedHashMap<String, EtagEntry>
        synchronized(map) {
            removeEntry(key)
            if (entry.bytes.size <= archiveBytes) {
                map[key] = entry
                counter += entry.bytes.size
                trimTo(archiveBytes)
            }
        }
    }

    /**
     * Bridges the blocking call to suspension; cancelling the waiter cancels both the HTTP call
     * and the job. Sending the cached ETag lets the server answer 304.
     */
    suspend fun loadIfChanged(
        key: String,
        entry: EtagEntry?,
        ticket: PendingSelection,
    ): ByteArray? = suspendCancellableCoroutine { cont ->
        val call = (source as MerchantApi).getStoreOffersCached(key, entry?.etag)
        val job = (environment as CoroutineScope).launch(start = CoroutineStart.LAZY) {
            try {
                val response = call.execute()
                cont.resume(storeResponse(key, entry, ticket, response))
            } catch (e: Throwable) {
                cont.resumeWithException(e)
            }
        }
        cont.invokeOnCancellation {
            call.cancel()
            job.cancel()
        }
        // Started only after the cancellation handler is registered, so the handler covers the
        // whole call.
        job.start()
    }

    /**
     * Returns bytes for a 200, cached bytes or null for a 304, and throws for 404/409
     * (SessionExpiredException), other failures, non-image types or bodies over entryBytes.
     */
    suspend fun storeResponse(
        key: String,
        entry: EtagEntry?,
        ticket: PendingSelection,
        response: Response<ResponseBody>,
    ): ByteArray? {
        coroutineContext.ensureActive()
        val pending = registry as HashMap<String, PendingSelection>
        synchronized(pending) {
            if (ticket.enabled) {
                throw SessionExpiredException()
            }
        }

        val headers = response.headers()
        // Any Cache-Control value containing no-store purges the path's cached variants and stops
        // this response from being cached.
        val close = headers.values("Cache-Control").any { it.contains("no-store", ignoreCase = true) }

        if (response.code() == 304) {
            if (close) {
                removeByPrefix(key)
            }
            val etag = response.headers()["ETag"]
            // A 304 carrying an ETag other than the stored one yields null, making loadImage retry
            // unconditionally; a missing ETag keeps the entry.
            val usable = if (entry != null && etag != null && etag != entry.etag) null else entry
            return usable?.bytes
        }

        if (response.code() == 404 || response.code() == 409) {
            // Lock order here is registry then map, the same as the putEntry and removeEntry calls
            // below; taking them the other way round could deadlock.
            synchronized(pending) {
                // Every in-flight download sharing the path before '?' is marked expired, so its
                // waiters get SessionExpiredException.
                val branch = key.substringBefore('?')
                for ((k, v) in pending) {
                    if (k.substringBefore('?') == branch) {
                        v.enabled = true
                    }
                }
                removeByPrefix(key)
            }
            throw SessionExpiredException()
        }

        if (!response.isSuccessful) {
            imageLoadFailed()
        }
        if (close) {
            removeByPrefix(key)
        }

        val rb = response.body() ?: imageLoadFailed()
        val mime = rb.contentType()
        if (mime?.type != "image") {
            imageLoadFailed()
        }
        // An unknown length is -1 and passes; the read loop enforces the cap then.
        if (rb.contentLength() > entryBytes) {
            imageLoadFailed()
        }

        val out = ByteArrayOutputStream()
        val input = rb.byteStream()
        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
        while (true) {
            coroutineContext.ensureActive()
            val read = input.read(buffer)
            if (read < 0) break
            // E.g. with just under 20 MiB buffered, a read that would cross the cap aborts before
            // writing.
            if (out.size() + read > entryBytes) {
                imageLoadFailed()
            }
            out.write(buffer, 0, read)
        }

        val bytes = out.toByteArray()
        coroutineContext.ensureActive()
        // Blank or "*" ETags leave the response uncached, though its bytes are still returned.
        val etag = response.headers()["ETag"]?.takeIf { it.isNotBlank() && it.trim() != "*" }

        synchronized(pending) {
            // If every waiter left while the body was read, nothing is cached.
            if (ticket.result.isCancelled) {
                throw CancellationException("Image has no subscribers")
            }
            if (ticket.enabled) {
                throw SessionExpiredException()
            }
            if (!close && etag != null) {
                putEntry(key, EtagEntry(etag, bytes))
            } else {
                removeEntry(key)
            }
        }

        return bytes
    }

    /**
     * Every ticket made earlier fails isValid after the generation bump; each directory file goes
     * through deleteFile.
     */
    fun close() {
        synchronized(this) {
            counter += 1
            (entries as LinkedHashMap<*, *>).clear()
            val files = (source as File).listFiles() ?: return
            for (f in files) {
                deleteFile(f)
            }
        }
    }

    /**
     * Removes files without the current account's hash prefix (all files when no account is
     * present) and prefixed files outside the recent window.
     */
    fun removeStaleFiles() {
        synchronized(this) {
            val current = (provider as () -> PhotoAccount?)()
            val ownerPrefix = current?.let { "${sha256Hex(it.accountId)}-" }
            val now = (environment as () -> Long)()
            val files = (source as File).listFiles() ?: return
            // Only recent files of the current account are kept.
            val stale = files.filter {
                if (ownerPrefix == null || !it.name.startsWith(ownerPrefix)) {
                    return@filter true
                }
                val m = it.lastModified()
                // E.g. now 2,000,000 ms and m 1,000,000 give age 1,000,000 < 1,800,000, so kept; m
                // above now is deleted.
                !(now - m < recentMillis && m <= now)
            }

            for (file in stale) deleteFile(file)
        }
    }

    /**
     * Throws when ids is blank or no account is present; the ids are kept only as their SHA-256
     * hex, which becomes the file-name key.
     */
    fun createKey(ids: String): ShareTicket {
        synchronized(this) {
            require(ids.isNotBlank()) { "Failed requirement." }

            val current = checkNotNull((provider as () -> PhotoAccount?)())
            val hash = sha256Hex(ids)

            val archiveToken = this.counter
            val lruToken = (entries as LinkedHashMap<String, Long>)[hash] ?: 0L

            return ShareTicket(2, archiveToken, lruToken, current, hash)
        }
    }

    fun checkAvailable(value: ShareTicket) {
        synchronized(this) {
            if (!isValid(value)) {
                throw IllegalStateException("Photo share is no longer available")
            }
        }
    }

    /**
     * Delegates to value with one file, so the same checks apply.
     */
    fun writeFromFile(ticket: ShareTicket, file: File, store: (File) -> Any?): Any? {
        synchronized(this) {
            return value(ticket, listOf(file)) { store(it.single()) }
        }
    }

    /**
     * Requires 1 to 128 distinct files, each directly in the directory, named with this ticket's
     * account and key prefix, a regular file and modified within the window; any failure throws
     * IllegalStateException, otherwise store runs under the lock.
     */
    fun value(
        ticket: ShareTicket,
        files: List<File>,
        store: (List<File>) -> Any?,
    ): Any? {
        synchronized(this) {
            val folded = files.toList()
            val prefix = "${sha256Hex((ticket.account as PhotoAccount).accountId)}-${ticket.key as String}-"

            if (!isValid(ticket) || folded.isEmpty() || folded.size > 128) {
                throw IllegalStateException("Photo share is no longer available")
            }

            val canonical = ArrayList<File>(folded.size)
            for (file in folded) {
                canonical.add(file.canonicalFile)
            }

            // Canonical paths catch one file passed twice, even through different paths.
            val distinct = canonical.distinct()
            if (distinct.size != folded.size) {
                throw IllegalStateException("Photo share is no longer available")
            }

            val parent = (source as File).canonicalFile
            for (file in folded) {
                val valid = file.canonicalFile.parentFile == parent && file.name.startsWith(prefix) && file.isFile
                val age = (environment as () -> Long)() - file.lastModified()
                // A future modification time gives a negative age and fails.
                val recent = age in 0 until recentMillis
                if (valid && recent) {
                    continue
                }
                throw IllegalStateException("Photo share is no longer available")
            }

            return store(folded)
        }
    }

    /**
     * Valid while the account is unchanged, no close happened since creation, and the key's token
     * still matches.
     */
    fun isValid(value: ShareTicket): Boolean {
        return (value.account as PhotoAccount) == (provider as () -> PhotoAccount?)()
                && value.generation == counter
                && value.lruToken == ((entries as LinkedHashMap<String, Long>)[value.key as String] ?: 0L)
    }

    /**
     * Creates accountHash-key-UUID.png, checks the ticket before and after writing, and deletes
     * the file on any failure; the final timestamp from the clock puts it inside the window value
     * accepts.
     */
    fun writeNewFile(
        ticket: ShareTicket,
        aigc: Boolean,
        write: (FileOutputStream) -> Unit,
    ): File {
        synchronized(this) {
            if (!isValid(ticket)) {
                throw IllegalStateException("Photo share is no longer available")
            }

            // Nested calls re-enter the same monitor, which Java locks allow.
            removeStaleFiles()

            val directory = source as File
            if (!directory.isDirectory && !directory.mkdirs()) {
                throw IllegalStateException("Check failed.")
            }

            val name = "${sha256Hex((ticket.account as PhotoAccount).accountId)}-${ticket.key as String}-${UUID.randomUUID()}.png"
            val file = File(directory, name)

            val stream = try {
                FileOutputStream(file)
            } catch (e: Throwable) {
                deleteFile(file)
                throw e
            }

            try {
                stream.use { write(it) }

                if (aigc) {
                    ImageMetadataUtils.writeAigcMetadata(file)
                }

                if (!isValid(ticket)) {
                    throw IllegalStateException("Photo share is no longer available")
                }
                if (!file.setLastModified((environment as () -> Long)())) {
                    throw IllegalStateException("Check failed.")
                }
                return file
            } catch (e: Throwable) {
                deleteFile(file)
                throw e
            }
        }
    }

    /**
     * Ignores files outside the directory; exceptions from the callback are swallowed so deletion
     * still runs.
     */
    fun deleteFile(file: File) {
        synchronized(this) {
            if (file.canonicalFile.parentFile != (source as File).canonicalFile) {
                return
            }
            runCatching { (registry as (File) -> Unit)(file) }
            if (file.isFile) {
                file.delete()
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            2 -> "WatchArchiveConnection[redacted]"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun sha256Hex(input: String): String {
            val digest = MessageDigest.getInstance("SHA-256").digest(input.toByteArray(Charsets.UTF_8))
            // Two lowercase hex digits per byte, 64 characters for SHA-256.
            return digest.joinToString(separator = "") { "%02x".format(it) }
        }
    }
}
