/*
 * Holds one compute function that produces a value from a ComposeScopeState. provide runs the
 * function again on each call. toProvided hands the function itself, not a computed result, to a
 * ProvidedValue for a CompositionLocal. Equality and hashing depend only on the function.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidedValue;

public final class ComputedValueHolder implements StateProvider2 {
    public final SuspendFunction1 compute;

    public ComputedValueHolder(SuspendFunction1 compute) {
        this.compute = compute;
    }

    @Override
    public final Object provide(ComposeScopeState scope) {
        return this.compute.g(scope);
    }

    @Override
    public final ProvidedValue<Object> toProvided(CompositionLocal<Object> local) {
        // The value slot is null with explicit-null off, and the compute function is supplied in
        // its place, so no value is computed here.
        return new ProvidedValue<>(local, null, false, null, null, this.compute, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComputedValueHolder)) {
            return false;
        }
        ComputedValueHolder holder = (ComputedValueHolder) obj;
        if (!Objects2.nullSafeEquals(this.compute, holder.compute)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: holders that share one compute function get the same hash.
        return this.compute.hashCode();
    }

    @Override
    public final String toString() {
        return "ComputedValueHolder(compute=" + this.compute + ")";
    }
}
