/*
 * Value holding a current progress float and a ZeroBasedFloatRange. Construction rejects NaN, and
 * DEFAULT is an instance with a current value of zero.
 */
package unnamed;

public final class ProgressRangeInfo {
    public static final ProgressRangeInfo DEFAULT;
    public final float current;
    public final ZeroBasedFloatRange range;

    static {
        float f = 0.0f;
        DEFAULT = new ProgressRangeInfo(f, new ZeroBasedFloatRange(f));
    }

    public ProgressRangeInfo(float f, ZeroBasedFloatRange floatRange) {
        this.current = f;
        this.range = floatRange;
        // NaN is the only value rejected, so infinities pass. If Preconditions2.fail returns,
        // throw null still raises a NullPointerException, so a NaN current never produces an
        // object.
        if (!Float.isNaN(f)) return;
        Preconditions2.fail("current must not be NaN");
        throw null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgressRangeInfo)) return false;
        ProgressRangeInfo m = (ProgressRangeInfo) obj;
        // current is compared with primitive !=, while range is compared through
        // Objects2.nullSafeEquals.
        if (this.current != m.current) return false;
        return Objects2.nullSafeEquals(this.range, m.range);
    }

    public final int hashCode() {
        float f = this.current;
        int i = Float.hashCode(f) * 31;
        // With a current hash h and a range hash r, the result is (r + 31h) * 31.
        return (this.range.hashCode() + i) * 31;
    }

    public final String toString() {
        return "ProgressBarRangeInfo(current=" + this.current + ", range=" + this.range + ", steps=0)";
    }
}
