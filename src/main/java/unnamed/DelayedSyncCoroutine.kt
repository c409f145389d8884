/*
 * Runs one of three unrelated suspend bodies chosen by state, casting owner to the type that
 * branch needs; a mismatched owner throws ClassCastException. State 0 hands work to a
 * SessionRunner, with scratch carried in the call object. State 1 refreshes a submit UI state from
 * the repository, but only while scratch and remote still match the current generation count and
 * epoch. Any other state runs a nested fling: parent pre-fling, own fling, parent post-fling. It
 * then returns the remaining velocity wrapped in a DurationValue2.
 */
package unnamed

import java.util.concurrent.CancellationException

private suspend fun delayedSyncCoroutine(
    state: Int,
    owner: Any,
    scratch: Long,
    remote: Long,
): Any? =
    when (state) {
        0 -> {
            val service = owner as SessionRunner
            service.execute(
                true,
                remote,
                SessionRunnerCall(service, scratch, null),
            )
        }

        1 -> {
            val scope = owner as SubmitContext
            val address = scope.repository
            val active = scope.uiState
            val dually = scope.generation
            try {
                // A stale request does nothing: the repository must be available, and no newer
                // generation or epoch may have begun since scratch and remote were captured.
                if (address.checkAvailable() && scratch == dually.getCount() && remote == scope.epoch) {
                    active.updateState(
                        null,
                        SubmitUiState.copyWith(
                            active.value,
                            null,
                            null,
                            false,
                            null,
                            0x7E,
                        ),
                    )
                    val ready = DividerKt.toDisplayList(address.waitForCompletion())
                    // Checked again because the generation or epoch may change while
                    // waitForCompletion suspends; in that case the loaded list is dropped.
                    if (scratch == dually.getCount() && remote == scope.epoch) {
                        active.updateState(
                            null,
                            SubmitUiState.copyWith(
                                active.value,
                                ready,
                                null,
                                false,
                                null,
                                0x7D,
                            ),
                        )
                    }
                }
            } catch (t: CancellationException) {
                // Rethrowing keeps coroutine cancellation working, while every other exception is
                // swallowed and the branch returns Unit.
                throw t
            } catch (e: Exception) {
                // other failures are ignored
            }
            Unit
        }

        else -> {
            val data = owner as ScrollableController
            val coordinator = data.nodeCoordinator
            // The parent sees the velocity first; for example, remote 100 with 30 taken by the
            // parent leaves 70 for performFling, and if that uses 50, then 20 goes to the
            // post-fling pass.
            val scrollConsumed = coordinator.dispatchPreFling(remote).value
            val preConsumed = DurationValue2.subtract(remote, scrollConsumed)
            val availableFling = preConsumed
            val flingConsumed = data.performFling(availableFling).value
            val postAvailable = DurationValue2.subtract(availableFling, flingConsumed)
            val scrollConsumed2 =
                coordinator
                    .dispatchPostFling(postAvailable, flingConsumed)
                    .value
            val finalConsumed = DurationValue2.subtract(flingConsumed, scrollConsumed2)
            DurationValue2(DurationValue2.subtract(remote, finalConsumed))
        }
    }
