/*
 * Draws a bar chart of nullable Long values into the given DrawScope, with one equal-width slot
 * per list entry. Each positive value becomes a rounded bar whose height is its share of total,
 * coloured by the index held in selectedState; null and non-positive entries get no bar. If
 * selectedIndex points at a null entry, a dashed placeholder outline is drawn in that slot. A
 * containerColor call along the bottom edge comes last. All geometry is read from scope.getSize()
 * on each call, while the fields stay fixed from construction.
 */
package unnamed;

import kotlin.Unit;
import android.graphics.DashPathEffect;

import java.util.Iterator;
import java.util.List;

public final class PageIndicator implements SuspendFunction1 {
    public final float strokeWidth;
    public final MutableState selectedState;
    /**
     * Shared denominator for every bar height; a value equal to total fills all but the top 6
     * units.
     */
    public final long total;
    public final List values;
    /**
     * Slot to outline with a dashed placeholder, used only when that slot's entry is null.
     */
    public final Integer selectedIndex;

    public PageIndicator(List values, Integer selectedIndex, long total, MutableState selectedState, float strokeWidth) {
        this.values = values;
        this.selectedIndex = selectedIndex;
        this.total = total;
        this.selectedState = selectedState;
        this.strokeWidth = strokeWidth;
    }

    // Offsets and sizes are packed as two floats in one long: x in the high 32 bits, y in the low 32 bits.
    @Override
    public final Object invoke(Object arg) {
        DrawScope scope = ((DrawScope) arg);
        // Dereferences scope, so a null argument fails here before any drawing.
        scope.getClass();
        // The high 32 bits of the packed size hold the width; the height is read from the low 32
        // bits further down.
        float width = Float.intBitsToFloat(((int) (scope.getSize() >> 32)));
        List items = this.values;
        float slotWidth = width / (((float) items.size()));
        // Each bar takes 62% of its slot and is centred in it: width 300 with 5 items gives slot
        // 60, bar 37.2 and a margin of 11.4 on each side.
        float barWidth = slotWidth * 0.62f;
        Iterator iterator = items.iterator();
        int index = 0;
        while(true) {
            if(!iterator.hasNext()) {
                break;
            }

            Object item = iterator.next();
            int nextIndex = index + 1;
            // Guards the int counter against wrapping past Integer.MAX_VALUE entries.
            if(index < 0) {
                MembershipOrderUiKt.throwIndexOverflow();
                throw null;
            }

            Long value = ((Long) item);
            if(value != null && value.longValue() > 0L) {
                float fraction = ((float) value.longValue()) / ((float) this.total);
                // Bars grow up from the bottom: with height 106 and value/total 0.5, the bar is
                // (106 - 6) * 0.5 = 50 tall.
                float barHeight = (Float.intBitsToFloat(((int) (scope.getSize() & 0xFFFFFFFFL))) - 6f) * fraction;
                MutableState state = this.selectedState;
                long color;
                // With no selection every bar uses colorOn; with one, only the selected index
                // keeps colorOn and the others get the 0.35 copy.
                if(((Integer) state.getValue()) != null) {
                    Integer selected = (Integer) state.getValue();
                    color = selected == null || selected.intValue() != index ? Color2.copy(0.35f, HealthRecordScreens.colorOn) : HealthRecordScreens.colorOn;
                } else {
                    color = HealthRecordScreens.colorOn;
                }
                long left = Float.floatToRawIntBits(((((float) index)) * slotWidth) + (slotWidth - barWidth) / 2f);
                // The top is height minus barHeight, so the bottom of each bar sits on the bottom
                // edge.
                long topLeft = (left << 32) | (((long)Float.floatToRawIntBits(Float.intBitsToFloat(((int) (scope.getSize() & 0xFFFFFFFFL))) - barHeight))) & 0xFFFFFFFFL;
                long size = (Float.floatToRawIntBits(barHeight) & 0xFFFFFFFFL) | (((long)Float.floatToRawIntBits(barWidth)) << 32);
                // The corner radius is half the bar width on both axes, which makes the bar ends
                // fully round.
                long radiusX = ((long)Float.floatToRawIntBits(barWidth / 2f)) << 32;
                long radiusY = Float.floatToRawIntBits(barWidth / 2f) & 0xFFFFFFFFL;
                DrawScope.drawRoundRect$default(scope, color, topLeft, size, radiusX | radiusY, null, 240);
            }

            index = nextIndex;
        }

        Number pendingIndex = this.selectedIndex;
        if(pendingIndex != null) {
            // Only an in-range index whose entry is null qualifies; an index with a value, or one
            // out of range, draws nothing here.
            Number emptyIndex = 0 <= pendingIndex.intValue() && pendingIndex.intValue() < items.size() && items.get(pendingIndex.intValue()) == null ? pendingIndex : null;
            if(emptyIndex != null) {
                int slot = emptyIndex.intValue();
                long color = Color2.copy(0.55f, HealthRecordScreens.colorOn);
                long left = Float.floatToRawIntBits((((float) slot)) * slotWidth + (slotWidth - barWidth) / 2f);
                // The placeholder starts at 55% of the height and runs 45% tall, down to the
                // bottom edge.
                long topLeft = (left << 32) | (((long)Float.floatToRawIntBits(Float.intBitsToFloat(((int) (scope.getSize() & 0xFFFFFFFFL))) * 0.55f))) & 0xFFFFFFFFL;
                long size = (Float.floatToRawIntBits(Float.intBitsToFloat(((int) (scope.getSize() & 0xFFFFFFFFL))) * 0.45f) & 0xFFFFFFFFL) | (((long)Float.floatToRawIntBits(barWidth)) << 32);
                // Equal on and off lengths of strokeWidth make the dashes.
                float[] intervals = {this.strokeWidth, this.strokeWidth};
                DashPathEffect dashEffect = new DashPathEffect(intervals, 0f);
                long radiusX = ((long)Float.floatToRawIntBits(barWidth / 2f)) << 32;
                DrawScope.drawRoundRect$default(scope, color, topLeft, size, radiusX | Float.floatToRawIntBits(barWidth / 2f) & 0xFFFFFFFFL, new ArcStyle(1.5f, 0f, 0, 0, new PathEffectWrapper(dashEffect), 14), 224);
            }
        }

        // Called last with points (0, height) and (width, height) and 1.5, so it lies on top of
        // the bar bases along the bottom edge.
        DrawScope.drawBackground$default(scope, ButtonStyleDefaults.containerColor, (((long) Float.floatToRawIntBits(0f)) << 32) | Float.floatToRawIntBits(Float.intBitsToFloat(((int) (scope.getSize() & 0xFFFFFFFFL)))) & 0xFFFFFFFFL, (((long) Float.floatToRawIntBits(Float.intBitsToFloat(((int) (scope.getSize() >> 32))))) << 32) | Float.floatToRawIntBits(Float.intBitsToFloat(((int) (scope.getSize() & 0xFFFFFFFFL)))) & 0xFFFFFFFFL, 1.5f, 0, null, 496);
        return Unit.INSTANCE;
    }
}
