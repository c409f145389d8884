/*
 * Declares four access states as plain constants, with no fields or behaviour attached.
 */
package unnamed;

public enum AccessState {
    ACTIVE,
    PAUSED,
    REVOKED,
    UNKNOWN,
}
