/*
 * Configures the given layer scope from an animated offset. It shifts the scope horizontally by
 * the offset times a spacing, rotates it by angle scaled by the scope's alpha when the offset is
 * positive or reversed is set, and applies the brush with clipping on.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class OffsetDrawer implements Function1 {
    public final boolean reversed;

    public final float spacing;
    public final float angle;
    public final Brush brush;
    public final ValueHolder offset;

    public OffsetDrawer(ValueHolder offset, boolean reversed, float spacing, float angle, Brush brush) {
        this.offset = offset;
        this.reversed = reversed;
        this.spacing = spacing;
        this.angle = angle;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object arg) {
        HorizontalPagerMeasurePolicy state = (HorizontalPagerMeasurePolicy) arg;
        ValueHolder offset = this.offset;
        // active is 1 when the offset is above 0 or reversed is set; an offset of 0 without
        // reversed gives no rotation.
        int active = !(((Number) offset.state.getValue()).floatValue() > 0.0f) && !this.reversed ? 0 : 1;
        // The low 32 bits of the packed size hold the float bits of the second dimension.
        state.setTranslationX(((Number) offset.state.getValue()).floatValue() * state.toPx(spacing) - Float.intBitsToFloat((int) (state.sizeBits & 0xFFFFFFFFL)));
        state.setRotation(active != 0 ? state.scale.getAlpha() * angle : 0.0f);
        state.setBrush(brush);
        state.setClipped(true);
        return Unit.INSTANCE;
    }
}
