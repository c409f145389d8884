/*
 * Three-way estimate status: estimated, partial, or no estimate.
 */
package unnamed;

public enum EstimateType {
    ESTIMATED,
    PARTIAL,
    NO_ESTIMATE
}
