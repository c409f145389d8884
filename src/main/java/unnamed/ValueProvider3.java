package unnamed;

/**
 * Produces a single value, typed as Object.
 */
public interface ValueProvider3 {
   Object getValue();
}
