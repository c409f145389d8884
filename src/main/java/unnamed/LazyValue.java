/*
 * Computes its value on the first getValue call, using z26.n as the not-yet-set marker, and then
 * drops the initializer. toString reports an unset value without triggering the computation.
 */
package unnamed;

import java.io.Serializable;

public final class LazyValue implements lo4, Serializable {
    public lx2 initializer;
    public Object _value;

    @Override
    public final Object getValue() {
        if (this._value == z26.n) {
            lx2 supplier = this.initializer;
            supplier.getClass();
            this._value = supplier.a();
            this.initializer = null;
        }
        return this._value;
    }

    public final String toString() {
        return this._value != z26.n ? String.valueOf(getValue()) : "Lazy value not initialized yet.";
    }
}
