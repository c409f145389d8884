/*
 * Three invite outcomes: feature off, no inviter, or unknown.
 */
package unnamed;

public enum InviteStatus {
    FEATURE_OFF,
    NO_INVITER,
    UNKNOWN
}
