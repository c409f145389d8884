/*
 * Value holder for one before/after comparison row. title, before and after are dereferenced
 * directly, while fact, unit and the boxed sufficient flag may be null. equals, hashCode and
 * toString follow the field order of the constructor.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ComparisonEntry {
    public final String after;
    public final String before;
    public final String fact;
    public final boolean sourceMismatch;
    /**
     * sufficient is boxed, so null is a third state next to true and false, and equals and
     * hashCode keep the three apart.
     */
    public final Boolean sufficient;
    public final String title;
    public final String unit;

    public ComparisonEntry(String title, String fact, String before, String after, boolean sourceMismatch, String unit, Boolean sufficient) {
        this.title = title;
        this.fact = fact;
        this.before = before;
        this.after = after;
        this.sourceMismatch = sourceMismatch;
        this.unit = unit;
        this.sufficient = sufficient;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComparisonEntry)) {
            return false;
        }
        ComparisonEntry comparisonEntry = (ComparisonEntry) obj;
        // title, before and after must be non-null here, because equals is called on them
        // directly. The nullable fields go through Intrinsics.areEqual instead.
        return this.title.equals(comparisonEntry.title) && Intrinsics.areEqual(this.fact, comparisonEntry.fact) && this.before.equals(comparisonEntry.before) && this.after.equals(comparisonEntry.after) && this.sourceMismatch == comparisonEntry.sourceMismatch && Intrinsics.areEqual(this.unit, comparisonEntry.unit) && Intrinsics.areEqual(this.sufficient, comparisonEntry.sufficient);
    }

    public final int hashCode() {
        // The hash is a running chain with multiplier 31, built field by field. A null fact or
        // unit adds 0. Each HashUtils helper receives the running value, the multiplier 31 and the
        // next field.
        int hash = (HashUtils.mixBoolean(HashUtils.mixString(HashUtils.mixString(((this.title.hashCode() * 31) + (this.fact == null ? 0 : this.fact.hashCode())) * 31, 31, this.before), 31, this.after), 31, this.sourceMismatch) + (this.unit == null ? 0 : this.unit.hashCode())) * 31;
        Boolean bool = this.sufficient;
        // A null sufficient adds 0, so it hashes differently from both true and false.
        return hash + (bool == null ? 0 : bool.hashCode());
    }

    public final String toString() {
        StringBuilder builder = HashUtil.builderOf("ComparisonEntry(title=", this.title, ", fact=", this.fact, ", before=");
        TextUtils4.appendParts(builder, this.before, ", after=", this.after, ", sourceMismatch=");
        Strings.appendBooleanAndLabels(", unit=", this.unit, ", sufficient=", builder, this.sourceMismatch);
        // StringBuilder.append(Object) prints null for a missing sufficient.
        return builder.append(this.sufficient).append(")").toString();
    }
}
