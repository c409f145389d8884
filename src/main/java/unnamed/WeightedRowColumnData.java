/*
 * Holds a layout weight, a fill flag and an optional cross-axis alignment, with value equality
 * over all three fields. The defaults are weight 0, fill true and no alignment.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WeightedRowColumnData {
    public float weight = 0.0f;
    public boolean fill = true;
    public o1c crossAxisAlignment = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof WeightedRowColumnData)) {
            return false;
        } else {
            WeightedRowColumnData other = (WeightedRowColumnData) obj;
            // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
            if (Float.compare(this.weight, other.weight) != 0) {
                return false;
            } else if (this.fill != other.fill) {
                return false;
            } else if (!Intrinsics.areEqual(this.crossAxisAlignment, other.crossAxisAlignment)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Combines weight's hash and fill through HashUtils.mixBoolean, adds the alignment's hash
        // (0 when absent), then multiplies by 31.
        int h = HashUtils.mixBoolean(Float.hashCode(this.weight) * 31, 31, this.fill);
        return (h + (this.crossAxisAlignment == null ? 0 : this.crossAxisAlignment.hashCode())) * 31;
    }

    @Override
    public final String toString() {
        // The RowColumnParentData label and flowLayoutData=null are fixed text, not fields of this
        // class.
        return "RowColumnParentData(weight=" + this.weight + ", fill=" + this.fill + ", crossAxisAlignment=" + this.crossAxisAlignment + ", flowLayoutData=null)";
    }
}
