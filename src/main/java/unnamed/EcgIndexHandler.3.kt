package unnamed

import java.math.BigDecimal
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.util.UUID

class EcgIndexHandler(
    val adapter: DeviceRecordMapper,
    val dataSource: DataSourceProxy,
    val offsets: ArchiveStateStore,
    val operations: j56
) {
    companion object {
        // Device seconds count from 2000-01-01T00:00:00Z; the given offset in seconds is removed.
        fun toInstant(offset: Int, deviceSeconds: Long): Instant =
            Instant.ofEpochSecond(Math.subtractExact(Math.addExact(deviceSeconds, 946_684_800L), offset.toLong()))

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
            val timestamp = toInstant(clockOffset, deviceSeconds)
            val optionalSeconds = record.optionalSeconds
            val endInstant: Instant? = if (optionalSeconds != null) toInstant(clockOffset, optionalSeconds) else null
            val clockKind = ClockKind.SDK_CLOCK_SYNC_CONTINUOUS
            // startSeconds and endSeconds are used as Unix epoch seconds directly. Unlike
            // deviceSeconds, they get no 2000 shift and no offset.
            val timeEvidence = TimeEvidence(
                Instant.ofEpochSecond(record.startSeconds),
                Instant.ofEpochSecond(endSeconds),
                zoneName,
                clockOffset,
                clockOffset,
                sessionKey,
                clockKind
            )
            val historyTimestamp = HistoryTimestamp(
                TimeFormat.UNSIGNED_DECIMAL,
                deviceSeconds.toString(),
                FieldPreservation.SDK_OFFSET_REVERSED_DEVICE_SECONDS
            )
            val heartRateCategory = RecordCategory.HEART_RATE
            // Heart-rate samples never carry a reported end. Only activity and sleep pass
            // endInstant through.
            val reportedEnd: Instant? = if (category != heartRateCategory) endInstant else null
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
            // toIntExact throws if the heart value does not fit in an Int.
            val heartValue = if (category == heartRateCategory) Math.toIntExact(getRequiredLong(payload, "heartValue")) else null
            val sleepRecord: SleepRecord? = if (category == RecordCategory.SLEEP) {
                val deviceKey = request.deviceKey
                val sleepPayload = payload.a()
                // Start and end are written back on sleepPayload as epoch milliseconds derived
                // from device seconds and the record's clock offset. getSdkInstant below reads
                // these rewritten values.
                sleepPayload.r(vk4(toInstant(clockOffset, TimeUtil.toSecondsSince2000(sampleOffset, getRequiredLong(payload, "startTime"))).toEpochMilli()), "startTime")
                sleepPayload.r(vk4(toInstant(clockOffset, TimeUtil.toSecondsSince2000(sampleOffset, getRequiredLong(payload, "endTime"))).toEpochMilli()), "endTime")
                // If sleepData is absent or is an rk4 element, the segments are left unchanged.
                payload.w("sleepData")?.takeUnless { element -> element is rk4 }?.let { sleepData ->
                    val copiedSegments = jk4()
                    sleepData.l().forEach { segmentElement ->
                        val segmentCopy = segmentElement.m().a()
                        segmentCopy.r(vk4(toInstant(clockOffset, TimeUtil.toSecondsSince2000(sampleOffset, getRequiredLong(segmentElement.m(), "sleepStartTime"))).toEpochMilli()), "sleepStartTime")
                        copiedSegments.r(segmentCopy)
                    }
                    sleepPayload.r(copiedSegments, "sleepData")
                }
                val clockId = "clock-$deviceSeconds"
                val zone = requireNotNull(ZoneId.of(zoneName)) { "Recording timezone evidence is required" }
                // The sleep end may run up to 300 s past the record's end. For example, endSeconds
                // 1000 allows an end up to 1300.
                val latestEnd = Instant.ofEpochSecond(endSeconds + 300)
                val sleepStart = getSdkInstant(sleepPayload, "startTime")
                val sleepEnd = getSdkInstant(sleepPayload, "endTime")
                // Start and end must be whole seconds, and the start must be later than 1900.
                require(sleepStart.nano == 0 && sleepEnd.nano == 0 && sleepStart > Instant.parse("1900-01-01T00:00:00Z"))
                // The end must come after the start and be no later than latestEnd, and the span
                // is capped at 172800 s (48 h).
                require(sleepStart < sleepEnd && sleepEnd <= latestEnd && Duration.between(sleepStart, sleepEnd).seconds <= 172_800L)
                val deepSleepCount = getSdkLong(sleepPayload, "deepSleepCount") ?: error("Missing protocol discriminator")
                require(deepSleepCount in 0L..65_535L)
                // A deepSleepCount of 65535 marks the newer protocol, which also reports a REM total.
                val isNewProtocol = deepSleepCount == 65_535L
                val sleepDataElement = sleepPayload.w("sleepData")
                require(sleepDataElement == null || sleepDataElement is jk4) { "Invalid sleepData" }
                val unknownStage = SleepStage.UNKNOWN
                val awakeStage = SleepStage.AWAKE
                val remStage = SleepStage.REM
                val lightStage = SleepStage.LIGHT
                val deepStage = SleepStage.DEEP
                // A null sleepData gives no segments. Any element that is not sk4 is rejected.
                val parsedSegments = if (sleepDataElement == null) null else sleepDataElement.l().map { element ->
                    require(element is sk4) { "Invalid sleep segment" }
                    val segmentObject = element.m()
                    val segmentStart = getSdkInstant(segmentObject, "sleepStartTime")
                    val segmentLength = getSdkLong(segmentObject, "sleepLen") ?: error("Missing segment duration")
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
                // At most 4096 segments are allowed. Each must lie inside the session in whole
                // seconds, with a label of 32 characters or fewer.
                require(segments.size <= 4_096)
                segments.forEach { segment -> require(segment.start.nano == 0 && segment.end.nano == 0 && segment.start >= sleepStart && segment.end <= sleepEnd && segment.start < segment.end && (segment.label?.length ?: 0) <= 32) }
                // Segments must be sorted and must not overlap. Gaps between them are allowed.
                segments.zipWithNext().forEach { (previous, next) -> require(previous.end <= next.start) { "Overlapping or unsorted stages" } }
                val totals = listOf(getSdkLong(sleepPayload, "deepSleepTotal"), getSdkLong(sleepPayload, "lightSleepTotal"), getSdkLong(sleepPayload, "rapidEyeMovementTotal"))
                totals.filterNotNull().forEach { total -> require(total in 0L..172_800L) }
                // A legacy record may carry no REM total, or a total of zero. Anything else is
                // rejected.
                require(isNewProtocol || totals[2] in listOf(null, 0L)) { "Unexpected REM summary in legacy protocol" }
                // The total is null if deep or light is missing, or if REM is missing under the
                // new protocol. For example, 3600 deep + 10800 light + 1800 REM gives 16200.
                // Legacy records ignore REM. The sum is converted with toIntExact, so it throws if
                // it does not fit in an Int.
                val summaryTotal = if (totals[0] == null || totals[1] == null || (isNewProtocol && totals[2] == null)) null else Math.toIntExact(totals[0]!! + totals[1]!! + if (isNewProtocol) totals[2]!! else 0L)
                if (summaryTotal != null) {
                    val asleepSeconds = segments.filter { segment -> segment.kind in setOf(SleepStage.ASLEEP, lightStage, deepStage, remStage) }.sumOf { segment -> Duration.between(segment.start, segment.end).seconds }
                    val awakeSeconds = segments.filter { segment -> segment.kind == awakeStage }.sumOf { segment -> Duration.between(segment.start, segment.end).seconds }
                    // The summary must cover at least the seconds in asleep segments, and at most
                    // the session length minus awake seconds. For example, a 28800 s session with
                    // 1200 s awake allows a total of 27600 s at most.
                    if (summaryTotal < asleepSeconds || summaryTotal > Duration.between(sleepStart, sleepEnd).seconds - awakeSeconds) {
                        throw IllegalArgumentException("SDK totals disagree with known segments")
                    }
                    // When the segments tile the whole session with no gaps and no unknown stage,
                    // the summary must equal the asleep seconds exactly.
                    if (segments.isNotEmpty() && segments.first().start == sleepStart && segments.last().end == sleepEnd && segments.none { segment -> segment.kind == unknownStage } && segments.zipWithNext().all { pair -> pair.first.end == pair.second.start }) require(summaryTotal.toLong() == asleepSeconds) { "SDK total differs from complete known segments" }
                }
                val protocolLabel = if (isNewProtocol) "LANROVIO_NEW" else "LANROVIO_LEGACY"
                // UUID.fromString also accepts shortened groups. Comparing the round trip ignoring
                // case allows only the full canonical form.
                require(UUID.fromString(deviceKey).toString().equals(deviceKey, ignoreCase = true))
                require(clockId.matches(Regex("[A-Za-z0-9._:-]{1,128}")))
                require("ycbtsdk-2c2bdf62cb7dae134e5c597518213a1f6d2605c1".isNotBlank() && protocolLabel.isNotBlank() && protocolLabel.length <= 64)
                val deviceInfo = DeviceInfo3(DataSource.LANROVIO_WATCH, Platform.ANDROID, deviceKey, clockId, "ycbtsdk-2c2bdf62cb7dae134e5c597518213a1f6d2605c1", "lanrovio-android-seconds-v1", protocolLabel)
                // The basis is SOURCE_SUMMARY only when the SDK totals produced a summary.
                val durationBasis = if (summaryTotal == null) DurationBasis.UNAVAILABLE else DurationBasis.SOURCE_SUMMARY
                val status = SegmentStatus.COMPLETED
                val quality = SessionQuality.USABLE
                val session = Session(deviceInfo, status, quality, sleepStart, sleepEnd, zone, durationBasis, summaryTotal, segments, 1)
                session.validate(latestEnd)
                // Without a summary total, the summary quality drops to UNKNOWN, even though the
                // session itself is USABLE.
                val summaryQuality = if (summaryTotal != null) quality else SessionQuality.UNKNOWN
                val items = session.items
                SleepRecord(status, summaryQuality, durationBasis, summaryTotal, items)
            } else null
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
            // The decoded result is discarded. The encode and decode round trip is there only so
            // that any error it raises surfaces before the request is returned.
            ErrorMapper4.shared.decodeWriteRequest(ErrorMapper4.encodeWriteRequest(writeRequest))
            return writeRequest
        }
    }
    suspend fun resolveSessionId(query: SessionQuery, sample: SampleDraft, repository: SessionRepository): String? {
        // If any sample value fails its query bound, no session id is resolved.
        if (!isUpperBoundOk(query.lower, sample.valueA) || !isUpperBoundOk(query.upper, sample.valueB) || !isUpperBoundOk(query.limit, sample.valueC)) return null
        val key = query.key
        // An id is returned only for an APPLIED entry without a conflict whose receipt holds a
        // session id.
        return repository.resolve(key)?.takeIf { it.receipt?.sessionId != null && it.state == EntryState.APPLIED && !it.conflict }?.receipt?.sessionId
    }
    fun createSample(payload: sk4, category: RecordCategory, offset: Int): SampleDraft = when (category) {
        RecordCategory.ACTIVITY -> {
            val start = TimeUtil.toSecondsSince2000(offset, getRequiredLong(payload, "sportStartTime"))
            val end = TimeUtil.toSecondsSince2000(offset, getRequiredLong(payload, "sportEndTime"))
            // An activity sample must span exactly 1800 s, one half-hour step.
            require(end - start == 1_800L)
            val steps = getPortValue(payload, "sportStep")
            val distance = getPortValue(payload, "sportDistance")
            val calories = getPortValue(payload, "sportCalorie")
            // At least one of steps, distance or calories must be present.
            require(steps != null || distance != null || calories != null)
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
            // Heart values outside 30..250 inclusive are rejected here.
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
            require(end > start)
            // Each segment becomes "start,length,type", and segments are joined with ";". If
            // sleepData is absent or rk4, this is the empty string.
            val segments = payload.w("sleepData")?.takeUnless { it is rk4 }?.l()
                ?.joinToString(";") { element ->
                    "${TimeUtil.toSecondsSince2000(offset, getRequiredLong(element.m(), "sleepStartTime"))},${getRequiredLong(element.m(), "sleepLen")},${getRequiredLong(element.m(), "sleepType")}"
                } ?: ""
            // Missing summary fields hash as "unavailable", which keeps them distinct from a zero.
            val summary = listOf("deepSleepCount", "deepSleepTotal", "lightSleepTotal", "rapidEyeMovementTotal")
                .joinToString(":") { it + "=" + (getPortValue(payload, it)?.toString() ?: "unavailable") }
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
