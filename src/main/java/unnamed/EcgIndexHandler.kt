package unnamed

import com.google.gson.JsonArray
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.time.Instant
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive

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
    val clockSource = DataSourceProxy(sourceClient, archiveService, batchRequester, calendarStore, registrationService)

    init {
        SyncDefaults.DEFAULT
    }

    val buffer = ValueProvider(11)
    val clock = SyncLock()

    companion object {
        // Matches the packet's clock info against the given stamp; both ends are compared in whole seconds.
        fun matchClockWindow(stamp: TaggedValue?, packet: WatchPacket, now: Instant): ClockWindow? {
            val clockInfo = packet.index
            if (clockInfo != null && stamp != null) {
                // Throws ClassCastException rather than returning null when the stamp's key is not
                // a String.
                val key = stamp.second as String
                val tag = stamp.tag
                // Only tags that are whole multiples of 1000 match; the window carries the tag
                // divided by 1000.
                if (clockInfo.tag == tag && (clockInfo.first as String) == key && tag % 1000 == 0) {
                    val clockMillis = clockInfo.second as Long?
                    if (clockMillis != null) {
                        val millis: Long = clockMillis
                        // Rounds the start up to a whole second, so 1500 ms gives 2 and 2000 ms
                        // stays 2; floorDiv keeps this right for negative millis too (-1500 gives
                        // -1).
                        val startSecond = Math.floorDiv((stamp.first as Instant).toEpochMilli() + 999L, 1000L)
                        val clockSecond = Math.floorDiv(millis, 1000L)
                        // The watch clock may not precede the start and may run at most 300
                        // seconds past now.
                        if (startSecond <= clockSecond && clockSecond <= now.epochSecond + 300L) {
                            return ClockWindow(tag / 1000, startSecond, clockSecond, key)
                        }
                    }
                }
            }
            return null
        }

        fun matchesHistory(record: OperationRecord, draft: SampleDraft): Boolean =
            record.key == draft.key &&
                record.label == "x1-clock-history-2c2bdf62-v1" &&
                isLowerBoundOk(draft.minStart, record.startTime) &&
                isLowerBoundOk(draft.minEnd, record.endTime) &&
                isLowerBoundOk(draft.minSequence, record.sequence)

        // A null request value sets no bound; otherwise the minimum must be present and at least
        // the request, so (5, 5) passes and (null, 3) fails.
        fun isLowerBoundOk(minValue: Long?, requestValue: Long?): Boolean =
            requestValue == null || (minValue != null && minValue >= requestValue)

        // A null maximum is unbounded; otherwise the request must be present and not below the
        // maximum.
        fun isUpperBoundOk(maxValue: Long?, requestValue: Long?): Boolean =
            maxValue == null || (requestValue != null && maxValue <= requestValue)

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
                    // The specific codes are matched before the 13000..13999 range branch, so
                    // moving that branch up would hide their messages.
                    val message = when (code) {
                        13004 -> "${label}保存已关闭，开启后再同步"
                        13006 -> "云端服务暂不可用，请在服务恢复后再次同步"
                        13014 -> "档案正在恢复核对，暂停保存"
                        13002 -> "与已保存的记录或保存开关版本不一致，未覆盖原记录"
                        13001 -> "${label}记录未通过时间核对，暂未保存"
                        in 13000..13999 -> "本人档案暂不接受这些${label}记录，请查看档案权限后再同步"
                        else -> "云端同步暂未完成，下次同步将核对原请求"
                    }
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
            if (total + unsaved + readCount == 0) return null
            // Unconfirmed reads take priority over every other outcome, even unsaved records.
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
            // After reads, the order is partial, then pending, then conflict, then closed; the
            // first that applies decides the status.
            if (total > 0 && unsaved > 0) return WatchCloudResult(
                ActionStatus.PARTIAL,
                "已保存 $total 条$code，${unsaved} 条仍待处理",
                savedCount = total
            )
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
            if (closedCount > 0) return WatchCloudResult(
                ActionStatus.BLOCKED,
                if (isGroup) "这些${code}记录暂不可写入本人档案，请查看档案权限"
                else "${code}保存已关闭，开启后再同步",
                savedCount = total
            )
            // Reached only when nothing is unsaved or unread; carried being zero picks the first
            // of the two applied messages.
            if (carried == 0) return WatchCloudResult(
                ActionStatus.APPLIED,
                "这些${code}记录之前已保存",
                savedCount = total
            )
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
            when {
                // Skipped is tested first, so a skipped result is counted only as skipped whatever
                // its state.
                result.skipped  -> skipped.value += 1
                // The same applied state counts as new on the first pass and as already applied
                // afterwards.
                result.state == ApplyState2.APPLIED    -> if (firstPass) newlyApplied.value += 1 else alreadyApplied.value += 1
                result.state == ApplyState2.BLOCKED     -> blocked.value += 1
                else -> pending += result
            }
        }

        fun getRequiredLong(source: JsonObject, name: String): Long =
            requireNotNull(getOptionalLong(source, name))

        fun getOptionalLong(source: JsonObject, name: String): Long? {
            val value = source.get(name)
            if (value == null || value is JsonNull) return null
            // A string or boolean value fails here with IllegalArgumentException.
            require(value is JsonPrimitive && value.asJsonPrimitive.isNumber)
            // Throws ArithmeticException for a fraction such as 1.5 or a value beyond Long; 1.0
            // passes as 1.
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
            if (window == null) {
                missingWindowCount.value += 1
                return
            }
            val writeRequest = try {
                handler.buildRecord(request, record, draft, window)
            } catch (_: RuntimeException) {
                failedCount.value += 1
                return
            }
            list += writeRequest
        }

        suspend fun ensureClockSynced(handler: EcgIndexHandler, windowStart: Long, deviceKey: String) {
            currentCoroutineContext().ensureActive()
            val snapshot = handler.historyStore.cachedSnapshot()
            // Throws IllegalStateException once the cached snapshot has moved to another window or
            // device.
            check(snapshot.windowStart == windowStart && snapshot.pending?.deviceKey == deviceKey)
        }

        // For example "CLOCK|dev|NAME|time", with the metric's enum name in the third field.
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
            ensureClockSynced(handler, windowStart, deviceKey)
            // With a prefetched map, a missing key yields null instead of a fetch.
            if (prefetchedRecords != null) return prefetchedRecords[clockKey]
            // The same check is handed to the fetch so it can be repeated during the request.
            return handler.clockSource.fetchRecord(request, clockKey) { ensureClockSynced(handler, windowStart, deviceKey) }
        }

        // An absent or null field passes as null; a present one must lie in 0..65535.
        fun getPortValue(payload: JsonObject, fieldName: String): Long? = getOptionalLong(payload, fieldName)?.also { require(it in 0L..65535L) }
        fun encodeRecords(packet: WatchPacket, list: List<JsonObject>): WatchPacket {
            val root = JsonObject()
            root.addProperty("code", 0)
            root.addProperty("dataType", packet.sequence)
            val array = JsonArray()
            list.forEach { array.add(it) }
            root.add("data", array)
            // The record count written here is what decodeRecords later checks against the array
            // size.
            return WatchPacket(packet.kind, packet.sequence, packet.timestamp, root.toString(), list.size, packet.deviceId, index = packet.index)
        }

        fun decodeRecords(packet: WatchPacket): List<JsonObject> {
            val format = packet.deviceId
            val payload = packet.payload
            // The payload limit is 4194304 characters, that is 4 × 1024 × 1024.
            require(format == "lanrovio-2c2bdf62-v1" && payload.length <= 4194304)
            val root = JsonParser.parseString(payload).asJsonObject
            // Code must be 0 and dataType must equal the packet sequence, as encodeRecords writes
            // them.
            require(getRequiredLong(root, "code") == 0L && getRequiredLong(root, "dataType") == packet.sequence.toLong())
            val element = root.get("data")
            require(element != null && element is JsonArray && element.asJsonArray.size() <= 100000)
            val count = packet.tracker
            // A missing count, or one that differs from the array size, rejects the whole packet.
            require(count != null && count == element.asJsonArray.size())
            // One element that is not an object fails the whole decode.
            return element.asJsonArray.map {
                require(it is JsonObject)
                it.asJsonObject
            }
        }
    }
}
