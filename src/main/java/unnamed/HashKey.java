package unnamed;

/**
 * A key compared by value (ConstantHashKey is one).
 */
public interface HashKey {
}
