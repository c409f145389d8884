/*
 * Immutable record of one past plan: identity, status, date range, day counts, closing reason,
 * completion text, actions and comparison details. equals, hashCode and toString each walk all
 * fifteen fields in declaration order, so adding or removing a field means changing all three, or
 * equal items would stop hashing alike.
 */
package unnamed;

import java.time.LocalDate;
import java.util.ArrayList;

public final class PlanHistoryItem {
    /**
     * Compared first in equals and seeds the hash as planNo.hashCode() times 31.
     */
    public final String planNo;
    public final String direction;
    public final String title;
    public final PlanStatus status;
    public final LocalDate startDate;
    public final LocalDate endDate;
    public final Integer stageDays;
    public final Integer trackedDays;
    public final Integer doneDays;
    public final SessionOutcome closedReason;
    public final String completionRate;
    /**
     * Raw ArrayList; both equals and hashCode dereference it, so it must not be null.
     */
    public final ArrayList actions;
    public final Boolean hasComparison;
    public final String comparisonSummary;
    public final SufficiencyLevel sufficiency;

    public PlanHistoryItem(String planNo, String direction, String title, PlanStatus status, LocalDate startDate, LocalDate endDate, Integer stageDays, Integer trackedDays, Integer doneDays, SessionOutcome closedReason, String completionRate, ArrayList actions, Boolean hasComparison, String comparisonSummary, SufficiencyLevel sufficiency) {
        this.planNo = planNo;
        this.direction = direction;
        this.title = title;
        this.status = status;
        this.startDate = startDate;
        this.endDate = endDate;
        this.stageDays = stageDays;
        this.trackedDays = trackedDays;
        this.doneDays = doneDays;
        this.closedReason = closedReason;
        this.completionRate = completionRate;
        this.actions = actions;
        this.hasComparison = hasComparison;
        this.comparisonSummary = comparisonSummary;
        this.sufficiency = sufficiency;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof PlanHistoryItem) {
                PlanHistoryItem other = (PlanHistoryItem) o;
                // planNo, title and actions are compared with equals and must be non-null; status,
                // closedReason and sufficiency are compared by identity; every other field goes
                // through Objects2.nullSafeEquals.
                if (this.planNo.equals(other.planNo)
                        && Objects2.nullSafeEquals(this.direction, other.direction)
                        && this.title.equals(other.title)
                        && this.status == other.status
                        && Objects2.nullSafeEquals(this.startDate, other.startDate)
                        && Objects2.nullSafeEquals(this.endDate, other.endDate)
                        && Objects2.nullSafeEquals(this.stageDays, other.stageDays)
                        && Objects2.nullSafeEquals(this.trackedDays, other.trackedDays)
                        && Objects2.nullSafeEquals(this.doneDays, other.doneDays)
                        && this.closedReason == other.closedReason
                        && Objects2.nullSafeEquals(this.completionRate, other.completionRate)
                        && this.actions.equals(other.actions)
                        && Objects2.nullSafeEquals(this.hasComparison, other.hasComparison)
                        && Objects2.nullSafeEquals(this.comparisonSummary, other.comparisonSummary)
                        && this.sufficiency == other.sufficiency) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step adds one field's hash to the running value and multiplies by 31, and a null
        // field counts as 0. status, closedReason and sufficiency are dereferenced, so this throws
        // if any of them is null.
        int hash = this.planNo.hashCode() * 31;
        int nullHash = 0;
        String direction = this.direction;
        // hashCombineString folds title into the value that already holds planNo and direction.
        int titleHash = HashUtils.hashCombineString((hash + (direction == null ? 0 : direction.hashCode())) * 31, 31, this.title);
        int statusHash = (this.status.hashCode() + titleHash) * 31;
        LocalDate startDate = this.startDate;
        int startHash = (statusHash + (startDate == null ? 0 : startDate.hashCode())) * 31;
        LocalDate endDate = this.endDate;
        int endHash = (startHash + (endDate == null ? 0 : endDate.hashCode())) * 31;
        Integer stageDays = this.stageDays;
        // Integer 0 also hashes to 0, so an item with stageDays null and one with stageDays 0 add
        // the same amount at this step; the same holds for trackedDays and doneDays.
        int stageHash = (endHash + (stageDays == null ? 0 : stageDays.hashCode())) * 31;
        Integer trackedDays = this.trackedDays;
        int trackedHash = (stageHash + (trackedDays == null ? 0 : trackedDays.hashCode())) * 31;
        Integer doneDays = this.doneDays;
        int doneHash = (trackedHash + (doneDays == null ? 0 : doneDays.hashCode())) * 31;
        int closedHash = (this.closedReason.hashCode() + doneHash) * 31;
        String completionRate = this.completionRate;
        int completionHash = (closedHash + (completionRate == null ? 0 : completionRate.hashCode())) * 31;
        int actionsHash = TextUtils4.hashCombineList(this.actions, completionHash, 31);
        Boolean hasComparison = this.hasComparison;
        int comparisonBase = (actionsHash + (hasComparison == null ? 0 : hasComparison.hashCode())) * 31;
        String comparisonSummary = this.comparisonSummary;
        int summaryHash = (comparisonBase + (comparisonSummary != null ? comparisonSummary.hashCode() : nullHash)) * 31;
        // The last field is added with no further multiply, so the result is summaryHash plus the
        // hash of sufficiency.
        return this.sufficiency.hashCode() + summaryHash;
    }

    @Override
    public final String toString() {
        // Fields appear in declaration order, and a null field joined with + prints as null.
        return HashUtil.startBuilder("PlanHistoryItem(planNo=", this.planNo, ", direction=", this.direction, ", title=") + this.title
                + ", status=" + this.status
                + ", startDate=" + this.startDate
                + ", endDate=" + this.endDate
                + ", stageDays=" + this.stageDays
                + ", trackedDays=" + this.trackedDays
                + ", doneDays=" + this.doneDays
                + ", closedReason=" + this.closedReason
                + ", completionRate=" + this.completionRate
                + ", actions=" + this.actions
                + ", hasComparison=" + this.hasComparison
                + ", comparisonSummary=" + this.comparisonSummary
                + ", sufficiency=" + this.sufficiency
                + ")";
    }
}
