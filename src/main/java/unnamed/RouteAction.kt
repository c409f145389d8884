package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.update

/**
 * R8's merged suspend lambda that [OnboardingViewModel] hands to its `launchAction` as
 * `RouteAction(viewModel, null, kind)` (the null is the completion). Its bodies are in no file; the
 * kinds here are written from their callers (inferred):
 * - 0 (`setLoading`; the file's `ConsentAction(0, null, this, accepted)`, a lambda, not the built
 *   enum): records the privacy answer, the one writer of `privacyAccepted`, and resolves the route of
 *   the current session again (`lastRestoredId` cleared, as the guard would skip it otherwise).
 * - 1 (`checkCommunityGuest`, on the guest's and the account status routes; the references that bind
 *   it name it `requestLogin`): the route becomes the login under the state's epoch.
 * - 2 (`retry`, on the failed restore): runs the container's restore again (the view model's
 *   `repository`, the container's `retryRestore`) and starts following the session anew.
 * `MainActivity`'s `RouteAction`s (remembered callbacks of other shapes) are other classes.
 */
class RouteAction(
    private val viewModel: OnboardingViewModel,
    completion: Continuation<*>?,
    private val kind: Int,
    private val accepted: Boolean = false,
) : suspend () -> kotlin.Unit {

    override suspend fun invoke() {
        when (kind) {
            0 -> {
                viewModel.privacyAccepted = accepted
                viewModel.lastRestoredId = 0L
                viewModel.resolveNavigation(viewModel.accountRepository.currentSession())
            }
            1 -> viewModel.mutableState.update { RouteState(RouteKind.LOGIN, it.epoch, false, 28) }
            2 -> {
                viewModel.repository?.invoke()
                viewModel.startSession()
            }
        }
    }
}
