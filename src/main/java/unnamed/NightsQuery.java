/*
 * Holds a date range with an expected scope epoch and an expected preference revision, and checks
 * them on construction: the epoch must be at least 1, dateTo must not precede dateFrom, the span
 * must be at most 30 days, and the revision must not be negative. Equality and hashing cover all
 * four fields.
 */
package unnamed;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

public final class NightsQuery {
    public final long expectedScopeEpoch;
    public final LocalDate dateFrom;
    public final LocalDate dateTo;
    public final Long expectedPreferenceRevision;

    public NightsQuery(long expectedScopeEpoch, LocalDate dateFrom, LocalDate dateTo, Long expectedPreferenceRevision) {
        this.expectedScopeEpoch = expectedScopeEpoch;
        this.dateFrom = dateFrom;
        this.dateTo = dateTo;
        this.expectedPreferenceRevision = expectedPreferenceRevision;
        // Checks.fail always throws.
        if (expectedScopeEpoch < 1L) {
            ArgumentChecks.failArgument("epoch");
            throw null;
        }
        // The range must be ordered and span at most 30 days.
        if (dateTo.isBefore(dateFrom) || ChronoUnit.DAYS.between(dateFrom, dateTo) > 30L) {
            ArgumentChecks.failArgument("range");
            throw null;
        }
        // Unboxing here means a null revision is rejected too, with a NullPointerException.
        if (expectedPreferenceRevision < 0L) {
            ArgumentChecks.failArgument("revision");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof NightsQuery) {
                NightsQuery other = (NightsQuery) o;
                if (expectedScopeEpoch == other.expectedScopeEpoch && dateFrom.equals(other.dateFrom)
                        && dateTo.equals(other.dateTo)
                        && expectedPreferenceRevision.equals(other.expectedPreferenceRevision)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines as ((epoch*31 + from)*31 + to)*31 + revision, using the same four fields as
        // equals so equal queries hash alike.
        int hash = Long.hashCode(expectedScopeEpoch) * 31;
        int hash1 = (dateFrom.hashCode() + hash) * 31;
        int hash2 = (dateTo.hashCode() + hash1) * 31;
        return expectedPreferenceRevision.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        return "NightsQuery(expectedScopeEpoch=" + expectedScopeEpoch + ", dateFrom=" + dateFrom + ", dateTo=" + dateTo
                + ", expectedPreferenceRevision=" + expectedPreferenceRevision + ")";
    }
}
