/*
 * Pairs a LoadState9 status with an optional due date as a value type. equals compares status by
 * reference and dueDate with nullSafeEquals, and hashCode is consistent with that.
 */
package unnamed;

import java.time.LocalDate;

public final class MidReview {
    public final LoadState9 status;
    public final LocalDate dueDate;

    public MidReview(LoadState9 status, LocalDate dueDate) {
        this.status = status;
        this.dueDate = dueDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MidReview) {
            MidReview midReview = (MidReview) obj;
            return this.status == midReview.status && Objects2.nullSafeEquals(this.dueDate, midReview.dueDate);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // status must be non-null because its hashCode is called. The hash is status hash * 31
        // plus the date's hash, or plus 0 when dueDate is null.
        int hashCode = this.status.hashCode() * 31;
        LocalDate localDate = this.dueDate;
        return hashCode + (localDate == null ? 0 : localDate.hashCode());
    }

    @Override
    public final String toString() {
        return "MidReview(status=" + this.status + ", dueDate=" + this.dueDate + ")";
    }
}
