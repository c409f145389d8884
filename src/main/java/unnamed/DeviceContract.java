/*
 * Value object with 29 final fields describing one device contract: identity, status, prices,
 * cycle counters, scheduled and past dates, deposit and return records, reviews, cycles, permitted
 * actions and compensation. equals and hashCode each cover all 29 fields in declaration order. The
 * leading identity, date and price fields and the three lists are dereferenced directly. Most
 * object fields from nextChargeAt onward may be null: they are compared with nullSafeEquals and
 * count as 0 in the hash.
 */
package unnamed;

import java.time.Instant;
import java.util.ArrayList;

public final class DeviceContract {
    /**
     * contractNo, serialNo, partnerName, signedAt and the three Money amounts are dereferenced in
     * equals and hashCode, so each must be non-null.
     */
    public final String contractNo;
    /**
     * status is compared by reference in equals but its hashCode is called, so it must be non-null
     * too.
     */
    public final RentalStatus status;
    public final String serialNo;
    public final String partnerName;
    public final Instant signedAt;
    public final Money firstPeriodPrice;
    public final boolean firstPeriodIsIntro;
    public final Money regularPrice;
    public final Money depositAmount;
    /**
     * The four cycle counters are plain ints; equals compares them with == and hashCode folds them
     * in one after another.
     */
    public final int ownershipCycles;
    public final int qualifyingCount;
    public final int remainingCycles;
    public final int nextCycle;
    /**
     * nextChargeAt through returned may be null: equals uses nullSafeEquals, and hashCode adds 0
     * for a null.
     */
    public final Instant nextChargeAt;
    public final ArrearsRecord arrears;
    public final Instant returnDueAt;
    public final Instant ownedAt;
    public final DeviceDeposit deposit;
    public final ReturnRecord returned;
    /**
     * reviews, cycles and cancelNotice are compared with ArrayList.equals, which needs the same
     * elements in the same order.
     */
    public final ArrayList reviews;
    public final ArrayList cycles;
    /**
     * The three can-flags are compared with == and hashed in declaration order.
     */
    public final boolean canCancel;
    public final boolean canPayArrears;
    public final boolean canRequestReview;
    public final ArrayList cancelNotice;
    /**
     * openCheckoutNo and the three fields after it are optional in the same way as nextChargeAt.
     */
    public final String openCheckoutNo;
    public final Money nextChargeAmount;
    public final Instant compensatedAt;
    public final Money compensatedAmount;

