/*
 * Value object for a retest: an optional plan number, date and day count, a due flag and a list of
 * metrics. equals and hashCode allow the three optional fields to be null and use all five fields.
 * toString lists every field by name.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;

public final class Retest {
    public final Integer daysLeft;
    public final boolean due;
    public final ArrayList metrics;
    public final String planNo;
    public final LocalDate retestDate;

    public Retest(String planNo, LocalDate retestDate, Integer daysLeft, boolean due, ArrayList metrics) {
        this.planNo = planNo;
        this.retestDate = retestDate;
        this.daysLeft = daysLeft;
        this.due = due;
        this.metrics = metrics;
    }

    @Override
    public boolean equals(Object object) {
        if (this != object) {
            if (object instanceof Retest) {
                Retest retest = (Retest) object;
                // planNo, retestDate and daysLeft are compared through Objects2.nullSafeEquals.
                // metrics.equals is called directly, so metrics must be non-null.
                if (Objects2.nullSafeEquals(this.planNo, retest.planNo) && Objects2.nullSafeEquals(this.retestDate, retest.retestDate) && Objects2.nullSafeEquals(this.daysLeft, retest.daysLeft) && this.due == retest.due && this.metrics.equals(retest.metrics)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int planHash;
        int dateHash;
        String planNo = this.planNo;
        int daysHash = 0;
        // Each null optional field contributes 0. With all three null, the value passed to
        // mixBooleanHash is ((0*31 + 0)*31 + 0)*31 = 0.
        if (planNo == null) {
            planHash = 0;
        } else {
            planHash = planNo.hashCode();
        }
        int acc = planHash * 31;
        LocalDate retestDate = this.retestDate;
        if (retestDate == null) {
            dateHash = 0;
        } else {
            dateHash = retestDate.hashCode();
        }
        int acc2 = (acc + dateHash) * 31;
        Integer daysLeft = this.daysLeft;
        if (daysLeft != null) {
            daysHash = daysLeft.hashCode();
        }
        // The metrics hash is added after the due flag is mixed in. Since ArrayList.hashCode
        // depends on element order, reordered metrics usually change the result.
        return this.metrics.hashCode() + HashUtils.mixBooleanHash((acc2 + daysHash) * 31, 31, this.due);
    }

    @Override
    public String toString() {
        // Null fields print as "null" through string concatenation.
        return "Retest(planNo=" + this.planNo + ", retestDate=" + this.retestDate + ", daysLeft=" + this.daysLeft + ", due=" + this.due + ", metrics=" + this.metrics + ")";
    }
}
