/*
 * Immutable deposit record holding a number, a payment status, an amount, optional deduction and
 * refund amounts, a deduction basis and a settlement time. Equality and hashing cover all seven
 * fields, with the optional ones compared null-safely.
 */
package unnamed;

import java.time.Instant;

public final class DeviceDeposit {
    /**
     * depositNo, status and amount must be non-null, because equals and hashCode dereference them
     * directly.
     */
    public final String depositNo;
    public final PaymentStatus status;
    public final Money amount;
    /**
     * deductAmount, refundAmount, deductBasis and settledAt may be null; equals and hashCode both
     * handle null for these fields.
     */
    public final Money deductAmount;
    public final Money refundAmount;
    public final String deductBasis;
    public final Instant settledAt;

    public DeviceDeposit(String str, PaymentStatus paymentStatus, Money amount, Money deductAmount, Money refundAmount, String str2, Instant instant) {
        this.depositNo = str;
        this.status = paymentStatus;
        this.amount = amount;
        this.deductAmount = deductAmount;
        this.refundAmount = refundAmount;
        this.deductBasis = str2;
        this.settledAt = instant;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Status is compared by reference, not through equals.
            return (obj instanceof DeviceDeposit) && this.depositNo.equals(((DeviceDeposit) obj).depositNo) && this.status == ((DeviceDeposit) obj).status && this.amount.equals(((DeviceDeposit) obj).amount) && Objects2.nullSafeEquals(this.deductAmount, ((DeviceDeposit) obj).deductAmount) && Objects2.nullSafeEquals(this.refundAmount, ((DeviceDeposit) obj).refundAmount) && Objects2.nullSafeEquals(this.deductBasis, ((DeviceDeposit) obj).deductBasis) && Objects2.nullSafeEquals(this.settledAt, ((DeviceDeposit) obj).settledAt);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each step computes (previous + fieldHash) * 31, starting from depositNo. For example,
        // hashes 1, 2 and 3 for depositNo, status and amount give ((1*31+2)*31+3)*31 = 31806
        // before the optional fields are added.
        int hashCode = (this.amount.hashCode() + ((this.status.hashCode() + (this.depositNo.hashCode() * 31)) * 31)) * 31;
        Money money = this.deductAmount;
        int b10 = 0;
        int hashCode2 = (hashCode + ((money != null) ? money.hashCode() : 0)) * 31;
        Money money2 = this.refundAmount;
        int hashCode3 = (hashCode2 + ((money2 != null) ? money2.hashCode() : 0)) * 31;
        String str = this.deductBasis;
        int hashCode4 = (hashCode3 + ((str != null) ? str.hashCode() : 0)) * 31;
        Instant instant = this.settledAt;
        if (instant != null) {
            b10 = instant.hashCode();
        }
        // The last field is added without the final multiply, and a null settledAt contributes 0.
        return hashCode4 + b10;
    }

    @Override
    public String toString() {
        return "DeviceDeposit(depositNo=" + this.depositNo + ", status=" + this.status + ", amount=" + this.amount + ", deductAmount=" + this.deductAmount + ", refundAmount=" + this.refundAmount + ", deductBasis=" + this.deductBasis + ", settledAt=" + this.settledAt + ")";
    }
}
