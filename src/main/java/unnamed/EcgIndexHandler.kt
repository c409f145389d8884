/*
 * Turns decoded watch history packets into validated cloud write requests and turns upload
 * outcomes into status messages for the user. decodeRecords checks a packet's JSON envelope and
 * yields record objects. createSample reduces each object to a SampleDraft with a content hash.
 * isWithinWindow and matchClockWindow tie samples to a clock window, and buildRecord assembles the
 * WriteRequest with time evidence, provenance and, for sleep, strict consistency checks.
 * uploadBatches and resolveClockRecord call ensureClockSynced around their suspending work, so a
 * change in the history store's cached snapshot stops the run. mapSyncException and
 * summarizeResult convert exceptions and tallies into WatchCloudResult values.
 */
package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.time.Instant
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import java.math.BigDecimal
import java.time.Duration
import java.time.ZoneId
import java.util.UUID

/**
 * historyStore is the store whose cached snapshot ensureClockSynced compares against. The other
 * constructor arguments are only used to build the context and clockSource fields.
 */
class EcgIndexHandler(
    val session: Downloader2,
    sourceClient: WatchSourceClient,
    val historyStore: CacheSlot2,
    calendarStore: CalendarHistoryStore,
    archiveService: ReviewArchiveService,
    batchRequester: BatchRequester,
    registrationService: RegistrationService,
) {
    val context = DeviceRecordMapper(calendarStore, 1)
    /**
     * resolveClockRecord fetches through this proxy whenever no prefetched record map is supplied.
     */
    val clockSource = DataSourceProxy(sourceClient, archiveService, batchRequester, calendarStore, registrationService)

    init {
        SyncDefaults.DEFAULT
    }

    val buffer = ValueProvider(11)
    val clock = SyncLock()

    companion object {
        // Matches the packet's clock info against the given stamp; both ends are compared in whole seconds.
        fun matchClockWindow(stamp: TaggedValue?, packet: WatchPacket, now: Instant): ClockWindow? {
            // The casts to String and Long below throw ClassCastException when the stamp or index
            // hold other types; they do not return null.
            val clockInfo = packet.index
            if (clockInfo != null && stamp != null) {
                val key = stamp.second as String
                val tag = stamp.tag
                // The tag must match and be a whole multiple of 1000, and the window keeps tag /
                // 1000, so a tag of 8000 becomes 8 and a tag of 8500 yields no window.
                if (clockInfo.tag == tag && (clockInfo.first as String) == key && tag % 1000 == 0) {
                    val clockMillis = clockInfo.second as Long?
                    if (clockMillis != null) {
                        val millis: Long = clockMillis
                        // Rounds the start up to a whole second: 1_700_000_000_001 ms gives (…001
                        // + 999) / 1000 = 1_700_000_001, while an exact 1_700_000_000_000 stays
                        // 1_700_000_000. floorDiv keeps this correct for negative millis.
                        val startSecond = Math.floorDiv((stamp.first as Instant).toEpochMilli() + 999L, 1000L)
                        // The clock reading is rounded down, so the comparison below never credits
                        // the clock with a partial second.
                        val clockSecond = Math.floorDiv(millis, 1000L)
                        // The clock second must not precede the rounded start, and it may sit at
                        // most 300 seconds past now. A device clock up to five minutes ahead of
                        // the phone therefore still matches.
                        if (startSecond <= clockSecond && clockSecond <= now.epochSecond + 300L) {
                            return ClockWindow(tag / 1000, startSecond, clockSecond, key)
                        }
                    }
                }
            }
            // Null covers every failed condition: a missing index or stamp, a tag or key mismatch,
            // a non-multiple tag, a null clock value or an out-of-range second.
            return null
        }

        // Each draft minimum must be at least the record's value. A record value of null passes
        // its check, but a null draft minimum against a non-null record value fails.
        fun matchesHistory(record: OperationRecord, draft: SampleDraft): Boolean =
            record.key == draft.key &&
                record.label == "x1-clock-history-2c2bdf62-v1" &&
                isLowerBoundOk(draft.minStart, record.startTime) &&
                isLowerBoundOk(draft.minEnd, record.endTime) &&
                isLowerBoundOk(draft.minSequence, record.sequence)

        // Example: minValue 10 with requestValue 12 is false, minValue 12 with requestValue 12 is
        // true, and minValue null with requestValue 5 is false.
        fun isLowerBoundOk(minValue: Long?, requestValue: Long?): Boolean =
            requestValue == null || (minValue != null && minValue >= requestValue)

        // Mirror of isLowerBoundOk. A null maximum always passes; otherwise the request must be
        // present and not below it. Example: max 5 with request 7 is true, and max 5 with request
        // null is false.
        fun isUpperBoundOk(maxValue: Long?, requestValue: Long?): Boolean =
            maxValue == null || (requestValue != null && maxValue <= requestValue)

        // leaseStatus is passed through unchanged into every result. Only the status and message
        // depend on the exception type, and for ApiException also on its code.
        fun mapSyncException(e: Exception, metricType: MetricType2, leaseStatus: Int): WatchCloudResult =
            when (e) {
                is ConflictException -> WatchCloudResult(
                    ActionStatus.BLOCKED,
                    "\u8fd9\u5757\u624b\u8868\u7684\u6863\u6848\u6765\u6e90\u5df2\u505c\u7528\u6216\u53d1\u751f\u53d8\u5316\uff0c\u8bf7\u5148\u5904\u7406\u6765\u6e90\u72b6\u6001",
                    leaseStatus
                )

                is NotReadyException -> WatchCloudResult(
                    ActionStatus.BLOCKED,
                    "\u4fdd\u5b58\u4efb\u52a1\u7684\u6765\u6e90\u6216\u6863\u6848\u8303\u56f4\u5df2\u53d8\u5316\uff0c\u6682\u4e0d\u80fd\u7ee7\u7eed\u5199\u5165",
                    leaseStatus
                )

                is ApiException -> {
                    val code = e.code
                    // Codes outside 13000..13999, and 13006, are treated as retryable.
                    val status = if (13000 > code || code >= 14000 || code == 13006) ActionStatus.PENDING else ActionStatus.BLOCKED
                    val label = MetricLabels.label(metricType)
                    // Specific codes are matched before the range branch. For example, 13004
                    // yields BLOCKED with the label message, 13006 yields PENDING, 13500 falls to
                    // the range message as BLOCKED, and 12000 gets the generic text as PENDING.
                    val message = when (code) {
                        13004 -> "${label}保存已关闭，开启后再同步"
                        13006 -> "云端服务暂不可用，请在服务恢复后再次同步"
                        13014 -> "档案正在恢复核对，暂停保存"
                        13002 -> "与已保存的记录或保存开关版本不一致，未覆盖原记录"
                        13001 -> "${label}记录未通过时间核对，暂未保存"
                        in 13000..13999 -> "本人档案暂不接受这些${label}记录，请查看档案权限后再同步"
                        else -> "云端同步暂未完成，下次同步将核对原请求"
                    }
                    // Unlike the other branches, ApiException derives its status from the code
                    // instead of fixing it per exception type.
                    WatchCloudResult(status, message, leaseStatus)
                }

                is NetworkRequestException -> WatchCloudResult(
                    ActionStatus.PENDING,
                    "网络暂未连通，下次同步将核对原请求",
                    leaseStatus
                )

                is InvalidServerResponseException -> WatchCloudResult(
                    ActionStatus.FAILED,
                    "云端尚未确认保存结果，下次将核对原请求",
                    leaseStatus
                )

                else -> WatchCloudResult(
                    ActionStatus.FAILED,
                    "暂时无法安全保存${MetricLabels.label(metricType)}记录，请稍后重试",
                    leaseStatus
                )
            }

        // Carried entries are added to savedCount to form total, and total is what every returned
        // result reports. The checks run in a fixed precedence: nothing at all, then unread,
        // mixed, pending, conflict, closed and applied.
        fun summarizeResult(
            metricType: MetricType2,
            carried: Int,
            savedCount: Int,
            pendingCount: Int,
            closedCount: Int,
            conflictCount: Int,
            readCount: Int,
            isGroup: Boolean
        ): WatchCloudResult? {
            val code = MetricLabels.label(metricType)
            val total = savedCount + carried
            val unsaved = conflictCount + pendingCount + closedCount
            // All counts zero means there is nothing to report, so the caller gets null instead of
            // a result.
            if (total + unsaved + readCount == 0) return null
            // Unread records win over everything else, even when conflicts or pending entries also
            // exist.
            if (readCount > 0) {
                val message = when {
                    total > 0 -> "已保存 $total 条，另有 $readCount 条${code}开启保存后存入本人档案"
                    else -> "已读取 ${readCount} 条${code}，开启保存后存入本人档案"
                }
                return WatchCloudResult(
                    ActionStatus.NEEDS_CONFIRMATION,
                    message,
                    savedCount = total
                )
            }
            // Example: saved 3, carried 2, pending 1 gives total 5 and unsaved 1, so the result is
            // PARTIAL with savedCount 5.
            if (total > 0 && unsaved > 0) return WatchCloudResult(
                ActionStatus.PARTIAL,
                "已保存 $total 条$code，${unsaved} 条仍待处理",
                savedCount = total
            )
            // Past the PARTIAL check, any nonzero unsaved count implies total is zero. The
            // pending, conflict and closed results below therefore report savedCount 0.
            if (pendingCount > 0) return WatchCloudResult(
                ActionStatus.PENDING,
                "${code}记录仍待云端确认，下次同步将核对原请求",
                savedCount = total
            )
            if (conflictCount > 0) return WatchCloudResult(
                ActionStatus.BLOCKED,
                "同一时间的${code}内容与已保存的不一致，未覆盖原记录",
                savedCount = total
            )
            // isGroup only selects the wording; the status is BLOCKED either way.
            if (closedCount > 0) return WatchCloudResult(
                ActionStatus.BLOCKED,
                if (isGroup) "这些${code}记录暂不可写入本人档案，请查看档案权限"
                else "${code}保存已关闭，开启后再同步",
                savedCount = total
            )
            // Reached only when nothing is unsaved or unread; savedCount being zero picks the first
            // of the two applied messages.
            if (savedCount == 0) return WatchCloudResult(
                ActionStatus.APPLIED,
                "这些${code}记录之前已保存",
                savedCount = total
            )
            // Here savedCount is positive; the reported count still includes carried entries, so
            // saved 2 with carried 1 reports 3.
            return WatchCloudResult(
                ActionStatus.APPLIED,
                "已保存 $total 条${code}，时间由手表校时确认",
                savedCount = total
            )
        }

        fun tallyResult(
            skipped: IntHolder,
            newlyApplied: IntHolder,
            alreadyApplied: IntHolder,
            blocked: IntHolder,
            pending: MutableList<SessionResult>,
            result: SessionResult,
            firstPass: Boolean
        ) {
            // skipped is tested first, so a skipped result is counted only as skipped whatever its
            // state. Any state other than APPLIED or BLOCKED lands in the pending list, not in a
            // counter.
            when {
                result.skipped  -> skipped.value += 1
                // firstPass decides whether an applied result counts as newly or previously
                // applied.
                result.state == ApplyState2.APPLIED    -> if (firstPass) newlyApplied.value += 1 else alreadyApplied.value += 1
                result.state == ApplyState2.BLOCKED     -> blocked.value += 1
                else -> pending += result
            }
        }

        // An absent field or a JSON null makes requireNotNull throw IllegalArgumentException.
        fun getRequiredLong(source: JsonObject, name: String): Long =
            requireNotNull(getOptionalLong(source, name))

        fun getOptionalLong(source: JsonObject, name: String): Long? {
            val value = source.get(name)
            if (value == null || value is JsonNull) return null
            // Only numeric primitives pass; a string such as "12" is rejected even though its text
            // is numeric.
            require(value is JsonPrimitive && value.asJsonPrimitive.isNumber)
            // longValueExact throws ArithmeticException for fractions such as 1.5 or for values
            // beyond the Long range, so no number is silently truncated.
            return value.asBigDecimal.longValueExact()
        }

        fun collectResult(
            window: BoundedWindow?,
            handler: EcgIndexHandler,
            request: UpdateRequest,
            failedCount: IntHolder,
            list: MutableList<WriteRequest>,
            missingWindowCount: IntHolder,
            record: OperationRecord,
            draft: SampleDraft
        ) {
            // Each call bumps exactly one outcome: a missing window, a build failure, or one
            // appended request.
            if (window == null) {
                missingWindowCount.value += 1
                return
            }
            val writeRequest = try {
                buildRecord(request, record, draft, window)
            } catch (_: RuntimeException) {
                failedCount.value += 1
                return
            }
            list += writeRequest
        }

        suspend fun ensureClockSynced(handler: EcgIndexHandler, windowStart: Long, deviceKey: String) {
            // Throws CancellationException first if the coroutine was cancelled, before the
            // snapshot is read.
            currentCoroutineContext().ensureActive()
            val snapshot = handler.historyStore.cachedSnapshot()
            // Fails with IllegalStateException when the store has moved to another window or
            // device key. A null pending entry also fails, because its deviceKey compares as null.
            check(snapshot.windowStart == windowStart && snapshot.pending?.deviceKey == deviceKey)
        }

        // Example: deviceKey "abc", HEART_RATE and time 123 give "CLOCK|abc|HEART_RATE|123".
        fun buildClockKey(request: UpdateRequest, metricType: MetricType2, draft: SampleDraft): String =
            "CLOCK|${request.source.deviceKey}|${metricType.name}|${draft.time}"

        suspend fun resolveClockRecord(
            prefetchedRecords: Map<String, SessionResult>?,
            handler: EcgIndexHandler,
            request: UpdateRequest,
            windowStart: Long,
            deviceKey: String,
            clockKey: String,
        ): SessionResult? {
            // The snapshot is verified before either lookup path runs.
            ensureClockSynced(handler, windowStart, deviceKey)
            // With a prefetched map, a missing key returns null and no fetch is attempted.
            if (prefetchedRecords != null) return prefetchedRecords[clockKey]
            // The lambda passed to fetchRecord repeats the same snapshot check.
            return handler.clockSource.fetchRecord(request, clockKey) { ensureClockSynced(handler, windowStart, deviceKey) }
        }

        // An absent field gives null; a present value outside 0..65535, such as 70000, throws
        // IllegalArgumentException.
        fun getPortValue(payload: JsonObject, fieldName: String): Long? = getOptionalLong(payload, fieldName)?.also { require(it in 0L..65535L) }
        // Builds {"code":0,"dataType":sequence,"data":[...]}, the same envelope decodeRecords
        // checks. The count argument is set to list.size, and the other packet fields are copied.
        fun encodeRecords(packet: WatchPacket, list: List<JsonObject>): WatchPacket {
            val root = JsonObject()
            root.addProperty("code", 0)
            root.addProperty("dataType", packet.sequence)
            val array = JsonArray()
            list.forEach { array.add(it) }
            root.add("data", array)
            return WatchPacket(packet.kind, packet.sequence, packet.timestamp, root.toString(), list.size, packet.deviceId, index = packet.index)
        }

        // Every check below throws instead of returning partial data, so a caller gets either all
        // records or an exception.
        fun decodeRecords(packet: WatchPacket): List<JsonObject> {
            val format = packet.deviceId
            val payload = packet.payload
            // The payload length limit is 4194304 characters, that is 4 × 1024 × 1024.
            require(format == "lanrovio-2c2bdf62-v1" && payload.length <= 4194304)
            val root = JsonParser.parseString(payload).asJsonObject
            // The envelope must report code 0 and a dataType equal to the packet's sequence.
            require(getRequiredLong(root, "code") == 0L && getRequiredLong(root, "dataType") == packet.sequence.toLong())
            val element = root.get("data")
            require(element != null && element is JsonArray && element.asJsonArray.size() <= 100000)
            val count = packet.tracker
            // The declared tracker count must equal the array size exactly, so an array truncated
            // or padded in transit is rejected.
            require(count != null && count == element.asJsonArray.size())
            return element.asJsonArray.map {
                // Every element must be a JSON object; a single primitive or array entry rejects
                // the whole packet.
                require(it is JsonObject)
                it.asJsonObject
            }
        }

        // Number of records sent per upload request.
        private const val WRITE_BATCH_SIZE = 100

        // True when the sample's interval matches and its time span lies inside the
        // window, allowing the end to run up to five minutes past the window's end.
        fun isWithinWindow(draft: SampleDraft, sample: TimedSample): Boolean {
            val interval = sample.intervalSeconds
            // Example: a 60-second interval requires intervalMillis 60000; 59000 returns false.
            if (draft.intervalMillis != interval * 1000) return false
            val start = toInstant(interval, draft.startTime).epochSecond
            // A draft without an end time is treated as ending at its start, so point samples pass
            // the end >= start test.
            val end = draft.endTime?.let { toInstant(interval, it).epochSecond } ?: start
            return start >= sample.windowStart &&
                    end >= start &&
                    end <= sample.windowEnd + 5 * 60
        }

        /**
         * Uploads [records] in batches, counting the applied, pending and blocked results
         * and emitting progress before and after each batch. Clears [records] when done.
         */
        suspend fun uploadBatches(
            records: MutableList<Any>,
            operation: BinaryOperation,
            uploaded: IntHolder, applied: IntHolder, pending: IntHolder, blocked: IntHolder,
            handler: EcgIndexHandler, sessionTime: Long, packedSessionId: String,
            request: UpdateRequest,
        ) {
            val total = records.size
            // Example: 250 records form batches of 100, 100 and 50, and progress moves 0→100,
            // 100→200 and 200→250 against a total of 250.
            records.chunked(WRITE_BATCH_SIZE).forEach { batch ->
                ensureClockSynced(handler, sessionTime, packedSessionId)
                operation.emit(UploadProgress(UploadStage.UPLOADING, uploaded.value, total))
                val results: List<SessionResult> = handler.target.upload(
                    request,
                    batch,
                    SessionCallback(handler, sessionTime, packedSessionId, 5),
                )
                // The second check comes before the counters change, so a batch returned after the
                // snapshot moved is not tallied.
                ensureClockSynced(handler, sessionTime, packedSessionId)
                applied.value += results.count { it.state == EntryState.APPLIED }
                pending.value += results.count { it.state == EntryState.PENDING }
                blocked.value += results.count { it.state == EntryState.BLOCKED }
                // uploaded advances by batch size, not by the number of results returned.
                uploaded.value += batch.size
                operation.emit(UploadProgress(UploadStage.UPLOADING, uploaded.value, total))
            }
            // Clearing happens only after every batch succeeds; an exception midway leaves all
            // records, including uploaded ones, in the list.
            records.clear()
        }

        // Device seconds count from 2000-01-01T00:00:00Z; the given offset in seconds is removed.
        fun toInstant(offset: Int, deviceSeconds: Long): Instant =
            Instant.ofEpochSecond(Math.subtractExact(Math.addExact(deviceSeconds, 946_684_800L), offset.toLong()))

        // Produces one WriteRequest whose times come from raw device seconds corrected by the
        // record's clock offset. The raw seconds are also kept verbatim, and category-specific
        // parts are filled only for their own category.
        fun buildRecord(
            request: UpdateRequest,
            record: RawRecord,
            sample: SampleDraft,
            bounds: BoundedWindow
        ): WriteRequest {
            val sessionKey = record.sessionKey
            val zoneName = record.zone
            val sampleOffset = sample.offset
            val category = sample.category
            val payload = sample.payload
            val deviceSeconds = record.deviceSeconds
            val endSeconds = record.endSeconds
            val clockOffset = record.offset
            // Example: deviceSeconds 100 with offset 3600 gives epoch second 100 + 946684800 −
            // 3600 = 946681300.
            val timestamp = toInstant(clockOffset, deviceSeconds)
            val optionalSeconds = record.optionalSeconds
            // An end instant exists only when the record carries optionalSeconds.
            val endInstant: Instant? = if (optionalSeconds != null) toInstant(clockOffset, optionalSeconds) else null
            val clockKind = ClockKind.SDK_CLOCK_SYNC_CONTINUOUS
            val timeEvidence = TimeEvidence(
                Instant.ofEpochSecond(record.startSeconds),
                Instant.ofEpochSecond(endSeconds),
                zoneName,
                clockOffset,
                clockOffset,
                sessionKey,
                clockKind
            )
            // The raw device seconds are kept as an unsigned decimal string alongside the
            // converted timestamp.
            val historyTimestamp = HistoryTimestamp(
                TimeFormat.UNSIGNED_DECIMAL,
                deviceSeconds.toString(),
                FieldPreservation.SDK_OFFSET_REVERSED_DEVICE_SECONDS
            )
            val heartRateCategory = RecordCategory.HEART_RATE
            // Heart-rate records never report an end, even when optionalSeconds is present.
            val reportedEnd: Instant? = if (category != heartRateCategory) endInstant else null
            // With no else branch, these when expressions must cover every RecordCategory, so a
            // new category fails to compile until it is handled here.
            val sdkCommand = when (category) {
                RecordCategory.ACTIVITY -> "1282"
                RecordCategory.HEART_RATE -> "1286"
                RecordCategory.SLEEP -> "1284"
            }
            val methodNote = when (category) {
                RecordCategory.ACTIVITY -> "Pinned SDK $sdkCommand: decoded = (deviceSeconds+946684800)*1000 - " +
                    "phone offset at unpack; device seconds recovered with the offset proven for " +
                    "that callback. The SDK sets the watch to the phone wall clock on every " +
                    "link-ready (command 256); the record lies wholly inside one logged run of " +
                    "equal zone/offset with no transition. One local half-hour increment: " +
                    "sportStep/sportDistance/sportCalorie in step/m/kcal."
                RecordCategory.HEART_RATE -> "Pinned SDK $sdkCommand: decoded = (deviceSeconds+946684800)*1000 - " +
                    "phone offset at unpack; device seconds recovered with the offset proven for " +
                    "that callback. The SDK sets the watch to the phone wall clock on every " +
                    "link-ready (command 256); the record lies wholly inside one logged run of " +
                    "equal zone/offset with no transition. heartValue byte&255 reported as bpm; " +
                    "0 and codes outside 30-250 stay raw originals."
                RecordCategory.SLEEP -> "Pinned SDK $sdkCommand: decoded = (deviceSeconds+946684800)*1000 - " +
                    "phone offset at unpack; device seconds recovered with the offset proven for " +
                    "that callback. The SDK sets the watch to the phone wall clock on every " +
                    "link-ready (command 256); the record lies wholly inside one logged run of " +
                    "equal zone/offset with no transition. sleepLen seconds, sleepType raw stage; " +
                    "totals from the SDK summary only, never summed from stages."
            }
            val provenance = Provenance("ycbtsdk-2c2bdf62cb7dae134e5c597518213a1f6d2605c1", sessionKey, sdkCommand, methodNote)
            // toIntExact throws if heartValue does not fit in an Int; other categories carry null.
            val heartValue = if (category == heartRateCategory) Math.toIntExact(getRequiredLong(payload, "heartValue")) else null
            val sleepRecord: SleepRecord? = if (category == RecordCategory.SLEEP) {
                val deviceKey = request.deviceKey
                val sleepPayload = payload.a()
                // The startTime and endTime values passed here are epoch milliseconds derived
                // through toSecondsSince2000 and toInstant with the record's clock offset.
                sleepPayload.r(JsonPrimitive(toInstant(clockOffset, TimeUtil.toSecondsSince2000(sampleOffset, getRequiredLong(payload, "startTime"))).toEpochMilli()), "startTime")
                sleepPayload.r(JsonPrimitive(toInstant(clockOffset, TimeUtil.toSecondsSince2000(sampleOffset, getRequiredLong(payload, "endTime"))).toEpochMilli()), "endTime")
                // If sleepData is absent or is an JsonNull2 element, the segments are left unchanged.
                payload.w("sleepData")?.takeUnless { element -> element is JsonNull2 }?.let { sleepData ->
                    val copiedSegments = JsonArrayNode()
                    // Each segment's sleepStartTime is converted to epoch milliseconds the same
                    // way as the session bounds.
                    sleepData.l().forEach { segmentElement ->
                        val segmentCopy = segmentElement.m().a()
                        segmentCopy.r(JsonPrimitive(toInstant(clockOffset, TimeUtil.toSecondsSince2000(sampleOffset, getRequiredLong(segmentElement.m(), "sleepStartTime"))).toEpochMilli()), "sleepStartTime")
                        copiedSegments.r(segmentCopy)
                    }
                    sleepPayload.r(copiedSegments, "sleepData")
                }
                // Example: deviceSeconds 12345 gives "clock-12345", which satisfies the identifier
                // pattern checked below.
                val clockId = "clock-$deviceSeconds"
                val zone = requireNotNull(ZoneId.of(zoneName)) { "Recording timezone evidence is required" }
                // The sleep end may run up to 300 seconds past the record's end seconds.
                val latestEnd = Instant.ofEpochSecond(endSeconds + 300)
                val sleepStart = getSdkInstant(sleepPayload, "startTime")
                val sleepEnd = getSdkInstant(sleepPayload, "endTime")
                // Both bounds must be whole seconds and later than the fixed lower limit given by
                // the parsed instant.
                require(sleepStart.nano == 0 && sleepEnd.nano == 0 && sleepStart > Instant.parse("1900-01-01T00:00:00Z"))
                // The span must be positive and at most 172800 seconds, that is 48 hours.
                require(sleepStart < sleepEnd && sleepEnd <= latestEnd && Duration.between(sleepStart, sleepEnd).seconds <= 172_800L)
                val deepSleepCount = getSdkLong(sleepPayload, "deepSleepCount") ?: error("Missing protocol discriminator")
                require(deepSleepCount in 0L..65_535L)
                // A deepSleepCount of 65535 marks the newer protocol, which also reports a REM total.
                val isNewProtocol = deepSleepCount == 65_535L
                val sleepDataElement = sleepPayload.w("sleepData")
                // sleepData may be missing; if present, it must be an array node.
                require(sleepDataElement == null || sleepDataElement is JsonArrayNode) { "Invalid sleepData" }
                val unknownStage = SleepStage.UNKNOWN
                val awakeStage = SleepStage.AWAKE
                val remStage = SleepStage.REM
                val lightStage = SleepStage.LIGHT
                val deepStage = SleepStage.DEEP
                // A null sleepData gives no segments. Any element that is not JsonRecord is rejected.
                val parsedSegments = if (sleepDataElement == null) null else sleepDataElement.l().map { element ->
                    require(element is JsonRecord) { "Invalid sleep segment" }
                    val segmentObject = element.m()
                    val segmentStart = getSdkInstant(segmentObject, "sleepStartTime")
                    val segmentLength = getSdkLong(segmentObject, "sleepLen") ?: error("Missing segment duration")
                    // Each segment lasts 1 to 172800 seconds; zero-length segments are rejected.
                    require(segmentLength in 1L..172_800L)
                    val rawStage = getSdkLong(segmentObject, "sleepType") ?: error("Missing raw stage")
                    SleepSegment3(
                        segmentStart,
                        segmentStart.plusSeconds(segmentLength),
                        // Raw SDK stage codes: 241 deep, 242 light, 243 REM, 244 awake.
                        when (rawStage) {
                            241L -> deepStage
                            242L -> lightStage
                            243L -> remStage
                            244L -> awakeStage
                            else -> unknownStage
                        },
                        rawStage.toString()
                    )
                }
                val segments = parsedSegments ?: emptyList()
                // At most 4096 segments are accepted.
                require(segments.size <= 4_096)
                // Every segment lies inside the session and uses whole seconds, and its label, the
                // raw stage text, is at most 32 characters.
                segments.forEach { segment -> require(segment.start.nano == 0 && segment.end.nano == 0 && segment.start >= sleepStart && segment.end <= sleepEnd && segment.start < segment.end && (segment.label?.length ?: 0) <= 32) }
                // Segments must be sorted and must not overlap; touching segments, where one ends
                // exactly as the next starts, are allowed.
                segments.zipWithNext().forEach { (previous, next) -> require(previous.end <= next.start) { "Overlapping or unsorted stages" } }
                // The list order is fixed at deep, light and REM, and the index-based checks below
                // depend on it.
                val totals = listOf(getSdkLong(sleepPayload, "deepSleepTotal"), getSdkLong(sleepPayload, "lightSleepTotal"), getSdkLong(sleepPayload, "rapidEyeMovementTotal"))
                totals.filterNotNull().forEach { total -> require(total in 0L..172_800L) }
                // The legacy protocol may report REM only as absent or zero.
                require(isNewProtocol || totals[2] in listOf(null, 0L)) { "Unexpected REM summary in legacy protocol" }
                // Example: new protocol with deep 3600, light 7200 and REM 1800 gives 12600;
                // legacy with deep 3600, light 7200 and REM 0 gives 10800. A missing required
                // total gives null.
                val summaryTotal = if (totals[0] == null || totals[1] == null || (isNewProtocol && totals[2] == null)) null else Math.toIntExact(totals[0]!! + totals[1]!! + if (isNewProtocol) totals[2]!! else 0L)
                if (summaryTotal != null) {
                    val asleepSeconds = segments.filter { segment -> segment.kind in setOf(SleepStage.ASLEEP, lightStage, deepStage, remStage) }.sumOf { segment -> Duration.between(segment.start, segment.end).seconds }
                    val awakeSeconds = segments.filter { segment -> segment.kind == awakeStage }.sumOf { segment -> Duration.between(segment.start, segment.end).seconds }
                    // The total must cover at least the known asleep segments and at most the
                    // session length minus awake time. For an 8-hour session (28800 s) with 1800 s
                    // awake and 20000 s of asleep segments, the total must lie within
                    // 20000..27000.
                    if (summaryTotal < asleepSeconds || summaryTotal > Duration.between(sleepStart, sleepEnd).seconds - awakeSeconds) {
                        throw IllegalArgumentException("SDK totals disagree with known segments")
                    }
                    // When the known segments tile the whole session without gaps or unknown
                    // stages, the summary total must equal their asleep time exactly.
                    if (segments.isNotEmpty() && segments.first().start == sleepStart && segments.last().end == sleepEnd && segments.none { segment -> segment.kind == unknownStage } && segments.zipWithNext().all { pair -> pair.first.end == pair.second.start }) require(summaryTotal.toLong() == asleepSeconds) { "SDK total differs from complete known segments" }
                }
                val protocolLabel = if (isNewProtocol) "LANROVIO_NEW" else "LANROVIO_LEGACY"
                // deviceKey must be a UUID whose canonical form matches it ignoring case, so
                // uppercase is accepted but shortened forms that fromString tolerates are
                // rejected.
                require(UUID.fromString(deviceKey).toString().equals(deviceKey, ignoreCase = true))
                require(clockId.matches(Regex("[A-Za-z0-9._:-]{1,128}")))
                require("ycbtsdk-2c2bdf62cb7dae134e5c597518213a1f6d2605c1".isNotBlank() && protocolLabel.isNotBlank() && protocolLabel.length <= 64)
                val deviceInfo = DeviceInfo3(DataSource.LANROVIO_WATCH, Platform.ANDROID, deviceKey, clockId, "ycbtsdk-2c2bdf62cb7dae134e5c597518213a1f6d2605c1", "lanrovio-android-seconds-v1", protocolLabel)
                // A session without a derivable total is marked as having no duration basis
                // instead of being rejected.
                val durationBasis = if (summaryTotal == null) DurationBasis.UNAVAILABLE else DurationBasis.SOURCE_SUMMARY
                val status = SegmentStatus.COMPLETED
                val quality = SessionQuality.USABLE
                val session = Session(deviceInfo, status, quality, sleepStart, sleepEnd, zone, durationBasis, summaryTotal, segments, 1)
                // Validated against the same latestEnd bound used for sleepEnd.
                session.validate(latestEnd)
                // The summary is marked usable only when a total exists; otherwise its quality is
                // UNKNOWN.
                val summaryQuality = if (summaryTotal != null) quality else SessionQuality.UNKNOWN
                val items = session.items
                SleepRecord(status, summaryQuality, durationBasis, summaryTotal, items)
            } else null
            // Only activity records carry this timestamp, and both optional values become
            // BigDecimal through toLong.
            val activityTimestamp = if (category == RecordCategory.ACTIVITY) HistoryTimestamp(record.activityDate, record.activityValue1?.let { BigDecimal.valueOf(it.toLong()) }, record.activityValue2?.let { BigDecimal.valueOf(it.toLong()) }) else null
            val healthRecord = HealthRecord2(
                category,
                historyTimestamp,
                timestamp,
                reportedEnd,
                timeEvidence,
                provenance,
                heartValue,
                sleepRecord,
                activityTimestamp
            )
            val source = RecordSource2(record.recordType, request.fromRange.value, request.toRange.bound, request.deviceKey, record.sequence)
            val owner = record.owner
            val writeRequest = WriteRequest(
                source,
                bounds,
                healthRecord,
                owner
            )
            // Encodes and then decodes the request and discards the result, so any serialization
            // failure throws before the request is returned.
            ErrorMapper4.shared.decodeWriteRequest(ErrorMapper4.encodeWriteRequest(writeRequest))
            return writeRequest
        }
    }
    suspend fun resolveSessionId(query: SessionQuery, sample: SampleDraft, repository: SessionRepository): String? {
        // Any failed bound check returns null before the repository is consulted. Example:
        // query.lower 10 against sample.valueA 12 passes, since 10 ≤ 12.
        if (!isUpperBoundOk(query.lower, sample.valueA) || !isUpperBoundOk(query.upper, sample.valueB) || !isUpperBoundOk(query.limit, sample.valueC)) return null
        val key = query.key
        // A session id is returned only for an entry that is APPLIED, has no conflict and has a
        // receipt carrying a session id.
        return repository.resolve(key)?.takeIf { it.receipt?.sessionId != null && it.state == EntryState.APPLIED && !it.conflict }?.receipt?.sessionId
    }
    /**
     * Each branch validates its category's fields and hashes a text form of the values, so
     * identical content yields the same key.
     */
    fun createSample(payload: JsonRecord, category: RecordCategory, offset: Int): SampleDraft = when (category) {
        RecordCategory.ACTIVITY -> {
            val start = TimeUtil.toSecondsSince2000(offset, getRequiredLong(payload, "sportStartTime"))
            val end = TimeUtil.toSecondsSince2000(offset, getRequiredLong(payload, "sportEndTime"))
            // Activity samples must span exactly 1800 seconds, one half-hour increment.
            require(end - start == 1_800L)
            val steps = getPortValue(payload, "sportStep")
            val distance = getPortValue(payload, "sportDistance")
            val calories = getPortValue(payload, "sportCalorie")
            // At least one of steps, distance and calories must be present, and each present value
            // must lie within 0..65535.
            require(steps != null || distance != null || calories != null)
            // Absent values appear as "null" in the hashed text; steps 1200, no distance and
            // calories 45 hash "A|1200|null|45".
            SampleDraft(
                payload,
                category,
                offset,
                start,
                end,
                sha256Hex("A|$steps|$distance|$calories"),
                steps,
                distance,
                calories
            )
        }
        RecordCategory.HEART_RATE -> {
            val heartValue = getRequiredLong(payload, "heartValue")
            // Heart rates outside 30..250 throw IllegalArgumentException, so no draft is made for
            // them.
            require(heartValue in 30L..250L)
            SampleDraft(
                payload,
                category,
                offset,
                TimeUtil.toSecondsSince2000(offset, getRequiredLong(payload, "heartStartTime")),
                null,
                sha256Hex("H|$heartValue"),
                null,
                null,
                null
            )
        }
        RecordCategory.SLEEP -> {
            val start = TimeUtil.toSecondsSince2000(offset, getRequiredLong(payload, "startTime"))
            val end = TimeUtil.toSecondsSince2000(offset, getRequiredLong(payload, "endTime"))
            // A sleep sample must end strictly after it starts.
            require(end > start)
            // Each segment becomes "start,length,type", and segments are joined with ";". If
            // sleepData is absent or JsonNull2, this is the empty string.
            val segments = payload.w("sleepData")?.takeUnless { it is JsonNull2 }?.l()
                ?.joinToString(";") { element ->
                    "${TimeUtil.toSecondsSince2000(offset, getRequiredLong(element.m(), "sleepStartTime"))},${getRequiredLong(element.m(), "sleepLen")},${getRequiredLong(element.m(), "sleepType")}"
                } ?: ""
            // Example text:
            // "deepSleepCount=2:deepSleepTotal=3600:lightSleepTotal=unavailable:rapidEyeMovementTotal=0".
            // getPortValue rejects any total above 65535.
            val summary = listOf("deepSleepCount", "deepSleepTotal", "lightSleepTotal", "rapidEyeMovementTotal")
                .joinToString(":") { it + "=" + (getPortValue(payload, it)?.toString() ?: "unavailable") }
            // The hashed text combines the end time, the summary fields and the segment list.
            SampleDraft(
                payload,
                category,
                offset,
                start,
                end,
                sha256Hex("S|$end|$summary|$segments"),
                null,
                null,
                null
            )
        }
    }
}
