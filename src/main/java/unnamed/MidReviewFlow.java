/*
 * Immutable review-flow state holding a plan number, an optional plan content and an adjust-choice
 * flag. copy$default is the only way shown to derive a changed copy. equals and hashCode treat
 * content as nullable.
 */
package unnamed;

public final class MidReviewFlow {
    public final String planNo;
    public final PlanData content;
    public final boolean choosingAdjust;

    public MidReviewFlow(String str, PlanData planData, boolean z) {
        this.planNo = str;
        this.content = planData;
        this.choosingAdjust = z;
    }

    /**
     * planNo is always kept. Bit 2 keeps the original content instead of the argument. Bit 4 keeps
     * the original choosingAdjust; without bit 4 it is forced to true. For example, mask 4 gives
     * the new content with the old flag, and mask 0 gives the new content with true.
     */
    public static MidReviewFlow copy$default(MidReviewFlow midReviewFlow, PlanData planData, int i) {
        String str = midReviewFlow.planNo;
        if ((i & 2) != 0) {
            planData = midReviewFlow.content;
        }
        boolean z = (i & 4) != 0 ? midReviewFlow.choosingAdjust : true;
        return new MidReviewFlow(str, planData, z);
    }

    public boolean equals(Object other) {
        return this == other || ((other instanceof MidReviewFlow)
                && planNo.equals(((MidReviewFlow) other).planNo)
                && Objects2.nullSafeEquals(content,
                        ((MidReviewFlow) other).content)
                && choosingAdjust == ((MidReviewFlow) other).choosingAdjust);
    }

    public int hashCode() {
        // Null content hashes as 0 before the 31 multiply, so the result is planNo.hashCode() *
        // 961 plus the boolean's hash.
        return Boolean.hashCode(choosingAdjust) + (((content == null ? 0 : content.hashCode()) + (planNo.hashCode() * 31)) * 31);
    }

    public String toString() {
        return "MidReviewFlow(planNo=" + planNo + ", content=" + content + ", choosingAdjust=" + choosingAdjust + ")";
    }
}
