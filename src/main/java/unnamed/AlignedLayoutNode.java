/*
 * Measures the given measurable and, when the node is connected and the theme's minimumSize from
 * UserPreferences is usable, grows the reported width and height to that minimum in pixels. In
 * that case it also stores two offset lines that center the content, then passes size, lines and a
 * CenteredDrawLambda to measureScope.Q.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class AlignedLayoutNode extends ModifierNode implements SheetListener, IntrinsicsModifier {
    public LinkedHashMap alignmentLines;

    @Override
    public final LayoutHooks measure(wn5 measureScope, pn5 measurable, long constraints) {
        float minSize = ((c62) UserPreferences.read(this, ThemeTokens.minimumSize)).a;
        // A negative minimum is clamped to zero, while NaN passes through and is excluded by the
        // isNaN checks below.
        float clampedMinSize = minSize < 0.0f ? 0.0f : minSize;
        a37 placeable = measurable.u(constraints);
        boolean enforceMinimum = this.connected && !Float.isNaN(clampedMinSize) && c62.a(clampedMinSize, 0.0f) > 0;
        int minSizePx = !Float.isNaN(clampedMinSize) ? measureScope.D0(clampedMinSize) : 0;
        int placeableWidth = placeable.a;
        int width = enforceMinimum ? Integer.max(placeableWidth, minSizePx) : placeableWidth;
        int height = placeable.b;
        if (enforceMinimum) {
            height = Integer.max(height, minSizePx);
        }
        if (enforceMinimum) {
            LinkedHashMap linkedHashMap = this.alignmentLines;
            if (linkedHashMap == null) {
                // Created once with room for the two lines and reused; later passes overwrite the
                // same two keys.
                linkedHashMap = new LinkedHashMap(2);
                this.alignmentLines = linkedHashMap;
            }
            // Offsets that center the measured content inside the enlarged bounds
            DelegatingPc delegatingPc = ThemeTokens.horizontalOffsetLine;
            // Example: minimum 48 px and content 31 px give round(8.5) = 9; content wider than the
            // minimum gives a negative value, stored as 0.
            int horizontalOffset = Math.round((minSizePx - placeable.a) / 2.0f);
            linkedHashMap.put(delegatingPc, Integer.valueOf(horizontalOffset < 0 ? 0 : horizontalOffset));
            WrappedBuilder wrappedBuilder = ThemeTokens.verticalOffsetLine;
            int verticalOffset = Math.round((minSizePx - placeable.b) / 2.0f);
            linkedHashMap.put(wrappedBuilder, Integer.valueOf(verticalOffset >= 0 ? verticalOffset : 0));
        }
        Map lines = this.alignmentLines;
        if (lines == null) {
            lines = ic2.a;
        }
        return measureScope.Q(width, height, lines, new CenteredDrawLambda(width, height, placeable));
    }
}
