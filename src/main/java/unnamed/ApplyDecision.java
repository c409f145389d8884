/*
 * Two-way outcome: the thing being checked either still applies or should be skipped.
 */
package unnamed;

public enum ApplyDecision {
    STILL_APPLIES,
    SKIP
}
