/*
 * An immutable value that describes a plan's first billing period: intro eligibility, first-period
 * price, charge timing, and the first and next charge instants. Equality, hashing and text all
 * cover all five fields.
 */
package unnamed;

import java.time.Instant;

public final class FirstPeriodPlan {
    public final ChargeTiming firstChargeTiming;
    public final Instant firstChargeAt;
    public final Money firstPeriodPrice;
    public final boolean introEligible;
    public final Instant nextChargeAt;

    /**
     * Arguments are stored as given, with no checks.
     */
    public FirstPeriodPlan(boolean z, Money money, ChargeTiming chargeTiming, Instant instant, Instant instant2) {
        this.introEligible = z;
        this.firstPeriodPrice = money;
        this.firstChargeTiming = chargeTiming;
        this.firstChargeAt = instant;
        this.nextChargeAt = instant2;
    }

    /**
     * Every field must be non-null, because equals is called on this object's fields. The charge
     * timing is compared by reference.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstPeriodPlan)) {
            return false;
        }
        FirstPeriodPlan firstPeriodPlan = (FirstPeriodPlan) obj;
        return this.introEligible == firstPeriodPlan.introEligible && this.firstPeriodPrice.equals(firstPeriodPlan.firstPeriodPrice) && this.firstChargeTiming == firstPeriodPlan.firstChargeTiming && this.firstChargeAt.equals(firstPeriodPlan.firstChargeAt) && this.nextChargeAt.equals(firstPeriodPlan.nextChargeAt);
    }

    /**
     * Folds the fields in constructor order with multiplier 31, covering the same five fields that
     * equals compares, so equal plans hash alike.
     */
    @Override
    public final int hashCode() {
        int i = Boolean.hashCode(this.introEligible) * 31;
        int i1 = (this.firstPeriodPrice.hashCode() + i) * 31;
        int mixed = HashMixer.mix((this.firstChargeTiming.hashCode() + i1) * 31, 31, this.firstChargeAt);
        return this.nextChargeAt.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        boolean z = this.introEligible;
        Money money = this.firstPeriodPrice;
        ChargeTiming chargeTiming = this.firstChargeTiming;
        Instant instant = this.firstChargeAt;
        Instant instant2 = this.nextChargeAt;
        return "FirstPeriodPlan(introEligible=" + z + ", firstPeriodPrice=" + money + ", firstChargeTiming=" + chargeTiming + ", firstChargeAt=" + instant + ", nextChargeAt=" + instant2 + ")";
    }
}
