package unnamed

import java.lang.ref.Reference
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.TimeUnit

/**
 * 按 kind 区分用途的合并类：连接池、计划步数同步、识别事件构建等 (the navigation stack, kind 1, is PlanConnectionPool)
 */
class PlanConnectionPool2 : ConnectionSource {
    // kind 决定 first / second / third / number 的含义
    val kind: Int
    var number: Long = 0
    val first: Any?
    val second: Any?
    var third: Any?

    constructor(
        u: ClientConfig,
        keepAliveDuration: Long,//保持连接时间
        timeUnit: TimeUnit
    ){
        kind = 3
        number = timeUnit.toNanos(keepAliveDuration)
        first = u.newQueue()

        second = PeriodicJob(this, "${StringUtil.join(StringBuilder(), HttpUtil.namePrefix, " ConnectionPool")}")

        third = ConcurrentLinkedQueue<Any>()
        if (keepAliveDuration <= 0) {
            Logger2.illegalArgument("keepAliveDuration <= 0: $keepAliveDuration")
            throw NullPointerException()
        }
    }

    constructor(
        dc: ConsentStatus,
        estimate: Long, paddingBottom: String?, decoder: DecoderState?
    ){
        kind = 2
        first = dc
        number = estimate
        second = paddingBottom
        third = decoder
    }

    /**
     * Scans the pooled connections in queue order and hands the first eligible one to the call
     * under that connection's lock. It returns false once the queue is exhausted.
     */
    fun acquire(address: Address, call: CallAdapter, routes: ArrayList<Any>, requireMultiplexed: Boolean): Boolean {
        val iterator = (third as ConcurrentLinkedQueue<*>).iterator()
        while (true) {
            if (!iterator.hasNext()) {
                return false
            }
            val connection = iterator.next() as Connection
            synchronized(connection) {
                if (requireMultiplexed && connection.multiplexedConnection == null) {
                    // This leaves only the lock block, so a connection without multiplexing is
                    // skipped and the scan continues.
                    return@synchronized
                }
                if (connection.isEligible(address, routes)) {
                    call.acquireConnection(connection)
                    return true
                }
            }
        }
    }

    fun matchesHost(): Boolean {
        val decoder = this.third as DecoderState
        return (first as ConsentStatus) == ConsentStatus.ALLOWED && decoder.isActive() && (second as String?) == (decoder.host as String?)
    }

    /**
     * Returns how many calls still hold the connection. The index advances only past live
     * references, because removeAt shifts the next element into slot i.
     */
    fun pruneLeakedCalls(connection: Connection, now: Long): Int {
        val calls = connection.calls
        var i = 0
        while (i < calls.size) {
            val reference = calls[i] as Reference<*>
            if (reference.get() != null) {
                i++
                continue
            }
            val callReference = reference as CallReference
            val message = "A connection to " + connection.route.address.url + " was leaked. Did you forget to close a response body?"
            PlatformLogger.current.logLeak(callReference.callStackTrace, message)
            calls.removeAt(i)
            // A single cleared reference is enough to set this flag, even when other calls are
            // still live.
            connection.noNewUses = true
            if (calls.isEmpty()) {
                // 最后一个调用被回收：按保活时长回拨空闲时间
                connection.idleAtNanos = now - number
                return 0
            }
        }
        return calls.size
    }

    fun isStepCounterReady(): Boolean {
        val value = (first as PlanRepository).stepState.flow.value as PlanStepSettings
        return value.enabled && value.permitted && value.connected && value.source == "ANDROID_STEP_COUNTER"
    }

    fun refresh() {
        (first as PlanRepository).refresh()
    }

    suspend fun fetchOwnerId(version: Long): Any? {
        return (second as PlanApi).fetchOwnerId(version)
    }

    fun isEnabled(): Boolean {
        return ((first as PlanRepository).stepState.flow.value as PlanStepSettings).enabled
    }

