/*
 * Relays an error notification to every listener held in its entries buffer, and ignores retry and
 * success notifications. Before each listener is notified, it is removed from the shared
 * disposables set.
 */
package unnamed;

import java.util.Set;

public final class DisposableRegistry implements LifecycleListener {
    public final Set disposables;
    public final ErrorReporter2 entries;

    public DisposableRegistry(Set set) {
        this.disposables = set;
        // The buffer starts with count 0 and 16 slots, and onError reads only the first count
        // slots.
        this.entries = new ErrorReporter2(0, new ListenerEntry[16]);
    }

    @Override // unnamed.LifecycleListener
    public void onError() {
        ErrorReporter2 errorReporter2 = this.entries;
        Object[] elements = errorReporter2.elements;
        int count = errorReporter2.count;
        for (int index = 0; index < count; index++) {
            LifecycleListener lifecycleListener = ((ListenerEntry) elements[index]).listener;
            // Removal comes before the callback, so a listener is already out of the set when its
            // own onError runs.
            this.disposables.remove(lifecycleListener);
            lifecycleListener.onError();
        }
    }

    @Override // unnamed.LifecycleListener
    public void onRetry() {
    }

    @Override // unnamed.LifecycleListener
    public void onSuccess() {
    }
}
