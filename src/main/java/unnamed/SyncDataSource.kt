/*
 * Declares the operations a sync backend offers: connection and access checks, lookups by key,
 * task, stream and sink creation, several suspend fetches returning untyped results, and state
 * queries. Most suspend fetches return Any, so callers must cast the result themselves. The
 * companion's helper does exactly that for settings fetched by key.
 */
package unnamed

interface SyncDataSource {
    fun isConnected(state: UiState2): Boolean

    fun clearAll()

    fun checkAccess(
        event: HeartEvent,
        unit: String?,
        pending: AccessPolicy,
    ): Boolean

    fun findByKey(key: String): UiState2?

    fun start()

    fun loadRecord(snapshotKey: String): ClockSnapshot

    suspend fun fetchRemote(snapshotKey: String): Any

    fun createAndAwait(
        pinCode: String,
        shutdownManager: Callback5,
        taskRunner: CompletionHandler,
    ): StateHandle

    suspend fun fetchByKey(snapshotKey: String): Any

    fun create(
        request: WatchReminderIntent,
        key: String,
        snapshot: OneShotCallback,
    ): DispatchState

    fun saveAll(snapshots: List<Any?>)

    fun enqueueTask(
        key: MeasurementState,
        value: String,
        reason: Callback5,
        type: ActionHandler4,
        callback: CompletionHandler,
        parser: Callback4,
    ): StateHandle

    fun release()

    fun observe(
        selector: ConnectionState2,
        registrar: (Any?) -> Any?,
        callback: () -> Any?,
    )

    fun isAllowed(
        key: MeasurementState,
        value: String,
        type: ActionHandler4,
    ): Boolean

    /**
     * Like isAllowed it reports success as a Boolean, but it also takes an ActionButtonState.
     */
    fun tryUpdate(
        key: MeasurementState,
        value: String,
        begin: ActionButtonState,
        pinCode: ActionHandler4,
    ): Boolean

    suspend fun exchange(
        connectionInfo: ConnectionInfo,
        label: String?,
        age: () -> Any?,
    ): Any

    suspend fun fetchByType(entityType: MetricType): Any

    suspend fun mergeRange(
        startRange: FineSettingValue,
        endRange: FineSettingValue,
        scheduleId: String?,
    ): Any

    suspend fun fetchLatest(): Any

    suspend fun fetchAll(): Any

    fun setFlag(
        entry: String,
        cause: Boolean,
    ): Boolean

    fun currentState(): SyncState

    fun register(listener: Callback5)

    fun peekState(): SyncState

    fun openStream(
        key: MeasurementState,
        value: String,
        status: SinkConfig,
        callback: ActionHandler4,
        index: SegmentChangeHandler,
        sink: AsyncLambda,
    ): DispatchState3

    fun flush()

    fun createSink(
        status: SinkConfig,
        parser: EndReason,
    ): SyncSink

    suspend fun syncAll(): Any

    suspend fun fetchByTypeAt(
        entityType: MetricType,
        index: Int,
    ): Any

    companion object {
        suspend fun fetchAndWrap(
            dispatcher: ConnectionSession,
            snapshotKey: String,
        ): Any {
            // The result must be a WatchSettingsReceipt; any other type throws ClassCastException
            // before it is wrapped in SyncResult.
            val settings = dispatcher.fetchByKey(snapshotKey) as WatchSettingsReceipt
            return SyncResult(settings)
        }
    }
}
