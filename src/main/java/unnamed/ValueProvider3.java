package unnamed;

/**
 * Produces a single value, typed as Object: a state that composables read (the runtime's State).
 */
public interface ValueProvider3 extends androidx.compose.runtime.State<Object> {
   Object getValue();
}
