/*
 * Passes the key of the stored event to the stored callback when invoked, and always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class CallbackAction implements Callback2 {
    public final Function1 callback;
    public final FlowItem event;
    public final int index;

    public CallbackAction(Function1 callback, FlowItem event, int index) {
        this.index = index;
        this.callback = callback;
        this.event = event;
    }

    @Override
    public final Object invoke() {
        Unit output = Unit.INSTANCE;
        // Every index, 0 included, takes the same action, so the index never changes the outcome.
        switch (this.index) {
            default:
                callback.invoke(event.key);
                return output;
            case 0:
                callback.invoke(event.key);
                return output;
        }
    }
}
