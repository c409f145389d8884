/*
 * Immutable value made of four String labels, an intro flag and three integer counts. equals and
 * hashCode both use all eight fields, so equal views also hash alike, and toString prints every
 * field by name.
 */
package unnamed;

public final class DeviceTermsView {
    public final String depositLabel;
    public final String firstPeriodLabel;
    public final String firstTotalLabel;
    public final boolean introEligible;
    public final int ownershipCycles;
    public final int arrearsGraceDays;
    public final String regularLabel;
    public final int returnDays;

    /**
     * The parameter order differs from the field declaration order, so positional callers must
     * follow the parameters, not the fields.
     */
    public DeviceTermsView(String firstPeriodLabel, boolean introEligible, String regularLabel,
            String depositLabel, String firstTotalLabel, int ownershipCycles, int returnDays,
            int arrearsGraceDays) {
        this.firstPeriodLabel = firstPeriodLabel;
        this.introEligible = introEligible;
        this.regularLabel = regularLabel;
        this.depositLabel = depositLabel;
        this.firstTotalLabel = firstTotalLabel;
        this.ownershipCycles = ownershipCycles;
        this.returnDays = returnDays;
        this.arrearsGraceDays = arrearsGraceDays;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once. Otherwise the other object must be a DeviceTermsView
        // matching on every field. The labels are compared with equals called on this object's
        // values, so all four must be non-null here.
        if (this != other) {
            if (other instanceof DeviceTermsView) {
                DeviceTermsView view = (DeviceTermsView) other;
                if (this.firstPeriodLabel.equals(view.firstPeriodLabel) &&
                            this.introEligible == view.introEligible &&
                            this.regularLabel.equals(view.regularLabel) &&
                            this.depositLabel.equals(view.depositLabel) &&
                            this.firstTotalLabel.equals(view.firstTotalLabel) &&
                            this.ownershipCycles == view.ownershipCycles &&
                            this.returnDays == view.returnDays &&
                            this.arrearsGraceDays == view.arrearsGraceDays) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is built inside out. firstPeriodLabel's hash times 31 is mixed with
        // introEligible, then with regularLabel, depositLabel and firstTotalLabel in turn. The
        // result is combined with ownershipCycles and returnDays through TextUtils4.hashCombine,
        // and the hash of arrearsGraceDays is added last.
        return Integer.hashCode(this.arrearsGraceDays)
                + TextUtils4.hashCombine(this.returnDays,
                        TextUtils4.hashCombine(this.ownershipCycles,
                                HashUtils.mixStringHash(
                                        HashUtils.mixStringHash(
                                                HashUtils.mixStringHash(
                                                        HashUtils.mixBooleanHash(this.firstPeriodLabel.hashCode() * 31, 31, this.introEligible),
                                                        31, this.regularLabel), 31, this.depositLabel), 31, this.firstTotalLabel), 31), 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("DeviceTermsView(firstPeriodLabel=");
        builder.append(this.firstPeriodLabel);
        builder.append(", introEligible=");
        builder.append(this.introEligible);
        builder.append(", regularLabel=");
        // The regular and deposit labels and the separators around them go through
        // TextUtils4.appendAll. The direct appends before and after print the remaining fields and
        // the closing parenthesis.
        TextUtils4.appendAll(builder, this.regularLabel,
                ", depositLabel=", this.depositLabel, ", firstTotalLabel=");
        builder.append(this.firstTotalLabel);
        builder.append(", ownershipCycles=");
        builder.append(this.ownershipCycles);
        builder.append(", returnDays=");
        builder.append(this.returnDays);
        builder.append(", arrearsGraceDays=");
        builder.append(this.arrearsGraceDays);
        builder.append(")");
        return builder.toString();
    }
}
