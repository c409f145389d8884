/*
 * Loads address state for one scope. The result reaches the owner's UI state only while the
 * owner's generation and account id still match the values captured at construction. Cancellation
 * is rethrown. Other failures, if the scope is still current, set the error message and the
 * submitted and visible flags on the current state.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

internal class ScopedRequestCoroutine(
    private val scopeId: Long,
    private val owner: AddressListViewModel,
    private val generation: Long,
    private val keepContent: Boolean,
    private val retryable: Boolean,
    private val action: suspend (Any?) -> Any?,
) {
    suspend operator fun invoke(x: RouteHolder) {
        val scope = owner
        try {
            coroutineContext.ensureActive()
            // Fails fast if the scope changed before the load started.
            if (scopeId != scope.generation || generation != scope.accountIdSupplier.get()) {
                throw CancellationException("Address scope changed")
            }
            val result = CoroutineLauncher.firstMatching(
                BlockFlow(AddressLoadBlock(scopeId, owner, generation, 0)),
                ErrorHandler(action, null, 0),
            ) as MallAddressState
            // Only publish when the scope did not change while loading
            if (scopeId == scope.generation && generation == scope.accountIdSupplier.get()) {
                scope.uiState.updateState(null, result.copy(errorMessage = null))
            }
        } catch (e: CancellationException) {
            // Rethrown here so cancellation never becomes an error message.
            throw e
        } catch (e: Exception) {
            if (scopeId == scope.generation && generation == scope.accountIdSupplier.get()) {
                // Most 4xx errors, such as 404, clear the pending session, while 408, 425 and 429
                // keep it. isSubmitted below reads the session after this step.
                if (e is ApiException && e.statusCode in 400..499 && e.statusCode !in listOf(408, 425, 429)) {
                    scope.pendingSession = null
                }
                scope.uiState.updateState(null, (scope.stateHolder.state.value).copy(
                    errorMessage = ErrorMapper3.errorMessageFor(e, keepContent),
                    isSubmitted = scope.pendingSession != null,
                    isVisible = retryable || (e is ApiException && e.errorCode == 11023),
                ))
            }
        }
    }
}
