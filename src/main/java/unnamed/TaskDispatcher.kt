/*
 * Adapts the YCBTClient Bluetooth SDK to the SyncDataSource interface, covering scanning,
 * connecting, history and waveform sync, live measurements, settings, reminders and ECG sessions.
 * A counter in sessionGeneration ties every GattSession and cached snapshot to one connection.
 * startScan and disconnect bump that counter, and isCurrent then rejects anything made earlier.
 * Most command methods follow one pattern: check that the session is current and connected, build
 * success and failure handlers that share an AtomicBoolean and a Ref holder, track the response in
 * inFlight, call the SDK, and on a thrown error release it and report DISPATCH_UNCONFIRMED.
 * Suspending reads go through requestData with a timeout, and the ECG waveform read relies on an
 * index snapshot cached by an earlier syncMetric call in the same generation.
 */
package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock

import com.lanrovio.ycbtsdk.AITools
import com.lanrovio.ycbtsdk.Constants
import com.lanrovio.ycbtsdk.YCBTClient
import com.lanrovio.ycbtsdk.response.BleDataResponse
import com.lanrovio.ycbtsdk.utils.SPUtil

import java.time.Instant
import java.time.ZoneId
import java.util.Collections
import java.util.TimeZone
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.Pair

class ConnectionSession(val context: Context) : SyncDataSource {
    /**
     * Set once, by the first startScan. Until then, stopScan, disconnect and reset skip every SDK
     * call.
     */
    var sdkInitialized = false
    /**
     * Bumped by startScan and disconnect. Sessions and the ECG snapshot keep the value from when
     * they were made, so a single bump makes all of them stale for isCurrent and the snapshot
     * checks.
     */
    val sessionGeneration = AtomicLong()
    /**
     * Backed by a ConcurrentHashMap, so SDK callbacks and callers can add and remove entries at
     * the same time. disconnect releases every entry through ResponseRegistry and then empties the
     * set.
     */
    val inFlight: MutableSet<BleDataResponse> = Collections.newSetFromMap(ConcurrentHashMap())
    var scanCallback: BleConnectCallback? = null
    /**
     * Turns response maps into the JSON text stored in each LoadResult by buildResult and
     * syncWaveform.
     */
    val serializer = JsonEncoder()
    /**
     * Pairs the generation at capture time with the ECG index result, so syncWaveform can refuse a
     * snapshot left over from an earlier connection or scan.
     */
    @Volatile
    var cachedSnapshot: Pair<Long, LoadResult>? = null
    /**
     * The first argument is the replay count, so new collectors get up to the last 32 values, and
     * there is one extra buffer slot. When the buffer is full, emitting drops the oldest value
     * instead of suspending.
     */
    val commandChannel = MutableSharedFlow<Any>(32, 1, BufferOverflow.DROP_OLDEST)
    val resultChannel = MutableSharedFlow<Any>(32, 1, BufferOverflow.DROP_OLDEST)
    /**
     * Read-only views returned by commandUpdates and resultUpdates, so holders of them cannot
     * emit.
     */
    val commands: SharedFlow<Any> = commandChannel.asSharedFlow()
    val results: SharedFlow<Any> = resultChannel.asSharedFlow()
    /**
     * Every command method requires this to be non-null, to match the device id, to pass isCurrent
     * and to have connected set to true.
     */
    @Volatile
    var currentSession: GattSession? = null
    /**
     * Passed to appEcgTestStart. controlEcg refuses to start an ECG session while this is null.
     */
    @Volatile
    var pendingCommand: BleRealDataHandler? = null
    @Volatile
    var connected = false
    /**
     * Used to run listener deliveries and stream-end tasks on the main thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The one ECG owner at a time. controlEcg replaces it only when the previous owner has ended
     * or was rejected, and disconnect ends and disposes it.
     */
    @Volatile
    var pendingConnection: PendingConnection? = null
    /**
     * The current measurement task. controlMeasurement, readTemperature and stopStreaming match it
     * against their request by identity, not by equality.
     */
    @Volatile
    var taskKey: TaskKey? = null
    /**
     * Set only on a start whose request answers true to shouldRemember, and cleared by disconnect.
     */
    @Volatile
    var lastMeasurementRequest: DeviceRequirement? = null

    // History data type requested for each metric.
    val syncTypes: Map<MetricType, Int> = mapOf(
        MetricType.ACTIVITY to 1282,
        MetricType.SLEEP to 1284,
        MetricType.HEART to 1286,
        MetricType.BLOOD_PRESSURE to 1288,
        MetricType.COMBINED to 1289,
        MetricType.OXYGEN to 1306,
        MetricType.TEMPERATURE to 1310,
        MetricType.ENVIRONMENT to 1308,
        MetricType.LIGHT to 1312,
        MetricType.FALL to 1321,
        MetricType.MONITORING to 1323,
        MetricType.WORKOUT to 1325,
        MetricType.COMPREHENSIVE to 1327,
    )

    /**
     * require throws IllegalArgumentException for any connection type other than LANROVIO.
     */
    override fun startScan(
        type: ConnectionType,
        onFound: (BleDeviceInfo) -> Unit,
        onEnded: () -> Unit,
    ) {
        require(type == ConnectionType.LANROVIO)
        // The SDK is initialised, with logging off, and its stored preferences are cleared only on
        // the first scan made by this instance.
        if (!sdkInitialized) {
            YCBTClient.OpenLogSwitch = false
            YCBTClient.initClient(context.applicationContext, false, false)
            SPUtil.clear()
            sdkInitialized = true
        }
        // Dropping the snapshot and bumping the generation before the scan makes any earlier ECG
        // index and session stale. The scan callback is built with the new generation value.
        cachedSnapshot = null
        val generation = sessionGeneration.incrementAndGet()
        YCBTClient.startScanBle(BleScanCallback(generation, this, onFound), 10)
    }

    /**
     * Does nothing before the SDK has been initialised, so calling it first is harmless.
     */
    override fun stopScan() {
        if (sdkInitialized) {
            YCBTClient.stopScanBle()
        }
    }

    /**
     * Suspends until ConnectTask has run to completion on the main dispatcher.
     */
    override suspend fun connect(device: BleDeviceInfo, deviceId: String, onEnded: () -> Unit) {
        withContext(Dispatchers.Main, ConnectTask(10, null, this, device, onEnded, deviceId))
    }

    /**
     * Compares generations only. For example, a session made at generation 3 stops being current
     * once a disconnect moves the counter to 4.
     */
    override fun isCurrent(session: GattSession): Boolean = session.generation == sessionGeneration.get()

    /**
     * Returns null unless connected to that device in the current generation. Otherwise it returns
     * a copy with the same id, name and generation but a fresh elapsed-realtime timestamp.
     */
    override fun activeSession(deviceId: String): GattSession? {
        val session = currentSession
        if (session == null || !connected || session.deviceId != deviceId || !isCurrent(session)) return null
        return GattSession(session.deviceId, SystemClock.elapsedRealtimeNanos(), session.deviceName, session.generation)
    }

