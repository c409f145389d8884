/*
 * Draws one horizontal stroke along the top of the drawing area in the stored color, with its
 * thickness converted from the stored width by the draw scope.
 */
package unnamed;

import kotlin.Unit;

public final class BorderModifier implements SuspendFunction1 {
    public final long borderColor;
    public final float borderWidth;

    public BorderModifier(float f, long j) {
        this.borderWidth = f;
        this.borderColor = j;
    }

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        float f = this.borderWidth;
        float fPx = drawScope.toPx(f);
        // horizontal line across the full width, inset by half the stroke from the top
        long j = (Float.floatToRawIntBits(drawScope.toPx(f) / 2.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(0.0f) << 32);
        // Width is the float held in the upper 32 bits of the packed size.
        float fWidth = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
        long j2 = (Float.floatToRawIntBits(drawScope.toPx(f) / 2.0f) & 4294967295L) | ((long) Float.floatToRawIntBits(fWidth) << 32);
        // If toPx gives 4, the stroke runs from (0, 2) to (width, 2) with thickness 4.
        DrawScope.drawBorderStroke(drawScope, this.borderColor, j, j2, fPx, 0, null, 496);
        return Unit.INSTANCE;
    }
}
