/*
 * Key built from five longs, an optional float array and a modifier node, with equality and
 * hashing over all of them.
 */
package unnamed;

import java.util.Arrays;

public final class ValueKey {
    public final long end;
    public final long axis;
    public final long start;
    public final long size;
    public final long stride;
    public final float[] resourceIds;
    public final ModifierNode sensitiveData;

    public ValueKey(long j, long j2, long j3, long j4, long j5, float[] fArr, ModifierNode modifierNode) {
        this.end = j;
        this.axis = j2;
        this.start = j3;
        this.size = j4;
        this.stride = j5;
        this.resourceIds = fArr;
        this.sensitiveData = modifierNode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && ValueKey.class == obj.getClass()) {
            ValueKey valueKey = (ValueKey) obj;
            // start and size are compared with af4.a, while end, axis and stride must match
            // exactly.
            if (this.end == valueKey.end && this.axis == valueKey.axis && this.stride == valueKey.stride && af4.a(this.start, valueKey.start) && af4.a(this.size, valueKey.size)) {
                float[] fArr = valueKey.resourceIds;
                float[] fArr2 = this.resourceIds;
                // Array equals is identity, so the arrays match here only when both are null or
                // both are the same array object.
                if (fArr2 == null ? fArr == null : fArr != null && fArr2.equals(fArr)) {
                    // sensitiveData on this side must be non-null, or NullPointerException is
                    // thrown.
                    return this.sensitiveData.equals(valueKey.sensitiveData);
                }
                return false;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // Folds end, axis, stride, start and size through HashUtil.combine with multiplier 31 in
        // that order, then mixes in the array's content hash, or 0 for null, and the node's hash.
        int c = HashUtil.combine(HashUtil.combine(HashUtil.combine(HashUtil.combine(Long.hashCode(this.end) * 31, 31, this.axis), 31, this.stride), 31, this.start), 31, this.size);
        float[] fArr = this.resourceIds;
        return this.sensitiveData.hashCode() + ((c + (fArr != null ? Arrays.hashCode(fArr) : 0)) * 31);
    }
}
