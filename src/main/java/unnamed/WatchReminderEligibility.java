/*
 * Immutable eligibility result for a watch reminder. It holds a support level, whether an attempt
 * is allowed, whether that attempt needs confirmation, and a reason string.
 */
package unnamed;

public final class WatchReminderEligibility {
    public final SupportLevel status;
    public final boolean canAttempt;
    public final boolean requiresAttemptConfirmation;

    public final String reason;

    public WatchReminderEligibility(SupportLevel supportLevel, boolean canAttempt, boolean requiresAttemptConfirmation, String reason) {
        this.status = supportLevel;
        this.canAttempt = canAttempt;
        this.requiresAttemptConfirmation = requiresAttemptConfirmation;
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // status is compared by reference and reason with equals, so this.reason must be
            // non-null here.
            return (obj instanceof WatchReminderEligibility) && this.status == ((WatchReminderEligibility) obj).status && this.canAttempt == ((WatchReminderEligibility) obj).canAttempt && this.requiresAttemptConfirmation == ((WatchReminderEligibility) obj).requiresAttemptConfirmation && this.reason.equals(((WatchReminderEligibility) obj).reason);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in status, then canAttempt, then requiresAttemptConfirmation, each with multiplier
        // 31, and then adds reason's hash. A null status or reason throws NullPointerException.
        int h = HashCombiner.combineBoolean(HashCombiner.combineBoolean(this.status.hashCode() * 31, 31, this.canAttempt), 31, this.requiresAttemptConfirmation);
        return this.reason.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "WatchReminderEligibility(status=" + this.status + ", canAttempt=" + this.canAttempt + ", requiresAttemptConfirmation=" + this.requiresAttemptConfirmation + ", reason=" + this.reason + ')';
    }
}
