/*
 * Draws one timeline marker: an optional vertical line above it, an optional one below it, then a
 * faint halo and a solid dot in the progress color. All shapes share one x position, and they meet
 * at a y made from a 15 sp value plus 12 dp-converted units.
 */
package unnamed;

import kotlin.Unit;

public final class ProgressDrawer2 implements nx2 {

    public final boolean drawTop;

    public final boolean drawBottom;

    public final long progressColor;

    public ProgressDrawer2(long progressColor, boolean drawTop, boolean drawBottom) {
        this.drawTop = drawTop;
        this.drawBottom = drawBottom;
        this.progressColor = progressColor;
    }

    @Override
	public final Object g(Object receiver) {
	    ContainerScaffold drawScope = (ContainerScaffold) receiver;
	    // The x used by every line and circle in this marker.
	    float offBeatBrush = drawScope.toPx(10.0f);
	    float size = drawScope.toPx(12.0f);
	    float f2 = drawScope.spToPx(ReportComposables2.packInt(15)) + size;
	    long brush = ColorConstants.copy(0.7f, ThemeTokens.lineColor);
	    // offsets are packed with the x bits in the high word and the y bits in the low word
	    if (drawTop) {
	        // The top line runs from y 0 down to the marker centre f2, with a toPx(2) stroke,
	        // using the theme line color copied at 0.7.
	        ContainerScaffold.line(drawScope, brush, (long) Float.floatToRawIntBits(offBeatBrush) << 32 | Float.floatToRawIntBits(0.0f) & 0xffffffffL,
	                (long) Float.floatToRawIntBits(offBeatBrush) << 32 | Float.floatToRawIntBits(f2) & 0xffffffffL, drawScope.toPx(2.0f), 0,
	                null, 496);
	    }
	    if (drawBottom) {
	        long l = (long) Float.floatToRawIntBits(offBeatBrush) << 32 | Float.floatToRawIntBits(f2) & 0xffffffffL;
	        // The low 32 bits of the packed size hold the height, so the bottom line runs from the
	        // marker centre down to the bottom edge.
	        float intBitsToFloat = Float.intBitsToFloat((int) (drawScope.packedSize() & 0xffffffffL));
	        ContainerScaffold.line(drawScope, brush, l,
	                (long) Float.floatToRawIntBits(offBeatBrush) << 32 | Float.floatToRawIntBits(intBitsToFloat) & 0xffffffffL,
	                drawScope.toPx(2.0f), 0, null, 496);
	    }
	    long color = progressColor;
	    // The halo has radius toPx(8) and the color copied at 0.16; it is drawn before the
	    // toPx(4.5) dot so the solid dot sits on top.
	    ContainerScaffold.circle(drawScope, ColorConstants.copy(0.16f, color), drawScope.toPx(8.0f),
	            (long) Float.floatToRawIntBits(offBeatBrush) << 32 | Float.floatToRawIntBits(f2) & 0xffffffffL, null, 0, 120);
	    ContainerScaffold.circle(drawScope, color, drawScope.toPx(4.5f), (long) Float.floatToRawIntBits(offBeatBrush) << 32 | Float.floatToRawIntBits(f2) & 0xffffffffL,
	            null, 0, 120);
	    return Unit.INSTANCE;
	}
}
