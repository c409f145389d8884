package unnamed

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import androidx.core.content.ContextCompat
import com.obvato.android.watch.WatchSyncService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.UUID

class WatchSyncController(
    val appContext: Context,
    val dataStore: WatcherMultiplexer,
    val settingsStore: CacheSlot2,
    val bleClient: Downloader2,
    val dataCollector: EncryptedWatchStore,
    val deviceProfile: HealthRecordRouter,
    val settings: PendingActionHandler,
    val eventTracker: RecordingSyncManager?,
    val bluetoothLink: VersatileHolder,
    val analytics: CoroutineUpdater,
    val scheduler: EncryptedClockStore,
    val analytics2: CheckInAdapter,
    val cacheStore: ConnectionHolder,
) {
    var connectJob: Job? = null
    var pairingJob: Job? = null
    var readJob: Job? = null
    var activeJob: Job? = null
    var ackJob: Job? = null
    var recordJob: Job? = null
    var activeSession: PendingGrant? = null
    var pendingDiscovery: PendingDiscovery? = null
    var reconnectJob: Job? = null
    var pendingSettingsWrite: SettingsWrite? = null
    var pendingSettingsReceipt: WatchSettingsReceipt? = null
    var deviceAddress: String? = null
    var settingsSnapshot: WatchSettingsSnapshot? = null
    var heartbeatJob: Job? = null
    var timeoutJob: Job? = null
    var settingsReadToken = 0L
    var retryJob: Job? = null
    var isForeground = false
    var retryCount = 0
    var readStartedAt: Long? = null
    var lastSyncMillis = 0L
    var syncGeneration = 0L
    var connectionToken: String? = null
    var pendingSettingsRecord: PendingSettingsRecord? = null
    var cachedSummary: SyncSummary? = null
    var cleanupJob: Job? = null
    var deviceCommandRunning = false
    var currentCatalog: RecordCatalog? = null
    var profileId: String? = null
    var connectionGeneration = 0L
    var watchInfo: WatchInfo? = null

    /**
     * SupervisorJob keeps one failed child from cancelling the others. Main.immediate keeps every
     * state change on the main thread, so the plain var fields need no locking.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val _uiState = MutableStateFlow(WatchSyncUiState())
    val sharedUi: StateFlow<WatchSyncUiState> = _uiState.asStateFlow()
    val sessionUi: StateFlow<ObservationStateCopy> =
        eventTracker?.uiState ?: MutableStateFlow(ObservationStateCopy()).asStateFlow()
    val _events = MutableStateFlow(WatchInflatedProfileState())
    val events: StateFlow<WatchInflatedProfileState> = _events.asStateFlow()
    val catalogs = LinkedHashMap<Any?, RecordCatalog>()
    val channelMap = LinkedHashMap<Any?, Any?>()
    var sessionId = -1L
    var lastReadRequestId = -1L
    var lastSettingsRequestId = -1L
    val mainHandler = Handler(Looper.getMainLooper())
    val requestTracker = RequestTracker()
    var autoSyncToken = Long.MAX_VALUE

    init {
        // UNDISPATCHED starts collecting before the constructor returns, so an emission made right
        // after construction reaches onSettingsChanged.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            settingsStore.update().collect { onSettingsChanged(it) }
        }
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            analytics.monitor().collect { onConnectionStateChanged() }
        }
        // distinctUntilChanged calls onStateChanged once per phase change, not on every copy of
        // the UI state.
        scope.launch {
            _uiState.map { it.phase }.distinctUntilChanged().collect { onStateChanged(it) }
        }
    }

    fun onSettingsMonitorTimeout(requestId: Long, token: String?) {
        // A timeout from an earlier session or connection token is ignored.
        if (isCurrentSession(requestId) && connectionToken == token) {
            setSettingsUnconfirmed(true)
            setStatusMessage("\u81ea\u52a8\u76d1\u6d4b\u8bbe\u7f6e\u672a\u80fd\u786e\u8ba4\uff0c\u8bf7\u91cd\u65b0\u8fde\u63a5\u540e\u5728\u624b\u8868\u8bbe\u7f6e\u4e2d\u6838\u5bf9\u3002")
        }
    }

    fun isConnectionAttemptCurrent(requestId: Long, profile: String?, token: String?, device: WatchDevice?): Boolean {
        val current = isCurrentSession(requestId)
        if (current && profileId == profile && connectionToken == token && isForeground && !deviceCommandRunning
            && _uiState.value.phase == ConnectionState4.READY && _uiState.value.ownershipConfirmed
        ) {
            if (WatchIdentity.sameDevice(_uiState.value.device, device) && getBluetoothError() == null) {
                return true
            }
        }
        return false
    }

    fun canContinueAutoSync(requestId: Long, token: String?, autoToken: Long): Boolean {
        val current = isCurrentSession(requestId)
        // A null connection token never matches. autoSyncToken starts at Long.MAX_VALUE.
        return current && isForeground && token != null && token == connectionToken && autoToken == autoSyncToken
            && _uiState.value.phase == ConnectionState4.READY && _uiState.value.ownershipConfirmed
            && isAutoSyncIdle(_uiState.value)
    }

    /**
     * The guards run in a fixed order and each one returns early with its own status. An ongoing
     * settings reconcile is reported before a busy device command or missing ownership.
     */
    fun readRecords(types: List<Any?>, slot: Int? = null, markStarted: Boolean = false) {
        if (isActive() && _uiState.value.phase == ConnectionState4.READY && !_uiState.value.isReading) {
            if (isReconcilingSettings()) {
                setStatusMessage("\u6b63\u5728\u6838\u5bf9\u624b\u8868\u8bbe\u7f6e\uff0c\u5b8c\u6210\u540e\u53ef\u8bfb\u53d6\u8bb0\u5f55")
                return
            }
            if (!deviceCommandRunning && !_uiState.value.deviceAction.isBusy) {
                if (!_uiState.value.ownershipConfirmed) {
                    setStatus(
                        ConnectionState2.BLOCKED,
                        "\u8bf7\u5148\u786e\u8ba4\u624b\u8868\u8bb0\u5f55\u5f52\u5c5e\uff0c\u968f\u540e\u4f1a\u81ea\u52a8\u540c\u6b65"
                    )
                    return
                }
                val bluetoothError = getBluetoothError()
                if (bluetoothError != null) {
                    setNeedsBluetooth(true)
                    setStatus(ConnectionState2.WAITING_CONNECTION, bluetoothError)
                    return
                }
                if (!isForeground) {
                    setStatus(ConnectionState2.WAITING_CONNECTION, "\u56de\u5230\u5e94\u7528\u540e\u5c06\u7ee7\u7eed\u8fde\u63a5\u624b\u8868")
                    return
                }
                val deviceAction = _uiState.value.deviceAction
                if (deviceAction.action == DeviceAction.FIND_WATCH && deviceAction.isActive) {
                    setStatusMessage("\u8bf7\u5148\u663e\u5f0f\u7ed3\u675f\u627e\u8868\u5e76\u7b49\u5f85\u5e94\u7b54\uff0c\u518d\u8bfb\u53d6\u6216\u540c\u6b65\u8bb0\u5f55")
                    return
                }
                // A requested slot must still exist exactly once in the cached catalog of the first record type.
                val target: Pair<RecordCatalog, String>? = if (slot != null) {
                    // With a slot given, an empty types list throws NoSuchElementException here.
                    val catalog = catalogs[types.first()]
                    if (catalog != null) {
                        // single throws when the slot matches zero entries or more than one.
                        // runCatching turns both cases into null, which leads to the
                        // catalog-changed message below.
                        val path = runCatching {
                            recordEntriesOf(catalog).single { it.index == slot }.path()
                        }.getOrNull()
                        if (path != null) Pair(catalog, path) else null
                    } else {
                        null
                    }
                } else {
                    null
                }
                if (slot != null && target == null) {
                    setStatusMessage("\u8bb0\u5f55\u76ee\u5f55\u5df2\u53d8\u5316\uff0c\u8bf7\u91cd\u65b0\u8bfb\u53d6\u76ee\u5f55\u540e\u518d\u9009\u62e9")
                } else {
                    val checkpoint: ReadCheckpoint? = if (slot != null) {
                        // Resuming a slot reuses the checkpoint saved under (first type, slot).
                        // When none is saved, the read starts from the beginning.
                        _uiState.value.slotReads[Pair(types.first(), slot)]?.checkpoint
                    } else {
                        null
                    }
                    val device = _uiState.value.device
                    if (device != null) {
                        try {
                            // The foreground service must start before the read is marked as
                            // running. If it fails to start, the state is FAILED and no read job
                            // is launched.
                            ContextCompat.startForegroundService(appContext, Intent(appContext, WatchSyncService::class.java))
                        } catch (e: Exception) {
                            setStatus(
                                ConnectionState2.FAILED,
                                "\u6682\u65f6\u65e0\u6cd5\u4fdd\u6301\u540c\u6b65\uff0c\u8bf7\u8fd4\u56de\u5e94\u7528\u540e\u91cd\u8bd5"
                            )
                            return
                        }
                        // These values are captured now so that performRead can compare them with
                        // the live fields later. If a reconnect or a session change happens
                        // mid-read, they differ.
                        val generation = connectionGeneration
                        // Throws if no profile is set while a device is present.
                        val profile = profileId!!
                        val session = sessionId
                        if (markStarted) {
                            readStartedAt = SystemClock.elapsedRealtime()
                        }
                        val token = connectionToken
                        val autoToken = autoSyncToken
                        // isReading is set at once, before launch, so a second readRecords call is
                        // rejected by the !isReading guard above.
                        _uiState.value = _uiState.value.copy(
                            isReading = true,
                            readProgress = null,
                            syncStatus = ConnectionState2.READING,
                            statusMessage = "\u6b63\u5728\u63a5\u6536\u624b\u8868\u4e2d\u7684\u8bb0\u5f55"
                        )
                        readJob = scope.launch {
                            performRead(
                                generation, types, markStarted, slot, target, device, profile, session,
                                checkpoint, token, autoToken
                            )
                        }
                    }
                }
            } else {
                setStatusMessage("\u5f53\u524d\u8bbe\u5907\u64cd\u4f5c\u5c1a\u672a\u7ed3\u675f\uff0c\u8bf7\u7a0d\u540e\u8bfb\u53d6\u8bb0\u5f55")
            }
        }
    }

    fun publishReadState(slot: Int?, checkpoint: ReadCheckpoint?, type: RecordType?, state: RecordReadState) {
        val phase = state.phase
        // A read without a slot updates the state of the whole record type, not a per-slot entry.
        if (slot == null) {
            updateRecordRead(type, state)
            return
        }
        var next = state
        // An unfinished or failed slot read keeps the checkpoint it can resume from.
        if (listOf(ReadPhase.READING, ReadPhase.FAILED).contains(phase)) {
            // The rebuilt state keeps the count and message. In other phases the state's own
            // checkpoint is kept.
            next = RecordReadState(phase, state.count, state.message, checkpoint)
        }
        updateSlotRead(type, slot, next)
    }

    fun isSyncRequestCurrent(request: SyncRequest): Boolean {
        val profile = profileId
        val session = sessionId
        val generation = connectionGeneration
        val token = connectionToken
        val state = _uiState.value
        val active = isActive()
        val foreground = isForeground
        val commandRunning = deviceCommandRunning
        val device = state.device
        // This is a snapshot check, so every field must still equal the value captured in the
        // request. The address comparison ignores case. A null device passes only when the request
        // address is also null.
        return active && foreground && !commandRunning && request.profileId == profile && request.sessionId == session
            && request.generation == generation && request.connectionToken == token
            && (device?.address.equals(request.deviceAddress, ignoreCase = true)
            && device?.ownerType == request.ownerType && state.ownerId == request.ownerId
            && state.phase == ConnectionState4.READY && state.ownershipConfirmed && isSettingsIdle(state))
    }

    fun isRecordSyncCurrent(
        profile: String?,
        session: Long,
        generation: Long,
        token: String?,
        ownerId: String?,
        syncToken: Long,
        device: WatchDevice?
    ): Boolean {
        // Same conditions as isRecordReadCurrent and checkRecordSyncCurrent. A change to one
        // should be made to all three.
        if (profileId == profile && sessionId == session && connectionGeneration == generation && connectionToken == token
            && _uiState.value.ownerId == ownerId && syncGeneration == syncToken && _uiState.value.ownershipConfirmed
        ) {
            if (WatchIdentity.sameDevice(_uiState.value.device, device)) {
                return true
            }
        }
        return false
    }

    fun isRecordReadCurrent(
        profile: String?,
        session: Long,
        generation: Long,
        token: String?,
        ownerId: String?,
        syncToken: Long,
        device: WatchDevice?
    ): Boolean {
        if (profileId == profile && sessionId == session && connectionGeneration == generation && connectionToken == token
            && _uiState.value.ownerId == ownerId && syncGeneration == syncToken && _uiState.value.ownershipConfirmed
        ) {
            if (WatchIdentity.sameDevice(_uiState.value.device, device)) {
                return true
            }
        }
        return false
    }

    fun isSettingsReadCurrent(requestId: Long, profile: String?, token: Long, device: WatchDevice?): Boolean {
        // This check doesn't require foreground or READY. It only needs the session, the profile,
        // the settings read token and the same device.
        if (isCurrentSession(requestId) && profileId == profile && token == settingsReadToken) {
            if (WatchIdentity.sameDevice(_uiState.value.device, device)) {
                return true
            }
        }
        return false
    }

    fun canApplySettingsWrite(write: SettingsWrite, requestId: Long): Boolean {
        val current = isCurrentSession(requestId)
        if (current && canWriteSettings() && isForeground && !deviceCommandRunning
            && _uiState.value.phase == ConnectionState4.READY && _uiState.value.ownershipConfirmed
            && getBluetoothError() == null
        ) {
            // Throws ClassCastException if the patch isn't a SettingsPatch. This is reached only
            // after every guard above has passed.
            val patch = write.patch as SettingsPatch
            val snapshot = _uiState.value.settingsSnapshot
            val values = snapshot?.values
            // A write that changes nothing against the current snapshot is refused. With no
            // snapshot, the diff runs against an empty map, and the third argument is false.
            if (diffSettings(patch, values ?: emptyMap(), _uiState.value.settingsSnapshot != null).hasChanges) {
                return true
            }
        }
        return false
    }

    fun canApplySettingsReceipt(requestId: Long, profile: String?, session: Long, receipt: WatchSettingsReceipt): Boolean {
        val current = isCurrentSession(requestId)
        if (current && profileId == profile && sessionId == session && isForeground && !deviceCommandRunning
            && _uiState.value.phase == ConnectionState4.READY && _uiState.value.ownershipConfirmed
            && connectionToken == receipt.connectionToken
        ) {
            val device = _uiState.value.device
            // The receipt must name the connected device's address (case ignored), and dataStore
            // must accept it.
            if (device?.address.equals(receipt.deviceAddress, ignoreCase = true)
                && dataStore.isReceiptValid(receipt) && getBluetoothError() == null
            ) {
                return true
            }
        }
        return false
    }

    fun connect(device: WatchDevice, manual: Boolean = false, forceConfirm: Boolean = false, ownerId: String? = null) {
        if (isActive()) {
            // Throws IllegalArgumentException for an incompatible owner. This happens before the
            // Bluetooth check, so that check never hides the error.
            require(WatchIdentity.isOwnerCompatible(ownerId, device.ownerType))
            val bluetoothError = getBluetoothError()
            if (bluetoothError != null) {
                setStatusMessage(bluetoothError)
                return
            }
            // A connect while CONNECTING, INITIALIZING or READY is ignored, as is any connect
            // while inactive.
            if (!listOf(ConnectionState4.CONNECTING, ConnectionState4.INITIALIZING, ConnectionState4.READY)
                    .contains(_uiState.value.phase)
            ) {
                resetConnection()
                // The generation is read after resetConnection, so the connect job carries the
                // value that holds after the reset.
                val generation = connectionGeneration
                val profile = profileId!!
                // Each attempt gets a fresh token. Timeouts, receipts and reads that carry an
                // older token fail the currency checks.
                val token = UUID.randomUUID().toString()
                connectionToken = token
                val sameDevice = WatchIdentity.sameDevice(_uiState.value.device, device)
                val previousStatus = _uiState.value.syncStatus
                val previousMessage = _uiState.value.statusMessage
                // Confirmed ownership carries over only to the same watch. forceConfirm allows
                // auto-confirmation without it.
                val ownershipConfirmed = sameDevice && _uiState.value.ownershipConfirmed
                val autoConfirm = ownershipConfirmed || forceConfirm
                // A different watch starts without the previous watch's cached records.
                if (!sameDevice) {
                    catalogs.clear()
                    currentCatalog = null
                    selectRecordType(null)
                    readStartedAt = null
                    cachedSummary = null
                }
                val state = _uiState.value
                val deviceRecords = if (sameDevice) _uiState.value.deviceRecords else emptyMap()
                // An explicit ownerId wins. Otherwise the previous owner is kept only for the same
                // watch.
                val owner = ownerId ?: if (sameDevice) _uiState.value.ownerId else null
                val recordSummaries = if (sameDevice) _uiState.value.recordSummaries else emptyMap()
                val lastSyncedAt = if (sameDevice) _uiState.value.lastSyncedAt else null
                val lastRecordAt = if (sameDevice) _uiState.value.lastRecordAt else null
                val deviceAction = if (sameDevice) _uiState.value.deviceAction else DeviceActionState()
                // Even for the same watch, the settings snapshot, records, profile, time sync,
                // reminder, prompt and last sync result are reset. Only summaries, the sync
                // timestamps, the device action and the device records carry over.
                _uiState.value = state.copy(
                    phase = ConnectionState4.CONNECTING,
                    records = emptyList(),
                    device = device,
                    settingsSnapshot = null,
                    recordSummaries = recordSummaries,
                    lastSyncedAt = lastSyncedAt,
                    readProgress = null,
                    connectionRequested = true,
                    ownershipConfirmed = ownershipConfirmed,
                    ownerId = owner,
                    syncStatus = ConnectionState2.WAITING_CONNECTION,
                    statusMessage = "\u6b63\u5728\u8fde\u63a5\u624b\u8868\uff0c\u8fde\u63a5\u540e\u4f1a\u81ea\u52a8\u6574\u7406\u8bb0\u5f55",
                    lastRecordAt = lastRecordAt,
                    deviceAction = deviceAction,
                    profileState = WatchProfileState(),
                    timeSyncState = TimeSyncState(),
                    reminderState = ReminderState(),
                    pendingPrompt = null,
                    deviceRecords = deviceRecords,
                    lastSyncResult = null
                )
                // The job keeps the previous status and message, so performConnect can use them
                // after it finishes.
                connectJob = scope.launch {
                    performConnect(
                        device, generation, token, ownershipConfirmed, autoConfirm, manual, sameDevice,
                        previousStatus, previousMessage, profile
                    )
                }
                return
            }
        }
    }

    fun checkRecordSyncCurrent(
        profile: String?,
        session: Long,
        generation: Long,
        token: String?,
        ownerId: String?,
        syncToken: Long,
        device: WatchDevice?
    ) {
        // Throws IllegalStateException when any part of the snapshot is no longer current.
        check(
            profileId == profile && sessionId == session && connectionGeneration == generation && connectionToken == token
                && _uiState.value.ownerId == ownerId && syncGeneration == syncToken && _uiState.value.ownershipConfirmed
                && WatchIdentity.sameDevice(_uiState.value.device, device)
        )
    }

    /**
     * Returns null once the session has moved on or the controller is inactive, so late callers
     * can't act on the new state.
     */
    fun stateFor(requestId: Long): WatchSyncUiState? {
        val value = _uiState.value
        return if (sessionId != requestId || !isActive()) null else value
    }

    fun receiptMatches(record: PendingSettingsRecord, receipt: WatchSettingsReceipt): Boolean {
        // Matching is by connection token and case-insensitive address, plus dataStore's validity
        // check.
        return receipt.connectionToken == record.connectionToken
            && receipt.deviceAddress.equals(record.deviceAddress, ignoreCase = true)
            && dataStore.isReceiptValid(receipt)
    }

    companion object {
        @JvmStatic
        fun requiredPermissions(): Array<String> {
            // From API 31, BLE scanning and connecting need the Bluetooth runtime permissions.
            // Earlier versions need fine location for scanning.
            if (Build.VERSION.SDK_INT >= 31) {
                return arrayOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
            }
            return arrayOf("android.permission.ACCESS_FINE_LOCATION")
        }
    }
}
