/*
 * Runs one of two suspend actions chosen by kind. Kind 0 hands a sync result to the session on the
 * main dispatcher. Any other kind runs a state check: it sends settings through a chain of helpers
 * and, only while the session is still current for timeoutMillis, releases the client, clears
 * connectJob2, shuts the session down and publishes a ReadState into stateFlow. On cancellation it
 * does the same cleanup with an unconfirmed ReadState and rethrows. A finally block always clears
 * connectJob2 for a current session.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConnectionStateWatcher(
    private val kind: Int,
    private val pendingState: Any?,
    private val client: Any,
    private val session: WatchSyncController,
    private val timeoutMillis: Long,
) {
    /**
     * Any kind other than 0 ignores source and runs the state check; both branches return Unit.
     */
    suspend operator fun invoke(source: Any?): Any? = when (kind) {
        0 -> {
            val result = source as SyncResult
            // Main.immediate runs applySyncResult on the main thread and does not redispatch when
            // the caller is already there.
            withContext(Dispatchers.Main.immediate) {
                session.applySyncResult(timeoutMillis, result, client as ResultSink)
            }
            Unit
        }

        else -> runStateCheck()
    }

    private suspend fun runStateCheck(): Any? {
        // Each cast throws ClassCastException if the constructor arguments do not match the chosen
        // kind.
        val client = this.client as Account3
        val unknownStage = ReadStage.UNKNOWN
        try {
            val result = CoroutineUpdater(
                PlanConnectionPool2(
                    this.session,
                    pendingState as GattSession,
                    this.timeoutMillis,
                    client
                ),
                pendingState,
                ConfirmReminderReference(client, this.session, this.timeoutMillis),
                StateReducer(this.session, client, this.timeoutMillis),
                StateReducer(client, this.session, this.timeoutMillis),
            ).sendSettings(client) as ReadState
            val sc = this.session.stateFlow
            // A check that is no longer current leaves stateFlow untouched, so a late result
            // cannot overwrite newer state.
            var x = this.session.isCurrentSession(this.timeoutMillis)
            if (x) {
                // The state is published when there is an outcome, or when there is none but a
                // pending operation is still active.
                x = result.hasOutcome() || (sc.value as ConnectionUiState).pendingOperation.isActive()
                if (x) {
                    client.release()
                    this.session.connectJob2 = null
                    // Example: hasOutcome false with an active pending operation gives a ReadState
                    // with every field null, stage UNKNOWN and a fixed notice.
                    val shown = if (result.hasOutcome()) result.toDisplayResult() else ReadState(
                        null, unknownStage, null, null, null, null, null, null,
                        notice = "操作条件已变化，本次结果尚未确认，请重新连接后核对。"
                    )
                    this.session.shutdown(true)
                    // copy keeps the other UI fields and replaces only notice and readState.
                    sc.value = (sc.value as ConnectionUiState).copy(
                        notice = shown.notice,
                        readState = shown,
                    )
                }
            }
        } catch (ex: CancellationException) {
            // Cancelled mid-operation: isolate the connection and mark the outcome as unconfirmed
            val stillCurrent = this.session.isCurrentSession(this.timeoutMillis)
            val sc = this.session.stateFlow
            if (stillCurrent && (sc.value as ConnectionUiState).pendingOperation.isActive()) {
                client.release()
                this.session.connectJob2 = null
                this.session.shutdown(true)
                sc.value = (sc.value as ConnectionUiState).copy(
                    readState = ReadState(
                        null, unknownStage, null, null, null, null, null, null,
                        notice = "连接条件已变化，结果未确认；连接已隔离，请重新核对。"
                    )
                )
            }
            // Rethrowing keeps cancellation propagating to the caller.
            throw ex
        } finally {
            // This also runs when another exception escapes; that exception propagates with no UI
            // update.
            if (this.session.isCurrentSession(this.timeoutMillis)) {
                this.session.connectJob2 = null
            }
        }
        return Unit
    }
}