    /**
     * Stores every argument as given, without checks. The list references are kept, so a caller
     * that later changes those lists changes this object's equality and hash.
     */
    public DeviceContract(String contractNo, RentalStatus status, String serialNo, String partnerName, Instant signedAt, Money firstPeriodPrice, boolean firstPeriodIsIntro, Money regularPrice, Money depositAmount, int ownershipCycles, int qualifyingCount, int remainingCycles, int nextCycle, Instant nextChargeAt, ArrearsRecord arrears, Instant returnDueAt, Instant ownedAt, DeviceDeposit deposit, ReturnRecord returned, ArrayList reviews, ArrayList cycles, boolean canCancel, boolean canPayArrears, boolean canRequestReview, ArrayList cancelNotice, String openCheckoutNo, Money nextChargeAmount, Instant compensatedAt, Money compensatedAmount) {
        this.contractNo = contractNo;
        this.status = status;
        this.serialNo = serialNo;
        this.partnerName = partnerName;
        this.signedAt = signedAt;
        this.firstPeriodPrice = firstPeriodPrice;
        this.firstPeriodIsIntro = firstPeriodIsIntro;
        this.regularPrice = regularPrice;
        this.depositAmount = depositAmount;
        this.ownershipCycles = ownershipCycles;
        this.qualifyingCount = qualifyingCount;
        this.remainingCycles = remainingCycles;
        this.nextCycle = nextCycle;
        this.nextChargeAt = nextChargeAt;
        this.arrears = arrears;
        this.returnDueAt = returnDueAt;
        this.ownedAt = ownedAt;
        this.deposit = deposit;
        this.returned = returned;
        this.reviews = reviews;
        this.cycles = cycles;
        this.canCancel = canCancel;
        this.canPayArrears = canPayArrears;
        this.canRequestReview = canRequestReview;
        this.cancelNotice = cancelNotice;
        this.openCheckoutNo = openCheckoutNo;
        this.nextChargeAmount = nextChargeAmount;
        this.compensatedAt = compensatedAt;
        this.compensatedAmount = compensatedAmount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceContract)) {
            return false;
        }
        DeviceContract deviceContract = (DeviceContract) obj;
        // Fields are compared in declaration order, and the && chain stops at the first mismatch.
        return this.contractNo.equals(deviceContract.contractNo) && this.status == deviceContract.status && this.serialNo.equals(deviceContract.serialNo) && this.partnerName.equals(deviceContract.partnerName) && this.signedAt.equals(deviceContract.signedAt) && this.firstPeriodPrice.equals(deviceContract.firstPeriodPrice) && this.firstPeriodIsIntro == deviceContract.firstPeriodIsIntro && this.regularPrice.equals(deviceContract.regularPrice) && this.depositAmount.equals(deviceContract.depositAmount) && this.ownershipCycles == deviceContract.ownershipCycles && this.qualifyingCount == deviceContract.qualifyingCount && this.remainingCycles == deviceContract.remainingCycles && this.nextCycle == deviceContract.nextCycle && Objects2.nullSafeEquals(this.nextChargeAt, deviceContract.nextChargeAt) && Objects2.nullSafeEquals(this.arrears, deviceContract.arrears) && Objects2.nullSafeEquals(this.returnDueAt, deviceContract.returnDueAt) && Objects2.nullSafeEquals(this.ownedAt, deviceContract.ownedAt) && Objects2.nullSafeEquals(this.deposit, deviceContract.deposit) && Objects2.nullSafeEquals(this.returned, deviceContract.returned) && this.reviews.equals(deviceContract.reviews) && this.cycles.equals(deviceContract.cycles) && this.canCancel == deviceContract.canCancel && this.canPayArrears == deviceContract.canPayArrears && this.canRequestReview == deviceContract.canRequestReview && this.cancelNotice.equals(deviceContract.cancelNotice) && Objects2.nullSafeEquals(this.openCheckoutNo, deviceContract.openCheckoutNo) && Objects2.nullSafeEquals(this.nextChargeAmount, deviceContract.nextChargeAmount) && Objects2.nullSafeEquals(this.compensatedAt, deviceContract.compensatedAt) && Objects2.nullSafeEquals(this.compensatedAmount, deviceContract.compensatedAmount);
    }

    @Override
    public final int hashCode() {
        // The hash is a running value multiplied by 31 after each field is added, in the same
        // order equals compares. It starts from contractNo's hash times 31.
        int hash = this.contractNo.hashCode() * 31;
        // The helper calls receive the running value and 31 together with the next field, folding
        // in serialNo, partnerName and signedAt after status.
        int signedAtHash = HashUtil.combineInstant(HashUtils.combineString(HashUtils.combineString((this.status.hashCode() + hash) * 31, 31, this.serialNo), 31, this.partnerName), 31, this.signedAt);
        int introHash = HashUtils.combineBoolean((this.firstPeriodPrice.hashCode() + signedAtHash) * 31, 31, this.firstPeriodIsIntro);
        int regularPriceHash = (this.regularPrice.hashCode() + introHash) * 31;
        int depositAmountHash = (this.depositAmount.hashCode() + regularPriceHash) * 31;
        int ownershipHash = TextUtils4.hashCombine(this.ownershipCycles, depositAmountHash, 31);
        int qualifyingHash = TextUtils4.hashCombine(this.qualifyingCount, ownershipHash, 31);
        int remainingHash = TextUtils4.hashCombine(this.remainingCycles, qualifyingHash, 31);
        int nextCycleHash = TextUtils4.hashCombine(this.nextCycle, remainingHash, 31);
        Instant nextChargeAt = this.nextChargeAt;
        // A null optional field adds 0. For example, with nextChargeAt null the result is
        // nextCycleHash * 31, so two contracts that both lack it still hash alike.
        int nextChargeAtHash = (nextCycleHash + (nextChargeAt == null ? 0 : nextChargeAt.hashCode())) * 31;
        ArrearsRecord arrears = this.arrears;
        int arrearsHash = (nextChargeAtHash + (arrears == null ? 0 : arrears.hashCode())) * 31;
        Instant returnDueAt = this.returnDueAt;
        int returnDueAtHash = (arrearsHash + (returnDueAt == null ? 0 : returnDueAt.hashCode())) * 31;
        Instant ownedAt = this.ownedAt;
        int ownedAtHash = (returnDueAtHash + (ownedAt == null ? 0 : ownedAt.hashCode())) * 31;
        DeviceDeposit deposit = this.deposit;
        int depositHash = (ownedAtHash + (deposit == null ? 0 : deposit.hashCode())) * 31;
        ReturnRecord returned = this.returned;
        int returnedHash = (depositHash + (returned == null ? 0 : returned.hashCode())) * 31;
        // The lists and flags are folded through helpers in field order: reviews, then cycles,
        // canCancel, canPayArrears, canRequestReview, and then cancelNotice.
        int reviewsHash = TextUtils4.hashCombineList(this.reviews, returnedHash, 31);
        int flagsHash = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(TextUtils4.hashCombineList(this.cycles, reviewsHash, 31), 31, this.canCancel), 31, this.canPayArrears), 31, this.canRequestReview);
        int cancelNoticeHash = TextUtils4.hashCombineList(this.cancelNotice, flagsHash, 31);
        String openCheckoutNo = this.openCheckoutNo;
        int openCheckoutHash = (cancelNoticeHash + (openCheckoutNo == null ? 0 : openCheckoutNo.hashCode())) * 31;
        Money nextChargeAmount = this.nextChargeAmount;
        int nextChargeAmountHash = (openCheckoutHash + (nextChargeAmount == null ? 0 : nextChargeAmount.hashCode())) * 31;
        Instant compensatedAt = this.compensatedAt;
        int compensatedAtHash = (nextChargeAmountHash + (compensatedAt == null ? 0 : compensatedAt.hashCode())) * 31;
        Money compensatedAmount = this.compensatedAmount;
        // The last field is added without a final multiplication by 31.
        return compensatedAtHash + (compensatedAmount != null ? compensatedAmount.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Builds data-class style text, DeviceContract(name=value, ...), with fields in
        // declaration order. A null optional field is appended as the text null.
        StringBuilder stringBuilder = new StringBuilder("DeviceContract(contractNo=");
        stringBuilder.append(this.contractNo);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", serialNo=");
        // These helper calls are handed label strings and values for several fields at once,
        // keeping the same order as the single appends around them.
        TextUtils4.appendAll(stringBuilder, this.serialNo, ", partnerName=", this.partnerName, ", signedAt=");
        stringBuilder.append(this.signedAt);
        stringBuilder.append(", firstPeriodPrice=");
        stringBuilder.append(this.firstPeriodPrice);
        stringBuilder.append(", firstPeriodIsIntro=");
        stringBuilder.append(this.firstPeriodIsIntro);
        stringBuilder.append(", regularPrice=");
        stringBuilder.append(this.regularPrice);
        stringBuilder.append(", depositAmount=");
        stringBuilder.append(this.depositAmount);
        stringBuilder.append(", ownershipCycles=");
        stringBuilder.append(this.ownershipCycles);
        stringBuilder.append(", qualifyingCount=");
        StringUtil.appendInts(stringBuilder, this.qualifyingCount, ", remainingCycles=", this.remainingCycles, ", nextCycle=");
        stringBuilder.append(this.nextCycle);
        stringBuilder.append(", nextChargeAt=");
        stringBuilder.append(this.nextChargeAt);
        stringBuilder.append(", arrears=");
        stringBuilder.append(this.arrears);
        stringBuilder.append(", returnDueAt=");
        stringBuilder.append(this.returnDueAt);
        stringBuilder.append(", ownedAt=");
        stringBuilder.append(this.ownedAt);
        stringBuilder.append(", deposit=");
        stringBuilder.append(this.deposit);
        stringBuilder.append(", returned=");
        stringBuilder.append(this.returned);
        stringBuilder.append(", reviews=");
        stringBuilder.append(this.reviews);
        stringBuilder.append(", cycles=");
        stringBuilder.append(this.cycles);
        stringBuilder.append(", canCancel=");
        stringBuilder.append(this.canCancel);
        stringBuilder.append(", canPayArrears=");
        Strings.appendFlags(stringBuilder, this.canPayArrears, ", canRequestReview=", this.canRequestReview, ", cancelNotice=");
        stringBuilder.append(this.cancelNotice);
        stringBuilder.append(", openCheckoutNo=");
        stringBuilder.append(this.openCheckoutNo);
        stringBuilder.append(", nextChargeAmount=");
        stringBuilder.append(this.nextChargeAmount);
        stringBuilder.append(", compensatedAt=");
        stringBuilder.append(this.compensatedAt);
        stringBuilder.append(", compensatedAmount=");
        stringBuilder.append(this.compensatedAmount);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
