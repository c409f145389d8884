/*
 * Base for painters that draw into a ContainerScaffold. Subclasses supply alpha and color-filter
 * handling, an intrinsic size and the drawing itself. draw pushes only changed settings to them,
 * limits the canvas to the requested size, calls onDraw and then restores the canvas.
 */
package unnamed;

public abstract class Painter2 {
    public Paint2 paint;
    public BlendModeColorFilter2 colorFilter;
    /**
     * Last applied values; draw calls applyAlpha or applyColorFilter only when the new value
     * differs from these.
     */
    public float alpha = 1.0f;
    public FocusPoint layoutDirection = FocusPoint.Ltr;

    public abstract void applyAlpha(float f);

    public abstract void applyColorFilter(BlendModeColorFilter2 blendModeColorFilter2);

    public abstract long getIntrinsicSize();

    public abstract void onDraw(ContainerScaffold containerScaffold);

    /**
     * j packs the requested size as two floats, the width in the high 32 bits and the height in
     * the low 32.
     */
    public final void draw(ContainerScaffold containerScaffold, long j, float f, BlendModeColorFilter2 colorFilter) {
        if (this.alpha != f) {
            applyAlpha(f);
            this.alpha = f;
        }
        if (!Objects2.nullSafeEquals(this.colorFilter, colorFilter)) {
            applyColorFilter(colorFilter);
            this.colorFilter = colorFilter;
        }
        FocusPoint layoutDirection = containerScaffold.getLayoutDirection();
        if (this.layoutDirection != layoutDirection) {
            this.layoutDirection = layoutDirection;
        }
        // Inset amounts are the container size minus the requested size. A 200 by 100 container
        // with a 150 by 80 request insets the right edge by 50 and the bottom by 20.
        float fIntBitsToFloat = Float.intBitsToFloat((int) (containerScaffold.getSize() >> 32)) - Float.intBitsToFloat((int) (j >> 32));
        float fIntBitsToFloat2 = Float.intBitsToFloat((int) (containerScaffold.getSize() & 4294967295L)) - Float.intBitsToFloat((int) (j & 4294967295L));
        // Limit the drawing area to the requested size while drawing
        ((Canvas2) containerScaffold.getDrawContext().canvas).inset(0.0f, 0.0f, fIntBitsToFloat, fIntBitsToFloat2);
        // Nothing is drawn at alpha 0 or below, or when either requested dimension is not
        // positive, but the canvas is still inset and restored.
        if (f > 0.0f) {
            // If onDraw throws, the catch undoes the inset before rethrowing, so the canvas is
            // left as it was found.
            try {
                if (Float.intBitsToFloat((int) (j >> 32)) > 0.0f && Float.intBitsToFloat((int) (j & 4294967295L)) > 0.0f) {
                    onDraw(containerScaffold);
                }
            } catch (Throwable th) {
                ((Canvas2) containerScaffold.getDrawContext().canvas).inset(-0.0f, -0.0f, -fIntBitsToFloat, -fIntBitsToFloat2);
                throw th;
            }
        }
        ((Canvas2) containerScaffold.getDrawContext().canvas).inset(-0.0f, -0.0f, -fIntBitsToFloat, -fIntBitsToFloat2);
    }
}
