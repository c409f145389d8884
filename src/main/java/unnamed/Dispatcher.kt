package unnamed

/**
 * The container's other merged suspend block, `Dispatcher(container, null, kind)` in its callers
 * (the container's repositories, `FeedbackService`, `ViewModelFactory`, `TaskRunner3`,
 * `ActionDispatcher5`): its kinds are another set than [Downloader2]'s (both have kinds 0, 3 to 7,
 * 9 to 13, 22 and 23), so it is another class. The repositories await it as their gate, the step
 * that [Downloader2] holds.
 */
class Dispatcher(ready: suspend () -> Unit) : Downloader2(ready)
