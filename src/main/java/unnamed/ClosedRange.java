package unnamed;

/**
 * A range of values from start to endInclusive (kotlin.ranges.ClosedRange).
 */
public interface ClosedRange {
    Comparable getStart();

    Comparable getEndInclusive();
}
