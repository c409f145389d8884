/*
 * A pointer input handler that runs tap detection with a ModeTask built from the stored callback
 * and enabled flag. invoke suspends for as long as detectTaps does and completes with Unit once
 * detectTaps returns.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class PointerInputHandler implements PointerInputEventHandler {
    public final boolean enabled;
    public final Supplier onEvent;

    public PointerInputHandler(Supplier supplier, boolean enabled) {
        this.enabled = enabled;
        this.onEvent = supplier;
    }

    @Override
    public final Object invoke(TrackingListener trackingListener, Continuation2 continuation) {
        Object result = GestureDetectors.detectTaps(trackingListener, null, new ModeTask(0, this.onEvent, this.enabled), continuation, 7);
        // Passing the suspension marker up unchanged lets the caller's coroutine suspend. Any
        // other result means detection finished, and that value is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
