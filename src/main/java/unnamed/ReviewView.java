/*
 * Immutable value describing a review: status, reason and requested label, plus an optional
 * decision result, deduction label, basis and decided label. status, reason and requestedLabel are
 * used without null checks in equals and hashCode, so they must be set. The other four may be
 * null, and a null one counts as 0 in the hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ReviewView {
    public final String basis;
    public final String decidedLabel;
    public final DecisionResult decisionResult;
    public final String decisionDeductLabel;
    public final String reason;
    public final String requestedLabel;
    public final ReviewStatus status;

    public ReviewView(ReviewStatus status, String reason, String requestedLabel, DecisionResult decisionResult, String decisionDeductLabel, String basis, String decidedLabel) {
        this.status = status;
        this.reason = reason;
        this.requestedLabel = requestedLabel;
        this.decisionResult = decisionResult;
        this.decisionDeductLabel = decisionDeductLabel;
        this.basis = basis;
        this.decidedLabel = decidedLabel;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ReviewView(status=").append(this.status).append(", reason=").append(this.reason).append(", requestedLabel=").append(this.requestedLabel).append(", decisionResult=").append(this.decisionResult).append(", decisionDeductLabel=").append(this.decisionDeductLabel).append(", basis=").append(this.basis).append(", decidedLabel=").append(this.decidedLabel).append(')');
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // The hash is split over two statements: the partial value in hash carries into the
        // return. Together they fold all seven fields, with factor 31, in the order equals
        // compares them.
        int hash = (((((this.status.hashCode() * 31) + this.reason.hashCode()) * 31) + this.requestedLabel.hashCode()) * 31) + (this.decisionResult == null ? 0 : this.decisionResult.hashCode());
        return (((((hash * 31) + (this.decisionDeductLabel == null ? 0 : this.decisionDeductLabel.hashCode())) * 31) + (this.basis == null ? 0 : this.basis.hashCode())) * 31) + (this.decidedLabel == null ? 0 : this.decidedLabel.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviewView)) {
            return false;
        }
        ReviewView reviewView = (ReviewView) obj;
        // status and decisionResult are compared by reference with ==, which matches value
        // equality only where each distinct value has a single instance, as with enum constants.
        // The labels and basis go through the null-safe Intrinsics.areEqual.
        return this.status == reviewView.status && this.reason.equals(reviewView.reason) && this.requestedLabel.equals(reviewView.requestedLabel) && this.decisionResult == reviewView.decisionResult && Intrinsics.areEqual(this.decisionDeductLabel, reviewView.decisionDeductLabel) && Intrinsics.areEqual(this.basis, reviewView.basis) && Intrinsics.areEqual(this.decidedLabel, reviewView.decidedLabel);
    }
}
