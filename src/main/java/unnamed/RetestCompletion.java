/*
 * Immutable value holding a plan status, an optional revision and an optional comparison, with
 * equality, hashing and text built from all three.
 */
package unnamed;

public final class RetestCompletion {
    public final PlanStatus planStatus;
    public final Long planRevision;
    public final ComparisonResult comparison;

    public RetestCompletion(PlanStatus planStatus, Long planRevision, ComparisonResult comparison) {
        this.planStatus = planStatus;
        this.planRevision = planRevision;
        this.comparison = comparison;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RetestCompletion)) return false;
        RetestCompletion that = (RetestCompletion) o;
        // planStatus is compared by reference identity; the other two go through
        // Objects2.nullSafeEquals.
        return this.planStatus == that.planStatus && Objects2.nullSafeEquals(this.planRevision, that.planRevision) && Objects2.nullSafeEquals(this.comparison, that.comparison);
    }

    public final int hashCode() {
        // planStatus is dereferenced without a guard, so hashing requires it to be non-null; the
        // nullable fields add 0 when null.
        int result = planStatus.hashCode();
        result = result * 31 + (this.planRevision == null ? 0 : this.planRevision.hashCode());
        result = result * 31 + (this.comparison == null ? 0 : this.comparison.hashCode());
        return result;
    }

    public final String toString() {
        return "RetestCompletion(planStatus=" + planStatus + ", planRevision=" + planRevision + ", comparison=" + comparison + ")";
    }
}
