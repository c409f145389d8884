/*
 * Immutable description of one profile field: key, category, label, type name, a list of options,
 * flags allowing none or not-applicable answers, and an optional unit. Equality, hashing and
 * toString cover every field; unit is the only one whose null is handled explicitly.
 */
package unnamed;

import java.util.ArrayList;

public final class MemoryProfileDefinition {
    public final boolean allowNone;
    public final boolean allowNotApplicable;
    public final String category;
    public final String key;
    public final String label;
    public final ArrayList options;
    public final String type;
    public final String unit;

    public MemoryProfileDefinition(String str, String str2, String str3, String str4, ArrayList arrayList, boolean z, boolean z2, String str5) {
        this.key = str;
        this.category = str2;
        this.label = str3;
        this.type = str4;
        this.options = arrayList;
        this.allowNone = z;
        this.allowNotApplicable = z2;
        this.unit = str5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MemoryProfileDefinition)) {
            return false;
        }
        MemoryProfileDefinition memoryProfileDefinition = (MemoryProfileDefinition) obj;
        // This instance's key, category, label, type and options are dereferenced directly, so a
        // null in any of them throws NullPointerException. Options must match element by element
        // in the same order, as ArrayList.equals requires.
        return this.key.equals(memoryProfileDefinition.key) && this.category.equals(memoryProfileDefinition.category) && this.label.equals(memoryProfileDefinition.label) && this.type.equals(memoryProfileDefinition.type) && this.options.equals(memoryProfileDefinition.options) && this.allowNone == memoryProfileDefinition.allowNone && this.allowNotApplicable == memoryProfileDefinition.allowNotApplicable && Objects2.nullSafeEquals(this.unit, memoryProfileDefinition.unit);
    }

    public final int hashCode() {
        // Folds key, category, label, type, options, allowNone and allowNotApplicable in that
        // order with multiplier 31, then adds the unit hash, where a null unit contributes 0.
        int m = HashUtils.combineBoolean(HashUtils.combineBoolean(TextUtils4.hashCombineList(this.options, HashUtils.combine(HashUtils.combine(HashUtils.combine(this.key.hashCode() * 31, 31, this.category), 31, this.label), 31, this.type), 31), 31, this.allowNone), 31, this.allowNotApplicable);
        String str = this.unit;
        return m + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        // Produces MemoryProfileDefinition(key=..., category=..., ...) listing all eight fields in
        // constructor order.
        StringBuilder m = HashUtil.newBuilder("MemoryProfileDefinition(key=", this.key, ", category=", this.category, ", label=");
        TextUtils4.appendAll(m, this.label, ", type=", this.type, ", options=");
        m.append(this.options);
        m.append(", allowNone=");
        m.append(this.allowNone);
        m.append(", allowNotApplicable=");
        m.append(this.allowNotApplicable);
        m.append(", unit=");
        m.append(this.unit);
        m.append(")");
        return m.toString();
    }
}
