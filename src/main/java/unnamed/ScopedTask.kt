package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * R8's merged suspend lambda that its callers launch as `ScopedTask(owner, [action,] null, kind)`
 * (the null is the completion a lambda is first made with). Only the kinds whose callers are in the
 * build are here, both of [OnboardingViewModel] (so it takes that view model; the other callers' kinds
 * wait), and both written from their callers (their bodies are in no file):
 * - 8 (`launchAction`, which has cleared the message and set busy): runs the action; a failure's
 *   message becomes the state's message; busy ends either way.
 * - 10 (`startSession`): follows the session store, resolving the route for each session it holds;
 *   when resolving fails the route is the failed restore (with its retry) under that session's epoch.
 */
class ScopedTask(
    private val viewModel: OnboardingViewModel,
    private val action: (suspend () -> kotlin.Unit)?,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    constructor(viewModel: OnboardingViewModel, completion: Continuation<*>?, kind: Int) : this(viewModel, null, completion, kind)

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            8 -> {
                try {
                    action!!.invoke()
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    viewModel.mutableState.update { RouteState.copy(it, e.message, false, 24) }
                } finally {
                    viewModel.mutableState.update { RouteState.copy(it, null, false, 20) }
                }
            }
            10 -> {
                var session: HealthSnapshot? = null
                try {
                    viewModel.accountRepository.state.collect {
                        session = it
                        viewModel.resolveNavigation(it)
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    viewModel.mutableState.value = RouteState(RouteKind.RESTORE_FAILED, session?.epoch ?: 0L, false, 24)
                }
            }
        }
    }
}
