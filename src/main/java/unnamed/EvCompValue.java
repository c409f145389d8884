/*
 * Immutable value holding a supported flag, an integer index, an android Range and a Rational
 * step. Equality, hashing and toString all cover the same four fields.
 */
package unnamed;

import android.util.Range;
import android.util.Rational;

public final class EvCompValue {
    public final boolean supported;
    public final int index;
    public final Range range;
    public final Rational step;

    public EvCompValue(boolean supported, int index, Range range, Rational step) {
        this.supported = supported;
        this.index = index;
        this.range = range;
        this.step = step;
    }

    public final boolean isSupported() {
        return this.supported;
    }

    /**
     * Identity returns true at once. Otherwise a match must be another EvCompValue with the same
     * flag and index and with equal range and step. A null range or step on this object throws
     * NullPointerException.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EvCompValue) {
                EvCompValue evCompValue = (EvCompValue) obj;
                if (this.supported != evCompValue.supported || this.index != evCompValue.index || !this.range.equals(evCompValue.range) || !this.step.equals(evCompValue.step)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal values feed identical inputs
        // to CommonUtils.hashCombine and the 31 multipliers.
        return this.step.hashCode() + ((this.range.hashCode() + CommonUtils.hashCombine(this.index, Boolean.hashCode(this.supported) * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "EvCompValue(supported=" + this.supported + ", index=" + this.index + ", range=" + this.range + ", step=" + this.step + ")";
    }
}
