/*
 * Immutable record of a device review. It holds an identifier, status, reason and request time,
 * plus decision details (result, deducted amount, basis and decision time) that may be null.
 * equals and hashCode use all eight fields and accept null only for the decision fields. toString
 * prints every field.
 */
package unnamed;

import java.time.Instant;

public final class DeviceReview {
    /**
     * Required: a null here, or in status, reason or requestedAt, throws a NullPointerException,
     * because equals or hashCode call methods on each of them directly.
     */
    public final String reviewNo;
    public final ReviewStatus status;
    public final String reason;
    public final Instant requestedAt;
    /**
     * The four decision fields may be null; equals and hashCode handle null for each of them.
     */
    public final DecisionResult decisionResult;
    public final Money decisionDeduct;
    public final String decisionBasis;
    public final Instant decidedAt;

    public DeviceReview(
        String reviewNo,
        ReviewStatus status,
        String reason,
        Instant requestedAt,
        DecisionResult decisionResult,
        Money decisionDeduct,
        String decisionBasis,
        Instant decidedAt
    ) {
        this.reviewNo = reviewNo;
        this.status = status;
        this.reason = reason;
        this.requestedAt = requestedAt;
        this.decisionResult = decisionResult;
        this.decisionDeduct = decisionDeduct;
        this.decisionBasis = decisionBasis;
        this.decidedAt = decidedAt;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DeviceReview)) {
            return false;
        }
        DeviceReview deviceReview = (DeviceReview) o;
        if (!this.reviewNo.equals(deviceReview.reviewNo)) {
            return false;
        }
        // status and decisionResult are compared by identity with != rather than with equals.
        if (this.status != deviceReview.status) {
            return false;
        }
        if (!this.reason.equals(deviceReview.reason)) {
            return false;
        }
        if (!this.requestedAt.equals(deviceReview.requestedAt)) {
            return false;
        }
        if (this.decisionResult != deviceReview.decisionResult) {
            return false;
        }
        Money decisionDeduct = this.decisionDeduct;
        if (!Objects2.nullSafeEquals(decisionDeduct, deviceReview.decisionDeduct)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.decisionBasis, deviceReview.decisionBasis)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.decidedAt, deviceReview.decidedAt)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and each null decision field
     * contributes 0. Example: with all four decision fields null, the result is hash3 * 31 * 31 *
     * 31, that is hash3 * 29791.
     */
    @Override
    public final int hashCode() {
        int hash = reviewNo.hashCode() * 31;
        int hash3 = HashUtil.combineObject(
            HashUtils.combineString((this.status.hashCode() + hash) * 31, 31, this.reason), 31, this.requestedAt);
        DecisionResult result = this.decisionResult;
        int decidedAtHash = 0;
        int hash7;
        if (result == null) {
            hash7 = 0;
        } else {
            hash7 = result.hashCode();
        }

        Money deduct = this.decisionDeduct;
        int hash5;
        if (deduct == null) {
            hash5 = 0;
        } else {
            hash5 = deduct.hashCode();
        }

        String basis = this.decisionBasis;
        int hash6;
        if (basis == null) {
            hash6 = 0;
        } else {
            hash6 = basis.hashCode();
        }

        Instant decided = this.decidedAt;
        if (decided != null) {
            decidedAtHash = decided.hashCode();
        }

        return (((hash3 + hash7) * 31 + hash5) * 31 + hash6) * 31 + decidedAtHash;
    }

    @Override
    public final String toString() {
        // Null decision fields print as "null".
        return "DeviceReview(reviewNo=" + this.reviewNo + ", status=" + this.status + ", reason=" + this.reason + ", requestedAt=" + this.requestedAt + ", decisionResult=" + this.decisionResult + ", decisionDeduct=" + this.decisionDeduct + ", decisionBasis=" + this.decisionBasis + ", decidedAt=" + this.decidedAt + ")";
    }
}
