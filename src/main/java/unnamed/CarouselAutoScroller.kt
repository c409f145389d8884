/*
 * Runs an auto-advance loop for a Compose pager and returns at once when disabled, with fewer than
 * two pages, or while the user scrolls or the carousel is paused. Each round waits for a
 * snapshot-based page selection condition, then five seconds. It then animates to the next page
 * unless touch exploration is on, a scroll is running or the page has changed.
 */
package unnamed

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive

/**
 * Automatically scrolls carousel when not being touched
 */
internal class CarouselAutoScroller(
    private val enabled: Boolean,
    private val hasMultiplePages: Boolean,
    private val pages: List<*>,
    private val context: Context,
    private val pagerState: PagerState,
    private val isUserScrolling: MutableState<Boolean>,
    private val isPaused: MutableState<Boolean>,
    private val scope: SnapshotStateMap<*, *>,
    private val itemList: ArrayList<*>
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        if (!enabled) return
        if (!hasMultiplePages || pages.size < 2) return
        if (isUserScrolling.value || isPaused.value) return

        val a11yManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        while (coroutineScope.isActive) {
            // Clamping keeps the index inside the list if the pager reports a page beyond it.
            val current = pagerState.currentPage.coerceIn(0, pages.lastIndex)
            val next = (current + 1) % pages.size
            // Wrapping from the last page gives a large gap: with 5 pages, 4 to 0 gives 4, so no
            // crossfade, while 1 to 2 gives 1.
            val useCrossfade = kotlin.math.abs(next - current) <= 2

            val sendData = snapshotFlow(PageSelectionFlow(scope, itemList, current, useCrossfade, next))

            // Suspend until the page selection condition holds
            sendData.first { it }
            //Wait a bit while the user might swipe the view.
            delay(5000)
            //Continue scrolling if the user is not active
            if (a11yManager?.isTouchExplorationEnabled == true || pagerState.isScrollInProgress) continue

            // A page change during the delay skips this round, and the next round starts from the
            // new page.
            if (pagerState.currentPage != current) continue

            val verticalPos = tween<Float>(durationMillis = 650, easing = FastOutSlowInEasing)
            pagerState.animateScrollToPage(next, animationSpec = verticalPos)
        }
    }
}
