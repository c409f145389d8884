/*
 * Holds nine nullable text facts about a product, each bound through an nd8 annotation whose key
 * matches its field name. Only getters are shown, so the fields are read-only through this class.
 * hashCode, equals and toString all use the same field order: manufacturer, brand,
 * ingredientsOriginal, approvedFunction, suitablePeople, unsuitablePeople, usage, warnings,
 * source. Two instances are equal exactly when all nine fields match, and equal instances give the
 * same hash.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class MallFacts {
    @nd8("approvedFunction")
    private String approvedFunction;
    @nd8("brand")
    private String brand;
    @nd8("ingredientsOriginal")
    private String ingredientsOriginal;
    @nd8("manufacturer")
    private String manufacturer;
    @nd8("source")
    private String source;
    @nd8("suitablePeople")
    private String suitablePeople;
    @nd8("unsuitablePeople")
    private String unsuitablePeople;
    @nd8("usage")
    private String usage;
    @nd8("warnings")
    private String warnings;

    public final String getApprovedFunction() {
        return this.approvedFunction;
    }

    public final String getBrand() {
        return this.brand;
    }

    public final String getIngredientsOriginal() {
        return this.ingredientsOriginal;
    }

    public final String getManufacturer() {
        return this.manufacturer;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getSuitablePeople() {
        return this.suitablePeople;
    }

    public final String getUnsuitablePeople() {
        return this.unsuitablePeople;
    }

    public final String getUsage() {
        return this.usage;
    }

    public final String getWarnings() {
        return this.warnings;
    }

    /**
     * Folds the fields with a multiplier of 31, counting a null field as 0 and letting int
     * arithmetic wrap on overflow. When all fields are null the result is 0. When only source is
     * set the result is source.hashCode(), because source is added last and never multiplied.
     */
    @Override
    public final int hashCode() {
        String str = this.manufacturer;
        // Starts as the contribution of a null source and is replaced only when source is
        // non-null.
        int i = 0;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.brand;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.ingredientsOriginal;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.approvedFunction;
        int iHashCode4 = (iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.suitablePeople;
        int iHashCode5 = (iHashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.unsuitablePeople;
        int iHashCode6 = (iHashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.usage;
        int iHashCode7 = (iHashCode6 + (str7 == null ? 0 : str7.hashCode())) * 31;
        String str8 = this.warnings;
        int iHashCode8 = (iHashCode7 + (str8 == null ? 0 : str8.hashCode())) * 31;
        String str9 = this.source;
        if (str9 != null) {
            i = str9.hashCode();
        }
        return iHashCode8 + i;
    }

    /**
     * Builds the text through helper calls whose literal fragments pair each field with the label
     * of the next field. It opens with MallFacts(manufacturer= and closes after source.
     */
    @Override
    public final String toString() {
        String str = this.manufacturer;
        String str2 = this.brand;
        String str3 = this.ingredientsOriginal;
        String str4 = this.approvedFunction;
        String str5 = this.suitablePeople;
        String str6 = this.unsuitablePeople;
        String str7 = this.usage;
        String str8 = this.warnings;
        String str9 = this.source;
        StringBuilder sbT = dn1.t("MallFacts(manufacturer=", str, ", brand=", str2, ", ingredientsOriginal=");
        vz1.v(sbT, str3, ", approvedFunction=", str4, ", suitablePeople=");
        vz1.v(sbT, str5, ", unsuitablePeople=", str6, ", usage=");
        vz1.v(sbT, str7, ", warnings=", str8, ", source=");
        return tl0.o(sbT, str9, ")");
    }

    /**
     * Checks identity first, then rejects null and other types through instanceof. It then
     * compares the fields pairwise with Intrinsics.areEqual, which treats two nulls as equal, and
     * stops at the first mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MallFacts)) {
            return false;
        }
        MallFacts other = (MallFacts) obj;
        return Intrinsics.areEqual(this.manufacturer, other.manufacturer) && Intrinsics.areEqual(this.brand, other.brand) && Intrinsics.areEqual(this.ingredientsOriginal, other.ingredientsOriginal) && Intrinsics.areEqual(this.approvedFunction, other.approvedFunction) && Intrinsics.areEqual(this.suitablePeople, other.suitablePeople) && Intrinsics.areEqual(this.unsuitablePeople, other.unsuitablePeople) && Intrinsics.areEqual(this.usage, other.usage) && Intrinsics.areEqual(this.warnings, other.warnings) && Intrinsics.areEqual(this.source, other.source);
    }
}
