/*
 * Enumerates four fix states: unknown, fixed, not applicable and not fixed.
 */
package unnamed;

public enum FixStatus {
    Unknown,
    Fixed,
    NotApplicable,
    NotFixed
}
