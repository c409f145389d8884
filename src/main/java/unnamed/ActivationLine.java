/*
 * Immutable record of one activation row: identifiers, partner, price, month counts, expiry and
 * checkout labels, three permission flags and an optional device view. equals, hashCode and
 * toString each cover all thirteen fields in declared order, so adding a field means updating all
 * three and the constructor.
 */
package unnamed;

public final class ActivationLine {
    /**
     * Must be non-null, because equals and hashCode call methods on it directly.
     */
    public final String activationNo;

    /**
     * In equals, kind and status are compared by reference, not with equals.
     */
    public final DeviceSupportTier kind;

    public final PaymentStatus4 status;

    /**
     * Like activationNo, it is dereferenced in equals without a null check.
     */
    public final String partnerName;

    /**
     * May be null. A null label hashes as 0 and equals only another null.
     */
    public final String priceLabel;

    public final int months;

    public final int giftMonths;

    public final String expiresLabel;

    public final String checkoutNo;

    public final boolean canConfirm;

    public final boolean canContinuePayment;

    public final boolean canSign;

    /**
     * Nullable. It is compared with Objects2.nullSafeEquals and hashed as 0 when absent.
     */
    public final DeviceTermsView device;

    public ActivationLine(String activationNo2, DeviceSupportTier kind2, PaymentStatus4 status2, String partnerName2, String priceLabel2, int months3, int giftMonths2, String expiresLabel2, String checkoutNo2, boolean canConfirm2, boolean canContinuePayment2, boolean canSign2, DeviceTermsView device2) {
        activationNo = activationNo2;
        kind = kind2;
        status = status2;
        partnerName = partnerName2;
        priceLabel = priceLabel2;
        months = months3;
        giftMonths = giftMonths2;
        expiresLabel = expiresLabel2;
        checkoutNo = checkoutNo2;
        canConfirm = canConfirm2;
        canContinuePayment = canContinuePayment2;
        canSign = canSign2;
        device = device2;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once. Otherwise every field must match, and anything
        // that is not an ActivationLine, null included, gives false.
        if (this != obj) {
            if (obj instanceof ActivationLine) {
                ActivationLine other = (ActivationLine) obj;

                if (activationNo.equals(other.activationNo) && kind == other.kind && status == other.status && partnerName.equals(other.partnerName) && Objects2.nullSafeEquals(priceLabel, other.priceLabel) && months == other.months && giftMonths == other.giftMonths && Objects2.nullSafeEquals(expiresLabel, other.expiresLabel) && Objects2.nullSafeEquals(checkoutNo, other.checkoutNo) && canConfirm == other.canConfirm && canContinuePayment == other.canContinuePayment && canSign == other.canSign && Objects2.nullSafeEquals(device, other.device)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The first three fields use multiply-by-31-and-add, as in activationNo.hashCode() * 31 +
        // kind.hashCode(). Later fields go through HashUtils and TextUtils4 helpers with 31 as the
        // multiplier argument.
        int iMix = HashUtils.mix(((((activationNo.hashCode() * 31) + kind.hashCode()) * 31) + status.hashCode()) * 31, 31, partnerName);

        String price = priceLabel;
        // A null price adds 0 instead of failing, which matches the null-safe comparison in
        // equals.
        int priceHash = (iMix + (price == null ? 0 : price.hashCode())) * 31;
        int monthsHash = TextUtils4.hashCombineInt(months, priceHash, 31);
        int giftMonthsHash = TextUtils4.hashCombineInt(giftMonths, monthsHash, 31);
        String expires = expiresLabel;
        int expiresHash = (giftMonthsHash + (expires == null ? 0 : expires.hashCode())) * 31;
        String checkout = checkoutNo;
        int flagsHash = HashUtils.mixBoolean(HashUtils.mixBoolean(HashUtils.mixBoolean((expiresHash + (checkout == null ? 0 : checkout.hashCode())) * 31, 31, canConfirm), 31, canContinuePayment), 31, canSign);

        DeviceTermsView deviceView = device;

        // The device hash is added last with no further multiply by 31.
        return flagsHash + (deviceView != null ? deviceView.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append("ActivationLine(activationNo=");
        sb.append(activationNo);
        sb.append(", kind=");
        sb.append(kind);
        sb.append(", status=");
        sb.append(status);
        sb.append(", partnerName=");
        sb.append(partnerName);
        sb.append(", priceLabel=");
        sb.append(priceLabel);
        sb.append(", months=");
        sb.append(months);
        sb.append(", giftMonths=");
        sb.append(giftMonths);
        sb.append(", expiresLabel=");
        sb.append(expiresLabel);
        sb.append(", checkoutNo=");
        // The labels for canConfirm, canContinuePayment, canSign and device go into these two
        // helpers, so the text after checkoutNo depends on their argument order.
        StringUtil.appendCheckoutFlags(checkoutNo, ", canConfirm=", ", canContinuePayment=", sb, canConfirm);
        Strings.appendFlags(sb, canContinuePayment, ", canSign=", canSign, ", device=");

        sb.append(device);
        sb.append(")");
        return sb.toString();
    }
}
