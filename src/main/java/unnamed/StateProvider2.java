package unnamed;

import androidx.compose.runtime.PersistentCompositionLocalMap;
import androidx.compose.runtime.ValueHolder;

/**
 * A composition local's value holder, the runtime's ValueHolder: the runtime reads it with readValue,
 * which is provide over the composer's locals; toProvided gives it back as a provided value.
 */
public interface StateProvider2 extends ValueHolder<Object> {
    Object provide(ComposeScopeState compositionHost);

    @Override
    default Object readValue(PersistentCompositionLocalMap map) {
        return provide(new zl6(map));
    }
}
