/*
 * Renders a report page and its page files, then publishes both into shared UI state, or flags the
 * cache as busy on failure. The files are written on the IO dispatcher, and the page, file list
 * and loading flag are updated only after a final cancellation check. A finally block removes
 * files that were never published and resets the rendering state on every exit path.
 */
package unnamed

import android.content.Context
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

class CacheRefreshJob(
    private val input: JsonObject,
    private val options: RenderOptions,
    private val messages: List<Any?>,
    private val context: Context,
    private val reportPage: MutableState<PageSpec2?>,
    private val pages: MutableState<List<File>?>,
    private val cacheLoading: MutableState<Boolean?>,
    private val cacheBusy: MutableState<Boolean?>,
    private val rendering: MutableState<Boolean?>,
) {
    suspend operator fun invoke() {
        var tempFiles: List<File> = emptyList()
        var published = false
        try {
            val rendered = PhotoShareRenderer.buildReportPage(input, options, messages)
            val renderedPages = withContext(Dispatchers.IO) {
                // The files are recorded inside also, so the finally block can still remove them
                // if cancellation arrives right after the IO step returns.
                PhotoShareRenderer.buildTextPage(context, rendered).also { tempFiles = it }
            }
            // Stops a cancelled job before it publishes, so its files go to the cleanup below
            // instead of reaching the UI.
            coroutineContext.ensureActive()
            reportPage.value = rendered
            pages.value = renderedPages
            published = true
            cacheLoading.value = false
        } catch (error: CancellationException) {
            // Cancellation is rethrown so it propagates and is not reported as a cache failure by
            // the next handler.
            throw error
        } catch (error: Exception) {
            cacheBusy.value = true
        } finally {
            // Rendered files are only kept once they have been published.
            if (!published) {
                tempFiles.forEach { PhotoShareRenderer.fileStore?.delete(it) }
            }
            ImageStorage.reset(rendering)
        }
    }
}
