package unnamed;

/**
 * The app's copy of kotlin's ClosedFloatingPointRange as R8 left it: bounds and emptiness (no contains).
 */
public interface FloatBoundedRange {
    Comparable getStart();

    Comparable getEndInclusive();

    boolean isEmpty();
}
