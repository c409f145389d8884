/*
 * Computes a placement offset by aligning a measured size and an anchor size with the same
 * EasingType. It then sums the base position from c() with the aligned size, minus the aligned
 * anchor.
 */
package unnamed;

public final class OffsetCombiner implements TimeResolver {
    /**
     * Alignment strategy used for both the measured size and the anchor, each time against a zero
     * first argument.
     */
    public final EasingType origin;

    public OffsetCombiner(EasingType easingTypeFn) {
        this.origin = easingTypeFn;
    }

    @Override
    public final long resolve(long j, long j2, MeasureResult measureResult, Continuation4 layoutDirection) {
        // d() fills the high half and b() the low half of the packed pair, so 100 and 50 pack to
        // (100 << 32) | 50. The low half is masked so that a negative b() cannot spill into the
        // high bits.
        int coercedWidth = measureResult.d();
        int measureResultHeight = measureResult.b();
        // Width in the high 32 bits, height in the low 32 bits.
        long packedResult = (((long) coercedWidth) << 32) | (measureResultHeight & 0xFFFFFFFFL);
        EasingType easingTypeFn = this.origin;
        // Both align calls use the same layoutDirection, so the two results can be combined
        // directly.
        long alignedResult = easingTypeFn.align(0L, packedResult, layoutDirection);
        long anchorResult = easingTypeFn.align(0L, j2, layoutDirection);
        // Negating each half turns adding the anchor into subtracting it: an aligned anchor of
        // (10, 20) is repacked as (-10, -20) before the sum.
        int anchorX = -(int) (anchorResult >> 32);
        int anchorY = -(int) (anchorResult & 0xFFFFFFFFL);
        // The innermost sum starts from c(), and the outermost adds a zero pair, which leaves the
        // value unchanged.
        return PackedIntPair.plus(
                PackedIntPair.plus(
                        PackedIntPair.plus(
                                measureResult.c(),
                                alignedResult
                        ),
                        ((long) anchorX << 32) | (0xFFFFFFFFL & anchorY)
                ),
                (long) 0 << 32
        );
    }
}
