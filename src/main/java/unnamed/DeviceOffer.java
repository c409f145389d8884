/*
 * Immutable value describing a device offer. It holds the first-period and regular prices, the
 * deposit, the first payment total, and whether the intro price applies. It also holds the
 * ownership cycle count, the return window in days, the arrears grace days, and whether the offer
 * can be signed. Equality compares all nine fields, hashing folds them in declaration order, and
 * toString lists each one by name.
 */
package unnamed;

public final class DeviceOffer {
    public final Money firstPeriodPrice;
    public final boolean introEligible;
    public final Money regularPrice;
    public final Money depositAmount;
    public final Money firstPaymentTotal;
    public final int ownershipCycles;
    public final int returnDays;
    public final int arrearsGraceDays;
    public final boolean signable;

    /**
     * No argument is checked here, but equals and hashCode call methods on the four Money fields,
     * so those must be non-null for either method to work.
     */
    public DeviceOffer(final Money firstPeriodPrice, final boolean introEligible, final Money regularPrice, final Money depositAmount, final Money firstPaymentTotal, final int ownershipCycles, final int returnDays, final int arrearsGraceDays, final boolean signable) {
        this.firstPeriodPrice = firstPeriodPrice;
        this.introEligible = introEligible;
        this.regularPrice = regularPrice;
        this.depositAmount = depositAmount;
        this.firstPaymentTotal = firstPaymentTotal;
        this.ownershipCycles = ownershipCycles;
        this.returnDays = returnDays;
        this.arrearsGraceDays = arrearsGraceDays;
        this.signable = signable;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof DeviceOffer) {
            // Money fields are compared with equals and the rest with ==, and evaluation stops at
            // the first mismatch.
            if (this.firstPeriodPrice.equals(((DeviceOffer) o).firstPeriodPrice) && this.introEligible == ((DeviceOffer) o).introEligible && this.regularPrice.equals(((DeviceOffer) o).regularPrice) && this.depositAmount.equals(((DeviceOffer) o).depositAmount) && this.firstPaymentTotal.equals(((DeviceOffer) o).firstPaymentTotal) && this.ownershipCycles == ((DeviceOffer) o).ownershipCycles && this.returnDays == ((DeviceOffer) o).returnDays && this.arrearsGraceDays == ((DeviceOffer) o).arrearsGraceDays && this.signable == ((DeviceOffer) o).signable) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from firstPeriodPrice times 31 and folds in introEligible. It then folds each
        // Money field with a 31 multiplier, then the three counts through hashCombine, and adds
        // signable last.
        return Boolean.hashCode(this.signable) + TextUtils4.hashCombine(this.arrearsGraceDays, TextUtils4.hashCombine(this.returnDays, TextUtils4.hashCombine(this.ownershipCycles, (this.firstPaymentTotal.hashCode() + (this.depositAmount.hashCode() + (this.regularPrice.hashCode() + HashUtils.combineBoolean(this.firstPeriodPrice.hashCode() * 31, 31, this.introEligible)) * 31) * 31) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Prints every field, including the amounts, using each Money value's own toString.
        final StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DeviceOffer(firstPeriodPrice=");
        stringBuilder.append(this.firstPeriodPrice);
        stringBuilder.append(", introEligible=");
        stringBuilder.append(this.introEligible);
        stringBuilder.append(", regularPrice=");
        stringBuilder.append(this.regularPrice);
        stringBuilder.append(", depositAmount=");
        stringBuilder.append(this.depositAmount);
        stringBuilder.append(", firstPaymentTotal=");
        stringBuilder.append(this.firstPaymentTotal);
        stringBuilder.append(", ownershipCycles=");
        stringBuilder.append(this.ownershipCycles);
        stringBuilder.append(", returnDays=");
        stringBuilder.append(this.returnDays);
        stringBuilder.append(", arrearsGraceDays=");
        stringBuilder.append(this.arrearsGraceDays);
        stringBuilder.append(", signable=");
        stringBuilder.append(this.signable);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
