/*
 * Waits for the first matching pointer input, and if its type is 1 or 3, waits up to the
 * configured timeout; on timeout it launches a press task undispatched in the owning scope and
 * waits for the release, always clearing a local flag afterward.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

internal class PollingJob(private val holder: CoroutineScope, private val sheet: SheetStateHolder) {
    suspend fun run(inter: TimerHolder) {
        // Shadows the constructor's holder; the launch below reaches the scope through
        // this.holder.
        val holder = MutableStateFlow(false)
        val waitingForSubscription: WaitingForSubscription = inter.configuration()
        val timeoutMillis = waitingForSubscription.timeoutMillis()
        val submit: Phase = Phase.Initial
        val result = HostNames.awaitFirstMatch(inter)
        val pointerType = result.type
        // Only pointer types 1 and 3 are handled
        if (pointerType != 1 && pointerType != 3) return
        try {
            try {
                inter.withTimeout(timeoutMillis, PhaseState(submit, null, 1))
            } catch (e: TimeoutCancellation) {
                // Still held after the timeout: start the press task and wait for the release
                this.holder.launch(start = CoroutineStart.UNDISPATCHED, block = PressTask(holder, sheet, null, 15))
                HostNames.awaitRelease(inter, submit)?.run()
            }
        } finally {
            holder.value = false
        }
    }
}