    /**
     * Both are no-ops in this source: refresh does nothing and liveFeed always answers null.
     */
    override fun refresh() {}

    override fun liveFeed(deviceId: String): LiveFeed? = null

    /**
     * Local task and ECG state are torn down first. The generation bump then makes every held
     * session stale before in-flight responses are released, so callbacks that arrive late fail
     * isCurrent. The SDK teardown at the end runs only if initialisation happened.
     */
    override fun disconnect() {
        cachedSnapshot = null
        val previous = taskKey
        if (previous != null) {
            // Stopping the stream and dropping its timeout entry keeps a late timeout from acting
            // on a task that is gone.
            previous.streaming = false
            previous.timeout?.let { ResponseRegistry.unregister(it) }
        }
        taskKey = null
        lastMeasurementRequest = null
        val pending = pendingConnection
        if (pending != null) {
            // The ECG session is ended with DISCONNECTED before it is disposed, so its summary
            // records that reason.
            EcgSessions.end(pending.ecgSession, StopReason.DISCONNECTED)
            EcgSessions.dispose(pending.ecgSession)
        }
        pendingConnection = null
        sessionGeneration.incrementAndGet()
        for (response in inFlight) {
            ResponseRegistry.release(response)
        }
        inFlight.clear()
        connected = false
        currentSession = null
        pendingCommand = null
        // Local state is always reset. SDK listeners are removed only when initClient has run.
        if (!sdkInitialized) return
        // Removes the state listener and the real-time and device-to-app callbacks, then stops
        // scanning, empties the SDK queue and drops the link, in that order.
        scanCallback?.let { YCBTClient.unRegisterBleStateChange(it) }
        scanCallback = null
        YCBTClient.appRegisterRealDataCallBack(null)
        YCBTClient.deviceToApp(null)
        YCBTClient.stopScanBle()
        YCBTClient.resetQueue()
        YCBTClient.disconnectBle()
    }

    /**
     * Same as disconnect, plus clearing the SDK's stored preferences once it has been initialised.
     */
    override fun reset() {
        disconnect()
        if (sdkInitialized) SPUtil.clear()
    }

    /**
     * Sends a one-off temperature read only inside a running measurement. The task must be the
     * live one for this device and request instance, with measureType 4, still streaming, start
     * confirmed with result code 0, not stopping, no read already requested, and not closed. If
     * any check fails the result is NOT_DISPATCHED.
     */
    override fun readTemperature(deviceId: String, request: DeviceRequirement, scope: LoadScope?): DispatchState {
        val previous = taskKey
        if (previous != null) {
            val active = if (previous.request !== request ||
                !isLive(previous) ||
                previous.session.deviceId != deviceId ||
                request.measureType != 4 ||
                !previous.streaming ||
                !previous.startConfirmed ||
                previous.resultCode != 0 ||
                previous.stopRequested ||
                previous.temperatureRequested ||
                previous.closed.get()
            ) {
                null
            } else {
                previous
            }
            if (active != null) {
                // Set before sending. Until it is cleared elsewhere, a second read is refused, and
                // so is a start or a stop in controlMeasurement.
                active.temperatureRequested = true
                val confirmed = AtomicBoolean(false)
                // The handlers need the response they belong to, but that response is built after
                // them. The Ref is filled in two lines later, before the SDK call.
                val callback = Ref.ObjectRef<ResponseCallback>()
                val onSuccess = CallbackAdapter(request, this, active, callback, confirmed, scope, 4)
                val onFailure = ResponseHandler(this, active, callback, confirmed, scope, request, 5)
                val response = ResponseCallback(526, onSuccess, onFailure)
                response.readsTemperature = true
                callback.element = response
                // Tracked before the call, so disconnect can release it even while the SDK is
                // still working on it.
                inFlight.add(response)
                try {
                    YCBTClient.getRealTemp(callback.element)
                    return DispatchState.DISPATCHED
                } catch (e: Exception) {
                    ResponseRegistry.release(callback.element)
                    inFlight.remove(callback.element)
                } catch (e: LinkageError) {
                    ResponseRegistry.release(callback.element)
                    inFlight.remove(callback.element)
                }
                return DispatchState.DISPATCH_UNCONFIRMED
            }
        }
        return DispatchState.NOT_DISPATCHED
    }

    /**
     * Stored records need no follow-up here.
     */
    override fun onRecordsStored(records: List<*>) {}

    /**
     * If the awaiter has not finished within 15 seconds, withTimeout cancels it and throws
     * TimeoutCancellationException.
     */
    override suspend fun awaitSession(deviceId: String): Any? =
        withTimeout(15_000L, SessionAwaiter(this, deviceId, null, 10))

    /**
     * Fetches one history type and wraps it through buildResult. A time zone stamp is added only
     * if the default zone stayed the same for the whole request. An ECG_INDEX result is also
     * cached for syncWaveform, but only if no disconnect or scan happened during the request.
     */
    override suspend fun syncMetric(kind: MetricType): LoadResult {
        val flowGeneration = sessionGeneration.get()
        // Clears the old index first, so a failed or timed-out sync never leaves an earlier
        // snapshot in place.
        if (kind == MetricType.ECG_INDEX) cachedSnapshot = null
        val startZone = TimeZone.getDefault()
        val startMillis = System.currentTimeMillis()
        // Captures the zone id and its offset before the request, to compare with the same values
        // read after it.
        val capture = TimeZoneCapture(startZone.getOffset(startMillis), startZone.id, startMillis)
        // The request label is the enum name, for example "SLEEP". A timeout or error thrown here
        // propagates to the caller.
        val mapped = requestData(kind.name, OkCallback(25, kind, this))
        val zone = TimeZone.getDefault()
        val now = System.currentTimeMillis()
        val zoneId = zone.id
        val offset = zone.getOffset(now)
        val capturedAt = capture.capturedAt
        val capturedOffset = capture.offsetMillis
        val capturedId = capture.zoneId
        // The zone is only reported when it stayed the same for the whole request.
        var stamp: ZoneStamp? = null
        // Three things must hold: the same zone id, the same offset, and a clock that did not move
        // backwards. If now is earlier than capturedAt, no stamp is made.
        if (capturedId == zoneId && capturedOffset == offset && now >= capturedAt) {
            // An id that ZoneId cannot parse makes ZoneId.of throw. The rules then stay null and
            // no stamp is made.
            val rules = try {
                ZoneId.of(capturedId).rules
            } catch (e: RuntimeException) {
                null
            }
            // The rules give the offset in seconds, so it is scaled to milliseconds. For example,
            // 3600 seconds becomes 3600000 and must equal the captured 3600000 ms.
            if (rules != null &&
                rules.getOffset(Instant.ofEpochMilli(capturedAt)).totalSeconds * 1000L == capturedOffset.toLong()
            ) {
                // A zone transition between capture and now cancels the stamp. If there is no next
                // transition, or the next one comes after now, the stamp is kept.
                val transition = rules.nextTransition(Instant.ofEpochMilli(capturedAt))
                if (transition == null || transition.instant.toEpochMilli() > now) {
                    stamp = ZoneStamp(capturedOffset, capturedId, now)
                }
            }
        }
        // Metric kinds with no entry in syncTypes pass -1 as their data type.
        val dataType = syncTypes[kind] ?: -1
        // Only ordinals 13 and 14 get a collect type, 0 and 1 respectively. buildResult then
        // expects dataType 1792 and that collectType in the response.
        val collectType = when (kind.ordinal) {
            13 -> 0
            14 -> 1
            else -> null
        }
        val result = buildResult(kind, dataType, mapped, collectType, stamp)
        // Caches only if the generation read at the start is still current, so a result fetched
        // across a disconnect is never stored.
        if (kind == MetricType.ECG_INDEX && flowGeneration == sessionGeneration.get()) {
            cachedSnapshot = Pair(flowGeneration, result)
        }
        return result
    }

