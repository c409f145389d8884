package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * [OrderCheckoutViewModel]'s start (`ViewModelTask(viewModel, configStore, null, 18)`; its body is
 * in no file, written from the view model's session checks): follows the session states and resets
 * the view model when the session's version is no longer the one it last saw.
 */
class ViewModelTask(
    private val viewModel: OrderCheckoutViewModel,
    private val sessions: ConfigStore,
    completion: Continuation<*>?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sessions.collect {
            if (viewModel.lastVersion != viewModel.versionSource.get()) {
                viewModel.reset()
            }
        }
    }
}