    suspend fun syncPlanSteps(version: Long, plan: StepPlan, day: PlanDay) {
        val repository = first as PlanRepository
        val synced = third as LinkedHashMap<String, String>
        // A new version discards the cache of sent values, so earlier submissions cannot suppress
        // resending under the new version.
        if (number != version) {
            synced.clear()
            number = version
        }
        val settings = repository.stepState.flow.value as PlanStepSettings
        if (!isStepCounterReady() || settings.version != version) {
            return
        }
        val ownerId = day.owner.id
        if (ownerId != (second as PlanApi).fetchOwnerId(version)) {
            return
        }
        // Only records from this plan's source are kept, and only those dated from one day before
        // the day through the day itself. They are also bounded below by the plan start and
        // earliestDate. For a day D, only D-1 and D can pass.
        val records = settings.entries.filter { record ->
            val date = record.date
            record.sourceId == plan.sourceId &&
                !date.isAfter(day.date) &&
                date >= (plan.startDate ?: day.date) &&
                date >= day.earliestDate &&
                date >= day.date.minusDays(1L)
        }
        for (record in records) {
            val steps = record.steps
            val recorded = day.recordedSteps
            // A same-day record is skipped when the day already shows at least as many steps.
            if (record.date == day.date && recorded != null && steps <= recorded.toLong()) {
                continue
            }
            val key = "${plan.id}:${day.id}:${record.date}"
            // For example, target 8000 and 6500 steps give "8000:6500". A changed target or step
            // count therefore resends the same date.
            val value = "${day.targetSteps}:$steps"
            // 相同的目标与步数已经同步过
            if (synced[key] == value) {
                continue
            }
            val api = second as PlanApi
            val planId = plan.id
            val target = day.targetSteps
            val response = try {
                require(record.steps >= 0L && record.verified && target > 0L)
                // These require failures are IllegalArgumentException, not ApiException, so they
                // escape the loop and the method. Rejecting ':' keeps the colon-joined key and
                // operation name unambiguous.
                require(!planId.contains(':') && !day.id.contains(':'))
                api.submit(version, "PLAN_STEPS:$planId:${day.id}", StepPayloadFactory(record, target, 4))
            } catch (e: ApiException) {
                val reason = runCatching {
                    JsonParsing.parse(e.body).asMap().get("reason")?.asText()
                }.getOrNull()
                // Only error 13001 with reason PLAN_STEP_DATE_NOT_ACTIVE skips a record. The
                // reason is null when the body does not parse, so that case is rethrown.
                if (e.code != 13001 || reason != "PLAN_STEP_DATE_NOT_ACTIVE") {
                    throw e
                }
                continue
            }
            val json = response as JsonMap
            if (repository.currentVersion() != version) {
                Logger2.fail()
                return
            }
            val status = json.get("status")
            // A non-SUCCEEDED status stops the remaining records too, not just this one.
            if (status?.asText() != "SUCCEEDED") {
                return
            }
            val operation = json.get("clientOperationKind")
            // The value is cached only when the response echoes this plan/day operation and flags
            // it as the current request.
            if (operation?.asText() == "PLAN_STEPS:" + plan.id + ":" + day.id) {
                val current = json.get("clientCurrentRequest")
                if (current != null && current.asBoolean()) {
                    synced[key] = value
                }
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            2 -> {
                "FocusPurposeStatus[redacted]"
            }
            else  -> {
                return super.toString()
            }
        }
    }

    override fun buildEvent(): DownloadSource {
        val settings = this.first as Settings4
        val elapsed = this.number
        val surface = this.second as Surface2
        val image = this.third as InputImage


        val record = RedactedRecord(6)


        val reminderSettings = SitReminderSettings(5)
        // The mask clears the sign bit, so -1 becomes Long.MAX_VALUE.
        reminderSettings.elapsed = elapsed and 0x7fffffffffffffffL
        reminderSettings.surface = surface
        reminderSettings.mode = Settings4.defaultMode
        reminderSettings.secondaryFlag = true
        reminderSettings.primaryFlag = true
        record.settingsInfo = UserSettings(reminderSettings)

        val allocationByteCount = image.bitmap.allocationByteCount

        record.sizeInfo = ValuePair3( ResultNotifier().apply {
            format = ChatRequest.BITMAP
            // Same sign-bit clearing for the Int byte count.
            byteCount = allocationByteCount and 0x7fffffff
        })


        val stateWrapper = StateWrapper2(20)
        val options = settings.options
        stateWrapper.script = ScriptType.LATIN
        record.scriptInfo = ScriptInfo(stateWrapper)

        val recognitionInfo = RecognitionInfo(record)


        val authHelper = AuthHelper(18)
        authHelper.modelType = if (options.usesThickModel()) ModelType.TYPE_THICK else ModelType.TYPE_THIN
        authHelper.info = recognitionInfo

        return DownloadSource(authHelper, 0)
    }

    constructor(settings: Settings4, elapsed: Long, surface: Surface2, image: InputImage) {
        kind = 5
        first = settings
        number = elapsed
        second = surface
        third = image
    }

    constructor(repository: PlanRepository, api: PlanApi) {
        kind = 0
        first = repository
        second = api
        number = -1L
        third = LinkedHashMap<String, String>()
    }

    constructor(source: EventSource, sink: EventSink, value: Long, handle: EventHandle) {
        kind = 4
        first = source
        second = sink
        number = value
        third = handle
    }

}
