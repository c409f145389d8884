/*
 * Implements the image repository by forwarding preview and media lookups to a disk cache holder,
 * and routes most mall, bundle, address, notification and report calls through three helpers.
 * Every helper first waits for the scheduler's pending work. runWrapped and runWithStorage then
 * yield and hand the block, wrapped in a FetchApiContinuation, to the backend's execute or
 * executeRead with the shared request context, while queryRaw passes the block straight to
 * backend.query. trimCache and evictImage both act on the holder's memory cache, trimCache while
 * holding its lock.
 */
package unnamed

import java.io.File
import java.util.concurrent.TimeUnit

class CacheRepository(
    val addressStore: MallApi,
    val backend: AuthApi,
    val scheduler: ApiService3,
    val context: RequestContext,
    cacheName: String,
    cacheDir: File?
) : ImageRepository {
        /**
         * The Callback5 on the directory is only built when cacheDir is non-null. The holder gets
         * its own client rather than sharing one with the backend.
         */
        val diskCache = CallbackHolder(addressStore, cacheName, cacheDir?.let { file ->
            Callback5(4, file)
        }, HttpClient(HttpClientBuilder().apply {
            connectTimeout(15L)
            readTimeout = checkDuration(30L, TimeUnit.SECONDS)
            callTimeout = checkDuration(60L, TimeUnit.SECONDS)
            // Failed connections are not retried, and neither plain nor SSL redirects are followed
            // by this client.
            retryOnConnectionFailure = false
            followRedirects = false
            followSslRedirects = false
        }))

        override suspend fun fetchPreview(category: String, id: String, preview: ImageSize): Result<Preview?> = diskCache.fetchPreview(category, id, preview)

        override suspend fun resolveMedia(method: String, category: String, media: ImageSize, url: String): Result<Image> = diskCache.resolveMedia(method, category, media, url)


    override suspend fun queryStore(): Result<List<MallShop>> {
        // Passes a reference to MallApi.store, identified by its JVM signature, as the block that
        // queryRaw hands to backend.query.
        return queryRaw(ApiResponseParser(1, this.addressStore, MallApi::class.java, "store", "store(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 19))
    }

    override suspend fun queryPair(param1: String?, param2: String?): Result<MallListData?> {
        return queryRaw(FetchPairCall(this, param1, param2, null, 1))
    }

    override suspend fun storeObject(param: String?): Result<Unit?> {
        return runWithStorage(StoreCallSuspend(this, param, null, 3))
    }

    override suspend fun listBundles(taskId: String?): Result<List<MallBundle>> {
        return queryRaw(FetchSingleCall(this, taskId, null, 0))
    }

    override suspend fun queryEntry(param: String?): Result<MallCartData?> {
        return queryRaw(FetchSingleCall(this, param, null, 1))
    }

    override suspend fun submitAftersale(param1: String?, apply: MallAfterSaleApply, param2: String?): Result<AwemeAfterSaleResult> {
        return runWrapped(ReportSuspendLambda(this, param1, param2, apply, null, 1))
    }

    override suspend fun getMallHome(token: String?): Result<MallHomeData?> {
        return queryRaw(FetchSingleCall(this, token, null, 2))
    }

    override suspend fun createOrderQuote(quote: OrderQuote): Result<MallOrderQuote> {
        return runWrapped(ServiceCallLambda(this, quote, null, 29))
    }

    override suspend fun updateSelection(param1: String?, token: MallSelectionWrite, param2: String?): Result<Unit?> {
        return runWrapped(ReportSuspendLambda(this, param1, param2, token, null, 3))
    }

    override val supportsSync: Boolean
        get() = false

    override suspend fun listCategories(count: String?): Result<List<MallCategory>> {
        return runWithStorage(StoreCallSuspend(this, count, null, 4))
    }

    override suspend fun cacheObject(param1: String?, param2: String?): Result<Unit?> {
        return runWithStorage(ObjectFetchCoroutine(this, param1, param2, null, 1))
    }

    override suspend fun loadStored(param: String?): Result<Unit?> {
        return runWithStorage(StoreCallSuspend(this, param, null, 2))
    }

    override suspend fun getBundle(taskId: String?, dayBundleKey: String?): Result<MallBundle?> {
        return queryRaw(FetchPairCall(this, taskId, dayBundleKey, null, 0))
    }

    override suspend fun loadObject(param1: String?, param2: String?): Result<Unit?> {
        // Passes param2 before param1 to ObjectFetchCoroutine, the reverse of cacheObject's order,
        // and goes through runWrapped instead of runWithStorage.
        return runWrapped(ObjectFetchCoroutine(this, param2, param1, null, 0))
    }

    override suspend fun uploadNotification(param1: String?, notification: NotificationModel?, param2: String?) {
        // Any result of the wrapped call is discarded, so callers only learn that the call
        // returned.
        runWrapped<Any?>(ReportSuspendLambda(this, param1, notification, param2, null))
    }

    override suspend fun readStore(param: String?): Result<Unit?> {
        return runWithStorage(StoreCallSuspend(this, param, null, 0))
    }

    override suspend fun fetchItem(param: String?): Result<Unit?> {
        return runWrapped(StoreCallSuspend(this, param, null, 1))
    }

    override suspend fun listAddresses(): Result<MallAddressStoreData?> {
        return runWithStorage(LambdaAdapter(2, this.addressStore, MallApi::class.java, "addresses", "addresses(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 24))
    }

    // Clears the memory cache, or drops entries in iteration order until at most 16 MiB remain.
    override fun trimCache(size: Boolean) {
        val imageCache = this.diskCache.memoryCache
        if (size) {
            // A true flag empties the whole map, resets the byte count to zero and returns before
            // the trimming loop runs.
            synchronized(lock = imageCache) {
                imageCache.map.clear()
                imageCache.size = 0L
                return
            }
        }
        synchronized(lock = imageCache) {
            val iterator = imageCache.map.entries.iterator()
            while (true) {
                // The loop keeps dropping entries while the tracked total stays above the limit
                // and entries remain. For example, at 20 MiB with leading entries of 3 MiB and 2
                // MiB, it drops both and stops at 15 MiB.
                if (imageCache.size <= 16777216 || !iterator.hasNext()) {
                    break
                }
                val next = iterator.next()
                // size is tracked as the sum of the entries' data lengths, so each removed entry's
                // length is subtracted to keep that sum in step with the map.
                imageCache.size -= next.value.data.size.toLong()
                iterator.remove()
            }
        }
    }

    override suspend fun evictImage(category: String, id: String) {
        // If the category or the id is blank, nothing is evicted.
        if (!isBlankText(category) && !isBlankText(id)) {
            val cache = this.diskCache
            // The in-memory entry is removed first; the remaining cache work is then passed to
            // CacheTaskLambda on the IO dispatcher.
            cache.memoryCache.remove(cache.namespace, category, id)
            val dispatcher = DispatcherProvider.defaultDispatcher
            switchContext(IoDispatcherHolder.dispatcher, CacheTaskLambda(cache, category, id, null, 20))
        }
    }

    override suspend fun revokeReport(param1: String?, param2: String?, param3: String?, param4: Int): Result<DataObject?> {
        return queryRaw(ReportRevocationConfirm(this, param1, param2, param3, param4, null, 1))
    }

/**
 * Waits for the scheduler's pending work and yields before executing, so other coroutines can run
 * first.
 */
suspend fun <T> runWrapped(block: Callback2): T {
    this.scheduler.waitPending()
    yieldTurn()
    return this.backend.execute(this.context, FetchApiContinuation(block, null, 3))
}

/**
 * Unlike the other two helpers, this one neither yields nor passes the request context, and it
 * accepts a null block.
 */
suspend fun <T> queryRaw(block: Callback?): T {
    this.scheduler.waitPending()
    return this.backend.query(block)
}

/**
 * Same sequence as runWrapped, but it ends in backend.executeRead, with continuation variant 2
 * instead of 3.
 */
suspend fun <T> runWithStorage(block: Callback2): T {
    this.scheduler.waitPending()
    yieldTurn()
    return this.backend.executeRead(this.context, FetchApiContinuation(block, null, 2))
}
}
