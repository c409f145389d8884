/*
 * Forwards page loads to a [CameraPipeline] that is created on first use, and reports captures
 * that happen while the torch is on. Before forwarding, loadPage scans the requests for one that
 * resolves to mode 2. If it finds one and the repository's torch state is 1, it launches a
 * [ReportTask] with the pipeline's result after the pipeline returns. onInvalidate and obtainSlot
 * use the same pipeline instance.
 */
package unnamed

import androidx.camera.camera2.compat.quirk.TorchIsClosedAfterImageCapturingQuirk
import kotlinx.coroutines.launch

/**
 * [PagedSourceProvider] that forwards requests to a lazily created [CameraPipeline].
 *
 * When a request resolves to mode 2 while the torch state is 1, a [ReportTask] is launched
 * with the results after the requests were handled.
 */
public class TorchRequestController(
    dependencies: DependencyPair,
    public val scope: ValueSupplier2,
    public val config: CameraConfig,
    public val quirks: CameraRepository
) : PagedSourceProvider {

    public val requestedTorchState: LazyValue<Boolean> = LazyValue(ConditionSupplier(dependencies, 1))

    companion object {
        /** True when the device reports [TorchIsClosedAfterImageCapturingQuirk]. */
        public val hasTorchClosedQuirk: Boolean =
            EventBusHolder.getBus().get(TorchIsClosedAfterImageCapturingQuirk::class.java) != null
    }

    public val requestDispatcher: LazyValue<CameraPipeline> = LazyValue(
        DelegatingTask2(15, this)
    )

    override fun onInvalidate(generation: Int) {
        // The first call here also creates the pipeline.
        requestDispatcher.value.currentSession = generation
    }

    override fun obtainSlot(width: Int, height: Int): AsyncResultFactory =
        AsyncResultFactory(requestDispatcher.value, width, height)

    override suspend fun loadPage(
        value: List<PageEntry>,
        timeout: Int,
        requestHandle: SettingsSource,
        delayMillis: Int,
        value2: Int,
        value3: Int
    ): Any? {
        var restoreTorchAfterCapture = false
        var matchesTorchRequest = false
        for (request in value) {
            // The lazy value is read on each iteration and built only on the first read.
            val desiredTorch = requestedTorchState.value
            val requestedState = request.mode
            val resolvedRequestedTorch =
                when {
                    // With timeout 3 and no desired torch, every request resolves to 4 whatever
                    // its mode. Otherwise mode -1 or 5 becomes 2. For example, timeout 1 with mode
                    // 5 gives 2 and counts as a match.
                    timeout == 3 && !desiredTorch -> 4
                    requestedState == -1 || requestedState == 5 -> 2
                    else -> requestedState
                }
            val nextRequestedTorch =
                if (resolvedRequestedTorch != -1) {
                    resolvedRequestedTorch
                } else {
                    requestedState
                }
            // The first request that resolves to 2 ends the scan.
            if (nextRequestedTorch == 2) {
                matchesTorchRequest = true
                break
            }
        }
        if (matchesTorchRequest) {
            val torchState = quirks.torchState.current() as Int?
            if (torchState != null && torchState == 1) {
                restoreTorchAfterCapture = true
            }
        }
        // The pipeline runs for every call, whether or not the torch check matched.
        val versionStamp = requestDispatcher.value.loadPage(value, timeout, requestHandle, delayMillis, value2, value3) as List<*>
        if (restoreTorchAfterCapture) {
            // Launched and not awaited, so the result is returned before the report runs.
            config.coroutineScope.launch(block = ReportTask(versionStamp, this, null, 24))
        }
        return versionStamp
    }
}
