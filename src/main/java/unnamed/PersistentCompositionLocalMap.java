package unnamed;

/** The composition locals that the composer hands out (zl6), under one of the app's names for them. */
public interface PersistentCompositionLocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
