/*
 * An immutable value that bundles twelve diagnostic readings. equals checks every field:
 * Float.compare for floats, so NaN equals NaN and 0.0f differs from -0.0f; == for the long, int
 * and boolean fields; null-safe equality for the three object fields. hashCode mixes the same
 * fields in the same order with factor 31, so equal objects hash alike. toString prints every
 * field by name.
 */
package unnamed;

public final class PpgDiagnostics {
    public final long settledMs;
    public final float framesPerSecond;
    public final float red;
    public final float green;
    public final long windowMs;
    public final CheckState lastCheck;
    public final int passesInRecent;
    public final Long effectiveMs;
    public final long segmentMs;
    public final HeartRateReading segmentEstimate;
    public final boolean segmentEnded;
    public final float spread;

    /**
     * The parameter order differs from the field order: the three floats come first, then
     * settledMs and windowMs, and spread comes last.
     */
    public PpgDiagnostics(float f, float f2, float f3, long j, long j2, CheckState checkState, int i, Long l, long j3, HeartRateReading heartRateReading, boolean z, float f4) {
        framesPerSecond = f;
        red = f2;
        green = f3;
        settledMs = j;
        windowMs = j2;
        lastCheck = checkState;
        passesInRecent = i;
        effectiveMs = l;
        segmentMs = j3;
        segmentEstimate = heartRateReading;
        segmentEnded = z;
        spread = f4;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PpgDiagnostics)) {
            return false;
        }
        PpgDiagnostics diag = (PpgDiagnostics) other;
        // Float.compare is used instead of != so that NaN readings still compare equal to
        // themselves.
        if (Float.compare(framesPerSecond, diag.framesPerSecond) != 0) {
            return false;
        }
        if (Float.compare(red, diag.red) != 0) {
            return false;
        }
        if (Float.compare(green, diag.green) != 0) {
            return false;
        }
        if (settledMs != diag.settledMs) {
            return false;
        }
        if (windowMs != diag.windowMs) {
            return false;
        }
        // lastCheck, effectiveMs and segmentEstimate may be null and are compared null-safely; two
        // nulls count as equal.
        if (!Objects2.nullSafeEquals(lastCheck, diag.lastCheck)) {
            return false;
        }
        if (passesInRecent != diag.passesInRecent) {
            return false;
        }
        if (!Objects2.nullSafeEquals(effectiveMs, diag.effectiveMs)) {
            return false;
        }
        if (segmentMs != diag.segmentMs) {
            return false;
        }
        if (!Objects2.nullSafeEquals(segmentEstimate, diag.segmentEstimate)) {
            return false;
        }
        if (segmentEnded != diag.segmentEnded) {
            return false;
        }
        return Float.compare(spread, diag.spread) == 0;
    }

    @Override
    public int hashCode() {
        // Fields are folded in the same order as equals, each step multiplying by 31, and a null
        // field adds 0.
        int result = Float.hashCode(framesPerSecond) * 31;
        result = HashCombiner.combineFloat(red, result, 31);
        result = JsonBuilder.combineLong(JsonBuilder.combineLong(HashCombiner.combineFloat(green, result, 31), 31, settledMs), 31, windowMs);
        CheckState checkState = lastCheck;
        result = (result + (checkState != null ? checkState.hashCode() : 0)) * 31;
        result = IdGenerator.combineInt(passesInRecent, result, 31);
        Long l = effectiveMs;
        result = JsonBuilder.combineLong((result + (l != null ? l.hashCode() : 0)) * 31, 31, segmentMs);
        HeartRateReading heartRateReading = segmentEstimate;
        result = HashCombiner.combineBoolean((result + (heartRateReading != null ? heartRateReading.hashCode() : 0)) * 31, 31, segmentEnded);
        // spread is added last without a further multiply by 31.
        return Float.hashCode(spread) + result;
    }

    @Override
    public String toString() {
        // The output has the form PpgDiagnostics(framesPerSecond=30.0, red=..., spread=0.5), and a
        // null effectiveMs prints as effectiveMs=null.
        StringBuilder sb = new StringBuilder();
        sb.append("PpgDiagnostics(");
        sb.append("framesPerSecond=").append(framesPerSecond).append(", ");
        sb.append("red=").append(red).append(", ");
        sb.append("green=").append(green).append(", ");
        sb.append("settledMs=").append(settledMs).append(", ");
        sb.append("windowMs=").append(windowMs).append(", ");
        sb.append("lastCheck=").append(lastCheck).append(", ");
        sb.append("passesInRecent=").append(passesInRecent).append(", ");
        sb.append("effectiveMs=").append(effectiveMs).append(", ");
        sb.append("segmentMs=").append(segmentMs).append(", ");
        sb.append("segmentEstimate=").append(segmentEstimate).append(", ");
        sb.append("segmentEnded=").append(segmentEnded).append(", ");
        sb.append("spread=").append(spread).append(")");
        return sb.toString();
    }
}
