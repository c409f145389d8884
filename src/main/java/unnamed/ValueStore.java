/*
 * Holds one value for a composition local and hands it back unchanged, whatever the scope.
 * Equality and hashing follow the value, so two holders of equal values compare equal.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidedValue;

/** A static local's value holder: the value provided, which a provider reuses while it provides an equal one. */
public final class ValueStore implements StateProvider2 {
    public final Object value;

    public ValueStore(Object value) {
        this.value = value;
    }

    @Override
    public final Object provide(ComposeScopeState scope) {
        return this.value;
    }

    @Override
    public final ProvidedValue<Object> toProvided(CompositionLocal<Object> local) {
        // The third argument is true only when the value is null; the remaining arguments are
        // passed as null and false.
        return new ProvidedValue<>(local, this.value, this.value == null, null, null, null, false);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof ValueStore && Objects2.nullSafeEquals(this.value, ((ValueStore) obj).value);
    }

    @Override
    public final int hashCode() {
        // A null value hashes to 0, which agrees with equals treating two null values as equal.
        return this.value == null ? 0 : this.value.hashCode();
    }
}
