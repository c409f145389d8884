/*
 * Three outcomes of a comparison: comparable, partially comparable, not comparable.
 */
package unnamed;

public enum ComparisonState {
    COMPARABLE,
    PARTIAL,
    NOT_COMPARABLE
}
