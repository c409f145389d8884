/*
 * Builds per-connection update requests and routes page reads, uploads, pruning and metric lookups
 * through the collaborators it holds. A request is built by loading the scope state, checking that
 * it belongs to the requested connection, getting or creating an instance id in the calendar
 * history store, and then registering that instance. The resulting UpdateRequest bundles scope,
 * registration and instance id, and every other method here takes it as input. Page reads and
 * writes go to the batch requester, keyed by the request's scope and registration, and their raw
 * entries are wrapped into PageEntry objects that keep the raw entry as their source. Metric
 * lookups go through the optional review archive service, and the guard passed in is checkpointed
 * between remote steps.
 */
package unnamed

import java.util.Locale

/**
 * variant is read only by init, where it decides whether reviewArchiveService may be null; for
 * example, variant 2 with a null service constructs, while variant 0 with a null service fails.
 */
class DataSourceProxy(
    val watchSourceClient: WatchSourceClient,
    val batchRequester: BatchRequester,
    val calendarHistoryStore: CalendarHistoryStore,
    val registrationService: RegistrationService,
    val reviewArchiveService: ReviewArchiveService?,
    variant: Int,
) {
    init {
        // Only variant 2 may be created without a review archive service.
        if (variant != 2) {
            // The !! throws NullPointerException when the service is null, so construction fails
            // for every variant other than 2; the value itself is discarded.
            reviewArchiveService!!
        }
    }

    /**
     * Takes a non-null review archive service in a different argument position and fixes variant
     * to 0, so the init check always passes.
     */
    constructor(
        watchSourceClient: WatchSourceClient,
        reviewArchiveService: ReviewArchiveService,
        batchRequester: BatchRequester,
        calendarHistoryStore: CalendarHistoryStore,
        registrationService: RegistrationService,
    ) : this(watchSourceClient, batchRequester, calendarHistoryStore, registrationService, reviewArchiveService, 0)

    /**
     * The scope is loaded and checked before any instance id is requested, so a scope from another
     * connection throws IllegalStateException before the store or registration service is touched.
     */
    suspend fun buildUpdateRequest(
        connectionUuid: String,
        data: ConnectionInfo,
        name: String,
        requireSetupCompleted: Boolean,
        loadContinuation: SetupSyncGuard,
    ): UpdateRequest {
        // priority goes to registration, while instanceType and context select the instance id in
        // the calendar history store.
        val (priority, instanceType, context) = EffectRunner.createClientNamespace(data, name)
        val scopeState = watchSourceClient.loadScopeState()
        loadContinuation.checkpoint()
        // The loaded scope has to belong to the requested connection.
        check(scopeState.connectionUuid == connectionUuid)
        // Runs only after the connection check, so no instance id is obtained for a mismatched
        // scope.
        val instanceId = calendarHistoryStore.getOrCreateInstanceIdForType(
            connectionUuid,
            instanceType,
            context,
        )
        loadContinuation.checkpoint()
        val registration = registrationService.registerInstance(
            scopeState,
            instanceId,
            requireSetupCompleted,
            priority,
            loadContinuation,
        )
        return UpdateRequest(scopeState, registration, instanceId)
    }

    /**
     * Follows the same steps and order as buildUpdateRequest; only the guard type differs.
     */
    suspend fun buildUpdateRequestGuarded(
        connectionUuid: String,
        data: ConnectionInfo,
        name: String,
        requireSetupCompleted: Boolean,
        loadContinuation: SyncGuardFunction,
    ): UpdateRequest {
        val (priority, instanceType, context) = EffectRunner.createClientNamespace(data, name)
        val scopeState = watchSourceClient.loadScopeState()
        loadContinuation.checkpoint()
        // The loaded scope has to belong to the requested connection.
        check(scopeState.connectionUuid == connectionUuid)
        val instanceId = calendarHistoryStore.getOrCreateInstanceIdForType(
            connectionUuid,
            instanceType,
            context,
        )
        loadContinuation.checkpoint()
        val registration = registrationService.registerInstance(
            scopeState,
            instanceId,
            requireSetupCompleted,
            priority,
            loadContinuation,
        )
        return UpdateRequest(scopeState, registration, instanceId)
    }

    /**
     * Follows the same steps and order as buildUpdateRequest, but takes a RawSyncGuard.
     */
    suspend fun buildUpdateRequestChecked(
        connectionUuid: String,
        data: ConnectionInfo,
        name: String,
        requireSetupCompleted: Boolean,
        loadContinuation: RawSyncGuard,
    ): UpdateRequest {
        val (priority, instanceType, context) = EffectRunner.createClientNamespace(data, name)
        val scopeState = watchSourceClient.loadScopeState()
        loadContinuation.checkpoint()
        // The loaded scope has to belong to the requested connection.
        check(scopeState.connectionUuid == connectionUuid)
        val instanceId = calendarHistoryStore.getOrCreateInstanceIdForType(
            connectionUuid,
            instanceType,
            context,
        )
        loadContinuation.checkpoint()
        val registration = registrationService.registerInstance(
            scopeState,
            instanceId,
            requireSetupCompleted,
            priority,
            loadContinuation,
        )
        return UpdateRequest(scopeState, registration, instanceId)
    }

    /**
     * Skips createClientNamespace: the instance is keyed by namespace alone and registered with a
     * null priority.
     */
    suspend fun buildNamespacedRequest(
        connectionUuid: String,
        namespace: String,
        requireSetupCompleted: Boolean,
        loadContinuation: NamespaceSyncGuard,
    ): UpdateRequest {
        val scopeState = watchSourceClient.loadScopeState()
        loadContinuation.checkpoint()
        // The loaded scope has to belong to the requested connection.
        check(scopeState.connectionUuid == connectionUuid)
        // Uppercasing with Locale.ROOT makes "eu" and "EU" both map to "client-namespace:EU",
        // independent of the device locale's case rules.
        val instanceId = calendarHistoryStore.getOrCreateWatchInstanceId(
            connectionUuid,
            "client-namespace:${namespace.uppercase(Locale.ROOT)}",
        )
        loadContinuation.checkpoint()
        val registration = registrationService.registerInstance(
            scopeState,
            instanceId,
            requireSetupCompleted,
            null,
            loadContinuation,
        )
        return UpdateRequest(scopeState, registration, instanceId)
    }

    /**
     * Hands executeRequest two lambdas: one loads the raw owner entries for this instance, and one
     * forwards its argument to swapOwnerPending. The query of the column's metric is returned, or
     * null when the table has no metric for that column.
     */
    suspend fun resolveMetric(
        request: UpdateRequest,
        column: FeatureFlag,
        loadContinuation: SyncGuardFunction,
    ): Any? {
        val scopeState = request.scopeState
        val instanceId = request.registration.instanceId
        val instanceType = request.registration.instanceType
        // Throws NullPointerException when the proxy was built as variant 2 without a service.
        val service = reviewArchiveService!!
        val table = service.executeRequest(
            scopeState,
            instanceId,
            { service.loadRawOwnerEntries(scopeState, instanceType, instanceId) },
            { swapOwnerPending(instanceId, scopeState, instanceType, it) },
        )
        // Checkpoints after the archive request and before the table is read.
        loadContinuation.checkpoint()
        return table.metricFor(column)?.getQuery()
    }

    /**
     * Unlike resolveMetric, it returns null instead of throwing when no service is configured or
     * when executeRequest yields null; in both cases the guard is not checkpointed.
     */
    suspend fun resolveMetricOrNull(
        request: UpdateRequest,
        column: FeatureFlag,
        loadContinuation: RawSyncGuard,
    ): Any? {
        val service = reviewArchiveService ?: return null
        val scopeState = request.scopeState
        val instanceId = request.registration.instanceId
        val instanceType = request.registration.instanceType
        val table = service.executeRequest(
            scopeState,
            instanceId,
            { service.loadRawOwnerEntries(scopeState, instanceType, instanceId) },
            { swapOwnerPending(instanceId, scopeState, instanceType, it) },
        ) ?: return null
        loadContinuation.checkpoint()
        return table.metricFor(column)?.getQuery()
    }

    /**
     * Uses a different pair of lambdas from the metric lookups, an approval check against remote
     * and reconcileAcceptorCounters, and returns the whole table rather than a single query.
     */
    suspend fun resolveMetricWith(
        request: UpdateRequest,
        loadContinuation: FunctionRef,
    ): MetricTable {
        val scopeState = request.scopeState
        val instanceId = request.registration.instanceId
        val service = reviewArchiveService!!
        return service.executeRequest(
            scopeState,
            instanceId,
            { service.mustApproveRequestsBelowRemote(instanceId, scopeState) },
            { reconcileAcceptorCounters(instanceId, scopeState, it) },
        ).also {
            // Runs after the table is obtained; also returns the table unchanged.
            loadContinuation.checkpoint()
        }
    }

    /**
     * associateBy keeps the last entry for a repeated key, so two entries keyed "a" leave only the
     * later one in the map. An empty entry list gives an empty map.
     */
    suspend fun getPageMap(request: UpdateRequest, loadContinuation: FunctionRef): Map<String, PageEntry> {
        return batchRequester.getEntriesForRegistration(
            request.scopeState,
            request.registration.instanceId,
            loadContinuation,
        )
            .associateBy(PageSpec::key) { entry ->
                PageEntry(entry.key, entry.data, entry.confirmed, entry)
            }
    }

    /**
     * Identical to getPageMap except that it takes a SyncGuardFunction.
     */
    suspend fun getPageMapGuarded(
        request: UpdateRequest,
        loadContinuation: SyncGuardFunction,
    ): Map<String, PageEntry> {
        return batchRequester.getEntriesForRegistration(
            request.scopeState,
            request.registration.instanceId,
            loadContinuation,
        )
            .associateBy(PageSpec::key) { entry ->
                PageEntry(entry.key, entry.data, entry.confirmed, entry)
            }
    }

    /**
     * Identical to getPageMap except that it takes a RawSyncGuard.
     */
    suspend fun getPageMapChecked(
        request: UpdateRequest,
        loadContinuation: RawSyncGuard,
    ): Map<String, PageEntry> {
        return batchRequester.getEntriesForRegistration(
            request.scopeState,
            request.registration.instanceId,
            loadContinuation,
        )
            .associateBy(PageSpec::key) { entry ->
                PageEntry(entry.key, entry.data, entry.confirmed, entry)
            }
    }

    /**
     * singleOrNull returns null both when no entry has the fingerprint and when more than one
     * does, so duplicate keys yield null instead of an exception.
     */
    suspend fun findMatchingPage(
        request: UpdateRequest,
        fingerprint: String,
        loadContinuation: FunctionRef,
    ): PageEntry? {
        return batchRequester.getEntriesForRegistration(
            request.scopeState,
            request.registration.instanceId,
            loadContinuation,
        ).singleOrNull { it.key == fingerprint }
            ?.let {
                PageEntry(it.key, it.data, it.confirmed, it)
            }
    }

    /**
     * Same lookup as findMatchingPage, with a RawSyncGuard.
     */
    suspend fun findMatchingPageChecked(
        request: UpdateRequest,
        fingerprint: String,
        loadContinuation: RawSyncGuard,
    ): PageEntry? {
        return batchRequester.getEntriesForRegistration(
            request.scopeState,
            request.registration.instanceId,
            loadContinuation,
        ).singleOrNull { it.key == fingerprint }
            ?.let {
                PageEntry(it.key, it.data, it.confirmed, it)
            }
    }

    /**
     * Each page must carry its raw source. The pages are handed to persistReceipts with the device
     * health kind, the value 100 and an upload lambda; the lambda sends each batch it receives
     * through uploadDeviceHealth with the same guard.
     */
    suspend fun persistDeviceHealth(
        request: UpdateRequest,
        pages: List<PageEntry>,
        loadContinuation: SyncGuardFunction,
    ): List<PageEntry> {
        val scopeState = request.scopeState
        val registration = request.registration
        // Throws IllegalArgumentException if any page has no source, before anything is persisted.
        val rawPages = pages.map { requireNotNull(it.source) }
        return batchRequester.persistReceipts(
            scopeState,
            registration,
            rawPages,
            EntryRef.DEVICE_HEALTH_UPLOAD,
            100,
            loadContinuation,
            { batch -> batchRequester.uploadDeviceHealth(scopeState, registration, batch, loadContinuation) },
        ).map { page ->
            PageEntry(page.key, page.data, page.confirmed, page)
        }
    }

    /**
     * Same flow as persistDeviceHealth, using the clock history kind and uploadClockHistory.
     */
    suspend fun persistClockHistory(
        request: UpdateRequest,
        pages: List<PageEntry>,
        loadContinuation: FunctionRef,
    ): List<PageEntry> {
        val scopeState = request.scopeState
        val registration = request.registration
        val rawPages = pages.map { requireNotNull(it.source) }
        return batchRequester.persistReceipts(
            scopeState,
            registration,
            rawPages,
            EntryRef.CLOCK_HISTORY_UPLOAD,
            100,
            loadContinuation,
            { batch -> batchRequester.uploadClockHistory(scopeState, registration, batch, loadContinuation) },
        ).map { page ->
            PageEntry(page.key, page.data, page.confirmed, page)
        }
    }

    /**
     * Pages are grouped by kind, and each group goes through one persistReceipts call. groupBy
     * keeps first-seen key order, so the output follows group order, not input order. For example,
     * kinds [RAW, AUTH, RAW] give the two RAW pages first, then the AUTH page.
     */
    suspend fun persistGroupedRecords(
        request: UpdateRequest,
        pages: List<PageEntry>,
        loadContinuation: RawSyncGuard,
    ): List<PageEntry> {
        val rawPages = pages.map { requireNotNull(it.source) }
            .groupBy(PageSpec::kind)
        // Collects the persisted entries of every group in the order the groups are processed.
        val persisted = mutableListOf<PageSpec>()
        rawPages.forEach { (kind, groupedPages) ->
            val scopeState = request.scopeState
            val registration = request.registration
            // Authorized uploads keep their kind; every other group is persisted as raw history.
            persisted += if (kind == EntryRef.AUTHORIZED_RAW_UPLOAD) {
                batchRequester.persistReceipts(
                    scopeState,
                    registration,
                    groupedPages,
                    EntryRef.AUTHORIZED_RAW_UPLOAD,
                    100,
                    loadContinuation,
                    { batch -> batchRequester.uploadAuthorizedRaw(scopeState, registration, batch, loadContinuation) },
                )
            } else {
                batchRequester.persistReceipts(
                    scopeState,
                    registration,
                    groupedPages,
                    EntryRef.RAW_HISTORY_UPLOAD,
                    100,
                    loadContinuation,
                    { batch -> batchRequester.uploadRawHistory(scopeState, registration, batch, loadContinuation) },
                )
            }
        }
        // Each persisted raw entry is wrapped, keeping the entry itself as source.
        return persisted.map { page ->
            PageEntry(page.key, page.data, page.confirmed, page)
        }
    }

    /**
     * Delegates to the batch requester's prune for this instance and returns its result unchanged.
     */
    suspend fun prunePages(
        request: UpdateRequest,
        pageIds: Set<String>,
        loadContinuation: FunctionRef,
    ): Any? {
        return batchRequester.prune(
            request.scopeState,
            request.registration.instanceId,
            pageIds,
            loadContinuation,
        )
    }

    /**
     * Each snapshot is paired with the device health kind and its Frame JSON. Every per-entry
     * Result is mapped, so successes become PageEntry and failures pass through unchanged. No size
     * limit is checked here.
     */
    suspend fun submitDeviceHealth(
        request: UpdateRequest,
        snapshots: List<DeviceHealthSnapshot>,
        loadContinuation: SyncGuardFunction,
    ): List<Result<PageEntry>> {
        val encoded = snapshots.map { snapshot ->
            EntryRef.DEVICE_HEALTH_UPLOAD to Frame.toJson(snapshot)
        }
        return batchRequester.submitBatch(
            request.scopeState,
            request.registration,
            encoded,
            loadContinuation,
        ).map { result ->
            result.map { page -> PageEntry(page.key, page.data, page.confirmed, page) }
        }
    }

    suspend fun submitClockHistory(
        request: UpdateRequest,
        snapshots: List<WriteRequest>,
        loadContinuation: FunctionRef,
    ): List<Result<PageEntry>> {
        // Throws IllegalArgumentException for an empty list or more than 100 snapshots, before
        // anything is encoded; 101 snapshots are rejected outright.
        require(snapshots.size in 1..100)
        val encoded = snapshots.map { snapshot ->
            EntryRef.CLOCK_HISTORY_UPLOAD to WriteRequestCodec.encodeWriteRequest(snapshot)
        }
        return batchRequester.submitBatch(
            request.scopeState,
            request.registration,
            encoded,
            loadContinuation,
        ).map { result ->
            result.map { page -> PageEntry(page.key, page.data, page.confirmed, page) }
        }
    }

    /**
     * Entries that carry an authorization become authorized uploads, and all others become raw
     * history uploads. Both kinds go in one submitBatch call and are returned as per-entry
     * Results.
     */
    suspend fun submitRawHistoryBatch(
        request: UpdateRequest,
        entries: List<RequestPayload>,
        loadContinuation: RawSyncGuard,
    ): List<Result<PageEntry>> {
        val encoded = entries.map { entry ->
            val authorization = entry.authorization
            when {
                authorization != null -> {
                    // The archive is encoded the same way as in the plain branch, but only its
                    // "write" and "report" fields are copied, alongside the authorization's
                    // revision and purposeVersion.
                    val archive = WatchHealthCodec.encodeRawArchive(RawArchive(entry.records, true, entry.device))
                    UploadEntry(
                        EntryRef.AUTHORIZED_RAW_UPLOAD,
                        jsonObjectOf(
                            "write" to archive.field("write"),
                            "authorization" to jsonObjectOf(
                                "revision" to authorization.revision,
                                "purposeVersion" to authorization.purposeVersion,
                            ),
                            "report" to archive.field("report"),
                        ),
                    )
                }

                else -> UploadEntry(
                    EntryRef.RAW_HISTORY_UPLOAD,
                    WatchHealthCodec.encodeRawArchive(RawArchive(entry.records, true, entry.device)),
                )
            }
        }
        // Each UploadEntry is flattened to the kind-to-payload pair that submitBatch takes.
        return batchRequester.submitBatch(
            request.scopeState,
            request.registration,
            encoded.map { it.kind to it.payload },
            loadContinuation,
        ).map { result ->
            result.map { page -> PageEntry(page.key, page.data, page.confirmed, page) }
        }
    }
}
