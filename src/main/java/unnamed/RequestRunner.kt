package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * The job [OrderCheckoutViewModel.launchJob] launches (`RequestRunner(sessionVersion, generation,
 * viewModel, onError, blocking, onDone, refreshing, block, snapshot, null)`; its body is in no file,
 * written from launchJob, `guarded` and checkTradeContext): runs [block] with the job's
 * [TradeContext], which the block's checkpoints compare with the view model's. Only a job that is
 * still the current one (neither its session nor its generation moved on) writes its end: busy and
 * blocking clear and [onDone] runs; on a failure the state goes back to the [snapshot] it started
 * from (a refreshing job keeps what it shows now) with the failure's message, and [onError] runs.
 * A superseded job stops without writing.
 */
class RequestRunner(
    private val sessionVersion: Long,
    private val generation: Long,
    private val viewModel: OrderCheckoutViewModel,
    private val onError: (Throwable) -> kotlin.Unit,
    @Suppress("unused") private val blocking: Boolean,
    private val onDone: () -> kotlin.Unit,
    private val refreshing: Boolean,
    private val block: suspend CoroutineScope.() -> kotlin.Unit,
    private val snapshot: MallTradeState,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> kotlin.Unit {

    private fun isCurrent() = generation == viewModel.version && sessionVersion == viewModel.versionSource.get()

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            withContext(TradeContext(sessionVersion, generation)) { block() }
        } catch (e: Throwable) {
            if (!scope.isActive || !isCurrent()) {
                throw e
            }
            val base = if (refreshing) viewModel.state.value else snapshot
            viewModel.stateHolder.value = base.copy(busy = false, blocking = false, errorMessage = e.message ?: e.toString())
            onError(e)
            return
        }
        if (isCurrent()) {
            viewModel.stateHolder.value = viewModel.state.value.copy(busy = false, blocking = false)
            onDone()
        }
    }
}
