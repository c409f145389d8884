/*
 * Defines four named outcome constants, with no fields or behaviour.
 */
package unnamed;

public enum ControlOutcome {
    INTERRUPTED,
    CLIENT_GUARD_WITHDRAWN,
    UNKNOWN_OUTCOME,
    CONTROL_CHANGED
}
