/*
 * Wraps a single `LocalDate`, with equality, hash and text all taken from that date. Two nights
 * for the same date are therefore equal.
 */
package unnamed;

import java.time.LocalDate;

public final class Night {
    public final LocalDate archiveDate;

    public Night(LocalDate archiveDate) {
        this.archiveDate = archiveDate;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Night) {
                // `archiveDate` is not null-checked in the constructor, so a null date makes
                // `equals` and `hashCode` throw.
                return this.archiveDate.equals(((Night) obj).archiveDate);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.archiveDate.hashCode();
    }

    @Override
    public final String toString() {
        return "Night(archiveDate=" + this.archiveDate + ")";
    }
}
