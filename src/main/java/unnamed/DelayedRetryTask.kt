/*
 * Runs one of two suspending jobs against a ChatSessionViewModel, chosen by kind. Kind 0 waits on
 * the listener, and if the session is ready it clears the notice and connects. Any other kind
 * sleeps one second at a time while the session stays ready and tickBudget returns true. Both
 * return Unit.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class DelayedRetryTask(
    val kind: Int,
    val owner: ChatSessionViewModel,
) {

    suspend fun invoke(): Any? = if (kind == 0) runRetry() else runPolling()

    private suspend fun runRetry(): Any? {
        try {
            owner.listener.awaitReady()
            if (owner.isSessionReady()) {

                owner.stateFlow.update {
                    it.copy(notice = null)
                }
                owner.connector?.connect { owner.onConnected() }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            owner.stateFlow.update {
                it.copy(
                    errorText = "暂时无法准备交流，请稍后重新启动应用再试",
                )
            }
        }
        return Unit
    }

    private suspend fun runPolling(): Any? {
        while (owner.isSessionReady() && owner.tickBudget()) {
            delay(1_000L)
        }
        return Unit
    }
}
