/*
 * Runs one of several coroutine tasks picked by an integer kind. It can remove camera capture
 * parameters, hand a request to a task handler, load data for an account scope, or refresh an
 * observation record or package. Record and package refreshes always clear their inProgress flag.
 * They touch UI state only while their generation is still current.
 */
package unnamed

import android.hardware.camera2.CaptureRequest
import android.util.Log
import java.time.temporal.ChronoUnit
import java.util.LinkedHashMap

class TaskRunner4(
    val owner: Any,
    val argument: Any,
    val kind: Int
) {
    companion object {
        private val DEFAULT_KEY = CaptureRequestKind.DEFAULT
    }

    suspend operator fun invoke(): Any? {
        return when (kind) {
            // Kind 0 is this branch. Any kind other than 0 to 3 falls through to the package
            // refresh. An owner or argument of the wrong type fails at the cast.
            0 -> removeParameters(owner as CameraControllerProvider, argument as List<CaptureRequest.Key<*>>)
            1 -> (owner as TaskHost).handler.handle(argument as TaskRequest)
            2 -> (owner as ReceiptLedger).repository.dataSource.load((argument as AccountScope).id)
            3 -> refreshRecord(owner as ObservationStore, argument as ObservationRecord)
            else -> refreshPackage(owner as ObservationStore, argument as ObservationPackage)
        }
    }

    private suspend fun removeParameters(controller: CameraControllerProvider, keys: List<CaptureRequest.Key<*>>): Any? {
        val captureRequestMap = controller.requestStates
        if (AppLog.isLoggable(3, "CXCP")) {
            Log.d("CXCP", "UseCaseCameraRequestControlImpl#removeParametersAsync: [$DEFAULT_KEY] keys = $keys")
        }
        // Makes sure a default entry exists. It is then replaced by a new state: options copied
        // without the given keys, a new parameter map and callback set, and the same tag.
        val current = captureRequestMap.getOrPut(DEFAULT_KEY) { CaptureRequestState() }
        captureRequestMap[DEFAULT_KEY] = CaptureRequestState(RequestOptionsBuilder(0).apply {
            insertAll(current.builder.options)
            keys.forEach { options.removeOption(ProtoUtils.toRequestOption(it)) }
        }, LinkedHashMap(current.parameters), current.callbacks.toSet(), current.requestTag)
        // Submits the merged view of every request state, not just the default one.
        return controller.submit(CameraControllerProvider.merge(controller.requestStates), null)
    }

    private suspend fun refreshRecord(store: ObservationStore, record: ObservationRecord) {
        try {
            // Identity check: a record that is no longer active returns at once, and the finally
            // block still clears its flag.
            if (store.activeRecord !== record) {
                return
            }
            val observation = store.client.readObservation(record.device)
            // The record may have been replaced or disconnected while reading.
            if (store.activeRecord === record && record.generation == store.generation && record.device.isConnected()) {
                record.observation = observation
                // The same microsecond-truncated instant is used for the start, last-seen and
                // last-update times.
                val instant = store.clock().truncatedTo(ChronoUnit.MICROS)
                record.startedAt = instant
                record.lastSeenAt = instant
                record.lastUpdatedAt = instant
                record.label = store.labelProvider()
                store.uiState.value = store.uiState.value.copy(statusText = "正在记录本次连接收到的真实观测；佩戴时长仍待验证", sampleRate = observation.metadata.sampleRate, liveConnected = true)
            }
        } finally {
            // Runs on early return, on success and on exception, so the record never stays flagged
            // in progress.
            record.inProgress = false
        }
    }

    private suspend fun refreshPackage(store: ObservationStore, observationPackage: ObservationPackage) {
        try {
            store.collectPackage(observationPackage, observationPackage.fullSync)
        } finally {
            observationPackage.inProgress = false
            // A package from an older generation does not clear the scanning flag of a newer scan.
            if (observationPackage.record.generation == store.generation) {
                store.uiState.value = store.uiState.value.copy(endpointScanning = false)
            }
        }
    }
}
