/*
 * Suspend helpers that each act only on the model or controller passed in: a delayed check on a
 * download, pager and list scrolling, slot reads, a step reset and a step refresh. They keep no
 * state of their own.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay

class BackgroundJobContinuation {

    suspend fun pauseBeforeCheck(context: DownloadScreenModel, requestId: Int) {
        // The 15-second wait comes first, so the checks below see the state as it is after the
        // wait, not as it was at the call.
        delay(15000L)
        // Report a failure only if the same request is still downloading without a running service job.
        if (requestId == context.activeRequest && context.state.value.phase == DownloadPhase.DOWNLOADING) {
            val job = context.serviceJob
            if (job == null || !job.isActive) {
                context.showError("下载服务未能启动，请重试。")
            }
        }
    }

    suspend fun retryRecord(context: PagerController, page: Int) {
        // Skipped while the user is dragging, so a programmatic scroll never competes with the
        // gesture, and also skipped when already on the target page.
        if (!context.dragState.isDragging()) {
            if (context.currentPage() != page) {
                context.scrollToPage(page)
            }
        }
    }

    suspend fun readIndexed(context: PendingSlots, startIndex: Int): Any? {
        val slots = context.await()
        // An index past the end returns null instead of throwing, but a negative index still
        // throws.
        return if (startIndex < slots.size) slots[startIndex].load() else null
    }

    /**
     * The cast throws ClassCastException if the slot at this index is not a PendingSlot.
     */
    suspend fun awaitSlot(host: SlotHost, index: Int): Any? =
        (host.slots().slotAt(index) as PendingSlot).await()

    suspend fun scrollListTo(model: ListScreenModel, index: Int) {
        model.listState.scrollToItem(index)
    }

    suspend fun clearSteps(context: StepTrack, start: Int) {
        context.settle()
        // settle() runs before the snap.
        context.snapTo(0f, context.offsetOf(start), true)
    }

    suspend fun scaleFilter(context: PagedListController, capacity: Int) {
        // Scrolls by the gap between capacity and the first visible index, e.g. capacity 7 with
        // index 3 first gives 4.
        scrollByPages(context.listState, capacity - context.listState.layout.firstIndex(), context.animationSpec)
    }

    suspend fun onStepChanged(model: StepperModel, delta: Int) {
        // Only single-step moves refresh the current step.
        if (abs(delta) == 1) {
            val handle = model.stepHandle
            if (handle != null) {
                // coroutineScope returns only after any children started inside refresh() finish.
                coroutineScope { handle.refresh() }
            }
        }
    }
}
