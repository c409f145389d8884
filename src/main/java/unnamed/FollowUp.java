/*
 * Pairs a needed flag with a list of reasons and gives the pair value semantics.
 */
package unnamed;

import java.util.ArrayList;

public final class FollowUp {
    public final boolean needed;
    public final ArrayList reasons;

    public FollowUp(final ArrayList reasons, final boolean needed) {
        this.needed = needed;
        this.reasons = reasons;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FollowUp)) {
            return false;
        }
        final FollowUp followUp = (FollowUp) o;
        // Two instances are equal when needed matches and the reasons lists are equal element by
        // element. reasons must be non-null, because equals and hashCode call it directly.
        return this.needed == followUp.needed && this.reasons.equals(followUp.reasons);
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.needed) * 31 + this.reasons.hashCode();
    }

    @Override
    public final String toString() {
        return "FollowUp(needed=" + this.needed + ", reasons=" + this.reasons + ")";
    }
}
