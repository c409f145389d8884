/*
 * Fetches one report page through the view model's API and writes its entries and paging cursor
 * into the view model's state flow. append chooses between extending and replacing the current
 * item list.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.update

internal class ReportPageUpdater(
    private val photoOnly: Boolean,
    private val reportViewModel: ReportViewModel,
    private val reportId: String,
    private val analysisType: AnalysisType,
    private val append: Boolean
) {
suspend operator fun invoke() {
        // photoOnly requests only the photo-2 image variant and sends no analysis type.
        val response = if(photoOnly){
            reportViewModel.api.callWithDefaults("reports", reportId, imageVariant = "photo-2")
        }else{
            reportViewModel.api.callWithDefaults(
                "reports",
                reportId,
                analysisType.name,
                imageVariant = if (analysisType == AnalysisType.OBSERVATION) "photo-2" else null,
            )
        }
        // If the coroutine was cancelled during the request, this throws before any state is
        // touched.
        coroutineContext.ensureActive()

        // Newer responses list entries under "items", older ones under "reports".
        val parsed = JSON3.getObjectList(response, "items").ifEmpty { JSON3.getObjectList(response, "reports") }

        reportViewModel.stateFlow.update { current ->
            val nextItems = if (append) current.items + parsed else parsed
            // A blank cursor string is stored as null.
            val nextCursor = JSON3.getStringOrEmpty(response, "nextCursor").ifBlank { null }
            current.copy(items = nextItems, nextCursor = nextCursor)
        }
    }
}
