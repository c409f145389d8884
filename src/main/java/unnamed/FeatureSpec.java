/*
 * Value object describing a feature by code, label, group, two flags and two lists, with equality,
 * hashing and a debug string that cover all seven fields.
 */
package unnamed;

import java.util.ArrayList;

public final class FeatureSpec {
    public final String label;
    public final String group;
    public final String code;
    public final boolean colorSensitive;
    public final ArrayList values;
    public final boolean scale;
    public final ArrayList regions;

    /**
     * Constructor arguments run code, label, group, while the field declarations list label first.
     */
    public FeatureSpec(String str, String str2, String str3, boolean z, boolean z2, ArrayList arrayList, ArrayList arrayList2) {
        this.code = str;
        this.label = str2;
        this.group = str3;
        this.colorSensitive = z;
        this.scale = z2;
        this.values = arrayList;
        this.regions = arrayList2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeatureSpec)) {
            return false;
        }
        FeatureSpec featureSpec = (FeatureSpec) obj;
        // ArrayList.equals compares element by element, so two specs match only when values and
        // regions hold equal elements in the same order.
        if (this.code.equals(featureSpec.code) && this.label.equals(featureSpec.label) && this.group.equals(featureSpec.group) && this.colorSensitive == featureSpec.colorSensitive && this.scale == featureSpec.scale && this.values.equals(featureSpec.values) && this.regions.equals(featureSpec.regions)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds code, label, group, colorSensitive and scale in that order with 31 as multiplier,
        // then mixes in values and adds regions' hash last; fields that take part in equals must
        // also take part here.
        int result = HashUtils.hashWithBoolean(HashUtils.hashWithBoolean(HashUtils.hashWithString(HashUtils.hashWithString(this.code.hashCode() * 31, 31, this.label), 31, this.group), 31, this.colorSensitive), 31, this.scale);
        int withValues = HashMixer.hashWithObject(this.values, result, 31);
        return this.regions.hashCode() + withValues;
    }

    public final String toString() {
        StringBuilder t = HashUtil.startBuilder("FeatureSpec(code=", this.code, ", label=", this.label, ", group=");
        StringUtil.appendFields(this.group, ", colorSensitive=", ", scale=", t, this.colorSensitive);
        t.append(this.scale);
        t.append(", values=");
        t.append(this.values);
        t.append(", regions=");
        t.append(this.regions);
        t.append(")");
        return t.toString();
    }
}
