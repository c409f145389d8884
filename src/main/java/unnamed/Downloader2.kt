package unnamed

/**
 * The container's startup gate: [awaitReady] returns once the container's startup has finished
 * (the suspend block that the container gives it; its factories build one per user, as
 * `Downloader2(container, null, kind)`, the step tracker's as kind 1).
 */
open class Downloader2(private val ready: suspend () -> Unit) {
    suspend fun awaitReady() = ready()
}
