/*
 * Fetches image bytes for a media and business pair and keeps them in a two-tier cache: an
 * access-ordered memory map, then the optional cacheListener. resolveMedia is the entry point. It
 * merges concurrent requests for one key into a single lazily started getMedia job in
 * requestScope. getMedia resolves a timed CDN link and serves cached bytes whose etag equals the
 * link hash, or downloads them; when no link is available it falls back to loadBytes, which makes
 * ETag-conditional page requests. retryUntilNanos is shared by all calls and holds back every link
 * download after a server asks for a retry delay. fetchPreview only reads the caches.
 */
package unnamed

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.time.Instant
import java.time.format.DateTimeParseException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

class MediaFetcher(
    val api: MallApi,
    val host: String,
    val cacheListener: ResourceHolder3?,
    val httpClient: HttpClient?,
) {
    // Access-ordered map
    val memoryCache = MemoryCache().apply {
        // The true access-order flag means even a lookup through entries reorders the map, so
        // reads in this class are also done under synchronized(memoryCache).
        entries = LinkedHashMap<CacheKey3, KeyedBytes>(16, 0.75f, true)
    }
    val requestLimiter = Limiter(6)
    /**
     * A SupervisorJob keeps one failed download from cancelling the other jobs started in this
     * scope.
     */
    val requestScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Maps each key to the shared deferred download and its count of waiting callers; every access
     * is done under synchronized(inFlight).
     */
    val inFlight = HashMap<CacheKey3, WrapperState>()
    @Volatile var retryUntilNanos: Long = 0L

    suspend fun awaitRetryWindow() {
        // Integer division truncates. For example, a deadline 2.5 s ahead gives a delay of 2500
        // ms, while 0.9 ms ahead gives 0, so there is no wait.
        val waitMillis = (retryUntilNanos - System.nanoTime()) / 1_000_000L
        if (waitMillis > 0L) {
            delay(waitMillis)
        }
    }

    suspend fun getMedia(key: CacheKey3): ByteArray? {
        val deliveryKey = CacheKey3.forDelivery(key)
        // When no delivery link can be resolved, the media is loaded through the conditional page
        // request instead.
        var link = resolveLink(key) ?: return loadBytes(key)

        // Caps re-resolving the link at one time per call, whether triggered by expiry or by a
        // failed download.
        var refreshed = false
        while (true) {
            // A cached delivery entry counts as current only when its stored etag equals the link
            // hash, so a changed hash forces a new download.
            lookupCached(deliveryKey)?.let { cached ->
                if (cached.etag == link.hash) return cached.bytes
            }
            awaitRetryWindow()
            // The expiry check applies only before the single refresh; after that, an expired link
            // is still tried.
            if (System.nanoTime() >= link.expiresAtNanos && !refreshed) {
                // The link has expired; it is resolved again at most once
                refreshed = true
                link = resolveLink(key) ?: return loadBytes(key)
            } else {
                when (val result = downloadBytes(deliveryKey, link)) {
                    is ByteSource -> return result.bytes
                    is RetryResult -> {
                        synchronized(this) {
                            // For example, a 3000 ms delay sets the deadline to now plus 3e9 ns,
                            // unless another call already set a later one.
                            retryUntilNanos = maxOf(retryUntilNanos, result.delayMillis * 1_000_000L + System.nanoTime())
                        }
                        throw NetworkRequestException()
                    }
                    else -> if (!refreshed) {
                        // A Forbidden or NotFound result gets one fresh link. A second NotFound
                        // falls back to loadBytes.
                        refreshed = true
                        link = resolveLink(key) ?: return loadBytes(key)
                    } else if (result == NotFoundResult) {
                        return loadBytes(key)
                    } else {
                        ThrowHelpers.throwUndeclared()
                        return null
                    }
                }
            }
        }
    }

    suspend fun resolveLink(key: CacheKey3): TimedLabeledValue? {
        // Fails with IllegalArgumentException when the key has no variant.
        val variant = requireNotNull(key.options.variant)
        // The request start and response times are recorded so the link expiry can be corrected
        // for transit time.
        val requestStart = System.nanoTime()
        val response = try {
            api.getDeliveryInfo(key.mediaId, key.businessId, variant)
        } catch (ex: IOException) {
            // ensureActive rethrows cancellation first, so only a genuine I/O failure becomes
            // NetworkRequestException.
            coroutineContext.ensureActive()
            throw NetworkRequestException()
        } catch (ex: ApiCallException) {
            ThrowHelpers.throwUndeclared()
            return null
        }
        val responseTime = System.nanoTime()
        val raw = response.raw
        val errorBody = response.errorBody
        // A 404 or 409 purges every cached entry for this host, media and business from both tiers
        // before throwing.
        if (raw.code == 404 || raw.code == 409) {
            errorBody?.close()
            val keyHost = key.host
            val mediaId = key.mediaId
            val businessId = key.businessId
            memoryCache.removeAll(keyHost, mediaId, businessId)
            cacheListener?.removeAll(keyHost, mediaId, businessId)
            throw MallImageUnavailableException()
        }

        if (!raw.isSuccessful) {
            errorBody?.close()
            ThrowHelpers.throwUndeclared()
            return null
        }

        val code = response.body?.code
        // The envelope is accepted only when its code is 0.
        val envelope = response.body.takeIf { code == 0 }
        val data = envelope?.data
        if (data == null) {
            ThrowHelpers.throwUndeclared()
            return null
        }
        val url = data.url?.takeIf { it.isNotBlank() }
        if (url == null) {
            ThrowHelpers.throwUndeclared()
            return null
        }
        when (data.deliveryType) {
            "PROXY" -> {
                // The configured host becomes the base URL, and the returned url is parsed against
                // it, so a relative url resolves on this server; a parse failure turns into null.
                val baseBuilder = HandOptionsBuilder(1)
                baseBuilder.parse(null, host)
                val base = baseBuilder.build()
                val linkBuilder = try {
                    HandOptionsBuilder(1).apply { parse(base, url) }
                } catch (ex: IllegalArgumentException) {
                    null
                }
                val link = linkBuilder?.build()
                if (link != null) {
                    // Builds the expected path
                    // api/v1/public/file/media/{mediaId}/businesses/{businessId}/pages/1 for
                    // comparison.
                    val builder = base.newBuilder()
                    builder.addPathSegments("api/v1/public/file/media")
                    builder.pushSegment(key.mediaId, 0, key.mediaId.length, false, false)
                    builder.pushSegment("businesses", 0, "businesses".length, false, false)
                    builder.pushSegment(key.businessId, 0, key.businessId.length, false, false)
                    builder.addPathSegments("pages/1")
                    val expected = builder.build()
                    // A proxied link must point back at this media's first page on the same server
                    if (
                        link.scheme != base.scheme
                        || link.host != base.host
                        || link.port != base.port
                        || link.encodedPath != expected.encodedPath
                    ) {
                        ThrowHelpers.throwUndeclared()
                        return null
                    }

                    // The list alternates name and value, so stepping by 2 visits each name; the
                    // first variant parameter wins.
                    val query = link.queryNamesAndValues
                    var linkVariant: String? = null
                    if (query != null) {
                        for (index in 0 until query.size step 2) {
                            if ("variant" == query[index]) {
                                linkVariant = query[index + 1]
                                break
                            }
                        }
                    }

                    // A variant in the link must match the requested one; an absent variant is
                    // accepted. An accepted proxied link still returns null, so getMedia falls
                    // back to loadBytes.
                    if (linkVariant != null && linkVariant != variant) {
                        ThrowHelpers.throwUndeclared()
                        return null
                    }
                    return null
                }
                ThrowHelpers.throwUndeclared()
                return null
            }
            "CDN" -> {
                val cdnUrl = try {
                    val builder = HandOptionsBuilder(1)
                    builder.parse(null, url)
                    builder.build()
                } catch (ex: IllegalArgumentException) {
                    null
                }

                // A CDN URL must use https and carry no username or password.
                if (cdnUrl == null || !cdnUrl.isHttps || cdnUrl.username.isNotEmpty() || cdnUrl.password.isNotEmpty()) {
                    ThrowHelpers.throwUndeclared()
                    return null
                }

                // The hash must be exactly 64 hex characters; it becomes the etag that getMedia
                // compares cached entries against.
                val hash = data.hash?.takeIf { HASH_PATTERN.matches(it) }
                if (hash == null) {
                    ThrowHelpers.throwUndeclared()
                    return null
                }

                val expiry = try {
                    // A missing expiresAt throws InvalidServerResponseException, which this catch
                    // does not handle.
                    Instant.parse(data.expiresAt ?: throw InvalidServerResponseException())
                } catch (ex: DateTimeParseException) {
                    ThrowHelpers.throwUndeclared()
                    return null
                }

                // The server's Date header is preferred, so clock skew between client and server
                // does not shift the expiry; the local clock is the fallback.
                val serverNow = response.raw.headers.getDate("Date")?.time ?: System.currentTimeMillis()
                val elapsedMillis = (responseTime - requestStart) / 1_000_000L
                // Remaining lifetime by the server's clock, less a 10 s margin
                val remainingMillis = expiry.toEpochMilli() - serverNow - elapsedMillis - 10_000L
                // For example, if expiry is serverNow plus 60 000 ms and the round trip took 500
                // ms, remaining is 49 500 ms, so the link expires 49.5 s after responseTime. A
                // negative value clamps to 0, so the link is expired at once.
                val expiresAtNanos = maxOf(remainingMillis, 0L) * 1_000_000L + responseTime
                return TimedLabeledValue(expiresAtNanos, url, hash)
            }
            else -> {
                ThrowHelpers.throwUndeclared()
                return null
            }
        }
    }

    suspend fun downloadBytes(key: CacheKey3, link: TimedLabeledValue): DownloadResult {
        // Fails with IllegalArgumentException when no HttpClient was supplied.
        val client = requireNotNull(httpClient)
        val request = HttpRequestBuilder2(21).apply {
            url(link.url)
            method("GET", null)
        }.build()
        val call = HttpCall(client, request)

        val response = try {
            // Bridges the callback-based call into the coroutine, and cancelling the coroutine
            // cancels the call.
            suspendCancellableCoroutine<HttpResponse> { continuation ->
                continuation.invokeOnCancellation { call.cancel() }
                call.enqueue(ResumingCallback(continuation))
            }
        } catch (ex: IOException) {
            coroutineContext.ensureActive()
            throw NetworkRequestException()
        }

        // use closes the response on every branch, including the ones that throw.
        return response.use {
            when (response.code) {
                200 -> {
                    val body = response.body ?: throw InvalidServerResponseException()
                    // A 200 response that is not an image is treated as NotFoundResult.
                    if (body.contentType()?.type == "image") {
                        // The declared length is checked first; readBody enforces the same limit
                        // again while streaming.
                        if (body.contentLength() > key.maxBytes()) {
                            throw InvalidServerResponseException()
                        }
                        val bytes = readBody(body, key.maxBytes())
                        // Stored under the delivery key with the link hash as etag, so the next
                        // getMedia with the same hash is served from cache.
                        val entry = KeyedBytes(link.hash, bytes)
                        memoryCache.put(key, entry)
                        cacheListener?.put(key, entry)
                        ByteSource(bytes)
                    } else {
                        NotFoundResult
                    }
                }
                401, 403 -> ForbiddenResult
                429, 573 -> {
                    // Retry-After may hold delta seconds or an HTTP date. For example, "5" gives
                    // 5000 ms, a date 12 s ahead gives about 12 000 ms, and a missing value gives
                    // 2000 ms. The result is clamped to 0..30 000, so "120" becomes 30 000.
                    val retryAfter = response.header("Retry-After")?.trim()
                    val seconds = retryAfter?.toLongOrNull()
                    val delayMillis = if (seconds != null) {
                        seconds * 1000L
                    } else {
                        response.headers.getDate("Retry-After")?.let { it.time - System.currentTimeMillis() }
                            ?: 2_000L
                    }
                    RetryResult(delayMillis.coerceIn(0L, 30_000L))
                }
                // These codes and any 5xx become NotFoundResult; every other code throws.
                400, 404, 415 -> NotFoundResult
                in 500..599 -> NotFoundResult
                else -> throw InvalidServerResponseException()
            }
        }
    }

    suspend fun loadBytes(key: CacheKey3): ByteArray? {
        // A hit in the cacheListener tier is copied into memory.
        var cached = synchronized(memoryCache) { memoryCache.entries[key] }
        if (cached == null) {
            cached = cacheListener?.get(key)
            if (cached != null) {
                memoryCache.put(key, cached)
            }
        }

        // A null here means the cached entry could not be confirmed, or there was none. The retry
        // below runs without an etag.
        val bytes = fetchConditional(key, cached)
        if (bytes != null) return bytes

        // The cached entry was not usable; drop it and fetch unconditionally
        memoryCache.remove(key)
        // The file for this key is deleted, so the stale entry is not read back from the second
        // tier.
        cacheListener?.fileFor(key)?.delete()

        val freshBytes = fetchConditional(key, null)
        if (freshBytes != null) return freshBytes

        ThrowHelpers.throwUndeclared()
        return null
    }

    suspend fun fetchConditional(key: CacheKey3, cached: KeyedBytes?): ByteArray? {
        val options = key.options
        val variant = options.variant
        val response = try {
            api.getMediaPage(
                key.mediaId,
                key.businessId,
                if (variant == null) false else null,
                variant,
                cached?.etag?.takeIf { it.trim() != "*" },
            )
        } catch (ex: IOException) {
            coroutineContext.ensureActive()
            throw NetworkRequestException()
        }

        val raw = response.raw
        val errorBody = response.errorBody
        when {
            raw.code == 304 -> {
                errorBody?.close()
                val etag = response.raw.headers.get("ETag")
                // A 304 returns the cached bytes only when the response has no ETag or its ETag
                // equals the stored one; with no cached entry, it returns null.
                return cached?.let { if (etag == null || etag == it.etag) it.bytes else null }
            }
            raw.code == 404 || raw.code == 409 -> {
                errorBody?.close()
                val keyHost = key.host
                val mediaId = key.mediaId
                val businessId = key.businessId
                memoryCache.removeAll(keyHost, mediaId, businessId)
                cacheListener?.removeAll(keyHost, mediaId, businessId)
                throw MallImageUnavailableException()
            }
            !raw.isSuccessful -> {
                errorBody?.close()
                ThrowHelpers.throwUndeclared()
                return null
            }
            else -> {
                val body = response.body ?: run {
                    ThrowHelpers.throwUndeclared()
                    return null
                }
                val bytes = body.use {
                    if (body.contentType()?.type != "image" || body.contentLength() > key.maxBytes()) {
                        throw InvalidServerResponseException()
                    }
                    readBody(body, key.maxBytes())
                }
                val etag = response.raw.headers.get("ETag")
                // Each Cache-Control header value is compared as a whole, ignoring case, against
                // no-store.
                val noStore = response.raw.headers.values("Cache-Control").any { it.equals("no-store", true) }
                // Bytes are cached only with a non-blank ETag other than "*" and no no-store.
                // Otherwise the key is evicted from both tiers, so older bytes are not served
                // later.
                if (etag != null && etag.isNotBlank() && etag.trim() != "*" && !noStore) {
                    val entry = KeyedBytes(etag, bytes)
                    memoryCache.put(key, entry)
                    cacheListener?.put(key, entry)
                } else {
                    memoryCache.remove(key)
                    cacheListener?.fileFor(key)?.delete()
                }

                return bytes
            }
        }
    }

    suspend fun lookupCached(key: CacheKey3): KeyedBytes? {
        // Memory is read under its lock. On a miss, the second tier is read on the IO dispatcher,
        // and a hit is copied into memory.
        return synchronized(memoryCache) { memoryCache.entries[key] }
            ?: withContext(Dispatchers.IO) {
                cacheListener?.get(key)?.also { memoryCache.put(key, it) }
            }
    }

    suspend fun resolveMedia(mediaId: String, businessId: String, options: MediaOptions, etag: String?): ByteArray? {
        // Blank ids throw IllegalArgumentException here, while fetchPreview returns null for them.
        require(!mediaId.isBlank() && !businessId.isBlank())
        val key = CacheKey3(host, mediaId, businessId, 1, options, false)

        if (etag != null && etag.isNotBlank()) {
            // A caller-supplied etag that matches the cached entry skips the network and the
            // shared download.
            val cached = lookupCached(key)?.takeIf { it.etag == etag }
            if (cached != null) return cached.bytes
        }

        // Concurrent callers for the same key share one lazily started download
        val state = synchronized(inFlight) {
            inFlight.getOrPut(key) {
                // LAZY start means the download begins at the first await. The waiter count is
                // raised under the same lock that creates the entry.
                WrapperState(requestScope.async(start = CoroutineStart.LAZY) { getMedia(key) })
            }.also {
                it.count++
            }
        }

        return try {
            state.deferred.await()
        } finally {
            synchronized(inFlight) {
                state.count--
                if (state.count == 0) {
                    if (inFlight[key] === state) inFlight.remove(key)
                    state.deferred.cancel(null)
                }
            }
        }
    }

    suspend fun fetchPreview(mediaId: String, businessId: String, options: MediaOptions): ByteArray? {
        // Only reads the caches and never starts a request.
        if (mediaId.isBlank() || businessId.isBlank()) return null
        val key = CacheKey3(host, mediaId, businessId, 1, options, false)
        // The delivery-key entry is checked first, and only when a client exists and a variant is
        // set; the page-key entry is the fallback.
        if (httpClient != null && options.variant != null) {
            val cached = lookupCached(CacheKey3.forDelivery(key))
            if (cached != null) return cached.bytes
        }
        return lookupCached(key)?.bytes
    }

    companion object {
        val HASH_PATTERN = RegexWrapper("[0-9a-fA-F]{64}")

        suspend fun readBody(body: HttpBody, maxBytes: Int): ByteArray {
            return body.byteStream().use { stream ->
                val output = ByteArrayOutputStream()
                // Cancellation is checked before each 8192-byte read.
                val buffer = ByteArray(8192)
                while (true) {
                    coroutineContext.ensureActive()
                    val read = try {
                        stream.read(buffer)
                    } catch (ex: IOException) {
                        coroutineContext.ensureActive()
                        throw NetworkRequestException()
                    }
                    if (read == -1) break
                    // The total may equal maxBytes but not exceed it. For example, with maxBytes
                    // 10 000, 8192 bytes are read and then 2000 more, giving 10 192, which throws
                    // before the second chunk is written.
                    if (output.size() + read > maxBytes) {
                        throw InvalidServerResponseException()
                    }
                    output.write(buffer, 0, read)
                }
                output.toByteArray()
            }
        }
    }
}
