package unnamed

import android.content.Context
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class WatchSyncController(
    val appContext: Context,
    val dataStore: WatcherMultiplexer,
    val bleClient: Downloader2,
    val dataCollector: EncryptedWatchStore,
    val deviceProfile: HealthRecordRouter,
    val bluetoothLink: VersatileHolder,
    val scheduler: EncryptedClockStore,
    val recordStore: RecordStore,
    val stateFlow: MutableStateFlow<ColorScheme>,
    val cancelHandle: MutableSharedFlow<GateState>,
    val events: MutableSharedFlow<GateState>
) {
    var activeMeasurement: WatchCommandRun? = null
    var connectionMonitor: ReadOptions? = null

    fun onDeviceMessage(message: WatchPacket) {
        val sessionId = message.session
        val packetAddress = message.info
        // With no run, or a run that is no longer current, every packet is ignored.
        val run = activeMeasurement?.takeIf { isCurrentMeasurement(it) } ?: return
        // ECG runs accept only packets whose info equals run.ecgBuffer.
        if (run.type == MeasurementType.ECG_MEASUREMENT && packetAddress != run.ecgBuffer) return
        // When bpHelper is set, the packet session must match it.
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
        // A null result means the state is left alone, and every rejection path produces null.
        val updated = when {
            // Passive measurement specs never take packets here.
            spec.passive -> null
            metadata == null -> null
            // Only an exact label match takes this raw-record path; every other label goes to the
            // else branch.
            sourcePackage == "hryfine-sdk-1.2.4-measurement-v1" -> {
                val device = metadata.recordedAt
                // Rejects a packet whose recorded time is after requestStarted, so only records up
                // to that point are linked to this run.
                if (command != run.type ||
                    !snapshot.isInWindow(device) ||
                    localRunActive ||
                    requestStarted != null && device > requestStarted ||
                    appPackageName == null ||
                    sessionId != appPackageName
                ) {
                    null
                } else {
                    // A parse failure becomes null, so a malformed packet is dropped instead of
                    // throwing.
                    val event = runCatching { sourceAddress.parseHryfineEvent() }.getOrNull()
                    // The event and the envelope must agree on type and recorded time, and
                    // already-translated events are rejected.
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
                            // One count row, then two rows per entry. For example, three entries
                            // give seven fields.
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
                        // When requestStarted is set, state and payloadId stay as they were, but
                        // progress is still replaced.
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
                // ECG accepts two sequence codes; every other type needs spec.dataType to equal
                // the sequence.
                val matchesType = if (run.type == MeasurementType.ECG_MEASUREMENT) {
                    listOf(1541, 788).contains(sampleTime)
                } else {
                    spec.dataType == sampleTime
                }
                // Since && binds tighter than ||, types outside both lists pass without a session
                // check. Blood pressure, respiration, temperature, heart and oxygen runs need the
                // session to equal snapshot.listener.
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
                                    // An unknown sequence leaves progress unchanged.
                                    kind == null -> progress
                                    else -> {
                                        // The payload is parsed only from this label and up to
                                        // 4096 characters; a parse failure gives null instead of
                                        // throwing.
                                        val payload = sourceAddress
                                            .takeIf { sourcePackage == "lanrovio-2c2bdf62-v1" && it.length <= 4096 }
                                            ?.let { value -> runCatching { value.parseJsonString().asRecord() }.getOrNull() }
                                        // The payload must report code 0 and echo the packet's
                                        // sequence as dataType.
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
                                        // Every listed field must be present and in range, or
                                        // parsed is null and overwrites the earlier slot. For
                                        // example, bloodSBP 120, bloodDBP 80 and heartValue 300
                                        // give null, because 300 falls outside 0..255.
                                        val parsed = values
                                            .takeIf { it.size == fields.size && it.all { value -> value != null } }
                                            ?.let { ObjectWrapper(kind, it.filterNotNull(), receivedAt) }
                                        // Temperature has its own slot, so a reading and a
                                        // temperature can be held together.
                                        if (kind == MeasureDataType.TEMPERATURE_COMPREHENSIVE_1546) {
                                            progress.copy(temperature = parsed)
                                        } else {
                                            progress.copy(reading = parsed)
                                        }
                                    }
                                }
                            }
                        }
                        // Either slot counts, including one left over from an earlier packet of
                        // the other kind.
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
                        // A packet whose info differs from snapshot.filter leaves the state
                        // untouched.
                        if (filter != null && packetAddress == filter) {
                            var ecg = current.buffer
                            val previousSamples = ecg.samples
                            // Once the stream is CLOSED, packets no longer change the buffer,
                            // though state and payloadId are still recomputed.
                            if ((sampleTime == 1_541 || sampleTime == 788) && ecg.phase != StreamStatus.CLOSED) {
                                // Starts as a failure. Only the 788 path can clear it, and only
                                // for the expected label with code 0 and a matching dataType.
                                var mappingFailure: DeviceReportState? = DeviceReportState.UNSUPPORTED_SCHEMA
                                if (sampleTime == 1_541) {
                                    if (sourcePackage != "lanrovio-2c2bdf62-v1") {
                                        ecg = ecg.applyStatusUpdate(message, DeviceReportState.UNSUPPORTED_SCHEMA)
                                    } else {
                                        val content = message.status
                                        if (packetAddress != null && content != null) {
                                            val attached = content.third
                                            val update = content.second
                                            if (update.isValidUpdate()) {
                                                val phase = update.phase
                                                // Only WARMING or OBSERVING is accepted, with at
                                                // most 2048 samples, and WARMING packets must carry
                                                // none.
                                                if (listOf(StreamStatus.WARMING, StreamStatus.OBSERVING).contains(phase) &&
                                                    attached.size <= 2_048 &&
                                                    (phase != StreamStatus.WARMING || attached.isEmpty())
                                                ) {
                                                    // Updates whose sequence is not above ecg.count are
                                                    // dropped without any status change, so repeated or
                                                    // out-of-order packets never rewind the stream.
                                                    if (update.sequence > ecg.count) {
                                                        ecg = ecg.reduceState(update)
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
                                    // Payloads over 32768 characters are not parsed, and JSON that
                                    // is not a record yields null.
                                    val content = if (sourceAddress.length <= 32_768) {
                                        runCatching {
                                            (sourceAddress.parseJsonString() as? JsonRecord)?.asRecord()
                                        }.getOrNull()
                                    } else {
                                        null
                                    }
                                    // Other labels keep the UNSUPPORTED_SCHEMA failure and are
                                    // reported without parsing.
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
                                        // content is non-null here, because mappingFailure is null
                                        // only after content passed the checks above.
                                        val ecgStatus = content!!.field("EcgStatus").toIntegerOrNull()
                                            ?.takeIf { it in 0..255 }
                                        // Values other than 0 or 1 map to UNKNOWN.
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
                            // Samples carried over from earlier packets also count as a visible
                            // waveform.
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
                        // A fresh AckSnapshot per packet means ack values never carry over from
                        // earlier reports; each report fully replaces pendingAck and lastAck.
                        val ack = AckSnapshot().processReport(message)
                        val reported = current.copy(pendingAck = ack.pendingAck, lastAck = ack.lastAck)
                        // The match is checked against the state that already carries the new ack
                        // values.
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
        // Only a null result skips the write; a copy with unchanged fields is still written.
        if (updated != null) {
            stateFlow.value = stateFlow.value.copy(measurement = updated)
        }
    }

}
