/*
 * Tracks phone step counts for the current repository session, either from the hardware step
 * counter or by reading records from the HC_COMPOSITE, HC_PHONE or GOOGLE_LOCAL_RECORDING sources.
 * Work that suspends captures the generation counter and the repository epoch first, then checks
 * them again afterwards; stopTracking bumps generation, so results from a stopped or replaced run
 * are dropped. fetchMutex serializes starts, reloads and syncGeneration, stepMutex guards the step
 * ledger store and in-memory ledger, and refreshMutex guards the consent store. Every outcome is
 * published through uiState, and buildUiState supplies the current sensor support and permission
 * flags.
 */
package unnamed

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Build
import android.os.SystemClock
import android.provider.Settings
import com.obvato.android.activity.PhoneStepService
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Source work waits on gate.awaitReady before it runs, and the repository's epoch decides whether
 * a tracking run is still current.
 */
internal class StepCounterTracker(
    private val context: Context,
    @JvmField val repository: ArchiveStateStore,
    private val gate: Downloader2
) : SensorEventListener {
    @JvmField var stepService: PhoneStepService? = null
    /**
     * Epoch of the session that tracking started under, or null while stopped; the collector in
     * init stops tracking when the repository epoch moves away from it.
     */
    @JvmField var activeSession: Long? = null
    private var sourceId: String? = null
    /**
     * Incremented by every stopTracking call; async paths compare it with a captured copy and
     * discard their results when it has changed.
     */
    @JvmField var generation = 0L
    private var startTime: Instant? = null
    /**
     * Set only after loadSource commits GOOGLE_LOCAL_RECORDING; stopTracking uses it to decide
     * whether to launch syncSubscription into pendingJob.
     */
    private var usingLocalRecording = false
    private var activityCheckFailed = false
    /**
     * Holds the syncSubscription job launched by stopTracking, so that loadSource can join it
     * before subscribing again.
     */
    private var pendingJob: Job? = null
    @JvmField val sensorManager = context.getSystemService(SensorManager::class.java)!!
    /**
     * SupervisorJob keeps one failed child from cancelling the epoch collector or other launched
     * work; Main.immediate runs sensor writes on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val stepMutex = Mutex()
    private val stepStore = CalendarHistoryStore2(context, "phone-steps-v1")
    private val json = KeyHolder3()
    private val consentStore = CalendarHistoryStore2(context, "phone-steps-consent-v1")
    private val refreshMutex = Mutex()
    private val healthClient = StepSourceWindows(context)
    private val fetchMutex = Mutex()
    private val generationState = repository.state
    @JvmField var stepState = StepLedger(1, null)
    private val initialEpoch = generationState.value.epoch
    private val createdAt: Instant = Instant.now()
    /**
     * onSensorChanged drops events stamped before this value; stopTracking resets it to
     * Long.MAX_VALUE, which rejects every event.
     */
    @JvmField var acceptAfterNanos = Long.MAX_VALUE
    private val healthRepo = lazy { HealthRecordReader(context) }
    private val localRepo = lazy { LocalRecordingManager(context) }
    /**
     * Lazily created and started in init, it completes with true once the gate is ready; if
     * awaitReady throws, that failure is rethrown from every await.
     */
    private val permissionCheck = scope.async(start = CoroutineStart.LAZY) {
        gate.awaitReady()
        true
    }
    @JvmField val uiState = MutableStateFlow(buildUiState())
    val state: StateFlow<PhoneStepState> = uiState.asStateFlow()

    init {
        permissionCheck.start()
        // Stop tracking once the repository switches to another session
        scope.launch {
            generationState.collect { session ->
                val active = activeSession
                if (active != null && active != session.epoch) stopTracking(true)
            }
        }
    }

    /**
     * Clears the account's stored step days and consent starts, then syncs all three sources with
     * a null second argument and a predicate that stays true only while the epoch matches
     * targetEpoch. Each check throws IllegalStateException if the epoch moved between steps, which
     * abandons the remaining steps. Returns quietly when the session has no account.
     */
    suspend fun syncGeneration(targetEpoch: Long) {
        fetchMutex.withLock {
            gate.awaitReady()
            val snapshot = repository.currentSession()
            check(snapshot.epoch == targetEpoch)
            val accountId = snapshot.account?.id ?: return
            // Stopping first bumps generation, so sensor writes queued before the reset are
            // dropped under stepMutex instead of landing in the cleared ledger.
            stopTracking(true)
            stepMutex.withLock {
                check(currentEpoch() == targetEpoch)
                stepStore.put(accountId, "[]")
            }
            check(currentEpoch() == targetEpoch)
            refreshMutex.withLock {
                check(currentEpoch() == targetEpoch)
                consentStore.put(accountId, "{\"starts\":{}}")
            }
            check(currentEpoch() == targetEpoch)
            for (source in listOf("HC_COMPOSITE", "HC_PHONE", "GOOGLE_LOCAL_RECORDING")) {
                healthClient.sync(source, null, Instant.now(), accountId) { currentEpoch() == targetEpoch }
            }
            check(currentEpoch() == targetEpoch)
        }
    }

    /**
     * A null text gives an empty ledger. A negative count (require), an unknown zone id or an
     * unparseable date throws, and startPhoneCounter turns any of these into its "needs checking"
     * message.
     */
    fun parseSnapshot(text: String?): StepLedger {
        val days = if (text != null) {
            json.fromJson(text, Array<SavedDay>::class.java).map { day ->
                require(day.count >= 0L)
                // Rejects unknown zone ids
                ZoneId.of(day.zone)
                PhoneStepDay(LocalDate.parse(day.date), day.count, day.zone, null)
            }
        } else {
            emptyList()
        }
        return StepLedger(days, null)
    }

    fun currentEpoch(): Long = repository.state.value.epoch

    fun getHealthRepo(): HealthRecordReader = healthRepo.value

    fun getLocalRepo(): LocalRecordingManager = localRepo.value

    /**
     * Support means a default TYPE_STEP_COUNTER sensor exists. Below Android Q,
     * ACTIVITY_RECOGNITION is not a runtime permission, so permission counts as granted there.
     */
    fun buildUiState() = PhoneStepState(
        sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) != null,
        Build.VERSION.SDK_INT < Build.VERSION_CODES.Q ||
                context.checkSelfPermission(Manifest.permission.ACTIVITY_RECOGNITION) ==
                PackageManager.PERMISSION_GRANTED,
        false,
        emptyList<Any>(),
        "开启后记录手机步数",
        "ANDROID_STEP_COUNTER",
        0L
    )

    /**
     * On failure it stops tracking, clears the days and publishes a state with supported and
     * permission both false, so callers just return.
     */
    private suspend fun ensureActivityAllowed(): Boolean {
        if (permissionCheck.await() && !activityCheckFailed) return true
        stopTracking(true)
        uiState.value = PhoneStepState.copy(
            uiState.value, false, false, false, null, "活动记录安全校验未完成，暂时无法开启，请稍后重新打开应用", null, 0L, 111
        )
        return false
    }

    fun refreshAvailability() {
        val fresh = buildUiState()
        val current = uiState.value
        // Only the sensor and local-recording providers depend on activity permission;
        // health-record sources keep running when that permission is revoked, and the stop keeps
        // the collected days.
        if (current.running && current.provider !in setOf("HC_COMPOSITE", "HC_PHONE") && !fresh.permission) {
            stopTracking(false)
        }
        uiState.value = PhoneStepState.copy(
            uiState.value, fresh.supported, fresh.permission, false, null, null, null, 0L, 124
        )
    }

    /**
     * Does nothing unless a run has committed startTime, sourceId and activeSession, so it only
     * reads for a source that loadSource has set up.
     */
    suspend fun fetchLatest() {
        if (!ensureActivityAllowed() || startTime == null) return
        val accountId = sourceId ?: return
        val epoch = activeSession ?: return
        val readGeneration = generation
        val source = uiState.value.provider
        try {
            val zone = ZoneId.systemDefault()
            val today = LocalDate.now(zone)
            val result = healthClient.sync(source, accountId, Instant.now()) {
                generation == readGeneration && currentEpoch() == epoch
            }
            val windows = result.intervals(accountId, Instant.now())
            // Offsets 6 down to 0 yield days oldest first; if today is D the list covers D-6
            // through D, and any day whose windows all lack a count is left out.
            val days = (6 downTo 0).mapNotNull { offset ->
                val day = today.minusDays(offset.toLong())
                // Each sync window is read separately and the counts are summed, so two windows
                // reporting 40 and 60 give that day a total of 100.
                val readings = windows.map { (start, end) ->
                    if (source !in setOf("HC_COMPOSITE", "HC_PHONE")) {
                        getLocalRepo().readDailyRecordings(day, zone, start, end)
                    } else {
                        getHealthRepo().readDailyRecords(day, zone, start, end, source == "HC_PHONE")
                    }
                }
                val counts = readings.mapNotNull { it.count }
                if (counts.isEmpty()) {
                    null
                } else {
                    var total = 0L
                    // addExact throws ArithmeticException on Long overflow, and the generic catch
                    // below reports it as a read failure instead of publishing a wrapped total.
                    for (count in counts) total = Math.addExact(total, count)
                    PhoneStepDay(
                        day,
                        total,
                        zone.id,
                        DaySources(readings.mapNotNull { it.readWindow }, readings.flatMap { it.origins }.toSet())
                    )
                }
            }
            // The sync and reads can suspend, so the days are published only if no stop, restart
            // or session switch happened meanwhile.
            if (readGeneration == generation && currentEpoch() == epoch) {
                uiState.value = PhoneStepState.copy(
                    uiState.value, false, false, false, days, "已读取所选来源的记录，未与其他来源相加", null, 0L, 103
                )
            }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation is not shown as a read error.
            throw e
        } catch (e: Exception) {
            if (readGeneration == generation) {
                uiState.value = PhoneStepState.copy(uiState.value, false, false, false, null, "暂未读到最新记录，请稍后刷新", null, 0L, 111)
            }
        }
    }

    /**
     * The generation and epoch are captured before waiting on the gate and the mutex, so a stop or
     * session switch during the wait turns the reload into a no-op.
     */
    suspend fun reloadSource(source: String) {
        val runGeneration = generation
        val epoch = currentEpoch()
        gate.awaitReady()
        if (!ensureActivityAllowed()) return
        fetchMutex.withLock {
            if (runGeneration != generation || epoch != currentEpoch()) return
            loadSource(source)
        }
    }

    private suspend fun loadSource(source: String) {
        gate.awaitReady()
        // The require sits outside the try, so an unknown source reaches the caller as
        // IllegalArgumentException without touching uiState.
        require(source in setOf("HC_COMPOSITE", "HC_PHONE", "GOOGLE_LOCAL_RECORDING"))
        // This call bumps generation, so runGeneration is captured only after it.
        stopTracking(true)
        val session = repository.currentSession()
        val accountId = session.account?.id ?: return
        val runGeneration = generation
        val startedAt = Instant.now()
        try {
            if (source in setOf("HC_COMPOSITE", "HC_PHONE")) {
                check(getHealthRepo().hasAllPermissions())
                if (source == "HC_PHONE") {
                    // HC_PHONE also needs Health Connect installed, API level 34 or higher and
                    // extension version 22 or higher; a failed check is caught below and shown as
                    // an unreadable source.
                    check(
                        getHealthRepo().isHealthConnectInstalled() &&
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
                                PlatformVersions.extensionVersion() >= 22
                    )
                }
            } else {
                check(buildUiState().permission)
                if (!permissionCheck.await()) getLocalRepo().syncSubscription()
                // Wait for a previous unsubscribe to finish before subscribing again
                pendingJob?.join()
                if (runGeneration != generation || currentEpoch() != session.epoch) return
                getLocalRepo().subscribe()
            }
            // A subscription made for a run that is no longer current is undone here, before any
            // source state is committed.
            if (runGeneration != generation || currentEpoch() != session.epoch) {
                if (source == "GOOGLE_LOCAL_RECORDING") getLocalRepo().syncSubscription()
                return
            }
            healthClient.sync(source, accountId, startedAt) {
                generation == runGeneration && currentEpoch() == session.epoch
            }
            if (runGeneration != generation || currentEpoch() != session.epoch) {
                if (source == "GOOGLE_LOCAL_RECORDING") getLocalRepo().syncSubscription()
                return
            }
            // Tracking fields are committed only after sync succeeded and the run is still
            // current, which fetchLatest then relies on.
            usingLocalRecording = source == "GOOGLE_LOCAL_RECORDING"
            startTime = startedAt
            activeSession = session.epoch
            sourceId = accountId
            uiState.value = PhoneStepState.copy(
                buildUiState(), false, false, true, null,
                if (usingLocalRecording) {
                    "系统手机计步已开启"
                } else if (source == "HC_PHONE") {
                    "已选择本机系统计步，仅读取当前手机来源"
                } else {
                    "已选择系统健康汇总，读取结果可能包含多个设备"
                },
                source,
                session.epoch, 11
            )
            fetchLatest()
        } catch (e: CancellationException) {
            if (source == "GOOGLE_LOCAL_RECORDING") {
                // NonCancellable lets the subscription sync finish even though this coroutine is
                // being cancelled.
                withContext(NonCancellable) { getLocalRepo().syncSubscription() }
            }
            if (runGeneration == generation) stopTracking(false)
            throw e
        } catch (e: Exception) {
            if (source == "GOOGLE_LOCAL_RECORDING") {
                // A failure here is swallowed so the error state below is still published.
                try {
                    getLocalRepo().syncSubscription()
                } catch (ignored: Throwable) {
                }
            }
            if (runGeneration == generation) {
                uiState.value = PhoneStepState.copy(buildUiState(), false, false, false, null, "该来源暂不可读取，请检查权限后重试", null, 0L, 111)
            }
        }
    }

    /**
     * The epoch and generation captured before locking are checked again inside fetchMutex, so a
     * call queued behind another start is dropped if anything changed meanwhile.
     */
    suspend fun start() {
        val epoch = currentEpoch()
        val runGeneration = generation
        fetchMutex.withLock {
            if (currentEpoch() != epoch || generation != runGeneration) return
            startPhoneCounter()
        }
    }

    suspend fun startPhoneCounter() {
        val runGeneration = generation
        val epoch = currentEpoch()
        gate.awaitReady()
        if (!ensureActivityAllowed() || runGeneration != generation || epoch != currentEpoch()) return
        val current = uiState.value
        // Returns early when the step counter is already running for the current epoch, so a
        // repeated start does not reset the ledger.
        if (current.running && current.provider == "ANDROID_STEP_COUNTER") {
            val session = activeSession
            if (session != null && session == currentEpoch()) return
        }
        stopTracking(true)
        val base = buildUiState()
        val snapshot = repository.currentSession()
        val accountId = snapshot.account?.id ?: return
        val supported = base.supported
        if (!supported || !base.permission) {
            uiState.value = PhoneStepState.copy(
                base, false, false, false, null,
                if (!supported) "此手机暂不支持自动计步，可填写活动记录" else "请先允许身体活动权限", null, 0L, 111
            )
            return
        }
        // Captured after stopTracking has bumped generation, so only later stops invalidate this
        // start.
        val startGeneration = generation
        val stored = try {
            stepMutex.withLock {
                // Read on the IO dispatcher under stepMutex, so it cannot interleave with sensor
                // writes or the ledger reset in syncGeneration.
                withContext(Dispatchers.IO) { stepStore.get(accountId) }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            if (startGeneration == generation) {
                uiState.value = PhoneStepState.copy(base, false, false, false, null, "计步记录暂时无法读取，请稍后再试", null, 0L, 111)
            }
            return
        }
        if (startGeneration != generation || currentEpoch() != snapshot.epoch) return
        val ledger = try {
            parseSnapshot(stored)
        } catch (e: Exception) {
            uiState.value = PhoneStepState.copy(base, false, false, false, null, "计步记录需要核对，暂未开启", null, 0L, 111)
            return
        }
        stepState = ledger
        activeSession = snapshot.epoch
        sourceId = accountId
        // The tracker is published on PhoneStepService.activeCounter, and the start generation
        // travels in the intent's "generation" extra.
        PhoneStepService.activeCounter = this
        try {
            context.startForegroundService(
                Intent(context, PhoneStepService::class.java).putExtra("generation", startGeneration)
            )
        } catch (e: Exception) {
            // Any exception while starting the service rolls back the session fields while keeping
            // the days, then shows a retry message.
            stopTracking(false)
            uiState.value = PhoneStepState.copy(base, false, false, false, null, "未能开启计步，请返回页面后重试", null, 0L, 111)
        }
    }

    /**
     * Every call bumps generation, even when nothing is running. With clearDays true the ledger is
     * reset to StepLedger(1, null) and the UI shows no days and epoch 0; with false, the days and
     * the session epoch are kept.
     */
    fun stopTracking(clearDays: Boolean) {
        if (usingLocalRecording) {
            usingLocalRecording = false
            // Unsubscribing runs asynchronously, and loadSource joins pendingJob before
            // subscribing again.
            pendingJob = scope.launch { getLocalRepo().syncSubscription() }
        }
        startTime = null
        stepService = null
        acceptAfterNanos = Long.MAX_VALUE
        generation += 1L
        sensorManager.unregisterListener(this)
        activeSession = null
        sourceId = null
        stepState = if (clearDays) StepLedger(1, null) else StepLedger(stepState.days, null)
        val base = buildUiState()
        val current = uiState.value
        uiState.value = PhoneStepState.copy(
            base, false, false, false,
            if (clearDays) emptyList<Any>() else current.days,
            "计步已暂停",
            current.provider,
            if (clearDays) 0L else current.sessionEpoch, 7
        )
        context.stopService(Intent(context, PhoneStepService::class.java))
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}

    override fun onSensorChanged(event: SensorEvent) {
        val now = SystemClock.elapsedRealtimeNanos()
        val timestamp = event.timestamp
        // Events stamped before acceptAfterNanos or later than the current elapsed-realtime clock
        // are ignored.
        if (timestamp < acceptAfterNanos || timestamp > now) return
        val value = event.values.firstOrNull() ?: return
        val total = value.toDouble()
        // Step counter totals are whole, non-negative and exact as a float
        if (!total.isFinite() || total < 0.0 || total % 1.0 != 0.0 || total > 1.6777216E7) return
        val readingGeneration = generation
        val namespace = sourceId ?: return
        val epoch = activeSession ?: return
        // The boot count is stored with the reading as a string, or "-1" when the setting is
        // missing.
        val bootId = Settings.Global.getInt(context.contentResolver, Settings.Global.BOOT_COUNT, -1).toString()
        // Converts the sensor's elapsed-realtime timestamp to wall time: an event 2 s old is
        // recorded at Instant.now() minus 2 s.
        val recordTime = Instant.now().minusNanos(now - event.timestamp)
        val reading = StepReading(total.toLong(), event.timestamp, recordTime, bootId, ZoneId.systemDefault().id)
        // The write is launched, and the generation, epoch and source captured here are checked
        // under stepMutex, so a reading queued before a stop or restart is dropped.
        scope.launch {
            stepMutex.withLock {
                if (generation != readingGeneration || activeSession != epoch || sourceId != namespace) {
                    return@withLock
                }
                stepState = stepState.record(reading)
            }
        }
    }
}
