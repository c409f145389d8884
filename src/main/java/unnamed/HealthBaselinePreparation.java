/*
 * Pairs a ProposalSession with an activateFallback flag as an immutable value. equals requires an
 * equal flow and the same flag, hashCode is 31 times the flow's hash plus the flag's hash, and
 * toString prints both. flow must be non-null, because equals and hashCode call it directly.
 */
package unnamed;

public final class HealthBaselinePreparation {
    public final ProposalSession flow;
    public final boolean activateFallback;

    public HealthBaselinePreparation(ProposalSession proposalSession, boolean z) {
        this.flow = proposalSession;
        this.activateFallback = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HealthBaselinePreparation) {
            HealthBaselinePreparation healthBaselinePreparation = (HealthBaselinePreparation) obj;
            if (this.flow.equals(healthBaselinePreparation.flow) && this.activateFallback == healthBaselinePreparation.activateFallback) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.activateFallback) + (this.flow.hashCode() * 31);
    }

    public final String toString() {
        return "HealthBaselinePreparation(flow=" + this.flow + ", activateFallback=" + this.activateFallback + ")";
    }
}
