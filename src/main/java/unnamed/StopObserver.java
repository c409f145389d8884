/*
 * Adapts a Function1 to lifecycle events, with kind choosing how: kind 0 forwards every event,
 * kind 1 passes StopReason.INTERRUPTED on ON_STOP only, and any other kind passes
 * UiEvent.INTERRUPTED on ON_STOP only.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import kotlin.jvm.functions.Function1;

public final class StopObserver implements LifecycleEventObserver {
    public final int kind;
    public final Function1 callback;

    public StopObserver(int kind, Function1 function) {
        this.kind = kind;
        this.callback = function;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (kind) {
            case 0:
                callback.invoke(event);
                return;
            case 1:
                if (event == Lifecycle.Event.ON_STOP) {
                    callback.invoke(StopReason.INTERRUPTED);
                    return;
                }
                return;
            // Every kind other than 0 and 1, negatives included, ends here; events other than
            // ON_STOP are ignored.
            default:
                if (event == Lifecycle.Event.ON_STOP) {
                    callback.invoke(UiEvent.INTERRUPTED);
                    return;
                }
                return;
        }
    }
}
