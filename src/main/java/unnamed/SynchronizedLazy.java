package unnamed;

import java.io.Serializable;

import kotlin.Lazy;

public final class SynchronizedLazy implements Lazy, Serializable {
    /** The value before the initializer has run. */
    public static final Object UNINITIALIZED = new Object();
    public Supplier initializer;
    public final Object lock;
    public volatile Object value;

    public SynchronizedLazy(Supplier initializer) {
        this.initializer = initializer;
        this.value = UNINITIALIZED;
        this.lock = this;
    }

    public final boolean isInitialized() {
        return this.value != UNINITIALIZED;
    }

    @Override
    public final String toString() {
        return isInitialized() ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }

    @Override
    public final Object getValue() {
        Object obj = this.value;
        Object uninitialized = UNINITIALIZED;
        if (obj != uninitialized) {
            return obj;
        }
        synchronized (this.lock) {
            obj = this.value;
            if (obj == uninitialized) {
                Supplier supplier = this.initializer;
                supplier.getClass();
                obj = supplier.invoke();
                this.value = obj;
                this.initializer = null;
            }
        }
        return obj;
    }
}
