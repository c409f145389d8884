package unnamed

import kotlin.coroutines.Continuation

/**
 * R8's merged suspend lambda that [OnboardingViewModel] hands to its `launchAction` as
 * `RouteAction(viewModel, null, kind)` (the null is the completion). Its bodies are in no file; the
 * one kind here is written from its caller: 2 (`retry`, on the failed restore) runs the container's
 * restore again (the view model's `repository`, the container's `retryRestore`) and starts following
 * the session anew. Kind 1 (`checkCommunityGuest`) is left out: nothing shows what it does.
 * `MainActivity`'s `RouteAction`s (remembered callbacks of other shapes) are other classes.
 */
class RouteAction(
    private val viewModel: OnboardingViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend () -> kotlin.Unit {

    override suspend fun invoke() {
        when (kind) {
            2 -> {
                viewModel.repository?.invoke()
                viewModel.startSession()
            }
        }
    }
}
