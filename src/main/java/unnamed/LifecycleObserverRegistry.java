/*
 * Tracks listeners in a copy-on-write list and maps each one to its observer registration. One
 * query reports whether any listener's source is active. Unregistering detaches the observer and
 * then runs onChanged.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LifecycleObserverRegistry {

    public final CopyOnWriteArrayList<Supplier2> listeners = new CopyOnWriteArrayList();

    public final HashMap<Supplier2, ListenerRegistration> bindings = new HashMap<>();

    public final Runnable onChanged;

    public LifecycleObserverRegistry(Runnable onChanged) {
        this.onChanged = onChanged;
    }

    public final boolean hasActiveListeners() {
        // Iteration runs over a snapshot, so concurrent removals don't disturb the loop. Every
        // listener must be a ComponentHolder, or the cast fails.
        for (Supplier2 listener : (CopyOnWriteArrayList<Supplier2>) this.listeners) {
            if (((ComponentHolder) listener).source.isActive()) {
                return true;
            }
        }
        return false;
    }

    public final void unregister(Supplier2 listener) {
        listeners.remove(listener);
        ListenerRegistration registration = (ListenerRegistration) bindings.remove(listener);
        if (registration != null) {
            // After removing the observer, the callback is cleared so the registration no longer
            // holds it.
            registration.registry.removeObserver(registration.callback);
            registration.callback = null;
        }
        onChanged.run();
    }
}
