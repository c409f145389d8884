/*
 * Lazy value built on first successful getValue using double-checked locking. value starts as the
 * ErrorMapper4.UNINITIALIZED sentinel and is volatile, so a first read without the lock is
 * followed by a recheck inside a lock on this object. toString does not force initialization.
 */
package unnamed;

import java.io.Serializable;
import kotlin.Lazy;

public final class SynchronizedLazy implements Lazy, Serializable {
    public lx2 initializer;
    public final Object lock;
    public volatile Object value;

    public SynchronizedLazy(lx2 initializer) {
        this.initializer = initializer;
        this.value = ErrorMapper4.UNINITIALIZED;
        this.lock = this;
    }

    public final boolean isInitialized() {
        return this.value != ErrorMapper4.UNINITIALIZED;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    @Override
    public final Object getValue() {
        Object obj = this.value;
        ErrorMapper4 uninitialized = ErrorMapper4.UNINITIALIZED;
        if (obj != uninitialized) {
            return obj;
        }
        synchronized (this.lock) {
            obj = this.value;
            if (obj == uninitialized) {
                lx2 supplier = this.initializer;
                supplier.getClass();
                obj = supplier.invoke();
                this.value = obj;
                // The initializer is dropped only after value is stored, so if invoke throws,
                // value stays uninitialized and the next getValue runs the initializer again.
                this.initializer = null;
            }
        }
        return obj;
    }
}
