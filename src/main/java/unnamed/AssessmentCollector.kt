/*
 * Loads up to six assessed photos for one page and publishes them into the session's UI state.
 * Each assessment's imageRef is fetched from the session's image repository, then converted by
 * AssessedPhotoLoader inside withContext. A failure on one photo sets a flag instead of ending the
 * loop. State is written only while targetId still equals session.activeTargetId. The finally
 * block recycles gathered images if the target changed or the job is inactive.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

// Loads the photos referenced by the report's image assessments for one page and publishes them
// to the session state while the session still targets the same request.
final class AssessmentCollector(
    private val root: JsonRecord,
    private val targetId: Int,
    private val session: ReportViewModel,
    private val pageId: String,
    private val strict: Boolean,
    private val overrides: Map<String, Any?>
) : suspend () -> Unit {

    override suspend fun invoke() {
        val items = ArrayList<AssessedPhoto>()
        var failed = false
        try {
            val iterable = CollectionUtils.take(ReportUtils2.getObjectList(ReportUtils2.getModelReport(root), "imageAssessments"), 6)
            for (entry in iterable) {
                val assessment = entry as JsonRecord
                try {
                    val ref = ReportUtils2.getStringOrEmpty(assessment, "imageRef")
                    val image = session.imageRepository.fetchImage(pageId, ref) as JsonRecord
                    // Checked after the fetch so a cancelled job stops before converting the
                    // image.
                    coroutineContext.ensureActive()
                    val photo = withContext(z42.a, AssessedPhotoLoader(image, root, strict, ref, overrides, pageId, null))
                    items.add(photo as AssessedPhoto)
                } catch (e: CancellationException) {
                    // Rethrown so the generic Exception handler below does not swallow
                    // cancellation and keep looping.
                    throw e
                } catch (e: Exception) {
                    // A single unreadable photo is skipped and reported for the page.
                    failed = true
                }
            }
            coroutineContext.ensureActive()
            // If activeTargetId changed during loading, the results are stale and nothing is
            // published.
            if (this.targetId == session.activeTargetId) {
                session.uiState.update { state ->
                    state.copy(
                        photosByPage = state.photosByPage + (pageId to items),
                        photoErrors = if (failed) {
                            state.photoErrors + (pageId to "\u90e8\u5206\u7167\u7247\u6682\u65f6\u65e0\u6cd5\u8bfb\u53d6\uff0c\u53ef\u7a0d\u540e\u518d\u8bd5\u3002")
                        } else {
                            // A load with no failures clears any earlier error for this page.
                            state.photoErrors - pageId
                        }
                    )
                }
            }
        } finally {
            // Photos that were not handed to the current session state are released.
            if (this.targetId != session.activeTargetId || coroutineContext[Job]?.isActive == false) {
                for (photo in items) {
                    ImageUtils.recycle(photo.image)
                }
            }
            // The loading marker is cleared after success, failure or cancellation alike, but only
            // for the still-active target.
            if (this.targetId == session.activeTargetId) {
                session.uiState.update { state ->
                    state.copy(loadingPages = state.loadingPages - pageId)
                }
            }
        }
    }
}
