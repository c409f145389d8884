/*
 * An immutable value record for one activation. It holds its identifiers, the product and status,
 * the partner, an optional price, month counts, an optional expiry, an optional checkout number
 * and an optional device offer. equals compares all ten fields, hashCode folds them together with
 * the multiplier 31, and toString prints them in declaration order. The fields activationNo,
 * partnerName, product and status are dereferenced directly, so they must be non-null. The price,
 * expiresAt, checkoutNo and device fields are handled null-tolerantly.
 */
package unnamed;

import java.time.Instant;
import kotlin.jvm.internal.Intrinsics;

public final class Activation {
    public final String activationNo;
    public final PurchaseType product;
    public final ActivationStatus status;
    public final String partnerName;
    public final Money price;
    public final int membershipMonths;
    public final int giftMonths;
    public final Instant expiresAt;
    public final String checkoutNo;
    public final DeviceOffer device;

    public Activation(String activationNo, PurchaseType product, ActivationStatus status, String partnerName, Money price, int membershipMonths, int giftMonths, Instant expiresAt, String checkoutNo, DeviceOffer device) {
        this.activationNo = activationNo;
        this.product = product;
        this.status = status;
        this.partnerName = partnerName;
        this.price = price;
        this.membershipMonths = membershipMonths;
        this.giftMonths = giftMonths;
        this.expiresAt = expiresAt;
        this.checkoutNo = checkoutNo;
        this.device = device;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once, with no field comparisons.
        if (this != obj) {
            if (!(obj instanceof Activation)) {
                return false;
            }
            Activation activation = (Activation) obj;
            // product and status are compared by identity with !=. The nullable fields go through
            // Intrinsics.areEqual, so two nulls count as equal.
            if (!this.activationNo.equals(activation.activationNo) || this.product != activation.product || this.status != activation.status || !this.partnerName.equals(activation.partnerName) || !Intrinsics.areEqual(this.price, activation.price) || this.membershipMonths != activation.membershipMonths || this.giftMonths != activation.giftMonths || !Intrinsics.areEqual(this.expiresAt, activation.expiresAt) || !Intrinsics.areEqual(this.checkoutNo, activation.checkoutNo) || !Intrinsics.areEqual(this.device, activation.device)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fields are folded in declaration order, each step multiplied by 31. Any field added
        // to equals must also be folded in here, so that equal objects keep equal hashes.
        int g = HashCodes.combine((this.status.hashCode() + ((this.product.hashCode() + (this.activationNo.hashCode() * 31)) * 31)) * 31, 31, this.partnerName);
        Money money = this.price;
        // A null price contributes 0 before the month counts are combined in.
        int hashCombine = TextUtils4.hashCombine(this.giftMonths, TextUtils4.hashCombine(this.membershipMonths, (g + (money == null ? 0 : money.hashCode())) * 31, 31), 31);
        Instant instant = this.expiresAt;
        // A null expiry, checkout number or device also contributes 0, which matches how equals
        // treats nulls.
        int hashCode = (hashCombine + (instant == null ? 0 : instant.hashCode())) * 31;
        String str = this.checkoutNo;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        DeviceOffer deviceOffer = this.device;
        return hashCode2 + (deviceOffer != null ? deviceOffer.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Activation(activationNo=" + this.activationNo + ", product=" + this.product + ", status=" + this.status + ", partnerName=" + this.partnerName + ", price=" + this.price + ", membershipMonths=" + this.membershipMonths + ", giftMonths=" + this.giftMonths + ", expiresAt=" + this.expiresAt + ", checkoutNo=" + this.checkoutNo + ", device=" + this.device + ")";
    }
}