    /**
     * Range sync is not offered by this source and always fails with
     * ApiException(UNSUPPORTED_FORMAT).
     */
    override suspend fun syncRange(from: DayStamp, to: DayStamp, deviceId: String): Any? {
        throw ApiException(ErrorCode.UNSUPPORTED_FORMAT)
    }

    /**
     * The result of the first request is discarded. The second request supplies the device name
     * from its "data" entry, with a fixed fallback if that entry is missing or not a String.
     */
    override suspend fun readDeviceProfile(): DeviceProfile {
        requestData(request = SdkCall(16))
        val device = requestData(request = SdkCall(17))["data"] as? String ?: "智能手表"
        // Reflects over the public String fields of Constants.FunctionConstant whose names start
        // with "IS". Each value is read statically with get(null) and checked with
        // isSupportFunction, and the result is keyed by the field name.
        val functions = Constants.FunctionConstant::class.java.fields
            .filter { it.type == String::class.java && it.name.startsWith("IS") }
            .associate { function -> function.name to YCBTClient.isSupportFunction(function.get(null) as String) }
        // Each metric type maps by ordinal to the function names that count as evidence. supportOf
        // turns these into SUPPORTED or UNSUPPORTED, and ordinals without a branch get UNKNOWN.
        val aggregate = MetricType.entries
            .associateWith { kind ->
                when (kind.ordinal) {
                    0 -> supportOf(functions, "ISHASSTEPCOUNT")
                    1 -> supportOf(functions, "ISHASSLEEP")
                    2 -> supportOf(functions, "ISHASHEARTRATE")
                    3 -> supportOf(functions, "ISHASBLOOD")
                    4 -> supportOf(
                        functions,
                        "ISHASBLOODOXYGEN",
                        "ISHASRESPIRATORYRATE",
                        "ISHASTEMP",
                        "ISHASHRV",
                        "ISHASCVRR",
                        "ISHASBLOODSUGAR",
                    )
                    12 -> supportOf(
                        functions,
                        "ISHASURICACIDMEASUREMENT",
                        "ISHASBLOODKETONEMEASUREMENT",
                        "ISHASIMPRECISEBLOODFAT",
                    )
                    13 -> supportOf(functions, "ISHASECGHISTORYUPLOAD")
                    else -> SupportStatus.UNKNOWN
                }
            }
        // A null or blank version string becomes null. The battery value is kept only in 0..100,
        // so -1 or 255, for example, becomes null.
        val version = YCBTClient.getBindDeviceVersion()
        return DeviceProfile(
            device,
            if (version != null && !version.isBlank()) version else null,
            YCBTClient.getDeviceBatteryValue().takeIf { it in 0..100 },
            aggregate,
            functions,
            ConnectionType.LANROVIO,
        )
    }

    /**
     * Starts or stops the measurement family that DeviceInfoProvider derives from request.config.
     * A state that is neither that family's start nor its stop yields NOT_DISPATCHED.
     */
    override fun controlMeasurement(
        state: MeasurementState,
        deviceId: String,
        request: DeviceRequirement,
        listener: ResultCallback?,
        scope: LoadScope?,
        call: CoroutineCall?,
    ): DispatchState {
        val current = currentSession ?: return DispatchState.NOT_DISPATCHED
        if (!connected || current.deviceId != deviceId || !isCurrent(current)) return DispatchState.NOT_DISPATCHED
        val family = DeviceInfoProvider.transitionsOf(request.config)
        val starting = state == family.start
        if (!starting && state != family.stop) return DispatchState.NOT_DISPATCHED
        val previous = taskKey
        val key: TaskKey
        if (starting) {
            // Because && binds tighter than ||, a start is refused while the previous task is
            // unconfirmed, has a temperature read pending, or has a stop requested but not yet
            // confirmed. A confirmed task that is not stopping can be replaced.
            if (previous != null &&
                (!previous.startConfirmed || previous.temperatureRequested || previous.stopRequested && !previous.stopConfirmed)
            ) {
                return DispatchState.NOT_DISPATCHED
            }
            // The old task's timeout is unregistered and taskKey is replaced before sending, so
            // callbacks for the old key fail isLive from then on.
            previous?.timeout?.let { ResponseRegistry.unregister(it) }
            key = TaskKey(request, current, scope, call)
            taskKey = key
            if (request.shouldRemember()) lastMeasurementRequest = request
        } else {
            if (previous == null) return DispatchState.NOT_DISPATCHED
            // A stop must target the same request instance as the live, confirmed task with result
            // code 0, with no stop or temperature read already in progress.
            if (previous.request !== request ||
                !isLive(previous) ||
                !previous.startConfirmed ||
                previous.resultCode != 0 ||
                previous.stopRequested ||
                previous.temperatureRequested
            ) {
                return DispatchState.NOT_DISPATCHED
            }
            key = previous
        }
        // These flags are set before sending, so readTemperature and a repeat stop are refused at
        // once, even if the SDK call later throws.
        if (!starting) {
            key.stopRequested = true
            key.streaming = false
        }
        val confirmed = AtomicBoolean(false)
        val callback = Ref.ObjectRef<ResponseCallback>()
        val measureType = request.measureType
        // 1 means start and 0 means stop. The require below also limits measureType to 0..4 and
        // throws IllegalArgumentException otherwise, before anything is tracked.
        val flag = if (starting) 1 else 0
        val onSuccess = BleMeasureCallback(state, this, key, callback, confirmed, starting, listener)
        val onFailure = BootstrapHandler(this, key, callback, confirmed, 11)
        require((flag == 0 || flag == 1) && measureType in 0..4) { "Unsupported measurement boundary" }
        // The response records the flag and the measure type, so the handlers and ResponseRegistry
        // can tell which boundary it answers.
        val response = ResponseCallback(815, onSuccess, onFailure)
        response.startFlag = flag
        response.boundary = measureType
        callback.element = response
        inFlight.add(response)
        try {
            YCBTClient.appStartMeasurement(flag, request.measureType, callback.element)
            return DispatchState.DISPATCHED
        } catch (e: Exception) {
            ResponseRegistry.release(callback.element)
            inFlight.remove(callback.element)
        } catch (e: LinkageError) {
            ResponseRegistry.release(callback.element)
            inFlight.remove(callback.element)
        }
        return DispatchState.DISPATCH_UNCONFIRMED
    }

