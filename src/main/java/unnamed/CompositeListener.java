/*
 * Forwards each result event to every listener, in array order, on the calling thread. The array
 * is stored as passed rather than copied, so later changes to it affect delivery.
 */
package unnamed;

public final class CompositeListener implements ResultCallback {
    public final ResultCallback[] listeners;

    public CompositeListener(ResultCallback[] listeners) {
        this.listeners = listeners;
    }

    @Override
    public final void onResult(CallbackEvent event) {
        for (ResultCallback listener : this.listeners) {
            listener.onResult(event);
        }
    }
}
