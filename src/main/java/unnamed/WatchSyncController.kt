/*
 * Coordinates the phone app's Bluetooth link to a watch. It connects, reads record catalogs and
 * settings, runs single measurements and find-watch commands, and publishes the results through
 * state flows that the UI collects. Most asynchronous steps first capture identifiers such as
 * profile, session, connection generation or epoch, connection token, account and sync generation.
 * They check them again later through the isXxxCurrent helpers and isActiveSession, so results
 * from an older connection or signed-in user are dropped instead of applied. The expected order is
 * connect, reach READY, confirm ownership, then read, sync, edit settings or measure; most entry
 * points refuse with a status message when an earlier step is missing. Teardown goes through
 * resetConnection, resetState, endSession and shutdown, which cancel jobs and mark any operation
 * still open as unconfirmed instead of assuming how it ended.
 */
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
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableSharedFlow
import java.time.Instant
import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.content.pm.PackageManager
import android.location.LocationManager
import java.util.LinkedHashMap
import kotlinx.coroutines.delay
import java.time.temporal.ChronoUnit
import kotlin.Pair

/**
 * Turns off lint's missing-permission warning for the whole class. Bluetooth permissions are
 * checked at run time by getBluetoothError, which most entry points call before they touch the
 * link.
 */
@SuppressLint("MissingPermission")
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
    /**
     * Holds the coroutine that connect launches to run performConnect. resetState cancels it and
     * sets it back to null.
     */
    var connectJob: Job? = null
    var pairingJob: Job? = null
    /**
     * Holds the coroutine launched by readRecords or readSettings. resetSession treats an active
     * readJob as a read that cannot be finished, so it shuts the link down instead of keeping the
     * read.
     */
    var readJob: Job? = null
    var activeJob: Job? = null
    var ackJob: Job? = null
    var recordJob: Job? = null
    /**
     * The current measurement or session object. resetState, readSettings and endSession clear it,
     * and isHrvFineReady compares it by identity with the grant it is given.
     */
    var activeSession: PendingGrant? = null
    var pendingDiscovery: PendingDiscovery? = null
    var reconnectJob: Job? = null
    var pendingSettingsWrite: SettingsWrite? = null
    var pendingSettingsReceipt: WatchSettingsReceipt? = null
    /**
     * Address checked by isHrvFineReady and required by readSettings. resetState and resetSession
     * set it back to null.
     */
    var deviceAddress: String? = null
    var settingsSnapshot: WatchSettingsSnapshot? = null
    var heartbeatJob: Job? = null
    var timeoutJob: Job? = null
    /**
     * Compared with the token passed to isSettingsReadCurrent, so a settings read started under
     * another token counts as stale.
     */
    var settingsReadToken = 0L
    var retryJob: Job? = null
    var isForeground = false
    /**
     * Index into the three-entry back-off table in scheduleRetry. setAppForeground resets it to 0
     * before an automatic reconnect.
     */
    var retryCount = 0
    /**
     * Elapsed-realtime timestamp stored by readRecords when markStarted is true. Connecting to a
     * different watch clears it.
     */
    var readStartedAt: Long? = null
    var lastSyncMillis = 0L
    /**
     * Compared with the syncToken argument of the record sync and read checks, and captured by
     * runRecordSync before it starts.
     */
    var syncGeneration = 0L
    /**
     * A new random UUID is stored for each connect attempt. Settings receipts, sync requests and
     * monitor timeouts that carry another token are rejected.
     */
    var connectionToken: String? = null
    var pendingSettingsRecord: PendingSettingsRecord? = null
    var cachedSummary: SyncSummary? = null
    var cleanupJob: Job? = null
    /**
     * While this is true, readRecords, isSyncRequestCurrent and the settings checks all refuse to
     * go ahead.
     */
    var deviceCommandRunning = false
    var currentCatalog: RecordCatalog? = null
    var profileId: String? = null
    /**
     * Incremented by resetConnection and onConnectionClosed. Work that captured an older value
     * sees a mismatch when it checks back, and its result is dropped.
     */
    var connectionGeneration = 0L
    var watchInfo: WatchInfo? = null

    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings. Main.immediate
     * runs launched work on the main thread, with no extra dispatch when the caller is already on
     * it.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    val _uiState = MutableStateFlow(WatchSyncUiState())
    val sharedUi: StateFlow<WatchSyncUiState> = _uiState.asStateFlow()
    /**
     * Without an eventTracker this is a fixed default ObservationStateCopy that never emits a
     * change.
     */
    val sessionUi: StateFlow<ObservationStateCopy> =
        eventTracker?.uiState ?: MutableStateFlow(ObservationStateCopy()).asStateFlow()
    val _events = MutableStateFlow(WatchInflatedProfileState())
    val events: StateFlow<WatchInflatedProfileState> = _events.asStateFlow()
    /**
     * Cached record catalogs keyed by record type. readRecords resolves a slot against the entry
     * for types.first(), and connecting to a different watch clears the map.
     */
    val catalogs = LinkedHashMap<Any?, RecordCatalog>()
    /**
     * cancelRequests treats the keys as Pair2 values with an owner, while sectionLink looks up
     * WatchSectionLink values by HealthCategory.
     */
    val channelMap = LinkedHashMap<Any?, Any?>()
    /**
     * -1 means no session yet. stateFor and the request checks compare this value with the id a
     * caller captured earlier.
     */
    var sessionId = -1L
    var lastReadRequestId = -1L
    var lastSettingsRequestId = -1L
    val mainHandler = Handler(Looper.getMainLooper())
    val requestTracker = RequestTracker()
    /**
     * Stays Long.MAX_VALUE until an auto-sync token is assigned. canContinueAutoSync requires the
     * caller's token to equal it exactly.
     */
    var autoSyncToken = Long.MAX_VALUE

    /**
     * UNDISPATCHED starts the first two collectors on the constructor's thread and runs them up to
     * their first suspension, so both are subscribed before init finishes. The third collector is
     * dispatched in the normal way.
     */
    init {
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // Each emitted settings value is passed to onSettingsChanged.
            settingsStore.update().collect { onSettingsChanged(it) }
        }
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            // The emitted value itself is ignored. Each emission only triggers
            // onConnectionStateChanged.
            analytics.monitor().collect { onConnectionStateChanged() }
        }
        scope.launch {
            // distinctUntilChanged makes onStateChanged run once per phase transition, not once
            // for every copy of the UI state.
            _uiState.map { it.phase }.distinctUntilChanged().collect { onStateChanged(it) }
        }
    }

    /**
     * Ignores timeouts from an older request or connection. The settings result is marked
     * unconfirmed and a message shown only when both the request id and the connection token still
     * match.
     */
    fun onSettingsMonitorTimeout(requestId: Long, token: String?) {
        if (isCurrentSession(requestId) && connectionToken == token) {
            setSettingsUnconfirmed(true)
            setStatusMessage("\u81ea\u52a8\u76d1\u6d4b\u8bbe\u7f6e\u672a\u80fd\u786e\u8ba4\uff0c\u8bf7\u91cd\u65b0\u8fde\u63a5\u540e\u5728\u624b\u8868\u8bbe\u7f6e\u4e2d\u6838\u5bf9\u3002")
        }
    }

    /**
     * Returns true only if all of these hold: the request is current, profile and token are
     * unchanged, the app is in the foreground, no device command is running, the phase is READY
     * with ownership confirmed, the same watch is selected, and Bluetooth reports no error.
     */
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

    /**
     * Requires a non-null token equal to connectionToken and an autoToken equal to autoSyncToken.
     * An auto-sync started before either value changed therefore cannot go on, even when the
     * connection is otherwise READY and idle.
     */
    fun canContinueAutoSync(requestId: Long, token: String?, autoToken: Long): Boolean {
        val current = isCurrentSession(requestId)
        return current && isForeground && token != null && token == connectionToken && autoToken == autoSyncToken
            && _uiState.value.phase == ConnectionState4.READY && _uiState.value.ownershipConfirmed
            && isAutoSyncIdle(_uiState.value)
    }

    /**
     * Reads the given record types, or a single catalog slot of types.first() when slot is set.
     * Most refusals end with a status message and no job; being inactive, not READY, already
     * reading or having no device returns without a message.
     */
    fun readRecords(types: List<Any?>, slot: Int? = null, markStarted: Boolean = false) {
        // isReading is set further down before the job launches. This check is what turns away a
        // second concurrent call.
        if (isActive() && _uiState.value.phase == ConnectionState4.READY && !_uiState.value.isReading) {
            if (isReconcilingSettings()) {
                setStatusMessage("\u6b63\u5728\u6838\u5bf9\u624b\u8868\u8bbe\u7f6e\uff0c\u5b8c\u6210\u540e\u53ef\u8bfb\u53d6\u8bb0\u5f55")
                return
            }
            // The guards run in a fixed order and only the first failing one shows its message:
            // ownership, then Bluetooth, then foreground, then a running find-watch.
            if (!deviceCommandRunning && !_uiState.value.deviceAction.isBusy) {
                if (!_uiState.value.ownershipConfirmed) {
                    setStatus(
                        ConnectionState2.BLOCKED,
                        "\u8bf7\u5148\u786e\u8ba4\u624b\u8868\u8bb0\u5f55\u5f52\u5c5e\uff0c\u968f\u540e\u4f1a\u81ea\u52a8\u540c\u6b65"
                    )
                    return
                }
                // A Bluetooth problem also sets needsBluetooth and moves the status to
                // WAITING_CONNECTION with the error text.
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
                    val catalog = catalogs[types.first()]
                    if (catalog != null) {
                        // single throws when no entry, or more than one entry, has the slot index.
                        // runCatching turns both cases into null, so slot 3 listed twice in the
                        // catalog is treated the same as a missing slot 3.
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
                // A slot that cannot be resolved stops here with a message to re-read the catalog.
                // No read is started and no state other than the message changes.
                if (slot != null && target == null) {
                    setStatusMessage("\u8bb0\u5f55\u76ee\u5f55\u5df2\u53d8\u5316\uff0c\u8bf7\u91cd\u65b0\u8bfb\u53d6\u76ee\u5f55\u540e\u518d\u9009\u62e9")
                } else {
                    // If an earlier read of the same (type, slot) pair stored a checkpoint, it is
                    // passed on to performRead. Reads without a slot pass null.
                    val checkpoint: ReadCheckpoint? = if (slot != null) {
                        _uiState.value.slotReads[Pair(types.first(), slot)]?.checkpoint
                    } else {
                        null
                    }
                    val device = _uiState.value.device
                    // With no device selected, nothing happens and no message is set.
                    if (device != null) {
                        try {
                            // The foreground service starts before any state changes. If starting
                            // it throws, the read is reported as FAILED and no job is launched.
                            ContextCompat.startForegroundService(appContext, Intent(appContext, WatchSyncService::class.java))
                        } catch (e: Exception) {
                            setStatus(
                                ConnectionState2.FAILED,
                                "\u6682\u65f6\u65e0\u6cd5\u4fdd\u6301\u540c\u6b65\uff0c\u8bf7\u8fd4\u56de\u5e94\u7528\u540e\u91cd\u8bd5"
                            )
                            return
                        }
                        // These values are copied now and passed to performRead. A reconnect in
                        // the meantime changes connectionGeneration and connectionToken, so the
                        // copies no longer match the live fields.
                        val generation = connectionGeneration
                        // Throws NullPointerException when no profile is set.
                        val profile = profileId!!
                        val session = sessionId
                        if (markStarted) {
                            readStartedAt = SystemClock.elapsedRealtime()
                        }
                        val token = connectionToken
                        val autoToken = autoSyncToken
                        // isReading is set before the launch, so another readRecords call made
                        // before the job starts is rejected by the first guard.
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

    /**
     * Sends a read result to the per-type state when slot is null, and to the per-slot state
     * otherwise.
     */
    fun publishReadState(slot: Int?, checkpoint: ReadCheckpoint?, type: RecordType?, state: RecordReadState) {
        val phase = state.phase
        if (slot == null) {
            updateRecordRead(type, state)
            return
        }
        var next = state
        // An unfinished or failed slot read keeps the checkpoint it can resume from.
        if (listOf(ReadPhase.READING, ReadPhase.FAILED).contains(phase)) {
            next = RecordReadState(phase, state.count, state.message, checkpoint)
        }
        updateSlotRead(type, slot, next)
    }

    /**
     * Reads every live field first and then compares them together. The request must match
     * profile, session, generation, token, device address (ignoring case), owner type and owner
     * id, and the settings side must be idle.
     */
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
        // The address test uses Kotlin's nullable String.equals, which treats two nulls as equal.
        // A request without an address therefore passes that part when no device is selected.
        return active && foreground && !commandRunning && request.profileId == profile && request.sessionId == session
            && request.generation == generation && request.connectionToken == token
            && (device?.address.equals(request.deviceAddress, ignoreCase = true)
            && device?.ownerType == request.ownerType && state.ownerId == request.ownerId
            && state.phase == ConnectionState4.READY && state.ownershipConfirmed && isSettingsIdle(state))
    }

    /**
     * Every captured id must still equal its live value, ownership must be confirmed, and
     * WatchIdentity.sameDevice must accept the device.
     */
    fun isRecordSyncCurrent(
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

    /**
     * Checks exactly the same conditions as isRecordSyncCurrent.
     */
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

    /**
     * A settings read stays current only while the session, profile, settingsReadToken and
     * selected device are all unchanged.
     */
    fun isSettingsReadCurrent(requestId: Long, profile: String?, token: Long, device: WatchDevice?): Boolean {
        if (isCurrentSession(requestId) && profileId == profile && token == settingsReadToken) {
            if (WatchIdentity.sameDevice(_uiState.value.device, device)) {
                return true
            }
        }
        return false
    }

    /**
     * Besides the session and connection guards, the patch must differ from the current snapshot.
     * A patch that only repeats values already read makes hasChanges false, and the write is not
     * applied.
     */
    fun canApplySettingsWrite(write: SettingsWrite, requestId: Long): Boolean {
        val current = isCurrentSession(requestId)
        if (current && canWriteSettings() && isForeground && !deviceCommandRunning
            && _uiState.value.phase == ConnectionState4.READY && _uiState.value.ownershipConfirmed
            && getBluetoothError() == null
        ) {
            // The cast throws ClassCastException when the patch is not a SettingsPatch.
            val patch = write.patch as SettingsPatch
            val snapshot = _uiState.value.settingsSnapshot
            val values = snapshot?.values
            // With no snapshot an empty map is compared against. The third argument tells
            // diffSettings whether a snapshot existed.
            if (diffSettings(patch, values ?: emptyMap(), _uiState.value.settingsSnapshot != null).hasChanges) {
                return true
            }
        }
        return false
    }

    /**
     * A receipt is accepted only for the current session, profile and connection token. It must
     * also come from the selected device's address (ignoring case), be accepted by dataStore, and
     * Bluetooth must report no error.
     */
    fun canApplySettingsReceipt(requestId: Long, profile: String?, session: Long, receipt: WatchSettingsReceipt): Boolean {
        val current = isCurrentSession(requestId)
        if (current && profileId == profile && sessionId == session && isForeground && !deviceCommandRunning
            && _uiState.value.phase == ConnectionState4.READY && _uiState.value.ownershipConfirmed
            && connectionToken == receipt.connectionToken
        ) {
            val device = _uiState.value.device
            if (device?.address.equals(receipt.deviceAddress, ignoreCase = true)
                && dataStore.isReceiptValid(receipt) && getBluetoothError() == null
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Starts a new connection attempt. Nothing happens while the controller is inactive or while a
     * connection is already CONNECTING, INITIALIZING or READY.
     */
    fun connect(device: WatchDevice, manual: Boolean = false, forceConfirm: Boolean = false, ownerId: String? = null) {
        if (isActive()) {
            // Throws IllegalArgumentException when the owner cannot own this device type. This
            // runs before any other check, including Bluetooth.
            require(WatchIdentity.isOwnerCompatible(ownerId, device.ownerType))
            val bluetoothError = getBluetoothError()
            if (bluetoothError != null) {
                setStatusMessage(bluetoothError)
                return
            }
            if (!listOf(ConnectionState4.CONNECTING, ConnectionState4.INITIALIZING, ConnectionState4.READY)
                    .contains(_uiState.value.phase)
            ) {
                // resetConnection increments connectionGeneration, so the generation captured on
                // the next line belongs to this attempt and work from the old connection becomes
                // stale.
                resetConnection()
                val generation = connectionGeneration
                val profile = profileId!!
                val token = UUID.randomUUID().toString()
                connectionToken = token
                val sameDevice = WatchIdentity.sameDevice(_uiState.value.device, device)
                val previousStatus = _uiState.value.syncStatus
                val previousMessage = _uiState.value.statusMessage
                // Ownership confirmation carries over only when reconnecting to the same watch.
                // autoConfirm is also true when the caller forces confirmation.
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
                // Owner precedence: the explicit ownerId first, then the previous owner when it is
                // the same watch, otherwise none.
                val owner = ownerId ?: if (sameDevice) _uiState.value.ownerId else null
                val recordSummaries = if (sameDevice) _uiState.value.recordSummaries else emptyMap()
                val lastSyncedAt = if (sameDevice) _uiState.value.lastSyncedAt else null
                val lastRecordAt = if (sameDevice) _uiState.value.lastRecordAt else null
                val deviceAction = if (sameDevice) _uiState.value.deviceAction else DeviceActionState()
                // The same watch keeps its records, summaries, sync times and device action.
                // Profile, time sync, reminder and prompt state start fresh on every attempt, and
                // the settings snapshot is cleared.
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
                // The captured generation, token and previous status are passed to performConnect,
                // so later changes to the live fields can be told apart.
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

    /**
     * Throws IllegalStateException when any condition of isRecordSyncCurrent fails, for callers
     * that abort instead of branching.
     */
    fun checkRecordSyncCurrent(
        profile: String?,
        session: Long,
        generation: Long,
        token: String?,
        ownerId: String?,
        syncToken: Long,
        device: WatchDevice?
    ) {
        check(
            profileId == profile && sessionId == session && connectionGeneration == generation && connectionToken == token
                && _uiState.value.ownerId == ownerId && syncGeneration == syncToken && _uiState.value.ownershipConfirmed
                && WatchIdentity.sameDevice(_uiState.value.device, device)
        )
    }

    /**
     * Returns the current UI state only for the caller's own session id while active. Otherwise it
     * returns null.
     */
    fun stateFor(requestId: Long): WatchSyncUiState? {
        val value = _uiState.value
        return if (sessionId != requestId || !isActive()) null else value
    }

    /**
     * Matches a receipt against the stored pending record rather than the live connection: same
     * token, same address ignoring case, and accepted by dataStore.
     */
    fun receiptMatches(record: PendingSettingsRecord, receipt: WatchSettingsReceipt): Boolean {
        return receipt.connectionToken == record.connectionToken
            && receipt.deviceAddress.equals(record.deviceAddress, ignoreCase = true)
            && dataStore.isReceiptValid(receipt)
    }

    companion object {
        @JvmStatic
        fun requiredPermissions(): Array<String> {
            // API 31 and later use the separate Bluetooth scan and connect permissions. Earlier
            // versions need fine location to scan for devices.
            if (Build.VERSION.SDK_INT >= 31) {
                return arrayOf("android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT")
            }
            return arrayOf("android.permission.ACCESS_FINE_LOCATION")
        }
    }

    var pendingRecordJob: TaskHandle? = null
    var settingsJob: TaskHandle? = null
    var activeGatt: Account3? = null
    var activeGattSession: GattSession? = null
    var lastMode: ReadRequest? = null
    var saveJob: TaskHandle? = null
    var connected = false
    var deadline: Long? = null
    var lastReadTime = 0L
    var deviceAddress2: String? = null
    var activeMeasurement: WatchCommandRun? = null
    var busy = false
    var userId: String? = null
    /**
     * isCurrentSession compares this with a captured epoch, and callers capture it before
     * asynchronous work.
     */
    var connectionEpoch = 0L
    var activeRequestId = 0L
    /**
     * resetState sets this to Long.MAX_VALUE, after which isValidResult and isHrvFineReady reject
     * every receipt or session whose timestamp is below it.
     */
    var ackTimestamp = 0L
    /**
     * Uses connected as the foreground flag. Does nothing when the value does not change.
     */
    fun setAppForeground(foreground: Boolean) {
        if (connected == foreground) return
        connected = foreground
        if (!foreground) {
            // When going to the background, the measurement's ECG session is finished first, then
            // its request is closed, then connection state is reset.
            activeMeasurement?.let { updateSessionResult(it, EndReason.BACKGROUND) }
            activeMeasurement?.let { closeRequest(it, true) }
            resetState(DisconnectReason.APP_BACKGROUND)
            val current = stateFlow.value
            val watchState = stateFlow.value.watchState
            // An ECG measurement running in the background is closed locally.
            val ecgBuffer = if (stateFlow.value.watchState.command == MeasurementType.ECG_MEASUREMENT) {
                val buffer = stateFlow.value.watchState.buffer
                buffer.copy(
                    result = emptyList(),
                    mode = null,
                    contact = null,
                    finished = WatchCommandFinish.LOCAL_CLOSED,
                    reason = buffer.reason ?: EndReason.BACKGROUND,
                )
            } else {
                // Any other command gets an empty WatchEcgBuffer.
                WatchEcgBuffer()
            }
            // Clears the step and step label. An ECG buffer keeps its other fields but loses
            // result, mode and contact.
            stateFlow.updateState(
                null,
                current.copy(
                    watchState = watchState.copy(
                        step = null,
                        stepLabel = null,
                        buffer = ecgBuffer,
                    ),
                ),
            )
            // A flow that is already closing is left alone. Otherwise sync stops without disabling
            // auto-reconnect.
            if (!stateFlow.value.closing) stopSync(false)
        } else if (!busy) {
            if (stateFlow.value.autoReconnect && stateFlow.value.device != null && stateFlow.value.connectionState == ConnectionState4.DISCONNECTED) {
                // retryCount starts again at 0, so this reconnect gets the full back-off table. A
                // Bluetooth error ends the attempt with no message.
                retryCount = 0
                getBluetoothError()?.let { return }
                connect(this, stateFlow.value.device!!, false, null, 12)
            } else if (stateFlow.value.connectionState == ConnectionState4.READY) {
                // If already READY, the realtime state is refreshed, and a stale sync runs once
                // ownership is confirmed.
                refreshConnectionState()
                if (stateFlow.value.ownedByUser) syncIfStale()
            }
        }
    }

    /**
     * Starts a settings save for pendingKeys and changedKeys. It is skipped when the session is
     * inactive, the watch is not owned, or a closing or sync flow is already running.
     */
    fun startSync(pendingKeys: Set<*>, changedKeys: Set<*>, force: Boolean) {
        val state = stateFlow
        if (!isActiveSession() || !state.value.ownedByUser) return
        if (state.value.closing || state.value.isSyncFlowActive) return
        // Runs only when nothing is pending or the caller forces it.
        if (pendingKeys.isEmpty() || force) {
            val device = state.value.device ?: return
            val user = userId!!
            val requestId = activeRequestId
            val sessionId = state.value.sessionId
            val address = deviceAddress2
            val epoch = connectionEpoch
            // The counter is incremented before it is captured, so each save gets its own token.
            // Starting from 0, two calls get 1 and 2.
            lastReadTime = 1L + lastReadTime
            val nextToken = lastReadTime
            state.updateState(
                null,
                state.value.copy(
                    lastSyncResult = null,
                    isSyncFlowActive = true,
                ),
            )
            // The job receives the user, request, session, epoch and address captured above, not
            // the live fields.
            val saveTask = SettingsSaveJob(
                analytics, user, requestId, device, pendingKeys, changedKeys, force, sessionId, this, nextToken, epoch, address, null
            )
            CoroutineLauncher.launch(scope, null, null, saveTask, 3)
        }
    }

    /**
     * Replaces the operation state and the message together in one update.
     */
    fun setStatus(operationState: ConnectionState2?, message: String?) {
        stateFlow.updateState(
            null,
            stateFlow.value.copy(
                operationState = operationState,
                statusMessage = message,
            ),
        )
    }

    /**
     * Returns the first reason editing is blocked, checked in order. A null result means
     * getBluetoothError also found nothing.
     */
    fun getEditDisabledReason(): String? {
        val state = stateFlow
        return when {
            !this.isActiveSession() -> "请先登录后修改手表设置。"
            this.saveJob?.isActive() == true -> "正在保存手表型号，请稍后编辑。"
            // Requires the app in the foreground, not busy, and a READY connection.
            !this.connected || this.busy || state.value.connectionState != ConnectionState4.READY -> "请回到应用并连接手表后再编辑。"
            !state.value.ownedByUser -> "请先确认手表由本人使用。"
            !SensorSupport.supportsSettings(state.value) -> "这款手表暂不能在此修改设置。"
            state.value.closing || state.value.operationState in listOf(
                ConnectionState2.READING,
                ConnectionState2.UPLOADING,
                ConnectionState2.UPDATING_HOME,
            ) || state.value.watchState.findingWatch || state.value.watchState.measuring || this.activeMeasurement?.completed == false -> "请先结束当前同步、寻找或测量，再修改设置。"
            else -> getBluetoothError()
        }
    }

    /**
     * Tears down link-level work and per-connection state, and records the reason in
     * disconnectInfo. The selected device stays in place.
     */
    fun resetState(reason: DisconnectReason) {
        this.eventTracker?.reset()

        // Each job is cancelled and its reference cleared, so later code finds null instead of an
        // old job.
        this.connectJob?.cancel(null); this.connectJob = null
        this.ackJob?.cancel(null); this.ackJob = null
        this.pendingRecordJob?.cancel(null); this.pendingRecordJob = null
        this.activeSession = null
        this.activeGatt?.close(); this.activeGatt = null
        this.settingsJob?.cancel(null); this.settingsJob = null

        this.activeGattSession = null; this.lastMode = null
        this.deviceAddress = null; this.pendingDiscovery = null

        // Settings operations that were still open become unconfirmed.
        val changeState = stateFlow.value.settingsChange
        val changeInProgress = changeState.isInProgress()
        val unknownStatus = SetStatus.UNKNOWN
        // A settings change that is idle and confirmed goes back to default. One still running or
        // unconfirmed becomes UNKNOWN with a message, because its effect on the watch cannot be
        // known.
        val nextChange = if (!changeInProgress && !changeState.isUnconfirmed()) {
            SettingsChangeState()
        } else {
            SettingsChangeState(
                resultStatus = unknownStatus,
                messageWithDetail = "连接或应用状态已变化，本次设置结果未确认；请重新连接后读取。",
            )
        }
        // A busy fine-settings operation becomes UNKNOWN in the same way.
        val nextFine = if (stateFlow.value.fineSettings.isBusy()) {
            FineSettingsState(
                resultStatus = unknownStatus,
                message = "连接已变化，请重新连接并读取设置。",
            )
        } else {
            FineSettingsState()
        }
        val readState = stateFlow.value.settingsRead
        // The same rule applies to a settings read.
        val nextRead = if (!readState.isInProgress() && !readState.isUnconfirmed()) {
            SettingsReadState()
        } else {
            SettingsReadState(
                stage = ReadStage.UNKNOWN,
                message = "连接或应用状态已变化，本次设置结果未确认；请重新连接后核对。",
            )
        }
        // Raised before the state update, so a receipt that arrives during teardown already fails
        // the timestamp check.
        this.ackTimestamp = Long.MAX_VALUE
        val address = this.deviceAddress2
        if (address != null) {
            // Turns realtime reporting off for the last address. Any error is swallowed so the
            // rest of the teardown still runs.
            try {
                this.dataStore.setRealtimeEnabled(
                    address,
                    false
                )
            } catch (e: Throwable) {
            }
        }
        val current = stateFlow.value
        // Auto-reconnect stays as it was only if none of the three settings states is unconfirmed.
        // An interrupted settings write, for example, turns it off.
        stateFlow.updateState(
            null,
            current.copy(
                autoReconnect = if (!nextChange.isUnconfirmed() && !nextFine.isUnconfirmed() && !nextRead.isUnconfirmed()) stateFlow.value.autoReconnect else false,
                disconnectInfo = DisconnectInfo(reason = reason),
                monthlyRecords = emptyList(),
                readState = ReadState(),
                settingsChange = nextChange,
                fineSettings = nextFine,
                settingsRead = nextRead,
            ),
        )
    }

    /**
     * Every condition must hold: settings are supported, the receipt's session key and address
     * belong to this connection, its timestamp is not below ackTimestamp, dataStore calls it
     * current, and its settings equal the version already received.
     */
    fun isValidResult(receipt: WatchSettingsReceipt): Boolean {
        return SensorSupport.supportsSettings(stateFlow.value) &&
                receipt.receiptData.sessionKey == this.deviceAddress2 &&
                receipt.receiptData.address.equals(stateFlow.value.device?.address, ignoreCase = true) &&
                receipt.receiptData.timestamp >= this.ackTimestamp &&
                this.dataStore.isCurrent(receipt.receiptData) &&
                stateFlow.value.readState.status == ReadState2.RECEIVED &&
                stateFlow.value.readState.version == receipt.settings
    }

    /**
     * A null owner drops every request. Otherwise only entries whose key owner is the same object
     * are removed, both from channelMap and from the published requestMap.
     */
    fun cancelRequests(owner: RequestOwner?) {
        val channels = this.channelMap
        val iterator: MutableIterator<Any?>
        if (owner == null) {
            channels.clear()
        } else {
            // Removing through the iterator avoids ConcurrentModificationException while the keys
            // are being walked.
            iterator = channels.keys.iterator()
            while (iterator.hasNext()) {
                if ((iterator.next() as Pair2<*, *>).owner === owner) iterator.remove()
            }
        }
        stateFlow.updateState(
            null,
            stateFlow.value.copy(
                requestMap = if (owner == null) {
                    emptyMap()
                } else {
                    stateFlow.value.requestMap.filter { (key, _) -> key.owner !== owner }
                },
            ),
        )
    }

    /**
     * True while a record read, a settings change, a fine-settings operation or a settings read is
     * in progress.
     */
    fun isBusy(): Boolean =
        stateFlow.value.readState.status == ReadState2.READING || stateFlow.value.settingsChange.isBusy() || stateFlow.value.fineSettings.isBusy() || stateFlow.value.settingsRead.isBusy()

    /**
     * Finishes the run's ECG session in dataStore and shows it as closed locally. Runs without an
     * ECG session return at once.
     */
    fun updateSessionResult(run: WatchCommandRun, reason: EndReason) {
        val session = run.ecgBuffer ?: return
        // A failure while finishing becomes null, so a missing final sample does not stop the
        // local close. dataStore is asked to finish even for a run that has been replaced, but
        // only the active run changes the UI.
        val sample = runCatching { dataStore.finishEcg(session, reason) }.getOrNull() as EcgReading?
        if (activeMeasurement !== run) return
        var nextBuffer = stateFlow.value.watchState.buffer
        // The final sample is merged only if isValidUpdate accepts it.
        sample?.let { if (isValidUpdate(it)) nextBuffer = reduceState(nextBuffer, it) }
        val current = stateFlow.value
        val watchState = stateFlow.value.watchState
        // An existing end reason is kept over the one passed in. Result, mode and contact are
        // always cleared here.
        stateFlow.updateState(
            null,
            current.copy(
                watchState = watchState.copy(
                    buffer = nextBuffer.copy(
                        result = emptyList(),
                        mode = null,
                        contact = null,
                        finished = WatchCommandFinish.LOCAL_CLOSED,
                        reason = nextBuffer.reason ?: reason
                    ),
                ),
            ),
        )
    }

    /**
     * Loads records unless busy, finding the watch, a settings or read operation is running, or
     * the last sync was less than a minute ago.
     */
    fun syncIfStale() {
        if (busy || stateFlow.value.watchState.findingWatch || isBusy()) return
        val lastSync = deadline
        // A sync within the last minute is not repeated.
        if (lastSync != null && SystemClock.elapsedRealtime() - lastSync < 60_000L) {
            if (stateFlow.value.operationState == ConnectionState2.IDLE) {
                setStatus(ConnectionState2.IDLE, "手表已连接，可随时同步最新记录")
            }
            return
        }
        loadRecords()
    }

    /**
     * Releases the run's handle and marks the run paused. A run without a handle is left
     * untouched.
     */
    fun closeRequest(run: WatchCommandRun, interrupted: Boolean) {
        val handle = run.bpHelper ?: return
        run.paused = true
        try {
            // Release failures are ignored so the progress update below still runs.
            this.dataStore.release(handle)
        } catch (e: Throwable) {
        }
        // Progress changes only when the measurement type is supported and this run is still the
        // active one.
        if (!SensorSupport.supportsMeasurement(stateFlow.value, run.measurementType) || activeMeasurement !== run) return
        val progress = stateFlow.value.watchState.progress
        val current = stateFlow.value
        val watchState = stateFlow.value.watchState
        // An interrupted READING becomes UNKNOWN with a note that it will not be retried, and its
        // values are dropped. Other statuses carry over unchanged.
        val nextProgress = if (interrupted) {
            val status = progress.status
            val nextStatus = if (status == ReadStatus.READING) ReadStatus.UNKNOWN else status
            val message = if (status == ReadStatus.READING) "读取结果尚未确认；不会自动重试。" else null
            ReadProgress(null, null, nextStatus, message, true)
        } else {
            // A normal close keeps the progress and clears the interrupted flag.
            progress.copy(interrupted = false)
        }
        stateFlow.updateState(
            null,
            current.copy(
                watchState = watchState.copy(
                    progress = nextProgress,
                ),
            ),
        )
    }

    /**
     * 设备运行时的核心同步与控制器。
     */
    val uiState = MutableStateFlow(WatchUiState())

    /**
     * Address of the settings sync in progress. applyAutoMonitoringSettings updates settingsSync
     * only while this still matches.
     */
    var activeAddress: String? = null

    // 串行化手表设置的读写
    val settingsMutex = Mutex()

    /**
     * 核对 HRYFINE 手表的全天自动心率监测设置。
     * 返回 false 表示会话已失效或设置未能确认。
     */
    suspend fun applyAutoMonitoringSettings(
        sessionId: Long,
        deviceKey: String,
        device: WatchDevice,
        address: String,
    ): Boolean {
        // Having nothing to confirm counts as success: a state that is not connected, or a watch
        // that is not HRYFINE, returns true.
        if (uiState.value.connection != ConnectionStatus.Connected.state || device.vendor != WatchVendor.HRYFINE) {
            return true
        }
        if (!isSessionStillValid(this, sessionId, deviceKey, address, device)) {
            return false
        }
        // The preflight stage is shown before the lock is taken.
        uiState.value = uiState.value.copy(
            settingsNotice = null,
            settingsSync = SettingsSyncStatus(stage = SettingsSyncStage.PREFLIGHT),
        )
        // 已向手表发起读取后，失败或取消时需要额外收尾
        var readStarted = false
        try {
            // The capability check runs under the lock on the IO dispatcher. NonCancellable lets
            // it finish even if the caller is cancelled while it runs.
            val supported = settingsMutex.withLock {
                if (!isSessionStillValid(this, sessionId, deviceKey, address, device)) {
                    false
                } else {
                    withContext(Dispatchers.IO + NonCancellable) {
                        supportsAutoMonitoring(deviceKey, device)
                    }
                }
            }
            // An unsupported watch, or a session that ended during the check, returns true with
            // nothing written.
            if (!supported || !isSessionStillValid(this, sessionId, deviceKey, address, device)) {
                return true
            }
            // Only heart-rate settings that the current UI state marks as applicable are handled.
            // If none are left, the method returns true.
            val pending = HeartRateSettings.items
                .filter { isSettingApplicable(uiState.value, it) }
                .toSet()
            if (pending.isEmpty()) {
                return true
            }
            // Set just before the device read. From here on, any error goes through
            // onSettingsSyncInterrupted instead of the plain notice.
            readStarted = true
            val startedAt = SystemClock.elapsedRealtimeNanos()
            // Any other receipt type throws IllegalStateException, which the generic catch below
            // turns into false.
            val receipt = dataStore.readSettings(address) as? SettingsReceipt
                ?: throw IllegalStateException("Unsupported settings receipt")
            if (!isSessionStillValid(this, sessionId, deviceKey, address, device)) {
                return false
            }
            // verifySettingsReceipt gets the vendor, address, name, and the read's start and end
            // times. A false answer makes check throw IllegalStateException.
            check(
                verifySettingsReceipt(
                    receipt,
                    device.vendor,
                    address,
                    device.name,
                    startedAt,
                    SystemClock.elapsedRealtimeNanos(),
                    dataStore::isCurrentRealtimeSession,
                )
            )
            uiState.value = uiState.value.copy(settingsReceipt = summarizeReceipt(receipt))
            // The callbacks publish progress only for the same session and address, limit changes
            // to pending settings that are still applicable, and pass session validity in as a
            // lambda.
            val confirmed = HeartRateSettings.applyFromReceipt(
                receipt,
                { status: SettingsSyncStatus ->
                    if (isCurrentSession(sessionId) && activeAddress == address) {
                        uiState.value = uiState.value.copy(settingsSync = status)
                    }
                },
                { setting: HeartRateSetting -> setting in pending && isSettingApplicable(uiState.value, setting) },
                { isSessionStillValid(this, sessionId, deviceKey, address, device) },
                {},
                { message: String ->
                    if (isSessionStillValid(this, sessionId, deviceKey, address, device)) {
                        postNotice(message)
                    }
                },
                { stage: SettingsSyncStage ->
                    if (isSessionStillValid(this, sessionId, deviceKey, address, device)) {
                        uiState.value = uiState.value.copy(settingsSync = SettingsSyncStatus(stage = stage))
                    }
                },
            )
            // A false result for a session that is still valid gets a notice. A stale session gets
            // none.
            if (isSessionStillValid(this, sessionId, deviceKey, address, device) && !confirmed) {
                postNotice("\u5168\u5929\u6bcf 60 \u5206\u949f\u7684\u5fc3\u7387\u8bbe\u7f6e\u672a\u80fd\u786e\u8ba4\uff0c\u8bf7\u5728\u624b\u8868\u8bbe\u7f6e\u4e2d\u6838\u5bf9\u3002")
            }
            return confirmed
        } catch (e: CancellationException) {
            // On the JVM, coroutine cancellation is a java.util.concurrent.CancellationException,
            // so this branch cleans up and rethrows. It has to come before the Exception catch,
            // which would otherwise swallow it.
            if (readStarted) {
                onSettingsSyncInterrupted(this, sessionId, address)
            }
            throw e
        } catch (e: Exception) {
            // Failures before the device read produce a notice. Failures after it go through the
            // interruption cleanup instead.
            if (readStarted) {
                onSettingsSyncInterrupted(this, sessionId, address)
            } else if (isCurrentSession(sessionId)) {
                postNotice("\u6682\u672a\u5f00\u542f\u81ea\u52a8\u76d1\u6d4b\uff0c\u8bf7\u5728\u624b\u8868\u8bbe\u7f6e\u4e2d\u6838\u5bf9\u3002")
            }
            return false
        } finally {
            // The idle settingsSync status comes back only if the same session and address are
            // still active, so a newer sync's progress is never overwritten.
            if (isCurrentSession(sessionId) && activeAddress == address) {
                uiState.value = uiState.value.copy(settingsSync = SettingsSyncStatus())
            }
        }
    }

    var connectionMonitor: ReadOptions? = null

    /**
     * Applies one watch report to the measurement state. A packet that fails any session, address,
     * type or time-window check leaves the state as it was.
     */
    fun onDeviceMessage(message: WatchPacket) {
        val sessionId = message.session
        val packetAddress = message.info
        // Only packets for the active measurement count. The ECG buffer and the pressure handle
        // ids must also match when they are set.
        val run = activeMeasurement?.takeIf { isCurrentMeasurement(it) } ?: return
        if (run.type == MeasurementType.ECG_MEASUREMENT && packetAddress != run.ecgBuffer) return
        if (run.bpHelper != null && sessionId != run.bpHelper) return
        val current = stateFlow.value.measurement
        val snapshot = run.snapshot()
        val localRunActive = snapshot.refreshing
        val requestStarted = snapshot.sessionId
        val command = current.command
        val warning = current.payloadId
        val alreadyAcknowledged = current.ended
        val previousState = current.state
        val receivedAt = message.timestamp
        val sourceAddress = message.deviceId
        val sourcePackage = message.label
        val sampleTime = message.sequence
        val appPackageName = snapshot.listener
        val spec = MeasureFactory.configFor(run.type)
        val metadata = message.meta
        // There are three routes. Passive types and packets without metadata are ignored, packets
        // with the HRYFINE tag are raw vendor records, and everything else is parsed by
        // measurement type.
        val updated = when {
            spec.passive -> null
            metadata == null -> null
            sourcePackage == "hryfine-sdk-1.2.4-measurement-v1" -> {
                val device = metadata.recordedAt
                // The packet is rejected when the command type differs, the record time is outside
                // the run's window, a local refresh is running, the record is later than a set
                // request start, or the listener id is missing or differs from the packet's
                // session.
                if (command != run.type ||
                    !snapshot.isInWindow(device) ||
                    localRunActive ||
                    requestStarted != null && device > requestStarted ||
                    appPackageName == null ||
                    sessionId != appPackageName
                ) {
                    null
                } else {
                    // Parse failures are dropped, as are events of another type, events already
                    // translated, and events with a different timestamp.
                    val event = runCatching { sourceAddress.parseHryfineEvent() }.getOrNull()
                    if (event == null ||
                        event.type.measurementType != run.type ||
                        event.translated ||
                        event.recordedAt != device
                    ) {
                        null
                    } else {
                        val entries = event.entries
                        // Raw vendor records are listed as received; nothing is interpreted
                        val received = if (!event.translated && entries.isNotEmpty()) {
                            // The list starts with the record count, then adds a raw time and a
                            // raw value for each entry. Two entries give five fields, and missing
                            // values get a placeholder text.
                            val list = mutableListOf(MeasureField("本次回调记录数", event.recordCount.toString()))
                            entries.forEachIndexed { index, item ->
                                val number = index + 1
                                list.add(
                                    MeasureField(
                                        "记录 $number · 原始时间",
                                        item.first?.takeUnless { it.isBlank() } ?: "未提供"
                                    )
                                )
                                list.add(MeasureField("记录 $number · 原始数值", item.second ?: "未提供"))
                            }
                            ObjectWrapper(
                                when (event.type) {
                                    HryfineMeasurementType.HEART -> MeasureDataType.HRYFINE_HEART
                                    HryfineMeasurementType.BLOOD_OXYGEN -> MeasureDataType.HRYFINE_OXYGEN
                                    HryfineMeasurementType.TEMPERATURE -> MeasureDataType.HRYFINE_TEMPERATURE
                                },
                                list,
                                receivedAt
                            )
                        } else {
                            null
                        }
                        // State priority: a set request start keeps the previous state; then
                        // received records mean RECEIVING; then an earlier acknowledgement;
                        // otherwise still SENDING.
                        current.copy(
                            state = when {
                                requestStarted != null -> previousState
                                received != null -> TransferState.RECEIVING
                                alreadyAcknowledged -> TransferState.ACKNOWLEDGED
                                else -> TransferState.SENDING
                            },
                            payloadId = when {
                                requestStarted != null -> warning
                                else -> "请求期间收到原始记录，仅按手机接收窗口关联，不能确认是本次测量结果"
                            },
                            pendingAck = null,
                            lastAck = null,
                            progress = current.progress.copy(reading = received, temperature = null)
                        )
                    }
                }
            }
            else -> {
                val device = metadata.recordedAt
                // ECG accepts data types 1541 and 788. Every other type needs the data type named
                // in its spec.
                val matchesType = if (run.type == MeasurementType.ECG_MEASUREMENT) {
                    listOf(1541, 788).contains(sampleTime)
                } else {
                    spec.dataType == sampleTime
                }
                // Pressure, respiration, temperature, heart and oxygen runs also need the packet's
                // session to equal the listener id. Other types skip that test.
                val validWindow =
                    command == run.type &&
                        matchesType &&
                        snapshot.isInWindow(device) &&
                        !localRunActive &&
                        (requestStarted == null || device <= requestStarted) &&
                        (
                            run.type !in listOf(
                                MeasurementType.BLOOD_PRESSURE_MEASUREMENT,
                                MeasurementType.RESPIRATION_MEASUREMENT,
                                MeasurementType.TEMPERATURE_MEASUREMENT
                            ) &&
                                run.type !in listOf(MeasurementType.HEART_MEASUREMENT, MeasurementType.BLOOD_OXYGEN_MEASUREMENT) ||
                                appPackageName != null && sessionId == appPackageName
                            )
                when {
                    !validWindow -> null
                    run.type in listOf(
                        MeasurementType.BLOOD_PRESSURE_MEASUREMENT,
                        MeasurementType.RESPIRATION_MEASUREMENT,
                        MeasurementType.TEMPERATURE_MEASUREMENT
                    ) -> {
                        val progress = current.progress
                        // A progress already complete is not changed by later packets.
                        val nextProgress = when {
                            (progress.complete) -> progress
                            else -> {
                                val kind = when (sampleTime) {
                                    1_539 -> MeasureDataType.BLOOD_PRESSURE_1539
                                    1_543 -> MeasureDataType.RESPIRATION_1543
                                    1_546 -> MeasureDataType.TEMPERATURE_COMPREHENSIVE_1546
                                    else -> null
                                }
                                when {
                                    kind == null -> progress
                                    else -> {
                                        // The payload is parsed only for the LANROVIO tag and up
                                        // to 4096 characters. Parse errors become null.
                                        val payload = sourceAddress
                                            .takeIf { sourcePackage == "lanrovio-2c2bdf62-v1" && it.length <= 4096 }
                                            ?.let { value -> runCatching { value.parseJsonString().asRecord() }.getOrNull() }
                                        // The payload must report code 0 and repeat the packet's
                                        // own data type.
                                        val validPayload = payload != null &&
                                            payload.intField("code") == 0 &&
                                            payload.intField("dataType") == sampleTime
                                        val fields = when (kind) {
                                            MeasureDataType.BLOOD_PRESSURE_1539 -> listOf("bloodSBP", "bloodDBP", "heartValue")
                                            MeasureDataType.RESPIRATION_1543 -> listOf("respiratoryRateValue")
                                            MeasureDataType.TEMPERATURE_COMPREHENSIVE_1546 -> listOf("tempInteger", "tempFloat")
                                            else -> emptyList()
                                        }
                                        // Only single-byte readings are accepted from the device
                                        val values = if (validPayload) {
                                            fields.map { field ->
                                                payload!!.intField(field)
                                                    ?.takeIf { it in 0..255 }
                                                    ?.let { MeasureField(field, it.toString()) }
                                            }
                                        } else {
                                            emptyList()
                                        }
                                        // Every field must be present. A pressure payload with the
                                        // two blood values but no heart value yields null, and
                                        // that null replaces any earlier reading instead of
                                        // keeping it.
                                        val parsed = values
                                            .takeIf { it.size == fields.size && it.all { value -> value != null } }
                                            ?.let { ObjectWrapper(kind, it.filterNotNull(), receivedAt) }
                                        // Temperature has its own slot, so a pressure or
                                        // respiration reading already shown is not replaced.
                                        if (kind == MeasureDataType.TEMPERATURE_COMPREHENSIVE_1546) {
                                            progress.copy(temperature = parsed)
                                        } else {
                                            progress.copy(reading = parsed)
                                        }
                                    }
                                }
                            }
                        }
                        // Either slot being filled counts as a result for the state and message
                        // below.
                        val hasResult = nextProgress.reading != null || nextProgress.temperature != null
                        current.copy(
                            state = when {
                                requestStarted != null -> previousState
                                hasResult -> TransferState.RECEIVING
                                alreadyAcknowledged -> TransferState.ACKNOWLEDGED
                                else -> TransferState.SENDING
                            },
                            payloadId = when {
                                requestStarted != null -> warning
                                hasResult -> "请求期间收到设备原始字段，单位与有效性尚未核实；仅在本机查看"
                                else -> "收到设备报告，但字段暂不可展示；不会保留旧值充当本次结果"
                            },
                            progress = nextProgress
                        )
                    }
                    run.type == MeasurementType.ECG_MEASUREMENT -> {
                        val filter = snapshot.filter
                        // Packets for another ECG filter are ignored entirely.
                        if (filter != null && packetAddress == filter) {
                            var ecg = current.buffer
                            val previousSamples = ecg.samples
                            // Only the two ECG data types are handled, and nothing changes once
                            // the stream is CLOSED.
                            if ((sampleTime == 1_541 || sampleTime == 788) && ecg.phase != StreamStatus.CLOSED) {
                                // Starts as UNSUPPORTED_SCHEMA. Only a contact payload from the
                                // LANROVIO source with valid code and data type clears it.
                                var mappingFailure: DeviceReportState? = DeviceReportState.UNSUPPORTED_SCHEMA
                                if (sampleTime == 1_541) {
                                    // A waveform packet from any other source is recorded as
                                    // unsupported.
                                    if (sourcePackage != "lanrovio-2c2bdf62-v1") {
                                        ecg = ecg.applyStatusUpdate(message, DeviceReportState.UNSUPPORTED_SCHEMA)
                                    } else {
                                        val content = message.status
                                        if (packetAddress != null && content != null) {
                                            val attached = content.third
                                            val update = content.second
                                            if (update.isValidUpdate()) {
                                                val phase = update.phase
                                                // Accepts WARMING or OBSERVING with at most 2048
                                                // attached samples, and WARMING must carry none.
                                                // Anything else is recorded as an invalid payload.
                                                if (listOf(StreamStatus.WARMING, StreamStatus.OBSERVING).contains(phase) &&
                                                    attached.size <= 2_048 &&
                                                    (phase != StreamStatus.WARMING || attached.isEmpty())
                                                ) {
                                                    // Updates whose sequence is not above the current
                                                    // count are ignored. With count 12, sequences 12 and
                                                    // below change nothing.
                                                    if (update.sequence > ecg.count) {
                                                        ecg = ecg.reduceState(update)
                                                        // New samples are added to those held before this
                                                        // packet. 1000 old plus 100 new gives 1100, trimmed
                                                        // to the last 1024.
                                                        if (attached.isNotEmpty()) {
                                                            // Keep only the newest 1024 samples
                                                            ecg = ecg.copy(
                                                                samples = (previousSamples + attached).takeLast(1_024),
                                                                timestamp = receivedAt,
                                                                status = DeviceReportState.DEVICE_WAVEFORM
                                                            )
                                                        }
                                                    }
                                                } else {
                                                    ecg = ecg.applyStatusUpdate(message, DeviceReportState.INVALID_PAYLOAD)
                                                }
                                            } else {
                                                ecg = ecg.applyStatusUpdate(message, DeviceReportState.INVALID_PAYLOAD)
                                            }
                                        } else {
                                            ecg = ecg.applyStatusUpdate(message, DeviceReportState.INVALID_PAYLOAD)
                                        }
                                    }
                                } else {
                                    // Contact reports are parsed as JSON only up to 32768
                                    // characters. Parse errors give null content.
                                    val content = if (sourceAddress.length <= 32_768) {
                                        runCatching {
                                            (sourceAddress.parseJsonString() as? JsonRecord)?.asRecord()
                                        }.getOrNull()
                                    } else {
                                        null
                                    }
                                    // Other sources keep the UNSUPPORTED_SCHEMA default.
                                    if (sourcePackage == "lanrovio-2c2bdf62-v1") {
                                        mappingFailure = if (content != null &&
                                            content.field("code").toIntegerOrNull() == 0 &&
                                            content.field("dataType").toIntegerOrNull() == sampleTime
                                        ) {
                                            null
                                        } else {
                                            DeviceReportState.INVALID_PAYLOAD
                                        }
                                    }
                                    if (mappingFailure != null) {
                                        ecg = ecg.applyStatusUpdate(message, mappingFailure)
                                    } else if (sampleTime == 788) {
                                        // A missing EcgStatus, or one outside 0..255, becomes
                                        // null. That shows as UNKNOWN contact with INVALID_PAYLOAD
                                        // and clears the samples.
                                        val ecgStatus = content!!.field("EcgStatus").toIntegerOrNull()
                                            ?.takeIf { it in 0..255 }
                                        val contactState = when (ecgStatus) {
                                            0 -> ContactState.CONTACT_REPORTED
                                            1 -> ContactState.DETACHED_REPORTED
                                            else -> ContactState.UNKNOWN
                                        }
                                        // Samples survive only while the electrodes report contact
                                        ecg = ecg.copy(
                                            samples = if (ecgStatus == 0) previousSamples else emptyList(),
                                            timestamp = if (ecgStatus == 0) ecg.timestamp else null,
                                            session = ContactReport(contactState, receivedAt),
                                            status = if (ecgStatus != null) {
                                                DeviceReportState.CONTACT_REPORT
                                            } else {
                                                DeviceReportState.INVALID_PAYLOAD
                                            }
                                        )
                                    }
                                }
                            }
                            // Whether a waveform is visible decides between RECEIVING and the
                            // waiting message.
                            val hasVisibleWaveform = ecg.samples.isNotEmpty()
                            current.copy(
                                state = when {
                                    requestStarted != null -> previousState
                                    hasVisibleWaveform -> TransferState.RECEIVING
                                    alreadyAcknowledged -> TransferState.ACKNOWLEDGED
                                    else -> TransferState.SENDING
                                },
                                payloadId = when {
                                    requestStarted != null -> warning
                                    hasVisibleWaveform -> "正在显示本次接收的设备心电波形；不是诊断结论，尚未保存到健康档案"
                                    else -> "尚未收到可显示的心电波形，请按手表提示保持电极接触"
                                },
                                buffer = ecg
                            )
                        } else {
                            null
                        }
                    }
                    else -> {
                        // Other measurement types take the pending and last acknowledgements from
                        // the report, and MeasureFactory decides whether they satisfy this type.
                        val ack = AckSnapshot().processReport(message)
                        val reported = current.copy(pendingAck = ack.pendingAck, lastAck = ack.lastAck)
                        val matched = MeasureFactory.matchesState(run.type, reported)
                        val nextState = when {
                            requestStarted != null -> previousState
                            matched -> TransferState.RECEIVING
                            alreadyAcknowledged -> TransferState.ACKNOWLEDGED
                            else -> TransferState.SENDING
                        }
                        reported.copy(
                            state = nextState,
                            payloadId = when {
                                requestStarted != null -> warning
                                matched -> "收到本次请求期间的${spec.displayName}报告，仍在等待设备报告结束；尚未保存到健康档案"
                                else -> "收到${spec.displayName}报告，但暂无有效读数，请继续等待手表测量结果"
                            }
                        )
                    }
                }
            }
        }
        // A null result from any branch leaves the published state untouched.
        if (updated != null) {
            stateFlow.value = stateFlow.value.copy(measurement = updated)
        }
    }

    val homeClient = WatchHomeClient()
    /**
     * The initial device state is built from the default user name and the data store.
     */
    val stateFlow = MutableStateFlow(SensorSupport.createInitialState(WatchRouter.defaultUserName(), dataStore))
    /**
     * Built during construction with deviceAddress as it is at that point, which is still null.
     * State copies and errors come back through the two lambdas.
     */
    val userInfoAutoSyncer = UserInfoAutoSyncer(appContext, stateFlow, deviceAddress, dataStore, bleClient, homeClient, this, { ssWatch: SensorSupport -> copyStateFromWatch(ssWatch) }, { error: Throwable -> handleError(error) })
    /**
     * Turns the device's end report for a current, unfinished command into a terminal
     * TransferState.
     */
    fun onMeasurementReport(command: WatchCommandRun) {
        if (!isCurrentMeasurement(command) || command.finished) return
        val state = when {
            // Suppressed commands, and ECG runs that failed, count as ended by the device whatever
            // the error code.
            command.suppressed ||
                command.type == MeasurementType.ECG_MEASUREMENT && command.failed ->
                TransferState.DEVICE_ENDED
            // Error code 0 means cancelled, 1 completed and 2 failed. Any other code returns
            // without a change.
            command.errorCode == 0 -> TransferState.DEVICE_CANCELLED
            command.errorCode == 1 -> TransferState.DEVICE_COMPLETED
            command.errorCode == 2 -> TransferState.DEVICE_FAILED
            else -> return
        }
        val displayName = MeasureFactory.configFor(command.type).deviceName
        // Inflated blood pressure has its own two messages. Other types build the text from the
        // display name.
        val message = if (command.type == MeasurementType.INFLATED_BLOOD_PRESSURE_MEASUREMENT) {
            if (state == TransferState.DEVICE_COMPLETED) {
                "手表报告气囊血压测量完成"
            } else {
                "手表报告这次气囊血压没有测出来"
            }
        } else
 when (state) {
            TransferState.DEVICE_COMPLETED -> "设备报告${displayName}测量完成"
            TransferState.DEVICE_CANCELLED -> "设备报告已退出${displayName}测量"
            TransferState.DEVICE_ENDED -> if (command.suppressed) "设备报告已退出${displayName}测量，不代表获得有效结果" else "设备报告心电采集结束，不代表波形质量或诊断结论"
            else -> "设备报告${displayName}测量未成功"
        }
        // When the command can finish, its jobs are cancelled, it is marked suppressed, and any
        // pending observation request is sent with false.
        val confirmed = command.canFinish()
        if (confirmed) {
            command.cancelAll()
            command.suppressedAfterDeviceResponse = true
            eventTracker?.let { manager ->
                manager.activeSession?.let { session ->
                    session.pendingRequests.remove(command)?.let { entry ->
                        manager.sendObservation(session, entry, false)
                    }
                }
            }
        }
        // A command that cannot finish yet stays active and cancellable unless expired, and its
        // message gets a suffix saying the acknowledgement is still pending.
        stateFlow.value = stateFlow.value.copy(
            watchCommand = stateFlow.value.watchCommand.copy(
                state = state,
                message = "$message；按本次接收时间窗口关联，仍待实物验证，不会据此归档测量结果" +
                if (confirmed) "" else "。请求应答尚未返回，请稍候",
                cancellable = !confirmed && !command.expired,
                active = !confirmed,
                confirmedEnd = false
            )
        )
    }

    /**
     * Works out the overall sync state and message from the per-type results. The when picks the
     * first case that matches, so the order of the cases matters.
     */
    fun updateSyncStatus(requests: List<SensorSupport>, recordsIds: LinkedHashMap<SensorSupport, RecordBatch>, results: LinkedHashMap<SensorSupport, MeasurementResult>, transferredCount: Int, savedCount: Int, transferred: Boolean?, hasAll: Boolean) {
        val complete = requests.size
        val savedRecords = recordsIds.values
        val values = results.values
        val connectionState = stateFlow.value.connectionState
        val archivedCount = values.sumOf { it.archivedCount }
        // Empty when every request ended as a saved batch with zero records or as a transferred
        // one. For 3 requests, 2 empty batches plus transferredCount 1 gives 2 + 1 == 3.
        val emptyResponse = complete > 0 && savedRecords.size + transferredCount == complete && savedRecords.all { it.recordCount == 0 }
        val failed = values.any { it.status == ActionStatus.BLOCKED }
        val pending = values.any { it.status == ActionStatus.PENDING || it.status == ActionStatus.FAILED || it.status == ActionStatus.PARTIAL }
        val verify = values.any { it.status == ActionStatus.NEEDS_VERIFICATION || it.status == ActionStatus.UNSUPPORTED }
        val (nextState, nextMessage) = when {
            // A failed transfer is PARTIAL if anything was archived, and FAILED otherwise.
            transferred == false -> if (archivedCount > 0) ConnectionState2.PARTIAL to "记录已归档，健康近况暂未刷新，可稍后重试" else ConnectionState2.FAILED to "健康近况暂未更新，请检查网络后重试同步"
            failed -> (if (archivedCount > 0) ConnectionState2.PARTIAL else ConnectionState2.BLOCKED) to "部分记录暂不可归档，请查看各项同步状态"
            savedCount == 0 && emptyResponse -> ConnectionState2.EMPTY to if (transferredCount > 0) "本次没有新数据" else "手表还没有可同步的记录。继续佩戴，留下你的日常"
            // COMPLETE needs nothing left to save, all results present, isLastApplied agreeing,
            // and a successful transfer.
            savedCount == 0 && hasAll && isLastApplied(complete, values, transferredCount) && transferred == true -> ConnectionState2.COMPLETE to "记录已存入健康档案，首页也更新好了"
            savedCount > 0 && savedRecords.isEmpty() && (transferredCount == 0 || connectionState == ConnectionState4.DISCONNECTED) -> (if (connectionState == ConnectionState4.DISCONNECTED) ConnectionState2.WAITING_CONNECTION else ConnectionState2.FAILED) to "暂未读到有效记录，请靠近手表后重试同步"
            verify -> ConnectionState2.PARTIAL to "已接收部分记录，设备数据适配尚待验证，暂未全部保存到健康档案"
            pending -> ConnectionState2.PARTIAL to "部分记录还在等待云端确认，下次同步会继续处理"
            savedCount > 0 -> ConnectionState2.PARTIAL to "部分记录已处理，其余项目可重试同步"
            else -> ConnectionState2.PARTIAL to "本项读取完成，完整同步状态请返回手表页面查看"
        }
        // updatedAt moves only on COMPLETE; every other state keeps the old time.
        stateFlow.value = stateFlow.value.copy(
            syncState = nextState,
            syncMessage = nextMessage,
            updatedAt = if (nextState == ConnectionState2.COMPLETE) Instant.now() else stateFlow.value.updatedAt
        )
    }

    /**
     * Handles the user saying the watch has finished. It is ignored unless the command is current
     * and has failed.
     */
    fun confirmUserEnd(command: WatchCommandRun) {
        if (!isCurrentMeasurement(command) || !command.hasFailed) return
        // If the command can finish, it closes as USER_CONFIRMED_END with no result. Otherwise the
        // state is UNKNOWN and stays active, and confirmedEnd records the user's answer.
        if (command.canFinish()) {
            command.cancelAll()
            command.suppressedAfterDeviceResponse = true
            eventTracker?.removeRequest(command)
            stateFlow.value = stateFlow.value.copy(
                watchCommand = stateFlow.value.watchCommand.copy(
                    state = TransferState.USER_CONFIRMED_END,
                    message = "已记录你在手表确认结束；这不是设备完成证明，也不会生成测量结果",
                    agreed = false,
                    cancellable = false,
                    active = false,
                    confirmedEnd = false,
                    sent = false
                )
            )
        } else {
            stateFlow.value = stateFlow.value.copy(
                watchCommand = stateFlow.value.watchCommand.copy(
                    state = TransferState.UNKNOWN,
                    message = "你已确认表端结束，但设备请求应答仍未返回；请等待或断开连接后重试",
                    cancellable = command.isValid() && !command.expired,
                    active = true,
                    confirmedEnd = true
                )
            )
        }
    }

    /**
     * A pending grant is usable only if all of these hold: it is still the active session; it
     * matches the captured user, request, epoch and address; the link is READY and owned; the
     * device is the HRYFINE variant; and its timestamp is not below ackTimestamp.
     */
    fun isHrvFineReady(session: PendingGrant): Boolean {
        if (activeSession !== session) return false
        val sessionUserId = userId
        val requestId = activeRequestId
        val epoch = connectionEpoch
        val address = deviceAddress
        val snapshot = stateFlow.value
        val signedIn = isActiveSession()
        val isConnected = connected
        val isBusy = busy
        val minTimestamp = ackTimestamp
        return session.matches(sessionUserId, requestId, epoch, address, snapshot) &&
                signedIn &&
                isConnected &&
                !isBusy &&
                snapshot.connectionState == ConnectionState4.READY &&
                snapshot.confirmedOwner &&
                SensorSupport.findDevice(snapshot)?.let { device ->
                    device.connectionType == ConnectionType.HRYFINE && device.productVariant == ProductVariant.HRYFINE
                } == true &&
                session.payload.session.timestamp >= minTimestamp &&
                dataStore.isConnected(session.payload.session)
    }

    /**
     * Checks are ordered as in getEditDisabledReason, but per setting. It also blocks while
     * commands are active or cloud or Bluetooth operations are pending.
     */
    fun getEditBlockReason(setting: SettingType): String = when {
        !isActiveSession() -> "请先登录后修改手表设置。"
        saveJob?.isActive == true -> "正在保存手表型号，请稍后编辑。"
        !connected || busy || stateFlow.value.connectionState != ConnectionState4.READY -> "请连接手表后再修改。"
        !stateFlow.value.confirmedOwner -> "请先确认手表由本人使用。"
        !SensorSupport.isFeatureEnabled(stateFlow.value, setting) -> "当前手表未报告支持此项修改。"
        stateFlow.value.loading ||
                stateFlow.value.syncState in listOf(
                    ConnectionState2.READING,
                    ConnectionState2.UPLOADING,
                    ConnectionState2.UPDATING_HOME
                ) ||
                stateFlow.value.watchCommand.active ||
                stateFlow.value.watchCommand.sent ||
                activeMeasurement?.let { !it.suppressedAfterDeviceResponse } == true -> "请先结束当前设备操作。"
        stateFlow.value.readState.status == ReadState2.READING ||
                stateFlow.value.cloudState.isPending ||
                stateFlow.value.bluetoothState.isPending -> "请等待当前设置操作结束。"
        else -> getBluetoothError()
    }

    var pairingRequest: PairingRequest? = null
    var connectionState: ConnectionInfo? = null

    var cancelJob: Job? = null

    var lastEventTime: Long = 0L
    var measurementConfig: ArchivePlan? = null
    var sleepLink: WatchSectionLink? = null
    var syncSession: SyncSession? = null
    var lastRequestId: Long = 0

    var idleTimeoutMs: Long = 0L

    /**
     * Closes the active session and rewrites the command state, so an unsettled watch operation
     * shows as unknown rather than finished.
     */
    fun endSession(reason: String) {
        val previous = activeSession
        val sessionEnded = EndReason.SESSION_ENDED
        if (previous != null) {
            // Order of teardown: final ECG sample, request release, link release, then disposal.
            updateSessionResult(previous, sessionEnded)
            closeRequest(previous, true)
            bluetoothLink?.release(previous)
            previous.dispose()
        }
        activeSession = null

        val previousState = stateFlow.value.commandState
        // A suppressed previous session does not count as owned.
        val ownsSession = previous != null && !previous.suppressed
        val command = previousState.command
        val userConfirmed = previousState.enabled
        val terminal = setOf(
            ReportEndReason.DEVICE_COMPLETED,
            ReportEndReason.DEVICE_CANCELLED,
            ReportEndReason.DEVICE_FAILED,
            ReportEndReason.DEVICE_ENDED
        ).contains(previousState.state)
        // The watch may still be busy when this app owned the session or the outcome was never settled.
        val unresolved = ownsSession ||
            previousState.state == ReportEndReason.UNKNOWN ||
            previousState.watchEndUnconfirmed
        // The watch end counts as unconfirmed only for commands whose config has an end command or
        // needs a watch-side end, and only when the state is unresolved, not terminal and not
        // confirmed by the user. For example, an owned STOPPING command with an end command gives
        // true.
        val unconfirmed = if (command != null) {
            val config = DeviceInfoProvider.configFor(command)
            (config.endCommand != null || config.needsWatchEnd) && unresolved && !terminal && !userConfirmed
        } else {
            false
        }
        // A user confirmation wins. Otherwise an unresolved, non-terminal state becomes UNKNOWN
        // and a terminal state is kept.
        val nextReason = when {
            userConfirmed -> ReportEndReason.USER_CONFIRMED_END
            !terminal && unresolved -> ReportEndReason.UNKNOWN
            else -> previousState.state
        }
        val previousReadState = previousState.progress
        // A read in progress becomes UNKNOWN with a no-retry note. The last argument is true, as
        // in closeRequest's interrupted case.
        val nextReadState = ReadProgress(
            null,
            null,
            if (previousReadState.status == ReadStatus.READING) ReadStatus.UNKNOWN else previousReadState.status,
            if (previousReadState.status == ReadStatus.READING) {
                "读取结果尚未确认；不会自动重试。"
            } else {
                null
            },
            true
        )
        // ECG state is closed locally and keeps any earlier error. Other commands get a fresh
        // WatchEcgState.
        val nextEcgState = when (command) {
            MeasurementType.ECG_MEASUREMENT -> previousState.buffer.copy(
                raw = emptyList(),
                report = null,
                interpreterRecordId = null,
                reportState = DeviceReportState.LOCAL_CLOSED,
                error = previousState.buffer.error ?: sessionEnded
            )
            else -> WatchEcgState()
        }
        // Message priority: an unconfirmed end, then a user confirmation, then one-shot reminders,
        // then other unresolved states, otherwise the old text.
        val unconfirmedMessage = when {
            unconfirmed -> "$reason。请先在手表确认上次测量已经结束，再开始新的设备操作；仍可查看和同步记录"
            userConfirmed -> "你已确认表端结束，旧连接请求已清理；这不是设备完成证明，不据此生成测量结果"
            unresolved && !terminal && previousState.bufferMode == ReportState.ONE_SHOT ->
                "$reason。App 不能确认或停止手表上的提醒，请查看手表；不会自动重发"
            unresolved && !terminal ->
                "$reason。寻找提醒有有限次数，实际状态以手表为准；不会自动重发"
            else -> previousState.payloadId
        }

        val nextState = previousState.copy(
            state = nextReason,
            payloadId = unconfirmedMessage,
            queued = null,
            retryPrompt = null,
            buffer = nextEcgState,
            progress = nextReadState,
            awaitingHandshake = false,
            resultUnconfirmed = false,
            terminalPending = false,
            awaitingResult = false,
            watchEndUnconfirmed = unconfirmed
        )
        // The previous session's archive plan is kept only when the end is UNKNOWN. Any settled
        // end clears it.
        if (nextState.state == ReportEndReason.UNKNOWN) {
            if (previous != null) {
                measurementConfig = ArchivePlan(previous.archiveType, previous.archiveDuration, previous.archiveBuffer)
            }
        } else {
            measurementConfig = null
        }
        stateFlow.value = stateFlow.value.copy(commandState = nextState)
    }

    /**
     * Asks the watch to stop the current run and starts a timer that fails the run if no answer
     * arrives.
     */
    fun requestStop(run: WatchCommandRun, timedOut: Boolean) {
        if (!isCurrentMeasurement(run)) return
        val canStop = run.canStop()
        val type = run.type
        if (!canStop) return
        // Goes ahead only over a READY link while connected or busy. Otherwise the call does
        // nothing.
        if (stateFlow.value.linkState == LinkState.READY && stateFlow.value.isConnected && (connected || busy)) {
            run.stopRequested = true
            // Deadline by which the watch should have answered the stop request.
            run.stopDeadlineNanos = SystemClock.elapsedRealtimeNanos() + 27_000_000_000L
            // Observation and result jobs stop here, so they cannot report after the stop request.
            run.observeJob?.cancel()
            run.resultJob?.cancel()
            val message = when {
                timedOut && type == MeasurementType.INFLATED_BLOOD_PRESSURE_MEASUREMENT ->
                    "90 秒内没有收到结果，正在请求手表停止；请看手表确认表带已经松开"
                timedOut -> "本次 90 秒观察已结束，正在请求停止采集；请同时留意手表状态"
                else -> "停止请求已排入设备队列；正在等待应答，请同时留意手表状态"
            }
            stateFlow.value = stateFlow.value.copy(
                commandState = stateFlow.value.commandState.copy(
                    state = ReportEndReason.STOPPING,
                    payloadId = message,
                    awaitingHandshake = false,
                    resultUnconfirmed = false,
                    terminalPending = true
                )
            )
            // The timer waits out the remaining time in milliseconds, which is 27000 when it
            // starts at once. It fails the run only if the run is still current and not
            // suppressed.
            run.stopJob = scope.launch {
                delay((run.stopDeadlineNanos - SystemClock.elapsedRealtimeNanos()) / 1_000_000L)
                if (isCurrentMeasurement(run) && !run.suppressed) {
                    failMeasurement(run, "停止请求未收到手表应答")
                }
            }
            // The stop command goes out only after the timer is armed.
            dispatchRequest(run, DeviceInfoProvider.configFor(type).stopCommand)
        }
    }

    /**
     * Returns null while inactive. Sleep uses sleepLink when it is set; every other category uses
     * the channelMap entry.
     */
    fun sectionLink(category: HealthCategory): WatchSectionLink? {
        if (!isActiveSession()) return null
        if (category == HealthCategory.SLEEP) {
            val link = sleepLink
            if (link != null) return link
        }
        return channelMap[category] as WatchSectionLink?
    }

    /**
     * Leaving the page only ends an ECG session. The session result is recorded, and a stop is
     * sent if the run is still current.
     */
    fun onPageLeft() {
        val previous = activeSession?.takeIf { it.type == MeasurementType.ECG_MEASUREMENT } ?: return
        updateSessionResult(previous, EndReason.PAGE_LEFT)
        if (isCurrentMeasurement(previous) && !previous.suppressed) {
            stopMeasurementIfReady(false, false)
        }
    }

    /**
     * An active pairing forces a full disconnect, and a settled pairing that is not unknown is
     * reset. The pairing request is cleared in every case.
     */
    fun disconnectDevice() {
        if (stateFlow.value.pairingState.isActive()) {
            shutdown(true)
        } else if (!stateFlow.value.pairingState.isUnknown()) {
            stateFlow.value = stateFlow.value.copy(pairingState = PairingState())
        }

        pairingRequest = null
    }

    /**
     * Closes the active session's request as interrupted and then asks for a stop, as long as the
     * session's type is supported.
     */
    fun finishActiveMeasurement() {
        val session = activeSession ?: return
        if (!DeviceUtils.supportsMeasurement(stateFlow.value, session.type)) return
        closeRequest(session, true)
        if (isCurrentMeasurement(session) && !session.suppressed) {
            stopMeasurementIfReady(false, false)
        }
    }

    /**
     * An active read cannot be finished, so the link is shut down and the read marked UNKNOWN.
     * Otherwise the read is kept as stale or reset, and link references are dropped once no read
     * is in progress.
     */
    fun resetSession() {
        disconnectDevice()
        val previousReadState = stateFlow.value.readState
        // The GATT handle is closed in every case, before the read job is checked.
        activeGatt?.close()
        pendingDiscovery = null
        val job = readJob
        if (job != null && job.isActive) {
            shutdown(true)
            stateFlow.value = stateFlow.value.copy(
                readState = ReadState(
                    stage = ReadStage.UNKNOWN,
                    userMessage = "已退出并隔离尚未完成的读取，请重新连接后核对。"
                )
            )
            return
        }
        stateFlow.value = stateFlow.value.copy(
            settingsReadState = SettingsReadState(),
            readState = if (!previousReadState.isInProgress() && !previousReadState.hasRecords()) {
                ReadState()
            } else previousReadState.asStale()
        )
        if (!previousReadState.isInProgress()) {
            activeGatt = null
            activeGattSession = null
            connectionState = null
            deviceAddress = null
        }
    }

    /**
     * A reminder write still in progress forces a full disconnect and becomes UNKNOWN. Otherwise
     * the reminder state resets.
     */
    fun cancelConnection() {
        disconnectDevice()
        if (stateFlow.value.remindSetState.isInProgress()) {
            shutdown(true)
            stateFlow.value = stateFlow.value.copy(
                remindSetState = SetStatusState(
                    status = SetStatus.UNKNOWN,
                    message = "已退出并断开连接；设置结果尚未确认，请重新连接后读取。"
                )
            )
            return
        }
        stateFlow.value = stateFlow.value.copy(remindSetState = SetStatusState())
    }

    /**
     * Ends a current, unsuppressed measurement with an unknown outcome and no retry.
     */
    fun failMeasurement(session: WatchCommandRun, message: String) {
        if (!isCurrentMeasurement(session) || session.suppressed) return
        val type = session.type
        val unconfirmedReason = EndReason.UNCONFIRMED
        updateSessionResult(session, unconfirmedReason)
        closeRequest(session, true)
        bluetoothLink?.release(session)
        session.completed = true
        // The result counts as unconfirmed when the run is still valid but produced no result.
        val resultUnconfirmed = session.isValid() && !session.hasResult
        stateFlow.value = stateFlow.value.copy(
            commandState = stateFlow.value.commandState.copy(
                state = ReportEndReason.UNKNOWN,
                payloadId = message,
                buffer = when (type) {
                    MeasurementType.ECG_MEASUREMENT -> stateFlow.value.commandState.buffer.copy(
                        raw = emptyList(),
                        report = null,
                        interpreterRecordId = null,
                        reportState = DeviceReportState.LOCAL_CLOSED,
                        error = stateFlow.value.commandState.buffer.error ?: unconfirmedReason
                    )
                    else -> stateFlow.value.commandState.buffer
                },
                resultUnconfirmed = resultUnconfirmed,
                terminalPending = true
            )
        )
        // Commands that need interaction on the watch also disconnect with auto-reconnect off. The
        // message asks the user to check the watch before reconnecting.
        if (session.requiresInteraction()) {
            shutdown(true)
            val closureMessage = when (type) {
                MeasurementType.FIND_WATCH -> "$message。连接已断开隔离，请先查看手表提醒状态，再重新连接；不会自动寻找或重发"
                else -> "$message。连接已断开隔离，请先确认手表已结束采集，再重新连接；不会自动开始"
            }
            stateFlow.value = stateFlow.value.copy(
                statusMessage = closureMessage,
                commandState = stateFlow.value.commandState.copy(
                    payloadId = closureMessage
                )
            )
        }
    }

    fun setStatusMessage(message: String) {
        stateFlow.value = stateFlow.value.copy(statusMessage = message)
    }

    /**
     * Returns the first problem found, in this order: no BLE hardware, a missing permission, the
     * adapter off or missing, then a disabled location service on API 30 and below. Null means
     * ready.
     */
    fun getBluetoothError(): String? {
        if (!appContext.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return "此设备不支持低功耗蓝牙，请使用 Android 真机连接手表"
        }
        val missingPermission = getBluetoothPermissions().any {
            ContextCompat.checkSelfPermission(appContext, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missingPermission) return "请允许连接手表所需的权限"
        // A missing BluetoothManager or adapter is treated the same as a disabled adapter.
        val adapter = appContext
            .getSystemService(BluetoothManager::class.java)
            ?.adapter
        if (adapter?.isEnabled != true) return "请先打开手机蓝牙"
        // From API 31 on, location is not checked at all.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) return null
        val locationManager = appContext.getSystemService(LocationManager::class.java)
            ?: return "此 Android 版本搜索蓝牙设备需要开启定位服务"
        // API 28 and later ask LocationManager directly. Older versions accept either the network
        // or the GPS provider.
        val locationEnabled = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> locationManager.isLocationEnabled
            else -> locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
        return if (locationEnabled) null else "此 Android 版本搜索蓝牙设备需要开启定位服务"
    }

    // Reads the watch's current settings and records how the watch acknowledges
    // start and stop requests for measurement and find-watch commands.
    private val clockStore = scheduler
    /**
     * Read-only view of stateFlow for collectors.
     */
    val state: StateFlow<DeviceState2> = stateFlow

    private val recordStateFlow = MutableStateFlow(MeasurementSession())
    val recordState: StateFlow<MeasurementSession> = recordStateFlow

    private var pollJob: Job? = null
    private var lastSyncTime = 0L
    private var pendingMessage: String? = null
    private var linkActive = false
    private var disconnecting = false

    /**
     * Starts a settings read after a chain of guards. Most failures set a message, but a missing
     * address, user, profile, SKU or firmware returns without one.
     */
    fun readSettings() {
        if (!isActiveSession()) {
            setStatusMessage("请先登录后读取手表设置")
            return
        }
        if (saveJob?.isActive == true) {
            setStatusMessage("正在保存手表型号，请稍后读取。")
            return
        }
        // Needs an active link that is not disconnecting and is READY. Otherwise the last line
        // asks the user to connect.
        if (linkActive && !disconnecting && stateFlow.value.connectionState == ConnectionState.READY) {
            if (!stateFlow.value.ownerConfirmed) {
                setStatusMessage("请先确认设备由本人使用")
                return
            }
            if (!DeviceUtils.supportsSettings(stateFlow.value)) {
                setStatusMessage("这款手表的设置暂不能在 App 中读取或修改，请在手表上操作。")
                return
            }
            if (isBusy()) return
            if (readJob?.isActive == true) return
            val value = stateFlow.value
            if (value.syncing || value.pendingOperation in setOf(PendingOperation.READING, PendingOperation.UPLOADING, PendingOperation.UPDATING_HOME) || stateFlow.value.measurement.awaitingEndReport || stateFlow.value.measurement.finishing) {
                setStatusMessage("当前设备操作结束后，可读取设置")
                return
            }
            getBluetoothError()?.let {
                setStatusMessage(it)
                return
            }
            val measurement = stateFlow.value.measurement
            if (measurement.type == MeasurementType.FIND_WATCH && measurement.active) {
                setStatusMessage("请先结束寻找手表，再点一次读取设置。")
                return
            }
            val address = deviceAddress ?: return
            val currentUserId = userId ?: return
            val requestId = activeRequestId
            val profile = stateFlow.value.profile ?: return
            val sku = profile.sku ?: return
            val firmwareVersion = stateFlow.value.profile?.firmwareVersion ?: return
            val registration = stateFlow.value.registration
            val epoch = connectionEpoch
            val readRequestTimeNanos = SystemClock.elapsedRealtimeNanos()
            // Records who asked and on which connection, SKU and firmware, and whether the device
            // is registered.
            val snapshot = RequestSnapshot(
                userId = currentUserId,
                requestId = requestId,
                connectionEpoch = epoch,
                deviceAddress = address,
                sku = sku,
                firmwareVersion = firmwareVersion,
                platformRegistered = registration
            )
            // Any pending discovery and session are cleared before the new read.
            pendingDiscovery = null
            activeSession = null
            // A new read voids any confirmation still pending from an earlier read
            if (stateFlow.value.settingsRead.stage in setOf(ReadStage.CONFIRM, ReadStage.EDITING)) {
                // The GATT held for the earlier confirmation is released and dropped.
                activeGatt?.release()
                activeGatt = null
                stateFlow.value = stateFlow.value.copy(
                    settingsRead = stateFlow.value.settingsRead.copy(
                        stage = ReadStage.EDITING,
                        notice = "正在读取新的设备返回内容，原确认已作废。"
                    )
                )
            }
            // Clears pending settings, read values and changes, so only this read's results are
            // shown.
            stateFlow.value = stateFlow.value.copy(
                pendingSettings = null,
                readStatus = SettingsReadStatus(phase = SettingsReadPhase.READING, message = "正在读取手表当前返回的设置"),
                readValues = SettingsReadValues(),
                readChanges = SettingsReadChanges()
            )
            readJob = scope.launch {
            }
            return
        }
        setStatusMessage("连接手表后可读取设置")
    }

    /**
     * Handles a start or stop acknowledgement for a run. Runs already completed are ignored.
     */
    fun onDeviceResponse(run: WatchCommandRun, listener: TaskListener) {
        if (run.completed) return
        val type = run.type
        val eventState = listener.event
        val eventCode = listener.code
        val activeHint = run.stopRequested
        val stateMessage = MeasureFactory.eventsFor(type)
        // A stop acknowledgement only counts once a stop has been requested
        val finished = when (eventState) {
            // A start event gives finished = false. A stop event counts only after a stop request,
            // and any other event returns.
            stateMessage.startEvent -> false
            stateMessage.stopEvent -> if (activeHint) true else return
            else -> return
        }
        // Without queue confirmation the run is marked unconfirmed and failed.
        if (!listener.queueConfirmed) {
            run.unconfirmed = true
            failMeasurement(run, "设备请求的队列完成未能确认，请查看手表")
            return
        }
        // Marks the matching acknowledgement and cancels its timeout.
        if (finished) {
            run.stopAcked = true
            run.stopAckTimeout?.cancel()
        } else {
            run.startAcked = true
            run.startAccepted = eventCode == 0
            run.startAckTimeout?.cancel()
        }
        val tracker = eventTracker
        if (tracker != null) {
            val receivedAt = Instant.now()
            val session = tracker.currentSession
            if (session != null) {
                val records = session.commandRecords
                val record = records[run]
                if (record != null) {
                    val ackKind = if (finished) "STOP_ACK" else "START_ACK"
                    // Each kind of acknowledgement is recorded once per command
                    if (record.ackKinds.add(ackKind)) {
                        record.events.add(tracker.buildEvent(EventResult.UNKNOWN, ReportEventType.SDK_ACK, receivedAt, false))
                        // A non-zero code closes the tracker record and removes it from the map.
                        if (eventCode != 0) {
                            tracker.finishRecord(session, record, true)
                            records.remove(run)
                        }
                    }
                }
            }
        }
        // The acknowledged flags only become true with code 0 and never go back to false.
        stateFlow.value = stateFlow.value.copy(
            measurement = stateFlow.value.measurement.copy(
                startAcknowledged = stateFlow.value.measurement.startAcknowledged || !finished && eventCode == 0,
                stopAcknowledged = stateFlow.value.measurement.stopAcknowledged || finished && eventCode == 0
            )
        )
        // A run the user has ended goes straight to confirmUserEnd.
        if (run.userEnded) {
            confirmUserEnd(run)
            return
        }
        if (eventCode != 0) {
            // Any non-zero code fails an ECG run.
            if (type == MeasurementType.ECG_MEASUREMENT) {
                failMeasurement(run, "心电采集请求未确认，请在手表核对是否仍在采集")
                return
            }
            // A start rejected with code 1 before any data, report or receiving state ends cleanly
            // as REJECTED. Every other non-zero code fails the run without a retry.
            if (!finished && !run.dataReceived && !run.unconfirmed && !run.hasReport() && !MeasureFactory.isReceiving(type, stateFlow.value.measurement) && eventCode == 1) {
                closeRequest(run, true)
                run.stopTimers()
                run.completed = true
                stateFlow.value = stateFlow.value.copy(
                    measurement = stateFlow.value.measurement.copy(
                        status = ReportEndReason.REJECTED,
                        message = "设备未接受这次请求，请在手表操作或查看使用指南",
                        active = false,
                        awaitingEndReport = false
                    )
                )
                return
            }
            failMeasurement(run, "设备未确认这次操作结果，请在手表核对；不会自动重发")
            return
        }
        // A late successful acknowledgement for an unconfirmed run only shows UNKNOWN.
        if (run.unconfirmed) {
            stateFlow.value = stateFlow.value.copy(
                measurement = stateFlow.value.measurement.copy(
                    status = ReportEndReason.UNKNOWN,
                    message = "收到迟到的设备应答，实际操作状态仍需在手表确认"
                )
            )
            return
        }
        // A one-shot find-watch completes on an accepted start acknowledgement once the reminder
        // is delivered.
        if (!finished && type == MeasurementType.FIND_WATCH && run.remindMode == RemindMode.ONE_SHOT && !run.completed && run.startAccepted && run.reminderDelivered()) {
            run.stopTimers()
            run.completed = true
            stateFlow.value = stateFlow.value.copy(
                measurement = stateFlow.value.measurement.copy(
                    status = ReportEndReason.ACKNOWLEDGED,
                    message = "手表已应答这次查找指令，请留意实际提醒。App 无法确认提醒是否开始或结束，也不能远程停止。",
                    active = false,
                    awaitingEndReport = false
                )
            )
            return
        }
        // A stop that was waiting for the start acknowledgement is sent now. A report already
        // received is processed next.
        if (!finished && run.isStopPending() && run.canStop()) {
            requestStop(run, false)
            if (run.hasReport()) {
                onMeasurementReport(run)
                return
            }
        } else {
            if (run.hasReport()) {
                onMeasurementReport(run)
                return
            }
            if (finished || !run.stopRequested) {
                // After a stop acknowledgement for inflated pressure, the end report gets 30 s,
                // that is 30000 × 1000000 ns.
                if (finished && type == MeasurementType.INFLATED_BLOOD_PRESSURE_MEASUREMENT) {
                    run.stopDeadlineNanos = SystemClock.elapsedRealtimeNanos() + 30_000L * 1_000_000L
                    stateFlow.value = stateFlow.value.copy(
                        measurement = stateFlow.value.measurement.copy(
                            status = ReportEndReason.STOP_ACKNOWLEDGED,
                            message = "已请求停止，请看手表确认表带已经松开",
                            active = false,
                            awaitingEndReport = true
                        )
                    )
                    return
                }
                // After a stop acknowledgement, find-watch completes at once. Other types wait up
                // to 15 s for the end report.
                if (finished) {
                    val findWatch = type == MeasurementType.FIND_WATCH
                    stateFlow.value = stateFlow.value.copy(
                        measurement = stateFlow.value.measurement.copy(
                            status = ReportEndReason.STOP_ACKNOWLEDGED,
                            message = if (findWatch) "设备已应答停止寻找请求；实际提醒状态请以手表为准" else "设备已应答停止请求，仍在等待结束报告；请确认手表是否已停止",
                            active = false,
                            awaitingEndReport = !findWatch
                        )
                    )
                    if (findWatch) {
                        run.stopTimers()
                        run.completed = true
                        return
                    }
                    run.stopDeadlineNanos = SystemClock.elapsedRealtimeNanos() + 15_000L * 1_000_000L
                    run.stopTimeoutJob = scope.launch {
                    }
                    return
                }
                // After a start acknowledgement, the state is RECEIVING if data already matches,
                // else ACKNOWLEDGED. Find-watch does not wait for an end report.
                val findWatch = type == MeasurementType.FIND_WATCH
                stateFlow.value = stateFlow.value.copy(
                    measurement = stateFlow.value.measurement.copy(
                        status = if (MeasureFactory.isReceiving(type, stateFlow.value.measurement)) ReportEndReason.RECEIVING else ReportEndReason.ACKNOWLEDGED,
                        message = if (findWatch) "设备已应答寻找请求，最多提醒 3 次、间隔 2 秒；是否振动请以手表为准" else "设备已应答测量请求，正在等待读数与结束报告",
                        awaitingEndReport = !findWatch
                    )
                )
            }
        }
    }

    var statusJob: LaunchedJob? = null
    var syncJob: LaunchedJob? = null
    var settingsReceipt: WatchSettingsReceipt? = null
    var pendingEdit: Account3? = null
    var identity: UiState2? = null
    var identityUserId: String? = null
    var identityUserGeneration: Long = 0
    var identityConnectionGeneration: Long = 0
    var identityBatteryInfo: BatteryInfo2? = null
    var commandJob: LaunchedJob? = null
    var commandTimeoutJob: LaunchedJob? = null
    var commandGeneration: Long = 0
    var isInForeground: Boolean = false
    var syncCursor: Long = 0
    var deviceId: String? = null
    var archivePlan: ArchivePlan? = null
    var keepAliveJob: LaunchedJob? = null
    var keepAliveActive: Boolean = false
    var userGeneration: Long = 0
    var readOptions: ReadOptions? = null
    var activeCommand: WatchCommandRun? = null
    var commandSequence: Long = 0

    /**
     * Launches a cache refresh when the session is active, the state is ready and not refreshing,
     * and a connection exists.
     */
    fun refreshCacheState() {
        if (isActiveSession() && this.uiState.value.isReady && !this.uiState.value.isRefreshing) {
            val connection = this.uiState.value.connection
            if (connection != null) {
                Coroutines.startJob(
                    scope,
                    null,
                    null,
                    CacheStateRefresh(
                        apiClient,
                        this.userId!!,
                        this.userGeneration,
                        connection,
                        this.uiState.value.deviceLabel,
                        this,
                        this.connectionGeneration,
                        this.deviceId,
                        this.syncCursor,
                        null
                    ),
                    3
                )
            }
        }
    }

    /**
     * Accepts an event only if it ends the current command exactly: the right kind, completed, the
     * same source or ECG config object, and a timestamp the command expects.
     */
    fun handleMeasurement(event: DeviceEvent) {
        val receivedAt = event.receivedAt
        val command = this.activeCommand ?: return
        val measurementType = command.type
        if (!isCurrentMeasurement(command)) return

        val expectation = command.expectation()
        val resultLevel = event.resultLevel
        val ecgConfig = event.ecgConfig
        val inflatedResult = event.inflatedResult
        val completed = event.completed
        val source = event.source
        val eventIdentity = event.identity
        val timestamp = eventIdentity.timestamp
        val kind = event.kind
        val expectedSource = expectation.source

        // Only events that close the running measurement are accepted
        if (measurementType == MeasurementType.INFLATED_BLOOD_PRESSURE_MEASUREMENT) {
            // Inflated pressure needs a completed inflated result.
            val confirmed = inflatedResult
                ?.takeIf { kind == DeviceEventKind.INFLATED_RESULT && completed }
                ?.let { HealthRecordContext(21, it, receivedAt) }
            if (confirmed == null || !expectation.accepts(timestamp)) return
        } else if (kind == DeviceEventKind.MEASUREMENT_EXIT) {
            // Exit events need completion, the same type, a type listed in MeasureType3, and the
            // expected source object.
            if (!completed || event.measurementType != measurementType) return
            val exitTypes = MeasureType3.entries.map { it.measurementType }
            if (!exitTypes.contains(measurementType) || expectedSource == null || source !== expectedSource ||
                !expectation.accepts(timestamp)
            ) return
        } else if (measurementType == MeasurementType.ECG_MEASUREMENT) {
            if (kind != DeviceEventKind.ECG_ENDED || !completed) return
            val expectedEcgConfig = expectation.ecgConfig
            if (expectedEcgConfig == null || ecgConfig !== expectedEcgConfig || !expectation.accepts(timestamp)) return
        } else {
            // Types without a result code ignore result events. The level must be 0, 1 or 2.
            val expectedCode = DeviceInfoProvider.specOf(measurementType).resultCode ?: return
            if (kind != DeviceEventKind.MEASUREMENT_RESULT || !completed || expectedSource == null ||
                source !== expectedSource
            ) return
            val measurementCode = event.measurementCode
            if (measurementCode == null || measurementCode != expectedCode || resultLevel == null) return
            if (resultLevel < 0 || resultLevel >= 3 || !expectation.accepts(timestamp)) return
        }

        // The ECG config must also be the command's own object.
        if (measurementType == MeasurementType.ECG_MEASUREMENT && ecgConfig !== command.ecgConfig) {
            return
        }

        val commandSource = command.source
        // A different source object, or a command already finished, stops processing here.
        if ((commandSource != null && source !== commandSource) || command.isFinished()) {
            return
        }

        // Mark the command as terminated by an event the recording has no mapping for
        if (measurementType != MeasurementType.ECG_MEASUREMENT &&
            !CollectionUtils.contains(
                ArrayUtils.asList(
                    arrayOf(
                        MeasurementType.BLOOD_PRESSURE_MEASUREMENT,
                        MeasurementType.RESPIRATION_MEASUREMENT,
                        MeasurementType.TEMPERATURE_MEASUREMENT
                    )
                ), measurementType
            )
        ) {
            val manager = this.eventTracker
            if (manager != null) {
                val session = manager.session
                if (session != null && RecordingSyncManager.matches(session, eventIdentity)) {
                    val record = session.commandRecords[command]
                    // The TERMINAL flag makes sure this event is recorded only once per command.
                    if (record != null && record.flags.add("TERMINAL")) {
                        record.events.add(
                            manager.buildEvent(
                                UsageOutcome.UNKNOWN,
                                ReportEventType.UNMAPPED_DEVICE_EVENT,
                                receivedAt,
                                false
                            )
                        )
                    }
                }
            }
        }

        // The request is closed as not interrupted, and an ECG session records DEVICE_ENDED.
        closeRequest(command, false)
        if (measurementType == MeasurementType.ECG_MEASUREMENT) {
            updateSessionResult(command, EndReason.DEVICE_ENDED)
        }

        val confirmed = inflatedResult
            ?.takeIf { kind == DeviceEventKind.INFLATED_RESULT && completed }
            ?.let { HealthRecordContext(21, it, receivedAt) }

        if (kind == DeviceEventKind.ECG_ENDED) {
            command.ecgEnded = true
        } else if (kind == DeviceEventKind.MEASUREMENT_EXIT) {
            command.exited = true
        } else if (confirmed != null) {
            // A failed inflated result maps to level 2 and a passed one to 1. Other events use
            // their own level.
            command.resultLevel = if (!(confirmed.payload as ContextRequest).passed) 2 else 1
        } else {
            command.resultLevel = resultLevel
        }
        command.endedAt = timestamp
        command.timeoutJob?.cancel(null)

        // Stores the confirmed result, or keeps the old one, together with the receive time.
        this.uiState.updateState(
            null,
            this.uiState.value.copy(
                measurement = MeasurementState.copyWith(
                    this.uiState.value.measurement, null, null, null, null, null, null,
                    confirmed ?: this.uiState.value.measurement.result, receivedAt,
                    false, false, false, false, false, false, false, 1047935
                )
            )
        )

        // An ECG run is stopped afterwards unless continueAfterEnd is set.
        if (measurementType == MeasurementType.ECG_MEASUREMENT && !command.continueAfterEnd) {
            stopMeasurementIfReady(false, false)
        }

        // onMeasurementReport runs only if the command has not reported yet.
        if (!command.reported) {
            onMeasurementReport(command)
        }
    }

    /**
     * The session is active when a user is set and the archive store's session has the same
     * generation and owner user id.
     */
    fun isActiveSession(): Boolean {
        return this.userId != null && this.archiveStore.session.state.value.generation == this.userGeneration &&
            this.archiveStore.session.state.value.owner?.userId == this.userId
    }

    /**
     * True only while connected in the current epoch with the same user and generation, the same
     * battery info object, the same device id and name, and a known identity.
     */
    fun isSameDeviceSession(): Boolean {
        val savedIdentity = this.identity ?: return false
        val deviceState = this.uiState.value
        return UiStateChecks.isConnected(deviceState) && isCurrentSession(this.identityConnectionGeneration) &&
            this.userId == this.identityUserId && this.userGeneration == this.identityUserGeneration &&
            deviceState.batteryInfo === this.identityBatteryInfo && this.deviceId == savedIdentity.deviceId &&
            Texts.matches(this.uiState.value.connection?.name, savedIdentity.deviceName) &&
            this.deviceRegistry.isKnown(savedIdentity)
    }

    /**
     * Enters editing when not already editing or busy, a schedule exists, and the session is still
     * on the same device.
     */
    fun startEditing() {
        val readState = this.uiState.value.readState
        val schedule = readState.schedule
        if (readState.isEditing() || readState.isBusy() || schedule == null || !isSameDeviceSession()) return

        // The guide comes from the current guide, then the stored config, then the device config.
        // If none exists, editing does not start.
        val guide = readState.guide
            ?: readState.storedConfig?.let { WatchConfigUtils.toGuide(it) }
            ?: readState.deviceConfig?.let { WatchConfigUtils.toGuide(it) }
            ?: return

        pendingEdit?.release()
        pendingEdit = null

        // A valid receipt merges its settings into the schedule. Otherwise the edited reminders
        // are used, then the reminders that were read.
        var reminders = settingsReceipt?.takeIf { isValidResult(it) }
            ?.let { WatchConfigUtils.mergeSchedule(it.settings, schedule) }

        val value = this.uiState.value
        val editedGuide = guide.copy(
            options = Map2.mutableCopy(guide.options),
            actions = CollectionUtils.toSet(guide.actions)
        )
        if (reminders == null) {
            reminders = readState.editedReminders ?: readState.reminders
        }

        this.uiState.updateState(
            null,
            value.copy(
                readState = ReadState.copyWith(
                    readState, ReadStage.EDITING, editedGuide, null, reminders, null,
                    EmptyEntries.instance, null, 129
                )
            )
        )
    }

    /**
     * Maps metric ordinals to features. LANROVIO uses HealthSampleMapper for ordinals not listed;
     * other watches add only ordinals 5, 6 and 11 beyond the first three.
     */
    fun featureFor(metric: MetricType): FeatureFlag? {
        return when (metric.ordinal) {
            0 -> FeatureFlag.ACTIVITY
            1 -> FeatureFlag.SLEEP
            2 -> FeatureFlag.HEART_RATE
            13 -> {
                // Ordinal 13 is only available on LANROVIO.
                if (this.uiState.value.connection?.connectionType == ConnectionType.LANROVIO) FeatureFlag.WAVEFORM else null
            }
            else -> {
                if (this.uiState.value.connection?.connectionType == ConnectionType.LANROVIO) {
                    HealthSampleMapper.mappings[metric]?.toFeature()
                } else {
                    when (metric.ordinal) {
                        5 -> FeatureFlag.OXYGEN
                        6 -> FeatureFlag.TEMPERATURE
                        11 -> FeatureFlag.WORKOUT
                        else -> null
                    }
                }
            }
        }
    }

    /**
     * Goes back from confirm to editing. Any other phase is left unchanged.
     */
    fun reopenEditing() {
        val syncDraft = this.uiState.value.syncDraft
        if (syncDraft.phase == SyncPhase.CONFIRM) {
            this.uiState.updateState(
                null,
                this.uiState.value.copy(syncDraft = syncDraft.copy(phase = SyncPhase.EDITING))
            )
        }
    }

    /**
     * Saves metric results to the archive. With integer null, whole metrics awaiting confirmation
     * are included; indexed entries are filtered by list and, when given, by index.
     */
    fun saveRecords(list: List<MetricType>, z: Boolean, integer: Int?) {
        if (isActiveSession() && !this.uiState.value.isSaving && this.uiState.value.isReady) {
            val connection = this.uiState.value.connection ?: return
            val entries = ListUtils.newBuilder()
            val needsConfirmation = ActionStatus.NEEDS_CONFIRMATION

            if (integer == null) {
                val candidates = ArrayList<MetricType>()
                // Duplicates in list are removed before statuses are checked.
                for (metric in CollectionUtils.toList(CollectionUtils.toMutableSet(list))) {
                    val status = this.uiState.value.metricStatuses[metric]
                    if (status?.record?.state == needsConfirmation) {
                        candidates.add(metric)
                    }
                }
                for (metric in candidates) {
                    val loadResult = this.loadedMetrics[metric]
                    if (loadResult != null) {
                        entries.add(Pairing(metric, loadResult, null))
                    }
                }
            }

            for ((key, value) in this.loadedIndexedMetrics) {
                val metric = key.first
                val index = key.second
                if (list.contains(metric) && (integer == null || index == integer)) {
                    // Indexed entries can be saved when they await confirmation, are pending,
                    // partial or failed.
                    val saveableStates = ArrayUtils.asList(
                        arrayOf(
                            needsConfirmation,
                            ActionStatus.PENDING,
                            ActionStatus.PARTIAL,
                            ActionStatus.FAILED
                        )
                    )
                    val status = this.uiState.value.indexedStatuses[key]
                    if (CollectionUtils.contains(saveableStates, status?.record?.state)) {
                        entries.add(Pairing(key.first, value, index))
                    }
                }
            }

            val records = ListUtils.build(entries)
            // Nothing to save: the message shown depends on z.
            if (records.isEmpty()) {
                this.setStatusMessage(
                    if (z) "\u8fd9\u6b21\u8bfb\u5230\u7684\u8bb0\u5f55\u5df2\u5931\u6548\uff0c\u8bf7\u91cd\u65b0\u540c\u6b65\u540e\u518d\u786e\u8ba4\u4fdd\u5b58"
                    else "\u5df2\u5f00\u542f\uff0c\u4e0b\u6b21\u540c\u6b65\u7684\u8bb0\u5f55\u4f1a\u81ea\u52a8\u4fdd\u5b58"
                )
            } else {
                val generation = this.connectionGeneration
                val currentUserId = this.userId!!
                val currentUserGeneration = this.userGeneration

                // Saving is marked before the job launches, so a second call sees isSaving and
                // does nothing.
                this.uiState.updateState(
                    null,
                    this.uiState.value.copy(
                        isSaving = true,
                        prompt = null,
                        saveStatus = PendingOperation.UPLOADING,
                        saveStatusText = "\u6b63\u5728\u4fdd\u5b58\u5230\u672c\u4eba\u6863\u6848"
                    )
                )

                this.saveJob = Coroutines.startJob(
                    scope,
                    null,
                    null,
                    SaveArchiveCoroutine(records, this, generation, connection, currentUserId, currentUserGeneration, z, null),
                    3
                )
            }
        }
    }

    /**
     * Invalidates the current connection. The generation bump comes first, so everything started
     * earlier is already stale before its jobs are cancelled.
     */
    fun resetConnection() {
        this.readOptions = null
        this.connectionGeneration += 1L
        this.keepAliveJob?.cancel(null)
        this.keepAliveJob = null
        keepAliveActive = false
        // The session is ended before resetState runs.
        endSession("\u8fde\u63a5\u5df2\u7ed3\u675f\uff0c\u65e0\u6cd5\u786e\u8ba4\u8bbe\u5907\u5f53\u524d\u64cd\u4f5c\u72b6\u6001\uff0c\u8bf7\u5728\u624b\u8868\u6838\u5bf9")
        this.deviceId = null

        // The reason depends on whether the app is in the foreground.
        val reason = if (isInForeground) DisconnectReason.NOT_CONNECTED else DisconnectReason.APP_BACKGROUND
        resetState(reason)

        this.statusJob?.cancel(null)
        this.statusJob = null
        this.syncJob?.cancel(null)
        this.syncJob = null
        // The save job is interrupted before it is cancelled.
        this.saveJob?.interrupt()
        this.saveJob?.cancel(null)
        this.saveJob = null
        this.commandJob?.cancel(null)
        this.commandJob = null
        this.commandTimeoutJob?.cancel(null)
        this.commandTimeoutJob = null
        // Bumping commandGeneration makes commands that captured the old value out of date.
        this.commandGeneration += 1
        this.retryJob?.cancel(null)
        this.retryJob = null
    }

    /**
     * Schedules a reconnect with back-off while in the foreground, with auto-retry on, and with
     * fewer than three retries made.
     */
    fun scheduleRetry() {
        if (this.isInForeground && this.uiState.value.autoRetryEnabled && retryCount < 3) {
            val connection = this.uiState.value.connection ?: return
            val currentUserGeneration = this.userGeneration
            val generation = this.connectionGeneration
            // Back-off delays for the first, second and third retry
            val delay = ListUtils.listOf(arrayOf(2000L, 5000L, 15000L))[retryCount++]

            // Any earlier retry job is cancelled first.
            this.retryJob?.cancel(null)
            this.retryJob = Coroutines.startJob(
                scope, null, null, RetryCoroutine(delay, this, generation, currentUserGeneration, connection, null), 3
            )
        }
    }

    /**
     * Loads a heart or activity sample for HRYFINE watches off the main thread. Other metrics and
     * watches return at once.
     */
    suspend fun updateMetricSample(d: Long, connection: ConnectionInfo, e: MetricType, loadResult: LoadResult) {
        if (connection.connectionType != ConnectionType.HRYFINE ||
            !ArrayUtils.asList(arrayOf(MetricType.HEART, MetricType.ACTIVITY)).contains(e)
        ) {
            return
        }
        val options = readOptions
        val identityAtStart = this.deviceId?.let { deviceRegistry.resolve(it) }

        var sample = Coroutines.runOn(
            IoDispatcher2.background,
            MetricSampleTask(loadResult, options, identityAtStart, null, 4)
        ) as MetricSample

        // The sample is discarded if the connection generation changed or the session ended
        // meanwhile.
        if (d == connectionGeneration && isActiveSession()) {
            val currentIdentity = this.deviceId?.let { deviceRegistry.resolve(it) }

            // The sample is stale unless the device identity stayed the same while it was read
            if (options == null || identityAtStart !== options.identity || currentIdentity !== options.identity) {
                // The copy is identical except that its last argument is true.
                sample = MetricSample(
                    sample.records,
                    sample.summary,
                    sample.rangeStart,
                    sample.rangeEnd,
                    sample.loadedAt,
                    sample.origin,
                    true
                )
            }

            this.uiState.updateState(
                null,
                this.uiState.value.copy(
                    metricSamples = Map2.plus(
                        this.uiState.value.metricSamples,
                        TypedPair(e, sample)
                    )
                )
            )
        }
    }

    // Starts watch measurements, tears down the connection, loads the supported record types
    // and keeps the realtime reporting state in step with the connection.
    val knowledgeState: StateHolder
    val profileInfo: StateHolder
    val messageList: StateHolder

    var primarySubscription: Subscription? = null
    var realtimeSession: RealtimeSession? = null
    var secondarySubscription: Subscription? = null

    var accountId: String? = null
    var accountGeneration = 0L
    var connectionId: String? = null
    var reportWaitStartNanos = 0L
    var inForeground = false
    var attemptCount = 0

    var operationsBlocked = false

    var pendingTimestamp: Long? = null
    var activeRun: WatchCommandRun? = null

    var pendingEnd: LevelData? = null

    /**
     * Starts one measurement or find-watch command after a chain of guards. Each refusal sets a
     * message, except inflated pressure without options and a missing connection or watch, which
     * return silently.
     */
    fun startMeasurement(type: MeasurementType, options: MeasurementOptions?) {
        if (!isActiveSession()) {
            setStatusMessage("请先登录后操作手表")
            return
        }
        if (type == MeasurementType.INFLATED_BLOOD_PRESSURE_MEASUREMENT && options == null) return
        if (!inForeground || operationsBlocked || state.value.connectionState != WatchSyncRepository.READY) {
            setStatusMessage("请回到应用并连接手表后再操作")
            return
        }
        if (!state.value.ownershipConfirmed) {
            setStatusMessage("请先确认手表由本人使用")
            return
        }
        if (isBusy()) {
            setStatusMessage("正在核对手表设置，请稍候再操作")
            return
        }
        if (state.value.command.awaitingEndConfirmation) {
            setStatusMessage("请先在手表确认上次测量已经结束，再开始新的设备操作")
            return
        }
        val current = state.value
        if (current.syncInProgress || listOf(
                PendingOperation.READING, PendingOperation.UPLOADING, PendingOperation.UPDATING_HOME
            ).contains(current.pendingOperation) || state.value.command.operationInProgress
        ) {
            setStatusMessage("请先等待当前同步或设备操作结束")
            return
        }

        val bt = getBluetoothError()
        if (bt != null) {
            setStatusMessage(bt)
            return
        }

        val config = DeviceInfoProvider.configFor(type)
        val reportsStatus = config.reportsStatus
        val family = config.family

        val watchState = state.value
        val findDevice = DeviceUtils.findDevice(watchState)
        val remindMode = findDevice?.remindMode ?: RemindMode.UNAVAILABLE
        if (type == MeasurementType.FIND_WATCH && !DeviceUtils.hasFindDevice(state.value)) {
            setStatusMessage("当前手表暂不能从 App 发出寻找提醒")
            return
        }
        // Single measurements by MeasurementType ordinal
        val sensor = when (type.ordinal) {
            1 -> SensorType.HEART
            2 -> SensorType.BLOOD_OXYGEN
            3 -> SensorType.ECG
            4 -> SensorType.BLOOD_PRESSURE
            5 -> SensorType.RESPIRATION
            6 -> SensorType.TEMPERATURE
            7 -> SensorType.INFLATED_BLOOD_PRESSURE
            else -> null
        }
        if (sensor != null && !DeviceUtils.isSensorSupported(sensor, state.value)) {
            setStatusMessage("这款手表不支持此项测量")
            return
        }
        val caps = state.value.capabilities
        // The operation must be explicitly marked true in the capabilities.
        if (caps == null || caps.operations[config.operationKey] != true) {
            setStatusMessage("当前手表尚未确认支持此项操作")
            return
        }

        val currentCommand = state.value.command
        if (currentCommand.type == MeasurementType.FIND_WATCH && currentCommand.findAlertActive) {
            setStatusMessage("请先显式结束找表并等待应答，再开始测量")
            return
        }

        val currentConnectionId = this.connectionId ?: return
        val watch = state.value.watch ?: return

        // Types that report status need realtime reporting turned on first. An exception counts as
        // a failure.
        if (family != null || reportsStatus) {
            val enabled = try {
                dataStore.setFlag(currentConnectionId, true)
            } catch (t: Throwable) {
                false
            }
            if (!enabled) {
                setStatusMessage("暂时无法接收设备测量状态，请重新连接后再试")
                return
            }
        }

        // The previous run is cancelled and its pending end plan dropped.
        activeRun?.cancel()
        pendingEnd = null

        // The run captures generation, account, connection id and address, so isRunCurrent can
        // detect later changes.
        val run = WatchCommandRun(
            type,
            this.connectionGeneration,
            this.accountId!!,
            this.accountGeneration,
            currentConnectionId,
            watch.address,
            SystemClock.elapsedRealtimeNanos(),
            remindMode
        )
        run.options = options
        this.activeRun = run

        val currentDevice = state.value
        val deviceState = if (type == MeasurementType.ECG_MEASUREMENT) {
            WatchEcgState(175)
        } else {
            WatchEcgState(255)
        }
        val now = Instant.now()

        val findAlertActive = run.requiresExplicitStop()
        // NONE for types that neither report status nor have a family.
        val readMode = if (family == null && !reportsStatus) ReadMode.NONE else ReadMode.RECEIVE_WINDOW_ONLY
        val actionName = when {
            type == MeasurementType.FIND_WATCH && remindMode == RemindMode.ONE_SHOT -> "正在发送一次查找请求，请留意手表"
            type == MeasurementType.FIND_WATCH -> "正在发送寻找请求，最多提醒 3 次，间隔 2 秒"
            type == MeasurementType.ECG_MEASUREMENT -> "正在请求心电采集，请按手表提示接触电极；本次最多观察 90 秒"
            else -> "正在请求单次${config.label}测量，请按手表提示保持佩戴"
        }

        stateFlow.value = currentDevice.copy(
            measurementResult = null,
            command = WatchCommandState(
                type = type,
                message = actionName,
                progress = deviceState,
                startedAt = now,
                findAlertActive = findAlertActive,
                readMode = readMode,
                remindMode = remindMode
            )
        )

        val snapshot = state.value
        val connState = snapshot.watch
        // LANROVIO requests other than ECG, inflated pressure, pressure, respiration and
        // temperature are logged as app requests in the tracker session.
        if (connState?.vendor == FilterType.LANROVIO &&
            type != MeasurementType.ECG_MEASUREMENT &&
            type != MeasurementType.INFLATED_BLOOD_PRESSURE_MEASUREMENT
        ) {
            if (type !in listOf(
                    MeasurementType.BLOOD_PRESSURE_MEASUREMENT,
                    MeasurementType.RESPIRATION_MEASUREMENT,
                    MeasurementType.TEMPERATURE_MEASUREMENT
                )
            ) {
                val eventTracker = this.eventTracker
                if (eventTracker != null) {
                    val startedUtc = checkNotNull(state.value.command.startedAt)
                    val ids = eventTracker.idProvider
                    val session = eventTracker.session
                    if (session != null) {
                        val requests = session.requests
                        if (!session.closed) {
                            // Only the heart rate and blood oxygen ordinals are reported as app requests
                            val reported = when (type.ordinal) {
                                0, 3, 4, 5, 6, 7 -> null
                                1 -> ReportedMeasurement.HEART_RATE_MEASUREMENT
                                2 -> ReportedMeasurement.BLOOD_OXYGEN_MEASUREMENT
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // Logged at most once per run, and only while the session's callback
                            // is current.
                            if (reported != null &&
                                (session.key.callback as WatchCommandCallback).isCurrent() &&
                                !requests.containsKey(run)
                            ) {
                                // No handle, a start before the session opened, or four requests
                                // already logged each count as one dropped record.
                                if (session.handle == null) {
                                    eventTracker.reportDroppedRecords(1)
                                } else {
                                    val truncatedTs = startedUtc.truncatedTo(ChronoUnit.MICROS)
                                    if (truncatedTs.compareTo(session.openedAt) < 0) {
                                        eventTracker.reportDroppedRecords(1)
                                    } else if (requests.size >= 4) {
                                        eventTracker.reportDroppedRecords(1)
                                    } else {
                                        val request = SessionBuilder(ids.get(), ids.get(), reported)
                                        val receipt = eventTracker.newReceipt(
                                            ReportEventType.REQUESTED,
                                            ReportSource.CLIENT_REPORTED_APP_REQUEST,
                                            startedUtc,
                                            true
                                        )
                                        request.receipts.add(receipt)
                                        requests[run] = request
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The monitoring jobs start before the start request is dispatched.
        run.measurementJob = scope.launch { monitorMeasurement(run) }
        if (family != null || reportsStatus) {
            run.receiveWindowJob = scope.launch { monitorReceiveWindow(run) }
        }
        dispatchRequest(run, config.requestState)
    }

    /**
     * Marks the link closed: generation bump, session end, state reset, a data-store flush with
     * errors ignored, then DISCONNECTED.
     */
    fun onConnectionClosed() {
        connectionGeneration++
        endSession("连接已结束，未确认设备操作结果")
        connectionId = null
        resetState(if (inForeground) RealtimeReason.NOT_CONNECTED else RealtimeReason.APP_BACKGROUND)
        try {
            dataStore.flush()
        } catch (e: Throwable) {
        }
        stateFlow.value = state.value.copy(connectionState = WatchSyncRepository.DISCONNECTED)
    }

    /**
     * Reads the supported record types. For non-HRYFINE watches, HEART and SLEEP come first.
     */
    fun loadRecords() {
        val types: List<RecordType> =
            if (state.value.watch?.vendor == FilterType.HRYFINE) emptyList()
            else listOf(RecordType.HEART, RecordType.SLEEP)

        val supported = RecordType.entries.filter {
            state.value.capabilities?.recordSupport?.get(it) == SupportStatus.SUPPORTED
        }
        // Preferred types first, in their listed order
        val ordered = supported.sortedWith(compareBy { recordType ->
            val rank = types.indexOf(recordType)
            if (rank < 0) types.size else rank
        })

        // No supported type means a BLOCKED status with a message.
        if (ordered.isEmpty()) {
            setStatus(PendingOperation.BLOCKED, "手表已连接，可读取的记录类型还需确认")
            return
        }
        readRecords(ordered)
    }

    /**
     * A run is current while it is the active run, generation, account and connection id are
     * unchanged, and the watch address matches ignoring case.
     */
    fun isRunCurrent(run: WatchCommandRun): Boolean {
        if (activeRun === run &&
            run.connectionGeneration == connectionGeneration && isActiveSession() &&
            accountId == run.accountId &&
            accountGeneration == run.accountGeneration &&
            connectionId == run.connectionId
        ) {
            if (state.value.watch?.address.equals(run.address, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    /**
     * Works out the realtime reason again and brings device reporting and the tracker session in
     * line with it.
     */
    fun refreshConnectionState() {
        // Priority: background, then not connected, then ownership, otherwise waiting for device
        // reports.
        val desired = when {
            !inForeground -> RealtimeReason.APP_BACKGROUND
            state.value.connectionState != WatchSyncRepository.READY || connectionId == null -> RealtimeReason.NOT_CONNECTED
            !state.value.ownershipConfirmed -> RealtimeReason.OWNERSHIP_REQUIRED
            else -> RealtimeReason.NO_DEVICE_REPORT
        }

        // The wait start is set only while waiting for reports; otherwise it is Long.MAX_VALUE.
        reportWaitStartNanos = if (desired == RealtimeReason.NO_DEVICE_REPORT)
            SystemClock.elapsedRealtimeNanos() else Long.MAX_VALUE

        val addr = connectionId
        if (addr != null) {
            try {
                // Reporting is enabled only while waiting for reports. Errors are ignored.
                dataStore.setFlag(addr, desired == RealtimeReason.NO_DEVICE_REPORT)
            } catch (e: Throwable) { }
        }

        val current = state.value
        // Realtime status by RealtimeReason ordinal
        val status = when (desired.ordinal) {
            2 -> DeviceSyncInfo.AWAITING_CONSENT
            3 -> DeviceSyncInfo.WAITING_FOR_DATA
            else -> DeviceSyncInfo.INACTIVE
        }
        stateFlow.value = current.copy(realtime = WatchRealtimeState(status, desired))

        val eventTracker = this.eventTracker
        // A LANROVIO watch waiting for reports opens a tracker session, unless one already exists
        // for the same account, generation and connection.
        if (desired == RealtimeReason.NO_DEVICE_REPORT &&
            state.value.watch?.vendor == FilterType.LANROVIO
        ) {
            val deviceId = accountId ?: return
            val generation = accountGeneration
            val sessionConnectionId = connectionId ?: return
            val watch = state.value.watch
            if (watch != null) {
                val tunnel = watch.address
                if (tunnel == null || eventTracker == null) return
                val profileId = state.value.capabilities?.profileId

                val requestedSession = WatchCommandCallback(
                    this, deviceId, generation, tunnel
                )
                val existing = eventTracker.session
                if (existing != null) {
                    val existingId = existing.key
                    if (existingId.accountId == deviceId &&
                        existingId.generation == generation &&
                        existingId.connectionId == sessionConnectionId
                    ) return
                }

                // The old session and its jobs are closed first, then the tracker generation is
                // incremented.
                eventTracker.closeSession()
                eventTracker.jobs?.primaryJob?.cancel()
                eventTracker.jobs?.secondaryJob?.cancel()
                eventTracker.jobs = null

                eventTracker.generation += 1
                val timing = SyncTimeInfo(
                    deviceId, generation, sessionConnectionId, tunnel, profileId, requestedSession
                )

                var outcome = eventTracker.downloadSource
                if (outcome != null) {
                    val outcomeKey = outcome.key as SyncTimeInfo
                    // The previous download source is reused only for the same account,
                    // generation, connection and address.
                    if (outcomeKey.accountId != deviceId ||
                        outcomeKey.generation != generation ||
                        outcomeKey.connectionId != sessionConnectionId ||
                        !(outcomeKey.address as String?).equals(tunnel, ignoreCase = true)
                    ) {
                        outcome = null
                    }
                }
                if (outcome == null) {
                    outcome = DownloadSource(timing)
                    eventTracker.downloadSource = outcome
                }

                val openedGeneration = eventTracker.generation
                val startedUtc = eventTracker.clock.get() as Instant
                val truncatedStart = startedUtc.truncatedTo(ChronoUnit.MICROS)
                val instanceId = eventTracker.idProvider.get() as String

                val session = ReminderState(
                    timing,
                    openedGeneration,
                    truncatedStart,
                    instanceId,
                    outcome
                )
                eventTracker.session = session

                eventTracker.receivedRecords = emptyList()
                eventTracker.uploadedRecords = eventTracker.receivedRecords

                val count = outcome.count
                // bufferFull becomes true at 20 or more buffered records.
                eventTracker.state.value = ObservationStateCopy(
                    pendingCount = eventTracker.queuedRecords.size,
                    bufferedCount = count,
                    bufferFull = count >= 20,
                    generation = eventTracker.generation
                )

                eventTracker.openSession(session)
            }
            // Returning here keeps closeSession below for the cases that are not a LANROVIO watch
            // waiting on reports.
            return
        }
        eventTracker?.closeSession()
    }

    /**
     * Records that the user ended the operation on the watch. It applies only when the end reason
     * is UNKNOWN or STOP_ACKNOWLEDGED.
     */
    fun onUserConfirmedEnd() {
        if (!isActiveSession() || !inForeground) return
        if (!state.value.ownershipConfirmed) return
        if (!listOf(
                ReportEndReason.UNKNOWN,
                ReportEndReason.STOP_ACKNOWLEDGED
            ).contains(state.value.command.endReason)
        ) return

        val run = activeRun
        // Without a run, a pending end plan for the same account and address is used instead.
        if (run == null) {
            val plan = pendingEnd ?: return
            val deviceId = accountId
            val generation = accountGeneration
            val tunnel = state.value.watch?.address

            if (plan.accountId != deviceId ||
                plan.accountGeneration != generation ||
                !(plan.address as String?).equals(tunnel, ignoreCase = true)
            ) return

            pendingEnd = null
            val calibration = state.value
            val instanceResult = state.value.command
            stateFlow.value = calibration.copy(
                command = instanceResult.copy(
                    endReason = ReportEndReason.USER_CONFIRMED_END,
                    message = "已记录你在手表确认结束；这不是设备完成证明，不据此生成测量结果",
                    findAlertActive = false,
                    operationInProgress = false,
                    stopRequested = false,
                    awaitingEndConfirmation = false,
                    endPromptVisible = false
                )
            )
            return
        }

        // With a run, the run must be current. The prompt is hidden before confirmUserEnd is
        // called.
        if (!isRunCurrent(run)) return
        run.userConfirmedEnd = true
        stateFlow.value = state.value.copy(
            command = state.value.command.copy(endPromptVisible = false)
        )
        confirmUserEnd(run)
    }

    private var modelCheckJob: Job? = null
    private var modelCheckGeneration = 0L
    private var stopJob: Job? = null
    // Lets a stop request go out without being forced by the caller.
    private var manualStopEnabled = false
    private var connectedAddress: String? = null
    /**
     * Sends or defers a stop for the current measurement. It needs READY, auto sync enabled, a run
     * that can stop, and either manualStopEnabled or force.
     */
    fun stopMeasurementIfReady(force: Boolean, windowLimit: Boolean) {
        val run = activeMeasurement
        if (run != null && isCurrentMeasurement(run) && !run.closed) {
            if (recordState.value.state == ConnectionState.READY && (manualStopEnabled || force) &&
                recordState.value.autoSyncEnabled && run.canStop()
            ) {
                // windowLimit chooses the end reason and is later passed on as timedOut.
                updateSessionResult(run, if (windowLimit) EndReason.WINDOW_LIMIT else EndReason.USER_STOP)
                closeRequest(run, false)
                // A call after the stop has already been requested does nothing more.
                if (!run.stopRequested) {
                    run.stopRequested = true
                    run.pendingJob?.cancel()
                    // The stop is deferred until the running read or the start handshake has finished.
                    if (run.isStarting() && !run.startAcknowledged || run.reading) {
                        val ui = recordState.value
                        val status = recordState.value.measurement
                        val message = if (run.reading)
                            "\u5df2\u505c\u6b62\u672c\u673a\u63a5\u6536\uff0c\u6b63\u5728\u7b49\u5f85\u8fd9\u6b21\u8bfb\u53d6\u5b8c\u6210\uff1b\u968f\u540e\u53ea\u53d1\u9001\u4e00\u6b21\u505c\u6b62\u8bf7\u6c42\uff0c\u8bf7\u540c\u65f6\u7559\u610f\u624b\u8868"
                        else
                            "\u5df2\u8bb0\u4e0b\u505c\u6b62\u8bf7\u6c42\uff0c\u6b63\u5728\u7b49\u5f85\u5f00\u59cb\u8fc7\u7a0b\u5e94\u7b54\uff1b\u968f\u540e\u53ea\u53d1\u9001\u4e00\u6b21\u7ed3\u675f\u8bf7\u6c42\uff0c\u8bf7\u540c\u65f6\u7559\u610f\u624b\u8868"
                        recordStateFlow.value = ui.copy(
                            measurement = status.copy(
                                stage = MeasurementStage.STOPPING,
                                message = message,
                                stopPending = true,
                                running = false,
                                busy = true
                            )
                        )
                        return
                    }
                    // Otherwise the stop goes out now.
                    requestStop(run, windowLimit)
                }
            }
        }
    }

    /**
     * Checks a watch model when no settings work is running; otherwise a message asks the user to
     * wait. Unsupported models return silently.
     */
    fun confirmModel(model: String) {
        if (!isActiveSession()) return
        if (!isBusy()) {
            val job = settingsJob
            if (job == null || !job.isActive) {
                val connection = recordState.value.connection ?: return
                if (!WatchModels.isSupported(model, connection.vendor)) return
                val userId = this.userId!!
                val epoch = connectionEpoch
                // The pre-increment gives each check its own generation, and the previous job is
                // cancelled.
                val generation = ++modelCheckGeneration
                modelCheckJob?.cancel()
                modelCheckJob = scope.launch {
                    checkModel(model, epoch, userId, generation, connection)
                }
                return
            }
        }
        setStatusMessage("\u8bf7\u7b49\u5f85\u5f53\u524d\u8bbe\u7f6e\u64cd\u4f5c\u7ed3\u675f\uff0c\u518d\u786e\u8ba4\u578b\u53f7\u3002")
    }

    /**
     * Stops scanning and ignores errors. A scan that found nothing shows a hint; otherwise no
     * message is set.
     */
    fun finishScan() {
        try {
            bluetoothLink.stopScan()
        } catch (_: Throwable) {
        }
        if (recordState.value.state == ConnectionState.SCANNING) {
            val ui = recordState.value
            val message = if (recordState.value.devices.isEmpty())
                "\u672a\u53d1\u73b0\u8bbe\u5907\uff0c\u8bf7\u5524\u9192\u624b\u8868\u5e76\u9760\u8fd1\u624b\u673a\u540e\u91cd\u65b0\u641c\u7d22"
            else null
            recordStateFlow.value = ui.copy(state = ConnectionState.DISCONNECTED, statusMessage = message)
        }
    }

    /**
     * Sends a start or stop command by one of three link routes. Unsent or unknown results become
     * a rejected or failed run.
     */
    fun dispatchCommand(run: WatchCommandRun, command: MeasurementCommand) {
        if (!isCurrentMeasurement(run)) return
        try {
            val spec = run.commandSpec
            val requestId = run.requestId
            val type = run.type
            if (spec != null) {
                val result = bluetoothLink.dispatchMeasurement(
                    command, requestId, spec,
                    { onCommandWritten(run, command) },
                    { onMeasurementData(run, spec) },
                    { onMeasurementFailed(run) }
                )
                // 0: not sent, 1: sent, 2: outcome unknown
                when (result.ordinal) {
                    // An unsent start is rejected locally without failing. An unsent stop fails
                    // the run.
                    0 -> {
                        if (command == measurementCommandsFor(type).startCommand) {
                            closeRequest(run, true)
                            run.clearPending()
                            run.closed = true
                            recordStateFlow.value = recordState.value.copy(
                                measurement = recordState.value.measurement.copy(
                                    stage = MeasurementStage.REJECTED,
                                    message = "\u5f53\u524d\u8fde\u63a5\u672a\u80fd\u51c6\u5907\u8fd9\u6b21\u6d4b\u91cf\uff0c\u6ca1\u6709\u6d3e\u53d1\u5f00\u59cb\u8bf7\u6c42",
                                    running = false,
                                    busy = false
                                )
                            )
                            return
                        }
                        failMeasurement(run, "\u505c\u6b62\u8bf7\u6c42\u672a\u80fd\u6d3e\u53d1\uff0c\u8bf7\u5728\u624b\u8868\u6838\u5bf9\u662f\u5426\u4ecd\u5728\u6d4b\u91cf")
                    }
                    1 -> Unit
                    2 -> failMeasurement(run, "\u6d4b\u91cf\u8bf7\u6c42\u6d3e\u53d1\u7ed3\u679c\u672a\u786e\u8ba4\uff0c\u8bf7\u67e5\u770b\u624b\u8868")
                    else -> throw NoWhenBranchMatchedException()
                }
                return
            }
            if (type == MeasurementType.ECG_MEASUREMENT) {
                // Missing ECG options throw IllegalArgumentException, which the catch below turns
                // into a failure.
                val ecgOptions = requireNotNull(run.ecgOptions)
                val result = bluetoothLink.dispatchEcg(
                    command, requestId, ecgOptions,
                    { onCommandWritten(run, command) },
                    { onEcgFinished(run) },
                    { onEcgSamples(run, ecgOptions) }
                )
                when (result.ordinal) {
                    0 -> {
                        if (command == MeasurementCommand.ECG_START) {
                            updateSessionResult(run, EndReason.RUNTIME_ERROR)
                            run.clearPending()
                            run.closed = true
                            recordStateFlow.value = recordState.value.copy(
                                measurement = recordState.value.measurement.copy(
                                    stage = MeasurementStage.REJECTED,
                                    message = "\u672c\u673a\u5fc3\u7535\u8fd0\u884c\u672a\u80fd\u51c6\u5907\u5b8c\u6210\uff0c\u6ca1\u6709\u6d3e\u53d1\u5f00\u59cb\u8bf7\u6c42",
                                    running = false,
                                    busy = false
                                )
                            )
                            return
                        }
                        failMeasurement(run, "\u7ed3\u675f\u8bf7\u6c42\u672a\u80fd\u6d3e\u53d1\uff0c\u8bf7\u5728\u624b\u8868\u6838\u5bf9\u662f\u5426\u4ecd\u5728\u91c7\u96c6")
                    }
                    1 -> Unit
                    2 -> failMeasurement(run, "\u5fc3\u7535\u8bf7\u6c42\u6d3e\u53d1\u672a\u80fd\u786e\u8ba4\uff0c\u8bf7\u5728\u624b\u8868\u6838\u5bf9")
                    else -> throw NoWhenBranchMatchedException()
                }
                return
            }
            val onWritten = { onCommandWritten(run, command) }
            val sent: Boolean
            if (type == MeasurementType.INFLATED_BLOOD_PRESSURE_MEASUREMENT) {
                // The cuff settings are only sent with the start command and are used once.
                val isStart = command == measurementCommandsFor(type).startCommand
                val cuffPressure = run.cuffPressure
                val options = if (isStart) cuffPressure else null
                run.cuffPressure = null
                sent = bluetoothLink.sendCuffCommand(command, requestId, options, onWritten)
            } else {
                sent = bluetoothLink.sendCommand(command, requestId, onWritten)
            }
            // A plain or cuff command that was not sent fails the run.
            if (!sent) {
                failMeasurement(run, "\u5f53\u524d\u8fde\u63a5\u5df2\u53d8\u5316\uff0c\u65e0\u6cd5\u786e\u8ba4\u8bf7\u6c42\u662f\u5426\u6267\u884c\uff0c\u8bf7\u5728\u624b\u8868\u6838\u5bf9")
            }
        } catch (e: Exception) {
            // Exceptions fail the run only while it is still current.
            if (isCurrentMeasurement(run)) {
                failMeasurement(run, "\u8bbe\u5907\u8bf7\u6c42\u6682\u672a\u5b8c\u6210\uff0c\u7ed3\u679c\u5f85\u786e\u8ba4\uff1b\u4e0d\u4f1a\u81ea\u52a8\u91cd\u53d1")
            }
        } catch (e: LinkageError) {
            // LinkageError is an Error, not an Exception, so it needs its own catch.
            if (isCurrentMeasurement(run)) {
                failMeasurement(run, "\u6b64\u8bbe\u5907\u63a7\u5236\u7ec4\u4ef6\u6682\u4e0d\u517c\u5bb9\uff0c\u8bf7\u5728\u624b\u8868\u5b8c\u6210\u64cd\u4f5c")
            }
        }
    }

    /**
     * Syncs records: READY loads them, DISCONNECTED reconnects with the saved connection, and any
     * other state does nothing.
     */
    fun syncRecords() {
        if (!isActiveSession()) return
        if (recordState.value.syncing) return
        if (isBusy()) {
            setStatusMessage("\u6b63\u5728\u6838\u5bf9\u624b\u8868\u8bbe\u7f6e\uff0c\u5b8c\u6210\u540e\u53ef\u540c\u6b65\u8bb0\u5f55")
            return
        }
        if (!busy && !recordState.value.measurement.busy) {
            if (!recordState.value.autoSyncEnabled) {
                setStatus(
                    PendingOperation.BLOCKED,
                    "\u786e\u8ba4\u624b\u8868\u4e2d\u7684\u8bb0\u5f55\u5c5e\u4e8e\u4f60\uff0c\u5373\u53ef\u5f00\u542f\u81ea\u52a8\u540c\u6b65"
                )
                return
            }
            if (recordState.value.state == ConnectionState.READY) {
                loadRecords()
                return
            }
            if (recordState.value.state == ConnectionState.DISCONNECTED) {
                val connection = recordState.value.connection
                if (connection != null) {
                    connect(connection)
                    return
                }
            }
        } else {
            setStatusMessage("\u8bf7\u5148\u7ed3\u675f\u5f53\u524d\u8bbe\u5907\u64cd\u4f5c\uff0c\u518d\u540c\u6b65\u8bb0\u5f55")
        }
    }

    /**
     * Adds or replaces the reading for one metric.
     */
    fun putReading(value: MetricType, draft: StatusAction) {
        recordStateFlow.value = recordState.value.copy(
            readings = recordState.value.readings.plus(value to draft)
        )
    }

    fun putIndexedReading(value: MetricType, index: Int, draft: StatusAction) {
        // value to index to draft builds Pair(Pair(value, index), draft), so each entry is keyed
        // by both metric and index.
        recordStateFlow.value = recordState.value.copy(
            waveReadings = recordState.value.waveReadings.plus(value to index to draft)
        )
    }

    /**
     * Handles a failed connection: disconnect, end the session, reset, and show the message. A
     * retry is scheduled only if asked for.
     */
    fun onConnectFailed(message: String, retry: Boolean) {
        try {
            bluetoothLink.disconnect()
        } catch (_: Throwable) {
        }
        endSession("\u8fde\u63a5\u672a\u5b8c\u6210\uff0c\u672a\u786e\u8ba4\u8bbe\u5907\u64cd\u4f5c\u7ed3\u679c")
        connectedAddress = null
        resetState(ResetReason.NOT_CONNECTED)
        recordStateFlow.value = recordState.value.copy(
            state = ConnectionState.DISCONNECTED,
            syncing = false,
            statusMessage = message,
            pendingOperation = PendingOperation.WAITING_CONNECTION,
            pendingMessage = message
        )
        if (retry) {
            scheduleRetry()
        }
    }

    suspend fun runRecordSync(): String? {
        // check throws IllegalStateException. The require below throws IllegalArgumentException
        // for any vendor other than LANROVIO or a non-default model. A null connection returns null
        // instead.
        check(isActiveSession() && recordState.value.autoSyncEnabled)
        val connection = recordState.value.connection ?: return null
        val userId = this.userId!!
        val requestId = activeRequestId
        val model = recordState.value.model
        require(connection.vendor == WatchVendor.LANROVIO && model == WatchModels.defaultModel)
        val address = connectedAddress
        val epoch = connectionEpoch
        val generation = syncGeneration
        // The lambda checks the session again during the sync, and the call after it checks once
        // more when the sync returns.
        val result = recordSyncer.syncRecords(userId, requestId, connection, true, model) {
            requireActiveSession(this@WatchSyncController, userId, requestId, epoch, address, model, generation, connection)
        }
        requireActiveSession(this, userId, requestId, epoch, address, model, generation, connection)
        return result
    }

    /**
     * True when the epoch matches and the session is active.
     */
    fun isCurrentSession(epoch: Long): Boolean = epoch == connectionEpoch && isActiveSession()

    /**
     * Stops sync. A running measurement is stopped asynchronously first, and busy marks that stop
     * as in progress so repeat calls are blocked.
     */
    fun stopSync(disconnect: Boolean) {
        if (busy) return
        val run = activeMeasurement
        if (run != null && isCurrentMeasurement(run)) {
            if (recordState.value.state == ConnectionState.READY &&
                (recordState.value.measurement.running || run.stopRequested && !run.closed)
            ) {
                busy = true
                if (disconnect) {
                    // A disconnect request turns auto-reconnect off before stopping.
                    recordStateFlow.value = recordState.value.copy(autoReconnect = false)
                }
                if (!run.stopRequested) {
                    stopMeasurementIfReady(true, false)
                }
                stopJob = scope.launch {
                    completeStop(run, disconnect)
                }
                return
            }
        }
        // With no running measurement, the link shuts down at once.
        shutdown(disconnect)
    }

    /**
     * Tears down the link and marks running reads as failed. disconnect set to true also turns
     * auto-reconnect off.
     */
    fun shutdown(disconnect: Boolean) {
        // The sync flag is captured before resetSession2 changes state.
        val wasSyncing = recordState.value.syncing
        resetSession2()
        // The service is stopped and the link disconnected, with errors ignored.
        appContext.stopService(Intent(appContext, WatchSyncService::class.java))
        try {
            bluetoothLink.disconnect()
        } catch (_: Throwable) {
        }
        val ui = recordState.value
        val autoReconnect = if (disconnect) false else recordState.value.autoReconnect
        val pendingOperation = if (wasSyncing) PendingOperation.WAITING_CONNECTION else recordState.value.pendingOperation
        val pendingMessage = if (wasSyncing) "\u540c\u6b65\u5df2\u4e2d\u65ad\uff0c\u5df2\u786e\u8ba4\u7684\u8bb0\u5f55\u4f1a\u4fdd\u7559"
        else recordState.value.pendingMessage
        // Reads still running are marked as interrupted.
        val readings = recordState.value.readings.mapValues { (_, reading) ->
            if (reading.status == ReadStatus.READING) {
                StatusAction(status = ReadStatus.FAILED, message = "\u8bfb\u53d6\u5df2\u4e2d\u65ad")
            } else {
                reading
            }
        }
        // Interrupted waveform reads keep the waveform they already have.
        val waveReadings = recordState.value.waveReadings.mapValues { (_, reading) ->
            if (reading.status == ReadStatus.READING) {
                StatusAction(
                    status = ReadStatus.FAILED,
                    message = "\u6ce2\u5f62\u8bfb\u53d6\u5df2\u4e2d\u65ad\uff0c\u8bf7\u91cd\u65b0\u8bfb\u53d6",
                    waveform = reading.waveform
                )
            } else {
                reading
            }
        }
        recordStateFlow.value = ui.copy(
            state = ConnectionState.DISCONNECTED,
            readings = readings,
            syncing = false,
            autoReconnect = autoReconnect,
            pendingOperation = pendingOperation,
            pendingMessage = pendingMessage,
            waveReadings = waveReadings
        )
    }
}