    /**
     * Clears streaming only when the live task holds this exact request instance. readTemperature
     * then refuses to send.
     */
    override fun stopStreaming(request: DeviceRequirement) {
        val previous = taskKey
        if (previous != null && previous.request === request) {
            previous.streaming = false
        }
    }

    /**
     * Returns false if SettingsHelper.validate reports a problem or the session is not current and
     * connected. Otherwise it sends the command chosen from the setting kind's ordinal and returns
     * true. The SDK calls here are not wrapped in try, so an SDK throw reaches the caller.
     */
    override fun applySetting(setting: HeartEvent, deviceId: String, listener: SettingCallback?): Boolean {
        if (SettingsHelper.validate(setting) == null) {
            val current = currentSession
            if (current != null && connected && current.deviceId == deviceId && isCurrent(current)) {
                val sentinel = AtomicBoolean(false)
                val command = when (setting.kind.ordinal) {
                    0 -> 264
                    1 -> 271
                    2 -> 268
                    3 -> 261
                    else -> throw NoWhenBranchMatchedException()
                }
                val callback = Ref.ObjectRef<ResponseCallback>()
                val onSuccess = CallbackAdapter(setting, current, this, callback, sentinel, listener, 1)
                val onFailure = ResponseHandler(this, callback, sentinel, listener, setting, current, 2)
                // The registration is made and tracked in inFlight before the SDK call, so
                // disconnect can release it.
                val registration = ResponseRegistry.createBoundary(command, onSuccess, onFailure)
                callback.element = registration
                inFlight.add(registration)
                when (setting) {
                    is WearHandSetting -> {
                        // LEFT is sent as 0 and any other hand as 1.
                        YCBTClient.settingHandWear(if (setting.hand != HandSide.LEFT) 1 else 0, callback.element)
                    }

                    is AutoHeartState -> {
                        // AUTOMATIC is sent as 1 and any other control mode as 0, along with the
                        // level.
                        YCBTClient.settingHeartMonitor(
                            if (setting.config == ControlMode.AUTOMATIC) 1 else 0,
                            setting.level,
                            callback.element,
                        )
                    }

                    is DoNotDisturbMode -> {
                        YCBTClient.settingNotDisturb(
                            if (setting.enabled) 1 else 0,
                            setting.startTime.hour,
                            setting.startTime.minute,
                            setting.endTime.hour,
                            setting.endTime.minute,
                            callback.element,
                        )
                    }

                    is ReminderSchedule -> {
                        // Bit 7 marks the schedule as enabled and bit (value - 1) marks each day.
                        // For example, enabled with day values 1 and 3 gives 128 or 1 or 4 = 133.
                        var mask = if (setting.enabled) 128 else 0
                        for (day in setting.days) {
                            mask = mask or (1 shl (day.value - 1))
                        }
                        YCBTClient.settingLongsite(
                            setting.startTime.hour,
                            setting.startTime.minute,
                            setting.endTime.hour,
                            setting.endTime.minute,
                            setting.quietStart.hour,
                            setting.quietStart.minute,
                            setting.quietEnd.hour,
                            setting.quietEnd.minute,
                            setting.interval,
                            mask,
                            callback.element,
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
                return true
            }
        }
        return false
    }

    /**
     * Builds the integer tuple for one reminder kind, checks it against the ranges of its command,
     * and sends it. A failed precheck, or a session that is not current, yields NOT_DISPATCHED. A
     * tuple out of range throws IllegalArgumentException before anything is tracked.
     */
    override fun setReminder(
        reminder: WatchReminderIntent,
        deviceId: String,
        listener: ReminderCallback?,
    ): DispatchState {
        if (ReminderFields.validate(reminder) != null) return DispatchState.NOT_DISPATCHED
        val current = currentSession ?: return DispatchState.NOT_DISPATCHED
        if (!connected || current.deviceId != deviceId || !isCurrent(current)) return DispatchState.NOT_DISPATCHED
        val enabled = reminder.enabled
        require(ReminderFields.validate(reminder) == null)
        // A null enabled value is treated as off, giving 0.
        val flag = if (enabled == true) 1 else 0
        val arguments = when (reminder.kind.ordinal) {
            // Kind 0 sends only reminder.value. requireNotNull throws IllegalArgumentException if
            // that value is null.
            0 -> intArrayOf(requireNotNull(reminder.value).toInt())
            1 -> intArrayOf(
                flag,
                ReminderFields.thresholdOf(reminder, Priority.HIGH),
                ReminderFields.thresholdOf(reminder, Priority.LOW),
            )
            2 -> intArrayOf(
                flag,
                ReminderFields.thresholdOf(reminder, Priority.HIGH_SYSTOLIC),
                ReminderFields.thresholdOf(reminder, Priority.HIGH_DIASTOLIC),
                ReminderFields.thresholdOf(reminder, Priority.LOW_SYSTOLIC),
                ReminderFields.thresholdOf(reminder, Priority.LOW_DIASTOLIC),
            )
            // The trailing 0 is fixed, and the check for command 313 below requires it.
            3 -> intArrayOf(flag, ReminderFields.thresholdOf(reminder, Priority.LOW), 0)
            4 -> {
                val hour = ReminderFields.thresholdOf(reminder, Priority.HOUR)
                val minute = ReminderFields.thresholdOf(reminder, Priority.MINUTE)
                // Uses the same bit layout as the long-sit mask in applySetting. For example,
                // enabled with day value 7 gives 128 or 64 = 192.
                var mask = if (enabled == true) 128 else 0
                for (day in reminder.days) {
                    mask = mask or (1 shl (day.value - 1))
                }
                intArrayOf(hour, minute, mask)
            }
            // Kinds 5 and 6 share command 293 and differ only by this second value, 0 or 1.
            5 -> intArrayOf(flag, 0)
            6 -> intArrayOf(flag, 1)
            7, 8 -> intArrayOf(flag, ReminderFields.thresholdOf(reminder, Priority.INTERVAL))
            else -> throw NoWhenBranchMatchedException()
        }
        val kind = reminder.kind
        val sentinel = AtomicBoolean(false)
        val callback = Ref.ObjectRef<ResponseCallback>()
        val command = when (kind.ordinal) {
            0 -> 262
            1 -> 267
            2 -> 312
            3 -> 313
            4 -> 282
            5, 6 -> 293
            7 -> 288
            8 -> 294
            else -> throw NoWhenBranchMatchedException()
        }
        val onSuccess = CallbackAdapter(kind, current, this, callback, sentinel, listener, 3)
        val onFailure = ResponseHandler(this, callback, kind, current, sentinel, listener, 4)
        // Range checks run on a copy, which is zeroed on both the failure path and the success
        // path. The arguments array itself is what the SDK calls receive.
        val payload = arguments.clone()
        // Each command only accepts values inside the ranges the device understands.
        val valid = when (command) {
            262 -> payload.size == 1 && ResponseRegistry.inRange(payload[0], 0, 3)
            267 -> payload.size == 3 &&
                ResponseRegistry.inRange(payload[0], 0, 1) &&
                ResponseRegistry.inRange(payload[1], 100, 240) &&
                ResponseRegistry.inRange(payload[2], 30, 60)
            // For command 282, a mask of exactly 128 (enabled with no days) is rejected. For
            // example, 133 passes, 128 fails, and 0 (disabled, no days) passes.
            282 -> payload.size == 3 &&
                ResponseRegistry.inRange(payload[0], 0, 23) &&
                ResponseRegistry.inRange(payload[1], 0, 59) &&
                ResponseRegistry.inRange(payload[2], 0, 255) &&
                payload[2] != 128
            288, 294 -> payload.size == 2 &&
                ResponseRegistry.inRange(payload[0], 0, 1) &&
                ResponseRegistry.inRange(payload[1], 1, 255)
            293 -> payload.size == 2 &&
                ResponseRegistry.inRange(payload[0], 0, 1) &&
                ResponseRegistry.inRange(payload[1], 0, 1)
            312 -> payload.size == 5 &&
                ResponseRegistry.inRange(payload[0], 0, 1) &&
                ResponseRegistry.inRange(payload[1], 140, 250) &&
                ResponseRegistry.inRange(payload[2], 90, 160) &&
                ResponseRegistry.inRange(payload[3], 50, 90) &&
                ResponseRegistry.inRange(payload[4], 40, 60)
            313 -> payload.size == 3 &&
                ResponseRegistry.inRange(payload[0], 0, 1) &&
                ResponseRegistry.inRange(payload[1], 80, 95) &&
                payload[2] == 0
            else -> false
        }
        // An invalid tuple zeroes the copy and throws before any registration exists, so inFlight
        // is untouched.
        if (!valid) {
            payload.fill(0)
            throw IllegalArgumentException("Unsupported reminder tuple")
        }
        val registration = ResponseCallback(command, onSuccess, onFailure)
        registration.hasPayload = true
        // Each value is narrowed with toByte, so values above 127 wrap. For example, a mask of 133
        // is stored as -123.
        registration.payload = ByteArray(payload.size) { payload[it].toByte() }
        payload.fill(0)
        callback.element = registration
        inFlight.add(registration)
        try {
            // For kinds 5 to 8 the first value is turned back into a Boolean, where only 1 counts
            // as true.
            when (kind.ordinal) {
                0 -> YCBTClient.settingAntiLose(arguments[0], callback.element)
                1 -> YCBTClient.settingHeartAlarm(
                    arguments[0],
                    arguments[1],
                    arguments[2],
                    callback.element,
                )
                2 -> YCBTClient.settingBloodAlarm(
                    arguments[0],
                    arguments[1],
                    arguments[2],
                    arguments[3],
                    arguments[4],
                    callback.element,
                )
                3 -> YCBTClient.settingBloodOxygenAlarm(arguments[0], arguments[1], callback.element)
                4 -> YCBTClient.settingSleepRemind(
                    arguments[0],
                    arguments[1],
                    arguments[2],
                    callback.element,
                )
                5, 6 -> YCBTClient.settingBraceletStatusAlert(
                    arguments[0] == 1,
                    arguments[1],
                    callback.element,
                )
                7 -> YCBTClient.settingTemperatureMonitor(
                    arguments[0] == 1,
                    arguments[1],
                    callback.element,
                )
                8 -> YCBTClient.settingBloodOxygenModeMonitor(
                    arguments[0] == 1,
                    arguments[1],
                    callback.element,
                )
                else -> throw DispatchException(7)
            }
            return DispatchState.DISPATCHED
        } catch (e: Exception) {
            inFlight.remove(callback.element)
            ResponseRegistry.release(callback.element)
        } catch (e: LinkageError) {
            inFlight.remove(callback.element)
            ResponseRegistry.release(callback.element)
        }
        return DispatchState.DISPATCH_UNCONFIRMED
    }

    /**
     * State ordinal 0 sends mode 1 and ordinal 1 sends mode 0. Any other state returns false
     * without sending.
     */
    override fun findDevice(
        state: MeasurementState,
        deviceId: String,
        listener: ResultCallback?,
    ): Boolean {
        val current = currentSession ?: return false
        if (!connected || current.deviceId != deviceId || !isCurrent(current)) return false
        val mode = when (state.ordinal) {
            0 -> 1
            1 -> 0
            else -> return false
        }

        val sentinel = AtomicBoolean(false)
        val callback = Ref.ObjectRef<ResponseCallback>()
        val onSuccess = CallbackAdapter(state, current, this, callback, sentinel, listener, 2)
        val onFailure = ResponseHandler(state, current, this, callback, sentinel, listener, 3)
        require(mode == 0 || mode == 1) { "Unsupported find boundary" }
        val registration = ResponseCallback(768, onSuccess, onFailure)
        registration.findMode = mode
        callback.element = registration
        inFlight.add(registration)

        try {
            YCBTClient.appFindDevice(mode, 3, 2, callback.element)
            return true
        } catch (e: Exception) {
            ResponseRegistry.release(callback.element)
            inFlight.remove(callback.element)
            val result = commandResult(-32001, state, current, false)
            mainHandler.post(FindResultDelivery(this, callback, current, sentinel, listener, result))
        } catch (e: LinkageError) {
            ResponseRegistry.release(callback.element)
            inFlight.remove(callback.element)
            val result = commandResult(-32001, state, current, false)
            mainHandler.post(FindResultDelivery(this, callback, current, sentinel, listener, result))
        }
        return true
    }

    /**
     * Ordinal 14 with a payload sends eight values that start with 1, with a missing height,
     * weight or age sent as 0. Ordinal 15 without a payload sends eight zeros. Any other pairing,
     * such as 15 with a payload, returns false.
     */
    override fun measureBloodPressure(
        state: MeasurementState,
        deviceId: String,
        payload: ActionButtonState?,
        listener: ResultCallback?,
    ): Boolean {
        val current = currentSession ?: return false
        if (!connected || current.deviceId != deviceId || !isCurrent(current)) return false
        var arguments: IntArray? = null
        val ordinal = state.ordinal
        if (ordinal != 14) {
            if (ordinal == 15 && payload == null) {
                arguments = IntArray(8)
            }
        } else if (payload != null) {
            arguments = intArrayOf(
                1,
                payload.height ?: 0,
                payload.weight ?: 0,
                payload.age ?: 0,
                payload.systolic,
                payload.diastolic,
                payload.pulse,
                payload.profile.code,
            )
        }
        if (arguments == null) return false
        val sentinel = AtomicBoolean(false)
        // This callback gets no registration in inFlight, so disconnect does not release it.
        val callback = BloodCallback(arguments, state, current, this, sentinel, listener)
        try {
            YCBTClient.appStartBloodMeasurement(
                arguments[0],
                arguments[1],
                arguments[2],
                arguments[3],
                arguments[4],
                arguments[5],
                arguments[6],
                arguments[7],
                callback,
            )
        } catch (e: Exception) {
            // An SDK throw is reported through postCommandResult with code -32001, and the method
            // still returns true.
            postCommandResult(state, current, this, sentinel, listener, -32001, false)
        } catch (e: LinkageError) {
            postCommandResult(state, current, this, sentinel, listener, -32001, false)
        }
        return true
    }

    /**
     * Waits up to 8 seconds. Returns null when RecordFields.counter cannot produce a count from
     * the response.
     */
    override suspend fun readSteps(): StepRecord? {
        val steps = requestData("CURRENT_STEPS", CurrentStepsRequest, 8_000L)
        val count = RecordFields.counter(steps, 524, "nowStep", 16777215) ?: return null
        return StepRecord(count.toInt(), Instant.now(), false, null, null)
    }

    /**
     * Same pattern as readSteps, with an 8 second timeout. The result is whatever
     * RecordFields.counter yields, or null.
     */
    override suspend fun readHistoryOutline(): Number? {
        val outline = requestData("HISTORY_OUTLINE", HistoryOutlineRequest, 8_000L)
        return RecordFields.counter(outline, 525, "SleepNum", 65535)
    }

    /**
     * Only the ECG and PPG index kinds with a non-negative index are accepted. Otherwise require
     * throws IllegalArgumentException.
     */
    override suspend fun syncWaveform(kind: MetricType, waveformIndex: Int): LoadResult {
        require(waveformIndex >= 0 && kind in listOf(MetricType.ECG_INDEX, MetricType.PPG_INDEX))
        if (kind == MetricType.ECG_INDEX) {
            // Needs an index snapshot cached by syncMetric(ECG_INDEX) in the current generation.
            // Without one, the call fails with ApiException.
            val bridgedSnapshot = cachedSnapshot
                ?.takeIf { it.first == sessionGeneration.get() }
                ?: throw ApiException(ErrorCode.UNSUPPORTED_FORMAT)
            // single throws if no header, or more than one, has this index. Both are
            // RuntimeExceptions and become ApiException.
            val selectedHeader = try {
                CollectionParser.parseHeaders(bridgedSnapshot.second)
                    .single { it.index == waveformIndex }
            } catch (e: RuntimeException) {
                throw ApiException(ErrorCode.UNSUPPORTED_FORMAT)
            }
            // Waits up to 180 seconds for the waveform. The two CollectionRequest values differ
            // only in their final 1 or 0.
            val mapped = withTimeout(
                180_000L,
                ResponseAwaiter(
                    this,
                    CollectionRequest(selectedHeader, 1),
                    "ECG_WAVEFORM",
                    CollectionRequest(selectedHeader, 0),
                    null,
                    26,
                ),
            )
            // Checked again after the long wait. A disconnect, a scan or a new index sync in the
            // meantime changes the generation or replaces the snapshot, and the result is then
            // discarded.
            if (bridgedSnapshot.first != sessionGeneration.get() || cachedSnapshot !== bridgedSnapshot) {
                throw ApiException(ErrorCode.UNSUPPORTED_FORMAT)
            }
            val data = requireNotNull(mapped["data"])
            val json = serializer.encode(
                linkedMapOf(
                    "code" to 0,
                    "dataType" to 1794,
                    "collectType" to selectedHeader.type,
                    "collectDigits" to selectedHeader.digits,
                    "data" to data,
                    "collectionIndex" to selectedHeader.index,
                    "collectionSummary" to linkedMapOf(
                        "collectSN" to selectedHeader.index,
                        "collectType" to selectedHeader.type,
                        "collectDigits" to selectedHeader.digits,
                        "collectTotalLen" to selectedHeader.totalLength,
                        "collectSendTime" to selectedHeader.sendTime,
                        "collectStartTime" to selectedHeader.startTime,
                        "collectBlockNum" to selectedHeader.blockCount,
                    ),
                ),
            )
            // require throws IllegalArgumentException if the encoded JSON is longer than 4,000,000
            // characters.
            require(json.length <= 4_000_000)
            return LoadResult(
                kind,
                1794,
                Instant.now(),
                json,
                1,
                "lanrovio-2c2bdf62-collection-waveform-v1",
                timeZone = bridgedSnapshot.second.timeZone,
            )
        }
        // Other waveforms use a label such as "PPG_INDEX_WAVEFORM" and go through buildResult with
        // dataType -1 and no collect type.
        val mapped = requestData(kind.name + "_WAVEFORM", WaveformRequest(waveformIndex, 15))
        return buildResult(kind, -1, mapped, null, null)
    }

    /**
     * The device id and generation must match in both directions. Turning events off works even
     * after connected has dropped, but turning them on requires a live connection.
     */
    override fun setDeviceEvents(deviceId: String, enabled: Boolean): Boolean {
        val current = currentSession
        if (current == null || current.deviceId != deviceId || !isCurrent(current)) return false
        if (!enabled) {
            YCBTClient.deviceToApp(null)
            return true
        }
        if (!connected) return false
        YCBTClient.deviceToApp(TaskListener(6, this, current))
        return true
    }

    /**
     * Acts only on the pending ECG session created for this exact request, and returns null
     * otherwise. The EndReason is mapped to a StopReason, the session is ended, and its summary is
     * returned as counts.
     */
    override fun endEcgSession(request: ResponseRegistry, reason: EndReason): ConnectionCounts? {
        val pending = pendingConnection?.takeIf { it.request === request } ?: return null
        val stopReason = when (reason.ordinal) {
            0 -> StopReason.USER_STOP
            1 -> StopReason.PAGE_LEFT
            2 -> StopReason.BACKGROUND
            3 -> StopReason.DISCONNECTED
            4 -> StopReason.DEVICE_ENDED
            5 -> StopReason.WINDOW_LIMIT
            6 -> StopReason.INPUT_LIMIT
            7 -> StopReason.INVALID_PACKET
            8 -> StopReason.RUNTIME_ERROR
            9 -> StopReason.COMMAND_UNCONFIRMED
            else -> throw NoWhenBranchMatchedException()
        }
        EcgSessions.end(pending.ecgSession, stopReason)
        val summary = EcgSessions.summarize(pending.ecgSession)
        return toCounts(summary)
    }

    override fun resultUpdates(): SharedFlow<Any> = results

    override fun commandUpdates(): SharedFlow<Any> = commands

    /**
     * State ordinal 6 starts an ECG session and ordinal 7 stops one. Any other state, or a session
     * that is not current, yields NOT_DISPATCHED.
     */
    override fun controlEcg(
        state: MeasurementState,
        deviceId: String,
        request: ResponseRegistry,
        listener: ResultCallback?,
        ok: OkCallback?,
        any: StateActionHandler?,
    ): DispatchState3 {
        val current = currentSession
            ?: return DispatchState3.NOT_DISPATCHED
        if (!connected || current.deviceId != deviceId || !isCurrent(current)) {
            return DispatchState3.NOT_DISPATCHED
        }
        // Outcome codes: 1 = not sent, 2 = sent, 3 = sent without confirmation.
        val ordinal = state.ordinal
        if (ordinal != 6) {
            if (ordinal != 7) {
                return DispatchState3.NOT_DISPATCHED
            }
            // A stop applies only to the live pending session created for this same request
            // instance.
            val pending = pendingConnection
                ?.takeIf { it.request === request && isLive(it) }
                ?: return DispatchState3.NOT_DISPATCHED
            val ecg = pending.ecgSession
            val sentinel = AtomicBoolean(false)
            val callback = BloodCallback(sentinel, this, pending, state, listener)
            // The checks and the stop run under EcgSessions.lock, so a concurrent start cannot
            // interleave. A stop is sent only for the active session that was started and
            // confirmed and has no stop issued yet.
            val stopOutcome = synchronized(EcgSessions.lock) {
                if (!ecg.released.get() &&
                    EcgSessions.active === ecg &&
                    ecg.startIssued &&
                    ecg.confirmed &&
                    !ecg.stopIssued
                ) {
                    EcgSessions.recordStop(ecg, StopReason.USER_STOP)
                    EcgSessions.detach(ecg)
                    ecg.stopIssued = true
                    val response = ResponseRegistry.createSimpleBoundary(
                        false,
                        EcgSuccessHandler(ecg, callback, 0),
                        EcgFailureHandler(ecg, callback, 0),
                    )
                    ecg.stopCallback = response
                    // Checks released again after building the response. If the session was
                    // released meanwhile, the response is dropped and the outcome is 1.
                    if (!ecg.released.get()) {
                        try {
                            YCBTClient.appEcgTestEnd(response)
                            2
                        } catch (e: Throwable) {
                            ecg.failureReason.set(StopReason.COMMAND_UNCONFIRMED)
                            3
                        }
                    } else {
                        ResponseRegistry.release(response)
                        ecg.stopCallback = null
                        1
                    }
                } else {
                    1
                }
            }
            return when (stopOutcome) {
                1 -> DispatchState3.NOT_DISPATCHED
                2 -> DispatchState3.DISPATCHED
                3 -> DispatchState3.DISPATCH_UNCONFIRMED
                else -> throw NoWhenBranchMatchedException()
            }
        }
        // Start path. A pending command is required, and an existing session that has neither
        // ended nor been rejected blocks a new start.
        val command = pendingCommand ?: return DispatchState3.NOT_DISPATCHED
        val existing = pendingConnection
        if (existing != null && !existing.ended && !existing.rejected) {
            return DispatchState3.NOT_DISPATCHED
        }
        if (existing != null) {
            EcgSessions.dispose(existing.ecgSession)
        }
        // The TaskListener needs the PendingConnection, but that object is built after it. The Ref
        // is filled in before the listener can be called.
        val created = Ref.ObjectRef<PendingConnection>()
        val ecg = EcgSession(TaskListener(7, this, created))
        val pending = PendingConnection(request, current, ecg, ok, any)
        created.element = pending
        pendingConnection = pending
        val active = created.element
        val sentinel = AtomicBoolean(false)
        val callback = BloodCallback(sentinel, this, active, state, listener)
        // Outcome codes: 1 means not sent, 2 means sent, 3 means sent without confirmation. The
        // default of 3 stays only when the SDK call itself throws after startIssued was set.
        var outcome = 3
        val started = synchronized(EcgSessions.lock) {
            val running = EcgSessions.active
            // The new session is claimed only if it is untouched and no other session is running,
            // or the running one is released or completed.
            if (!ecg.claimed &&
                ecg.failureReason.get() == null &&
                !ecg.released.get() &&
                (running == null || running.released.get() || running.completed)
            ) {
                ecg.claimed = true
                ecg.cancelled = false
                EcgSessions.active = ecg
                EcgSessions.setPhase(ecg, 2)
                try {
                    val tools = AITools.getInstance()
                    EcgSessions.aiTools = tools
                    tools.`obvato$resetPrivateState`()
                    val response = ResponseRegistry.createSimpleBoundary(
                        true,
                        EcgSuccessHandler(ecg, callback, 1),
                        EcgFailureHandler(ecg, callback, 1),
                    )
                    ecg.startCallback = response
                    // If the start callback recorded a failure during appEcgTestStart, the session
                    // is detached but the outcome is still 2.
                    if (ecg.failureReason.get() == null && !ecg.released.get()) {
                        ecg.startIssued = true
                        YCBTClient.appEcgTestStart(response, command)
                        if (ecg.failureReason.get() == null) {
                            EcgSessions.setPhase(ecg, 3)
                        } else {
                            EcgSessions.detach(ecg)
                        }
                        outcome = 2
                        true
                    } else {
                        ResponseRegistry.release(response)
                        ecg.startCallback = null
                        EcgSessions.detach(ecg)
                        false
                    }
                } catch (e: Throwable) {
                    EcgSessions.recordStop(ecg, StopReason.RUNTIME_ERROR)
                    EcgSessions.detach(ecg)
                    if (!ecg.startIssued) {
                        outcome = 1
                    }
                    true
                }
            } else {
                false
            }
        }
        if (started) {
            EcgSessions.onStartDispatched(ecg)
        } else {
            outcome = 1
        }
        // A rejected session does not block the next start, because the check at the top of this
        // path lets it be disposed and replaced.
        created.element.rejected = outcome == 1
        return when (outcome) {
            1 -> DispatchState3.NOT_DISPATCHED
            2 -> DispatchState3.DISPATCHED
            3 -> DispatchState3.DISPATCH_UNCONFIRMED
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Live means this is still the pending ECG owner and its session is the current one, by
     * identity, in the current generation.
     */
    fun isLive(pending: PendingConnection): Boolean {
        if (pendingConnection === pending) {
            val session = currentSession
            val owner = pending.session
            if (session === owner && isCurrent(owner)) {
                return true
            }
        }
        return false
    }

    /**
     * The same test as for a PendingConnection, applied to the measurement task in taskKey.
     */
    fun isLive(key: TaskKey): Boolean {
        if (taskKey === key) {
            val session = currentSession
            val owner = key.session
            if (session === owner && isCurrent(owner)) {
                return true
            }
        }
        return false
    }

    /**
     * Encodes the response and caps its size. For validated kinds, and for any collection, the
     * response must have a "data" list, code 0 and the expected dataType, or ApiException is
     * thrown.
     */
    fun buildResult(
        kind: MetricType,
        dataType: Int,
        response: Map<String, Any?>,
        collectType: Int?,
        zone: ZoneStamp?,
    ): LoadResult {
        val json = serializer.encode(response)
        require(json.length <= 4_000_000)
        val records = response["data"] as? List<*>
        if (kind in RecordFields.validatedTypes || collectType != null) {
            val problem = if (records == null) {
                "MISSING_RECORD_ARRAY"
            } else {
                val code = RecordFields.intField("code", response)
                if (code == null || code != 0) {
                    "INVALID_RESULT_CODE"
                } else {
                    val type = RecordFields.intField("dataType", response)
                    // Collections expect dataType 1792 and a matching collectType. For example,
                    // collectType 1 needs "dataType" 1792 and "collectType" 1.
                    val expected = if (collectType == null) dataType else 1792
                    if (type == null || type != expected) {
                        "UNEXPECTED_TYPE"
                    } else if (collectType != null && RecordFields.intField("collectType", response) != collectType) {
                        "UNEXPECTED_COLLECTION"
                    } else {
                        null
                    }
                }
            }
            if (problem != null) {
                throw ApiException(ErrorCode.UNSUPPORTED_FORMAT)
            }
        }
        // The record count is null when "data" is missing or is not a List.
        return LoadResult(kind, dataType, Instant.now(), json, records?.size, timeZone = zone)
    }

    /**
     * The end of a stream is reported through StreamEndTask on the main thread.
     */
    fun postStreamEnd(key: TaskKey, onEnded: () -> Unit) {
        mainHandler.post(StreamEndTask(this, key, onEnded, 0))
    }

    /**
     * Default label and a 45 second timeout. The response passes through the SdkCall(18)
     * validator, and the awaiter's result map is returned.
     */
    suspend fun requestData(
        label: String = "DEVICE_INFO",
        request: (BleDataResponse) -> Unit,
        timeoutMillis: Long = 45_000L,
    ): Map<String, Any?> {
        val validator = SdkCall(18)
        return withTimeout(timeoutMillis, ResponseAwaiter(this, request, label, validator, null, 26))
    }

    companion object {
        /**
         * Copies the owner's session with a fresh timestamp but the same generation, so the copy
         * still passes isCurrent.
         */
        @JvmStatic
        fun freshSession(pending: PendingConnection): GattSession {
            val session = pending.session
            return GattSession(
                session.deviceId,
                SystemClock.elapsedRealtimeNanos(),
                session.deviceName,
                pending.session.generation,
            )
        }

        @JvmStatic
        fun freshSession(key: TaskKey): GattSession {
            val session = key.session
            return GattSession(
                session.deviceId,
                SystemClock.elapsedRealtimeNanos(),
                session.deviceName,
                session.generation,
            )
        }

        /**
         * Phases 1 to 5 map in order, and any other value throws. DISCONNECTED, together with any
         * other unlisted stop reason, falls to SESSION_ENDED.
         */
        @JvmStatic
        fun toCounts(summary: EcgSummary): ConnectionCounts {
            val phase = when (summary.phase) {
                1 -> EcgPhase.INACTIVE
                2 -> EcgPhase.STARTING
                3 -> EcgPhase.WARMING
                4 -> EcgPhase.OBSERVING
                5 -> EcgPhase.CLOSED
                else -> throw NoWhenBranchMatchedException()
            }
            val reason = when (summary.endReason) {
                null -> null
                StopReason.USER_STOP -> EndReason.USER_STOP
                StopReason.PAGE_LEFT -> EndReason.PAGE_LEFT
                StopReason.BACKGROUND -> EndReason.BACKGROUND
                StopReason.DEVICE_ENDED -> EndReason.DEVICE_ENDED
                StopReason.WINDOW_LIMIT -> EndReason.WINDOW_LIMIT
                StopReason.INPUT_LIMIT -> EndReason.INPUT_LIMIT
                StopReason.INVALID_PACKET -> EndReason.MALFORMED_INPUT
                StopReason.RUNTIME_ERROR -> EndReason.RUNTIME_ERROR
                StopReason.COMMAND_UNCONFIRMED -> EndReason.UNCONFIRMED
                else -> EndReason.SESSION_ENDED
            }
            return ConnectionCounts(phase, summary.count, summary.value, reason)
        }

        /**
         * SUPPORTED as soon as any key maps to true. Keys that are missing or false, or an empty
         * key list, give UNSUPPORTED.
         */
        @JvmStatic
        fun supportOf(functions: Map<String, Boolean>, vararg keys: String): SupportStatus {
            for (key in keys) {
                if (functions[key] == true) {
                    return SupportStatus.SUPPORTED
                }
            }
            return SupportStatus.UNSUPPORTED
        }

        /**
         * Wraps the code and state with a refreshed copy of the session that keeps the same
         * generation.
         */
        @JvmStatic
        fun commandResult(code: Int, state: MeasurementState, session: GattSession, success: Boolean): CommandResult {
            val refreshed = GattSession(
                session.deviceId,
                SystemClock.elapsedRealtimeNanos(),
                session.deviceName,
                session.generation,
            )
            return CommandResult(code, state, refreshed, success)
        }

        /**
         * Builds the same CommandResult as commandResult and hands it to BloodResultDelivery on
         * the main thread.
         */
        @JvmStatic
        fun postCommandResult(
            state: MeasurementState,
            session: GattSession,
            dispatcher: ConnectionSession,
            sentinel: AtomicBoolean,
            listener: ResultCallback?,
            code: Int,
            success: Boolean,
        ) {
            val refreshed = GattSession(
                session.deviceId,
                SystemClock.elapsedRealtimeNanos(),
                session.deviceName,
                session.generation,
            )
            val result = CommandResult(code, state, refreshed, success)
            dispatcher.mainHandler.post(BloodResultDelivery(dispatcher, session, sentinel, listener, result))
        }
    }
}
