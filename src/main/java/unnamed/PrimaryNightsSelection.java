/*
 * Value holder for a night selection: two long counters, a preference, a date range, the list of
 * days and whether the range scan finished. Equality, hashing and the text form all cover the
 * seven fields in constructor order. The days list is stored as given, so later changes to it
 * alter the results of equals and hashCode.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;

public final class PrimaryNightsSelection {

    public final long scopeEpoch;
    public final long preferenceRevision;
    public final NightPreference preference;
    public final LocalDate dateFrom;
    public final LocalDate dateTo;
    public final ArrayList days;
    public final boolean rangeScanComplete;

    public PrimaryNightsSelection(long scopeEpoch, long preferenceRevision, NightPreference preference, LocalDate dateFrom, LocalDate dateTo, ArrayList days, boolean rangeScanComplete) {
        this.scopeEpoch = scopeEpoch;
        this.preferenceRevision = preferenceRevision;
        this.preference = preference;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.days = days;
        this.rangeScanComplete = rangeScanComplete;
    }

    @Override
    public final boolean equals(Object a) {
        if (this == a) {
            return true;
        }

        if (!(a instanceof PrimaryNightsSelection)) {
            return false;
        }

        PrimaryNightsSelection that = (PrimaryNightsSelection)a;
        // preference is compared by identity with ==. Dates and days use equals, which for an
        // ArrayList compares the elements in order, so dateFrom, dateTo and days must not be null
        // here.
        return this.scopeEpoch == that.scopeEpoch && this.preferenceRevision == that.preferenceRevision && this.preference == that.preference && this.dateFrom.equals(that.dateFrom) && this.dateTo.equals(that.dateTo) && this.days.equals(that.days) && this.rangeScanComplete == that.rangeScanComplete;
    }

    @Override
    public final int hashCode() {
        // The hash follows a 31-multiplier chain. Each field's hash is added to the running value,
        // which is then multiplied by 31, and the hash of rangeScanComplete is added last without
        // a further multiply.
        int revisionHash = Outlines.hashLong(Long.hashCode(this.scopeEpoch) * 31, 31, this.preferenceRevision);
        int preferenceHash = (this.preference.hashCode() + revisionHash) * 31;
        int dateFromHash = (this.dateFrom.hashCode() + preferenceHash) * 31;
        int dateToHash = (this.dateTo.hashCode() + dateFromHash) * 31;
        int daysHash = HashOutlines.hashObject(this.days, dateToHash, 31);
        return Boolean.hashCode(this.rangeScanComplete) + daysHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PrimaryNights(scopeEpoch=");
        sb.append(this.scopeEpoch);
        sb.append(", preferenceRevision=");
        sb.append(this.preferenceRevision);
        sb.append(", preference=");
        sb.append(this.preference);
        sb.append(", dateFrom=");
        sb.append(this.dateFrom);
        sb.append(", dateTo=");
        sb.append(this.dateTo);
        sb.append(", days=");
        sb.append(this.days);
        sb.append(", rangeScanComplete=");
        sb.append(this.rangeScanComplete);
        sb.append(")");
        return sb.toString();
    }
}
