/*
 * Immutable quote result with value equality, hashing and toString over all eight fields. offer,
 * payable and refundRuleId must be non-null for equals and hashCode, while agreementId, chargeAt
 * and supersededBy may be null and are compared null-safely.
 */
package unnamed;

import java.time.Instant;

/**
 * 报价结果.
 */
public final class SubscriptionQuote {

    /** 报价命中的套餐. */
    public final Entry offer;
    /** 当期应付. */
    public final Money payable;
    /** 命中的退款规则标识. */
    public final String refundRuleId;
    /** 协议标识，可为空. */
    public final String agreementId;
    /** 续约周期. */
    public final int cycle;
    /** 是否属于首期优惠. */
    public final boolean introductory;
    /** 扣款时间，可为空. */
    public final Instant chargeAt;
    /** 替换的套餐标识，可为空. */
    public final String supersededBy;

    public SubscriptionQuote(Entry offer, Money payable, String refundRuleId, String agreementId, int cycle, boolean introductory, Instant chargeAt, String supersededBy) {
        this.offer = offer;
        this.payable = payable;
        this.refundRuleId = refundRuleId;
        this.agreementId = agreementId;
        this.cycle = cycle;
        this.introductory = introductory;
        this.chargeAt = chargeAt;
        this.supersededBy = supersededBy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof SubscriptionQuote))
            return false;
        SubscriptionQuote other = (SubscriptionQuote) o;
        // The && chain stops at the first differing field, checking the required fields first.
        return offer.equals(other.offer) && payable.equals(other.payable) && refundRuleId.equals(other.refundRuleId) && Objects2.nullSafeEquals(agreementId, other.agreementId) && cycle == other.cycle && introductory == other.introductory && Objects2.nullSafeEquals(chargeAt, other.chargeAt) && Objects2.nullSafeEquals(supersededBy, other.supersededBy);
    }

    @Override
    public int hashCode() {
        // The hash folds fields in declaration order with multiply-by-31 steps; the helper calls
        // mix in refundRuleId, cycle and introductory.
        int result = offer.hashCode() * 31;
        result = HashSteps.mixString((payable.hashCode() + result) * 31, 31, refundRuleId);
        // A null agreementId adds 0 before the next multiplication by 31; chargeAt and
        // supersededBy are handled the same way below.
        result = (result + (agreementId == null ? 0 : agreementId.hashCode())) * 31;
        result = HashSteps.mixBoolean(DataClassSupport.mixInt(cycle, result, 31), 31, introductory);
        result = (result + (chargeAt == null ? 0 : chargeAt.hashCode())) * 31;
        // The last field is added without a trailing multiplication by 31.
        return result + (supersededBy == null ? 0 : supersededBy.hashCode());
    }

    @Override
    public String toString() {
        // Prints every field value, using the text "null" for absent optional fields.
        return "SubscriptionQuote(offer=" + offer + ", " + "payable=" + payable + ", " + "refundRuleId=" + refundRuleId + ", " + "agreementId=" + agreementId + ", " + "cycle=" + cycle + ", " + "introductory=" + introductory + ", " + "chargeAt=" + chargeAt + ", " + "supersededBy=" + supersededBy + ")";
    }
}
