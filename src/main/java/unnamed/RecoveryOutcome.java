/*
 * Outcomes each mapped to a recovery action: the first three retype, the next three leave, and
 * UNKNOWN_OUTCOME retries.
 */
package unnamed;

public enum RecoveryOutcome {
    INVALID(RecoveryAction.RETYPE),
    TOO_FAST(RecoveryAction.RETYPE),
    NOT_READY(RecoveryAction.RETYPE),
    NOT_OPEN(RecoveryAction.LEAVE),
    CONTACT(RecoveryAction.LEAVE),
    SIGN_IN(RecoveryAction.LEAVE),
    UNKNOWN_OUTCOME(RecoveryAction.RETRY);

    public final RecoveryAction recovery;

    RecoveryOutcome(RecoveryAction recoveryAction) {
        this.recovery = recoveryAction;
    }
}
