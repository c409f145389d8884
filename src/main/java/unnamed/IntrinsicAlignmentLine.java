/*
 * Measures an offset from the position of the held alignment line, as a DrawingModifier reports
 * it, and exposes that raw position through resolveCode.
 */
package unnamed;

public final class IntrinsicAlignmentLine extends HealthSampleUtils
{
    public final AlignmentHolder alignmentLine;

    public IntrinsicAlignmentLine(final AlignmentHolder alignmentLine) {
        this.alignmentLine = alignmentLine;
    }

    /**
     * Returns 0 when alignmentPosition gives Integer.MIN_VALUE, otherwise n3 minus the position,
     * mirrored for Rtl. With n=100, n2=20, n3=30 and position 10, Ltr gives 20 and Rtl gives
     * 100-20-20=60.
     */
    @Override
    public final int computeSize(final int n, final int n2, final FocusPoint layoutDirection, final DrawingModifier drawingModifier, int n3) {
        final int u = drawingModifier.alignmentPosition(this.alignmentLine.line);
        if (u != Integer.MIN_VALUE) {
            if (layoutDirection == FocusPoint.Rtl) {
                n3 = n - n2 - (n3 - u);
            }
            else {
                n3 -= u;
            }
            return n3;
        }
        return 0;
    }

    @Override
    public final Integer resolveCode(final DrawingModifier drawingModifier) {
        return drawingModifier.alignmentPosition(this.alignmentLine.line);
    }
}
