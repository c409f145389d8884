/*
 * Holds an Event. Each onEvent only checks that this stored listener is non-null and ignores the
 * incoming event.
 */
package unnamed;

public final class ForwardingListener implements EventCallback {
    public final Event listener;

    public ForwardingListener(Event listener) {
        this.listener = listener;
    }

    @Override
    public final void onEvent(Event event) {
        this.listener.getClass();
    }
}
