/*
 * Ties state updates to the rights id and session version captured at construction. verifyRights
 * compares them with the owner's current values and cancels on mismatch; applyUpdate checks once,
 * then applies transform atomically to owner.state.
 */
package unnamed;

public final class RightsGuard {
    public final FeedbackViewModel owner;
    public final long expectedRightsId;
    public final long expectedVersion;

    public RightsGuard(FeedbackViewModel feedbackViewModel, long j, long j2) {
        this.owner = feedbackViewModel;
        this.expectedRightsId = j;
        this.expectedVersion = j2;
    }

    public final void applyUpdate(nx2 transform) {
        verifyRights();
        mx8 state = this.owner.state;
        Object current;
        do {
            current = state.getValue();
        } while (!state.g(current, transform.g(current)));
    }

    public final void verifyRights() {
        long current = ((Number) this.owner.timeSource.a()).longValue();
        if (this.expectedRightsId == current && this.expectedVersion == this.owner.sessionVersion) {
            return;
        }
        ThrowHelpers.throwCancellation("Rights intent changed");
    }
}
