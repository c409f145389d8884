/*
 * Three strategy values, with UNKNOWN for an unrecognised strategy.
 */
package unnamed;

public enum FallbackStrategy {
    FALLBACK,
    SWAP,
    UNKNOWN;

    FallbackStrategy() {
    }
}
