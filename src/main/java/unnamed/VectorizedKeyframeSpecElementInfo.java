/*
 * Value pair of a keyframe's vector value and easing. Equality covers both, while the hash and
 * text form also include an arc-mode term.
 */
package unnamed;

import androidx.compose.animation.core.Easing;

public final class VectorizedKeyframeSpecElementInfo {
    public final FloatSeries vectorValue;
    public final Easing easing;

    public VectorizedKeyframeSpecElementInfo(FloatSeries vectorValue, Easing easing) {
        this.vectorValue = vectorValue;
        this.easing = easing;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof VectorizedKeyframeSpecElementInfo) {
            VectorizedKeyframeSpecElementInfo other = (VectorizedKeyframeSpecElementInfo) o;
            if (Objects2.nullSafeEquals(vectorValue, other.vectorValue) && Objects2.nullSafeEquals(easing, other.easing)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // vectorValue and easing are dereferenced directly, so hashing needs both non-null, even
        // though equals compares them through Objects2.nullSafeEquals.
        int h = vectorValue.hashCode() * 31;
        int h1 = (easing.hashCode() + h) * 31;
        // The arc mode is always 0.
        return Integer.hashCode(0) + h1;
    }

    @Override
    public final String toString() {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + vectorValue + ", easing=" + easing + ", arcMode=ArcMode(value=0))";
    }
}
