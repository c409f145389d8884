package unnamed;

import androidx.compose.runtime.CompositionLocal;

/**
 * The composition locals at the composer's position, as the app's composables read them from the
 * composer and hand them to a layout node (the runtime's CompositionLocalMap, which this passes
 * every read to). The app names this value several ways; each name is an interface it implements.
 */
public final class zl6 extends CompositionLocals implements androidx.compose.runtime.CompositionLocalMap, ComposeScopeState, LocalsMap,
        LocalValueMap, LocalMap,
        CompositionContext, CompositionLocalMap,
        androidx.compose.runtime.CompositionLocalAccessorScope {
    public final androidx.compose.runtime.CompositionLocalMap map;

    public zl6(androidx.compose.runtime.CompositionLocalMap map) {
        this.map = map;
    }

    /** Equal to another wrapper of an equal map, so an unchanged node's locals are not set again. */
    @Override
    public boolean equals(Object other) {
        return other instanceof zl6 && map.equals(((zl6) other).map);
    }

    @Override
    public int hashCode() {
        return map.hashCode();
    }

    @Override
    public <T> T get(CompositionLocal<T> key) {
        return map.get(key);
    }

    /** A computed local's value reads the other locals through this, as through the runtime's map. */
    @Override
    public <T> T getCurrentValue(CompositionLocal<T> key) {
        return map.get(key);
    }
}
