/*
 * Computes a value on the first getValue and caches it; concurrent callers may each run the
 * initializer, but a compare-and-set stores only the first result, and a losing caller returns the
 * stored one.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafePublicationLazy implements Lazy, Serializable {
    public static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafePublicationLazy.class, Object.class, "");
    public volatile Callback2 initializer;
    public volatile Object cachedValue;

    @Override
    public final Object getValue() {
        Object obj = this.cachedValue;
        // ErrorMapper4.n is the marker for a value not yet stored.
        ErrorMapper4 uninitialized = ErrorMapper4.n;
        if (obj != uninitialized) {
            return obj;
        }
        Callback2 init = this.initializer;
        if (init != null) {
            Object value = init.a();
            do {
                if (UPDATER.compareAndSet(this, uninitialized, value)) {
                    // Only the winner drops the initializer, releasing what it holds; a loser's
                    // value is discarded.
                    this.initializer = null;
                    return value;
                }
            } while (UPDATER.get(this) == uninitialized);
            return this.cachedValue;
        }
        return this.cachedValue;
    }

    @Override
    public final String toString() {
        if ((this.cachedValue != ErrorMapper4.n ? 1 : 0) != 0) {
            return String.valueOf(getValue());
        }
        return "Lazy value not initialized yet.";
    }
}
