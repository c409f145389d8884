package unnamed

import androidx.compose.foundation.gestures.awaitAllPointersUp
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.changedToUp
import androidx.compose.ui.input.pointer.isOutOfBounds
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.isActive

/**
 * Holds two untyped values that each method casts to the type it expects; calling a method whose
 * casts don't match the stored values throws ClassCastException.
 */
class ResumableTask(
    private val receiver: Any?,
    private val helper: Any?,
) {
    // Runs the gesture block repeatedly while the context is active, waiting for all pointers to lift in between.
    suspend fun AwaitPointerEventScope.runWithReceiver() {
        val context = receiver as CoroutineContext
        val block = helper as suspend AwaitPointerEventScope.() -> Unit
        while (context.isActive) {
            try {
                block()
                awaitAllPointersUp(PointerEventPass.Final)
            } catch (cancellation: CancellationException) {
                // A cancellation while the context is still active ends only this gesture, so the
                // loop keeps running.
                if (context.isActive) {
                    // The gesture was cancelled; wait until every pointer is up before starting over.
                    awaitAllPointersUp(PointerEventPass.Final)
                } else {
                    // Rethrown once the context is inactive, which ends the loop.
                    throw cancellation
                }
            }
        }
    }

    // Notifies the listener on the first down and again once that pointer is no longer pressed.
    suspend fun AwaitPointerEventScope.runPolling() {
        val listener = helper as PressListener
        val down = awaitFirstDown(requireUnconsumed = false)
        listener.onPress()
        while (true) {
            val event = awaitPointerEvent(PointerEventPass.Main)
            // The press ends when no change for the down pointer's id reports pressed, including
            // when that pointer is missing from the event.
            if (!event.changes.any { it.id == down.id && it.pressed }) {
                break
            }
        }
        listener.onRelease()
    }

    // Yields values from the supplier until it returns null.
    suspend fun SequenceScope<Any?>.runSequence() {
        val supplier = helper as () -> Any?
        while (true) {
            val next = supplier() ?: break
            yield(next)
        }
    }

    suspend fun AwaitPointerEventScope.runGuarded() {
        val down = awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Main)
        // The action runs only when the press was not handled and current() is null.
        val handled = awaitPointerHandled(down, PointerEventPass.Initial)
        if (!handled && (receiver as GestureState).current() == null) {
            (helper as GestureAction).perform()
        }
    }

    // Waits for the press to end and stores how it ended in the shared result holder.
    suspend fun AwaitPointerEventScope.runSingle() {
        val result = helper as Ref.ObjectRef<Any?>
        val pass = receiver as PointerEventPass
        while (true) {
            val event = awaitPointerEvent(pass)
            // Every pointer lifted in this event counts as a release, reported with the first
            // change.
            if (event.changes.all { it.changedToUp() }) {
                result.element = PressReleased(event.changes[0])
                return
            }
            if (event.type == PointerEventType.Release) {
                result.element = PressEnded
                return
            }
            // A consumed change or a pointer outside the bounds plus extendedTouchPadding cancels
            // the press.
            if (event.changes.any { it.isConsumed || it.isOutOfBounds(size, extendedTouchPadding) }) {
                result.element = PressCanceled
                return
            }
            // Looks at the event again in the Final pass, so consumption by handlers that see it
            // later also cancels the press.
            val consumeCheck = awaitPointerEvent(PointerEventPass.Final)
            if (consumeCheck.changes.any { it.isConsumed }) {
                result.element = PressCanceled
                return
            }
        }
    }
}
