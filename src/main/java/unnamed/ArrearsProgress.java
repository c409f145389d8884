/*
 * Holds an arrears display state: an amount label, an optional launch note and two booleans, with
 * value equality and a copy helper. copy takes the label from the old state and picks each other
 * field from either the old state or the argument by a bit in flags.
 */
package unnamed;

public final class ArrearsProgress {
    public final String amountLabel;
    public final LaunchNote launchNote;
    public final boolean canReopenPayment;
    public final boolean settled;

    public ArrearsProgress(String amountLabel, LaunchNote launchNote, boolean canReopenPayment, boolean settled) {
        this.amountLabel = amountLabel;
        this.launchNote = launchNote;
        this.canReopenPayment = canReopenPayment;
        this.settled = settled;
    }

    /**
     * Bits 2, 4 and 8 of flags each keep the old launchNote, canReopenPayment or settled instead
     * of the argument. Example: flags 6 keeps launchNote and canReopenPayment from state and takes
     * settled from the argument; flags 0 takes all three from the arguments.
     */
    public static ArrearsProgress copy(ArrearsProgress state, LaunchNote launchNote, boolean canReopenPayment, boolean settled, int flags) {
        String amountLabel = state.amountLabel;
        LaunchNote resolvedLaunchNote = (flags & 2) != 0 ? state.launchNote : launchNote;
        boolean resolvedCanOpen = (flags & 4) != 0 ? state.canReopenPayment : canReopenPayment;
        boolean resolvedSettled = (flags & 8) != 0 ? state.settled : settled;
        return new ArrearsProgress(amountLabel, resolvedLaunchNote, resolvedCanOpen, resolvedSettled);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ArrearsProgress)) {
            return false;
        }
        ArrearsProgress progress = (ArrearsProgress) other;
        if (!Intrinsics.areEqual(this.amountLabel, progress.amountLabel)) {
            return false;
        }
        // launchNote is compared by identity, not by equals, so two distinct but equal notes make
        // the states unequal.
        if (this.launchNote != progress.launchNote) {
            return false;
        }
        if (this.canReopenPayment != progress.canReopenPayment) {
            return false;
        }
        return this.settled == progress.settled;
    }

    public int hashCode() {
        // amountLabel must be non-null, or hashCode throws NullPointerException; a null launchNote
        // contributes 0.
        int result = this.amountLabel.hashCode() * 31;
        LaunchNote note = this.launchNote;
        result = HashUtils.mixBoolean((result + (note == null ? 0 : note.hashCode())) * 31, 31, this.canReopenPayment);
        return Boolean.hashCode(this.settled) + result;
    }

    public String toString() {
        return "ArrearsProgress(amountLabel=" + this.amountLabel + ", launchNote=" + this.launchNote + ", canReopenPayment=" + this.canReopenPayment + ", settled=" + this.settled + ")";
    }
}
