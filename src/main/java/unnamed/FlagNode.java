/*
 * Modifier node that exposes enabled and focusable flags and forwards events to a handler that can
 * be replaced.
 */
package unnamed;

public final class FlagNode extends ModifierNode implements EventListener2 {
    /**
     * enabled and onEvent are mutable, so the node can be updated in place, while focusable is
     * fixed at construction.
     */
    public boolean enabled;
    public final boolean focusable;

    public SuspendFunction1 onEvent;

    @Override
    public boolean isFocusable() {
        return this.focusable;
    }

    @Override
    public void forwardEvent(Builder event) {
        // Passes the event straight to the current handler without checking enabled.
        this.onEvent.invoke(event);
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    public FlagNode(boolean enabled, boolean focusable, SuspendFunction1 onEventListener) {
        this.enabled = enabled;
        this.focusable = focusable;
        this.onEvent = onEventListener;
    }
}
