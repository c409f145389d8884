package unnamed

import android.content.Context
import android.content.Intent
import com.obvato.android.watch.WatchSyncService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class WatchSyncController(
    private val appContext: Context,
    private val bluetoothLink: WatchBleClient,
    private val dataStore: ScopedFunctionOwner,
    private val analytics: ApiClient2,
    private val cacheStore: ConnectionHolder,
    private val settingsStore: ArchiveStateStore,
    private val dataCollector: EncryptedWatchStore,
    private val recordSyncer: RecordSyncer,
    private val analytics2: CheckInAdapter,
    private val bleClient: KnowledgeGateway,
    private val deviceProfile: SupportReference,
    private val scope: CoroutineScope
) {
    private val recordState = MutableStateFlow(WatchSyncState())
    private var activeMeasurement: WatchCommandRun? = null
    private var settingsJob: Job? = null
    private var modelCheckJob: Job? = null
    private var modelCheckGeneration = 0L
    private var stopJob: Job? = null
    private var busy = false

    // Lets a stop request go out without being forced by the caller.
    private var manualStopEnabled = false
    private var syncGeneration = 0L
    private var connectedAddress: String? = null
    private var userId: String? = null
    private var connectionEpoch = 0L
    private var activeRequestId = 0L

    /**
     * Acts only on the current run that is not yet closed, and only when the link is READY,
     * auto-sync is on and the run can stop.
     */
    fun stopMeasurementIfReady(force: Boolean, windowLimit: Boolean) {
        val run = activeMeasurement
        if (run != null && isCurrentMeasurement(run) && !run.closed) {
            if (recordState.value.state == ConnectionState.READY && (manualStopEnabled || force) &&
                recordState.value.autoSyncEnabled && run.canStop()
            ) {
                updateSessionResult(run, if (windowLimit) EndReason.WINDOW_LIMIT else EndReason.USER_STOP)
                closeRequest(run, false)
                // updateSessionResult and closeRequest run on every qualifying call, but the stop
                // itself goes out at most once per run.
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
                        recordState.value = ui.copy(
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
                    requestStop(run, windowLimit)
                }
            }
        }
    }

    fun confirmModel(model: String) {
        if (!isActiveSession()) return
        // The message below is shown when a settings operation is busy or still running.
        if (!isBusy()) {
            val job = settingsJob
            if (job == null || !job.isActive) {
                val connection = recordState.value.connection ?: return
                // An unsupported model or a missing connection returns silently, without the
                // status message below.
                if (!WatchModels.isSupported(model, connection.vendor)) return
                // Throws if no user is set while a session is active.
                val userId = this.userId!!
                val epoch = connectionEpoch
                // Each launch gets a new generation and the previous job is cancelled before the
                // new one starts.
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

    fun finishScan() {
        // A failing stopScan is ignored so that the scan state is still cleared.
        try {
            bluetoothLink.stopScan()
        } catch (_: Throwable) {
        }
        // Only a scan still in progress is moved to DISCONNECTED.
        if (recordState.value.state == ConnectionState.SCANNING) {
            val ui = recordState.value
            // The message is set only when no device was found. Otherwise null clears the old
            // status message.
            val message = if (recordState.value.devices.isEmpty())
                "\u672a\u53d1\u73b0\u8bbe\u5907\uff0c\u8bf7\u5524\u9192\u624b\u8868\u5e76\u9760\u8fd1\u624b\u673a\u540e\u91cd\u65b0\u641c\u7d22"
            else null
            recordState.value = ui.copy(state = ConnectionState.DISCONNECTED, statusMessage = message)
        }
    }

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
                    0 -> {
                        // An unsent start means nothing began on the watch, so the run is closed
                        // as REJECTED. An unsent stop may leave the watch still measuring, so it
                        // goes to failMeasurement instead.
                        if (command == measurementCommandsFor(type).startCommand) {
                            closeRequest(run, true)
                            run.clearPending()
                            run.closed = true
                            recordState.value = recordState.value.copy(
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
                    // If the write outcome is unknown, the run fails and the command is not
                    // resent. Sending it again could start or stop the watch twice.
                    2 -> failMeasurement(run, "\u6d4b\u91cf\u8bf7\u6c42\u6d3e\u53d1\u7ed3\u679c\u672a\u786e\u8ba4\uff0c\u8bf7\u67e5\u770b\u624b\u8868")
                    else -> throw NoWhenBranchMatchedException()
                }
                return
            }
            if (type == MeasurementType.ECG_MEASUREMENT) {
                // An ECG run must carry ecgOptions. If it is null, the IllegalArgumentException is
                // caught below and ends in failMeasurement.
                val ecgOptions = requireNotNull(run.ecgOptions)
                val result = bluetoothLink.dispatchEcg(
                    command, requestId, ecgOptions,
                    { onCommandWritten(run, command) },
                    { onEcgFinished(run) },
                    { onEcgSamples(run, ecgOptions) }
                )
                // The two ECG callbacks are passed as finished, then samples, which is the reverse
                // of the measurement call above. Keep this order if the signature changes.
                when (result.ordinal) {
                    0 -> {
                        if (command == MeasurementCommand.ECG_START) {
                            updateSessionResult(run, EndReason.RUNTIME_ERROR)
                            run.clearPending()
                            run.closed = true
                            recordState.value = recordState.value.copy(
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
                // The cuff pressure is cleared on every command, not only on the start command, so
                // it can never reach a later command.
                val cuffPressure = run.cuffPressure
                val options = if (isStart) cuffPressure else null
                run.cuffPressure = null
                sent = bluetoothLink.sendCuffCommand(command, requestId, options, onWritten)
            } else {
                sent = bluetoothLink.sendCommand(command, requestId, onWritten)
            }
            if (!sent) {
                failMeasurement(run, "\u5f53\u524d\u8fde\u63a5\u5df2\u53d8\u5316\uff0c\u65e0\u6cd5\u786e\u8ba4\u8bf7\u6c42\u662f\u5426\u6267\u884c\uff0c\u8bf7\u5728\u624b\u8868\u6838\u5bf9")
            }
        } catch (e: Exception) {
            // A failure is reported only if the run is still current. Errors from a replaced run
            // are dropped.
            if (isCurrentMeasurement(run)) {
                failMeasurement(run, "\u8bbe\u5907\u8bf7\u6c42\u6682\u672a\u5b8c\u6210\uff0c\u7ed3\u679c\u5f85\u786e\u8ba4\uff1b\u4e0d\u4f1a\u81ea\u52a8\u91cd\u53d1")
            }
        } catch (e: LinkageError) {
            if (isCurrentMeasurement(run)) {
                failMeasurement(run, "\u6b64\u8bbe\u5907\u63a7\u5236\u7ec4\u4ef6\u6682\u4e0d\u517c\u5bb9\uff0c\u8bf7\u5728\u624b\u8868\u5b8c\u6210\u64cd\u4f5c")
            }
        }
    }

    fun syncRecords() {
        if (!isActiveSession()) return
        // A sync already in progress is ignored silently. The checks run in order: settings busy,
        // device busy, auto-sync off, then connection state.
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
            // A disconnected state reconnects only when a previous connection is known. Other
            // states, such as scanning, do nothing.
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

    fun putReading(value: MetricType, draft: StatusAction) {
        // plus replaces any earlier reading for the same metric.
        recordState.value = recordState.value.copy(
            readings = recordState.value.readings.plus(value to draft)
        )
    }

    fun putIndexedReading(value: MetricType, index: Int, draft: StatusAction) {
        // The key is the pair (metric, index), since `a to b to c` groups as `(a to b) to c`. For
        // example, (m, 3) to draft replaces any earlier entry for (m, 3).
        recordState.value = recordState.value.copy(
            waveReadings = recordState.value.waveReadings.plus(value to index to draft)
        )
    }

    fun onConnectFailed(message: String, retry: Boolean) {
        // Errors on disconnect are ignored so that the session is still ended and the state reset.
        try {
            bluetoothLink.disconnect()
        } catch (_: Throwable) {
        }
        endSession("\u8fde\u63a5\u672a\u5b8c\u6210\uff0c\u672a\u786e\u8ba4\u8bbe\u5907\u64cd\u4f5c\u7ed3\u679c")
        connectedAddress = null
        resetState(ResetReason.NOT_CONNECTED)
        recordState.value = recordState.value.copy(
            state = ConnectionState.DISCONNECTED,
            syncing = false,
            statusMessage = message,
            pendingOperation = PendingOperation.WAITING_CONNECTION,
            pendingMessage = message
        )
        // A retry is scheduled only when the caller asks for one. The failure state is set either
        // way.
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
        // These values are captured before the suspending sync. The check inside the callback and
        // the one after it compare them, so a reconnect, a new request or a new generation during
        // the sync is detected.
        val result = recordSyncer.syncRecords(userId, requestId, connection, true, model) {
            requireActiveSession(this@WatchSyncController, userId, requestId, epoch, address, model, generation, connection)
        }
        // The session is checked again after the sync returns, so a result from a session that was
        // replaced is not returned.
        requireActiveSession(this, userId, requestId, epoch, address, model, generation, connection)
        return result
    }

    /**
     * A callback from an older connection fails this check even while a newer session is active.
     */
    fun isCurrentSession(epoch: Long): Boolean = epoch == connectionEpoch && isActiveSession()

    fun stopSync(disconnect: Boolean) {
        if (busy) return
        val run = activeMeasurement
        if (run != null && isCurrentMeasurement(run)) {
            if (recordState.value.state == ConnectionState.READY &&
                (recordState.value.measurement.running || run.stopRequested && !run.closed)
            ) {
                // busy is set before the stop job is launched, so a second stopSync call returns
                // at once instead of starting another completeStop.
                busy = true
                if (disconnect) {
                    recordState.value = recordState.value.copy(autoReconnect = false)
                }
                // A stop that is already requested is not re-sent. Otherwise it is forced with
                // USER_STOP, since windowLimit is false.
                if (!run.stopRequested) {
                    stopMeasurementIfReady(true, false)
                }
                stopJob = scope.launch {
                    completeStop(run, disconnect)
                }
                return
            }
        }
        // With no current run that is measuring or waiting on a stop, the connection is shut down
        // right away.
        shutdown(disconnect)
    }

    fun shutdown(disconnect: Boolean) {
        // Read before the reset, because the copy below always sets syncing to false.
        val wasSyncing = recordState.value.syncing
        resetSession2()
        appContext.stopService(Intent(appContext, WatchSyncService::class.java))
        try {
            bluetoothLink.disconnect()
        } catch (_: Throwable) {
        }
        val ui = recordState.value
        // An explicit disconnect turns auto-reconnect off. Otherwise the previous setting is kept.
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
        // Interrupted waveform reads keep the waveform already received. Plain readings are
        // replaced with only a status and a message.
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
        recordState.value = ui.copy(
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
