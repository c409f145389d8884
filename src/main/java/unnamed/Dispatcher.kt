package unnamed

import com.obvato.android.onboarding.M02Snapshot

/**
 * The container's other merged suspend block, `Dispatcher(container, null, kind)` in its callers
 * (the container's repositories, `FeedbackService`, `ViewModelFactory`, `TaskRunner3`,
 * `ActionDispatcher5`): its kinds are another set than [Downloader2]'s (both have kinds 0, 3 to 7,
 * 9 to 13, 22 and 23), so it is another class. The repositories await it as their gate, the step
 * that [Downloader2] holds.
 */
class Dispatcher(private val block: suspend () -> Any?) : Downloader2({ block() }) {
    /** What the block gives: the onboarding snapshot, for [OnboardingViewModel]'s snapshot source (the container's kind 13). */
    suspend fun load(): M02Snapshot? = block() as M02Snapshot?
}
