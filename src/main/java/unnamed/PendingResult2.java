/*
 * An immutable result that pairs a PaymentStatus2 kind and an optional LaunchNote with two flags:
 * whether a refresh is allowed and whether payment can be reopened. Equality checks all four
 * fields.
 */
package unnamed;

public final class PendingResult2 {

    public final PaymentStatus2 kind;

    public final LaunchNote launchNote;

    public final boolean canRefresh;

    public final boolean canReopenPayment;

    public PendingResult2(PaymentStatus2 kind, LaunchNote launchNote, boolean canRefresh, boolean canReopenPayment) {
        this.kind = kind;
        this.launchNote = launchNote;
        this.canRefresh = canRefresh;
        this.canReopenPayment = canReopenPayment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingResult2)) {
            return false;
        }
        var pendingResult2 = (PendingResult2) obj;
        // kind and launchNote are compared by reference, not equals, so two distinct notes holding
        // equal content make the results unequal.
        return this.kind == pendingResult2.kind && this.launchNote == pendingResult2.launchNote && this.canRefresh == pendingResult2.canRefresh && this.canReopenPayment == pendingResult2.canReopenPayment;
    }

    @Override
    public final int hashCode() {
        // kind is dereferenced, so it must be non-null.
        int result = this.kind.hashCode() * 31;
        LaunchNote note = this.launchNote;
        // A null launchNote adds 0; the sum is multiplied by 31 and canRefresh is folded in
        // through HashCodes.addBoolean before canReopenPayment's hash is added.
        int combined = HashCodes.addBoolean((result + (note == null ? 0 : note.hashCode())) * 31, 31, this.canRefresh);
        return Boolean.hashCode(this.canReopenPayment) + combined;
    }

    @Override
    public final String toString() {
        return "PendingResult(kind=" + this.kind + ", launchNote=" + this.launchNote + ", canRefresh=" + this.canRefresh + ", canReopenPayment=" + this.canReopenPayment + ')';
    }
}
