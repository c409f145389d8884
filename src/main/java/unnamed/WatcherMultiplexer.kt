/*
 * Presents a map of per-connection-type watchers as one [SyncDataSource]. Two fields decide
 * routing. [activeWatch] is set by watch and chooses the watcher that receives forwarded calls.
 * [currentWatcher] holds the target of a connection still in progress. With no active watcher,
 * non-suspending calls return null, false or NOT_DISPATCHED, while submitAll and the suspending
 * calls throw. watch and connect both clear earlier state before starting.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn

/**
 * [SyncDataSource] that forwards calls to one of the connection-specific watchers in [watchers].
 *
 * [connect] keeps the watcher it connects through in [currentWatcher]; [watch] makes the watcher
 * for the connection type the active one. The state flows of all watchers are merged into
 * [primaryState] and [secondaryState].
 */
public class WatcherMultiplexer(
    public val watchers: Map<ConnectionType, SyncDataSource>,
    scope: CoroutineScope
) : SyncDataSource {

    /**
     * Volatile, so other threads see the latest holder; watch compares it by identity to detect
     * replacement.
     */
    @Volatile
    public var activeWatch: PendingResultHolderAlt? = null

    // Watcher a connection attempt runs through; cleared by cancelConnect().
    public var currentWatcher: SyncDataSource? = null

    /**
     * Eagerly starts collecting every watcher in the scope at construction. With replay 0,
     * subscribers miss events emitted before they subscribed.
     */
    public val primaryState: SharedFlow<Any?> =
        merge(*watchers.values.map { WatcherFlow(it.primaryStates(), this, it, 1) }.toTypedArray())
            .shareIn(scope, SharingStarted.Eagerly, 0)

    public val secondaryState: SharedFlow<Any?> =
        merge(*watchers.values.map { WatcherFlow(it.secondaryStates(), this, it, 0) }.toTypedArray())
            .shareIn(scope, SharingStarted.Eagerly, 0)

    /**
     * Null whenever no watch has been set or the last one was stopped.
     */
    public fun activeWatcher(): SyncDataSource? = activeWatch?.value as SyncDataSource?

    public fun requireActiveWatcher(): SyncDataSource =
        requireNotNull(activeWatcher())

    /**
     * Returns the merged flow, so subscribers get events from all watchers, not just the active
     * one.
     */
    override fun primaryStates(): SharedFlow<Any?> = primaryState

    override fun secondaryStates(): SharedFlow<Any?> = secondaryState

    override fun getClockSnapshot(filterParams: String): ClockSnapshot? =
        activeWatcher()?.getClockSnapshot(filterParams)

    override fun submitAll(
        fromMs: List<Any?>?
    ) {
        // Throws IllegalArgumentException with no active watcher, unlike the other non-suspending
        // forwards.
        requireActiveWatcher()
            .submitAll(fromMs)
    }

    override fun findSession(
        fromMs: String
    ): GattSession? = activeWatcher()?.findSession(fromMs)

    override fun flush() {
        activeWatcher()?.flush()
    }

    /**
     * Falls back to NOT_DISPATCHED when no watcher is active.
     */
    override fun dispatchMeasurement(
        request: MeasurementState,
        watchId: String,
        signalQuality: Callback5,
        measurementState: ResultCallback?,
        peripheralId: DispatchOptions?,
        shouldContinue: Callback4?
    ): DispatchResult =
        activeWatcher()?.dispatchMeasurement(
            request,
            watchId,
            signalQuality,
            measurementState,
            peripheralId,
            shouldContinue
        ) ?: DispatchResult.NOT_DISPATCHED

    override fun startMeasurement(
        request: MeasurementState,
        watchId: String,
        characteristic: ResultCallback?
    ): Boolean =
        activeWatcher()?.startMeasurement(request, watchId, characteristic) ?: false

    override fun startConfiguredMeasurement(
        request: MeasurementState,
        watchId: String,
        config: MeasureType3?,
        characteristic: ResultCallback?
    ): Boolean =
        activeWatcher()?.startConfiguredMeasurement(request, watchId, config, characteristic) ?: false

    override fun setEnabled(
        proofIdHex: String,
        normalized: Boolean
    ): Boolean =
        activeWatcher()?.setEnabled(proofIdHex, normalized) ?: false

    override fun observeSession(
        type: SessionRequest,
        result: SessionObserver?
    ): Subscription? =
        activeWatcher()?.observeSession(type, result)

    override fun dispatch(
        measurementId: String,
        clearProofId: Callback5,
        advertisement: DispatchOptions?
    ): DispatchResult =
        activeWatcher()?.dispatch(measurementId, clearProofId, advertisement) ?: DispatchResult.NOT_DISPATCHED

    override fun releaseSession(measurementId: GattSession): Boolean =
        activeWatcher()?.releaseSession(measurementId) ?: false

    override fun sendHeartEvent(
        measurementId: HeartEvent,
        normalized: String,
        state: EventExtras?
    ): Boolean =
        activeWatcher()?.sendHeartEvent(measurementId, normalized, state) ?: false

    override fun cancelDispatch(
        acceptedSnapshot: Callback5
    ) {
        activeWatcher()?.cancelDispatch(acceptedSnapshot)
    }

    /**
     * This and the suspending calls below throw IllegalArgumentException when no watcher is
     * active.
     */
    override suspend fun readEvent(
        eventId: String?
    ): Any? =
        requireActiveWatcher().readEvent(eventId)

    override suspend fun readSource(
        source: String?
    ): Any? =
        requireActiveWatcher().readSource(source)

    override suspend fun sendRepeated(
        type: WatchCommand?,
        readKey: Int
    ): Any? =
        requireActiveWatcher().sendRepeated(type, readKey)

    override suspend fun send(
        platformType: WatchCommand?
    ): Any? =
        requireActiveWatcher().send(platformType)

    override suspend fun fetchSettings(): Any? =
        requireActiveWatcher().fetchSettings()

    override suspend fun fetchStatus(): Any? = requireActiveWatcher().fetchStatus()

    override suspend fun fetchInfo(): Any? =
        requireActiveWatcher().fetchInfo()

    override suspend fun transfer(
        proofType: TransferTarget?,
        storage: TransferTarget?,
        sessionId: String?
    ): Any? =
        requireActiveWatcher().transfer(proofType, storage, sessionId)

    override fun dispatchRequest(
        request: MeasurementState,
        watchId: String,
        signalQuality: SessionRequest,
        characteristic: ResultCallback?,
        localLevel: RequestOptions?,
        diagnostics: RequestListener?
    ): RequestDispatchResult =
        activeWatcher()?.dispatchRequest(request, watchId, signalQuality, characteristic, localLevel, diagnostics)
            ?: RequestDispatchResult.NOT_DISPATCHED

    override fun dispatchReminder(
        errorCode: WatchReminderIntent,
        isStrictMode: String,
        transport: ReminderOptions?
    ): ReminderDispatchResult =
        activeWatcher()?.dispatchReminder(errorCode, isStrictMode, transport) ?: ReminderDispatchResult.NOT_DISPATCHED

    override suspend fun watch(
        info: ConnectionInfo,
        watchDeviceId: String?,
        shouldContinue: Callback2?
    ) {
        // Tears down any earlier watch and pending connection before the new watcher is chosen.
        stopWatch()
        // An unknown connection type throws here, after the earlier watch has already been
        // stopped.
        val ds = requireNotNull(watchers[info.connectionType])
        val singleDeviceMode = PendingResultHolderAlt(ds)
        // Published before ds.watch, so calls forwarded while it suspends already reach ds.
        activeWatch = singleDeviceMode
        try {
            ds.watch(info, watchDeviceId, ResultForwarder(this, singleDeviceMode, shouldContinue, 10))
            // If stopWatch, disconnect or another watch replaced the holder during the suspension,
            // this throws IllegalStateException.
            check(activeWatch === singleDeviceMode) { "Watch connection has been replaced" }
        } catch (cause: Throwable) {
            // Tears down only if this call's holder is still active, so a newer watch that
            // replaced it is left running.
            if (activeWatch === singleDeviceMode) stopWatch()
            // Rethrows everything, cancellation included.
            throw cause
        }
    }

    override fun connect(
        connectionType: ConnectionType?,
        callback: ConnectionCallback?,
        start: Callback2?
    ) {
        // Throws IllegalStateException while a watch is active; disconnect or stopWatch must come
        // first.
        check(activeWatcher() == null)
        // Any connection still in progress is cancelled before a new one starts.
        cancelConnect()
        // A null or unmapped connection type throws IllegalArgumentException here.
        val ds = requireNotNull(watchers[connectionType])
        // Set before ds.connect, so a cancelConnect issued during the call reaches ds.
        currentWatcher = ds
        ds.connect(
            connectionType,
            ConnectionCallbackWrapper(this, ds, connectionType, callback, 3),
            ResultForwarder(this, ds, start, 9)
        )
    }

    override fun cancelConnect() {
        val livePollSupervisor = currentWatcher
        // Cleared before the watcher is called, so a re-entrant cancelConnect finds nothing and
        // returns.
        currentWatcher = null
        livePollSupervisor?.cancelConnect()
    }

    override fun disconnect() {
        // Captured before clearing, so forwarded calls stop reaching the watcher before it is told
        // to disconnect.
        val phase1Rssi = activeWatcher()
        activeWatch = null
        cancelConnect()
        phase1Rssi?.disconnect()
    }

    /**
     * Same teardown order as disconnect, but it calls stopWatch on the watcher that was active.
     */
    override fun stopWatch() {
        val onlyCandidate = activeWatcher()
        activeWatch = null
        cancelConnect()
        onlyCandidate?.stopWatch()
    }
}
