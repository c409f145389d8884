/*
 * Immutable value holding an optional date range, two lists and a withdrawal flag, with
 * field-by-field equality, hashing and text form. The dates may be null. The two lists must not
 * be, because equals and hashCode use them directly.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;

public final class SharedComparison {
    public final LocalDate startDate;
    public final LocalDate endDate;
    public final ArrayList facts;
    public final ArrayList selfRating;
    public final boolean evidenceWithdrawn;

    public SharedComparison(LocalDate localDate, LocalDate localDate2, ArrayList arrayList, ArrayList arrayList2, boolean z) {
        this.startDate = localDate;
        this.endDate = localDate2;
        this.facts = arrayList;
        this.selfRating = arrayList2;
        this.evidenceWithdrawn = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SharedComparison)) {
            return false;
        }
        SharedComparison sharedComparison = (SharedComparison) obj;
        // The lists compare with ArrayList.equals, so element order and element equality both
        // matter.
        return Objects2.nullSafeEquals(this.startDate, sharedComparison.startDate) && Objects2.nullSafeEquals(this.endDate, sharedComparison.endDate) && this.facts.equals(sharedComparison.facts) && this.selfRating.equals(sharedComparison.selfRating) && this.evidenceWithdrawn == sharedComparison.evidenceWithdrawn;
    }

    @Override
    public final int hashCode() {
        LocalDate localDate = this.startDate;
        int iHashCode = (localDate == null ? 0 : localDate.hashCode()) * 31;
        LocalDate localDate2 = this.endDate;
        // The hash folds startDate, endDate, facts, selfRating and the flag in that order with
        // multiplier 31 through TextUtils4.hashCombineList, and a null date counts as 0.
        return Boolean.hashCode(this.evidenceWithdrawn) + TextUtils4.hashCombineList(this.selfRating, TextUtils4.hashCombineList(this.facts, (iHashCode + (localDate2 != null ? localDate2.hashCode() : 0)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return HashUtil.closeWithBoolean(new StringBuilder("SharedComparison(startDate=").append(this.startDate).append(", endDate=").append(this.endDate)
                .append(", facts=").append(this.facts).append(", selfRating=").append(this.selfRating).append(", evidenceWithdrawn="), this.evidenceWithdrawn, ")");
    }
}
