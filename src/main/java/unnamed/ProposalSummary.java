/*
 * Value holder for a proposal: its number, list of titles, an optional expiry instant and an
 * optional base plan number. Equality, hash and text cover all four fields.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;

public final class ProposalSummary {
    public final String proposalNo;
    public final ArrayList titles;
    public final Instant expiresAt;
    public final String basedOnPlanNo;

    public ProposalSummary(String str, ArrayList arrayList, Instant instant, String str2) {
        this.proposalNo = str;
        this.titles = arrayList;
        this.expiresAt = instant;
        this.basedOnPlanNo = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProposalSummary) {
                ProposalSummary proposalSummary = (ProposalSummary) obj;
                // proposalNo and titles are compared with equals directly, so this instance's
                // values must be non-null; expiresAt and basedOnPlanNo may be null on either side.
                if (this.proposalNo.equals(proposalSummary.proposalNo) && this.titles.equals(proposalSummary.titles) && Objects2.nullSafeEquals(this.expiresAt, proposalSummary.expiresAt) && Objects2.nullSafeEquals(this.basedOnPlanNo, proposalSummary.basedOnPlanNo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds in proposalNo, then titles, expiresAt and basedOnPlanNo, each step
        // multiplied by 31, with a null field adding 0.
        int iHashCombineList = TextUtils4.hashCombineList(this.titles, this.proposalNo.hashCode() * 31, 31);
        Instant instant = this.expiresAt;
        int iHashCode = (iHashCombineList + (instant == null ? 0 : instant.hashCode())) * 31;
        String str = this.basedOnPlanNo;
        return iHashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProposalSummary(proposalNo=");
        sb.append(this.proposalNo);
        sb.append(", titles=");
        sb.append(this.titles);
        sb.append(", expiresAt=");
        sb.append(this.expiresAt);
        sb.append(", basedOnPlanNo=");
        sb.append(this.basedOnPlanNo);
        sb.append(")");
        return sb.toString();
    }
}
