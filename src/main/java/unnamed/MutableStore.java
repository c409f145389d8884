/*
 * Keeps a composition local's value in one MutableState: provide reads its current value, and
 * toProvided hands the state itself to the ProvidedValue.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.ProvidedValue;

/** A dynamic local's value holder: the state that its provider writes each new value to, so readers recompose. */
public final class MutableStore implements StateProvider2 {
    public final MutableState state;

    public MutableStore(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object provide(ComposeScopeState scope) {
        return this.state.getValue();
    }

    @Override
    public final ProvidedValue<Object> toProvided(CompositionLocal<Object> local) {
        return new ProvidedValue<>(local, null, false, null, this.state, null, true);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two stores are equal when their states are equal, nulls included, which agrees with
        // hashCode; hashCode still throws NullPointerException for a null state.
        return this == obj || obj instanceof MutableStore && Objects2.nullSafeEquals(this.state, ((MutableStore) obj).state);
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
