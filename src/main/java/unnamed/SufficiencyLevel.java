/*
 * Four levels, SUFFICIENT through INSUFFICIENT with UNKNOWN last; ordinals follow declaration
 * order.
 */
package unnamed;

public enum SufficiencyLevel {
    SUFFICIENT,
    PARTIAL,
    INSUFFICIENT,
    UNKNOWN
}
