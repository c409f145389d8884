/*
 * Draws a horizontal gauge into the scope passed to g. It draws a pill-shaped background bar
 * across the full width, a highlighted band from 60 to 100, labels under the bar at 40, 60, 100
 * and 140, a vertical marker at the value, and the value text above the marker. Positions along
 * the bar come from OverlayRenderer.valueToX, and every fixed size goes through o0 first.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import java.util.Iterator;
import kotlin.Unit;

public final class GaugeDrawer implements nx2 {
    public final float gap;

    public final int value;

    public final he9 textMeasurer;

    public final TextStyle labelStyle;

    public final TextStyle valueStyle;

    public GaugeDrawer(float gap, int value, he9 textMeasurer, TextStyle labelStyle, TextStyle valueStyle) {
        this.gap = gap;
        this.value = value;
        this.textMeasurer = textMeasurer;
        this.labelStyle = labelStyle;
        this.valueStyle = valueStyle;
    }

    // Packs two floats into one long: first in the high 32 bits, second in the low 32 bits.
    @Override
    public final Object g(Object news) {
        e82 drawScope = (e82) news;
        drawScope.getClass();
        // The corner radius below is half of this height, so both ends of the bar are fully round.
        float barHeightPx = drawScope.o0(12.0F);
        float gapPx = drawScope.o0(this.gap);
        long backgroundColor = ThemeTokens.d;
        long topLeft = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(gapPx) & 0xffffffffL;
        long barSize = (long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (drawScope.h() >> 32))) << 32
                | Float.floatToRawIntBits(barHeightPx) & 0xffffffffL;
        float radius = barHeightPx / 2.0F;
        e82.I0(drawScope, backgroundColor, topLeft, barSize,
                (long) Float.floatToRawIntBits(radius) << 32 | Float.floatToRawIntBits(radius) & 0xffffffffL, null, 240);
        // Drawn after the background, so the band from valueToX(60) to valueToX(100) sits on top
        // of the bar at the same height.
        e82.r0(drawScope, ThemeTokens.k,
                (long) Float.floatToRawIntBits(OverlayRenderer.valueToX(drawScope, 60.0F)) << 32
                | Float.floatToRawIntBits(gapPx) & 0xffffffffL,
                (long) Float.floatToRawIntBits(OverlayRenderer.valueToX(drawScope, 100.0F) - OverlayRenderer.valueToX(drawScope, 60.0F)) << 32
                | Float.floatToRawIntBits(barHeightPx) & 0xffffffffL, 0.0F, 120);
        float barBottom = barHeightPx + gapPx;
        // Labels start o0(8) below the bottom edge of the bar.
        float labelTop = drawScope.o0(8.0F) + barBottom;
        Iterator it = ListUtils.n(new Integer[]{40, 60, 100, 140}).iterator();
        he9 measurer;
        while (true) {
            boolean hasNext = it.hasNext();
            // Assigned before the exit check, so it still holds textMeasurer after the loop, where
            // the value text is measured.
            measurer = this.textMeasurer;
            if (!hasNext) {
                break;
            }
            int labelValue = ((Number) it.next()).intValue();
            ae9 layoutResult = he9.a(measurer, String.valueOf(labelValue), this.valueStyle, 0L, 1020);
            long labelSize = layoutResult.c;
            float labelX;
            // 40 is left-aligned at x 0, 140 is right-aligned to the full width, and the others
            // are centred on their valueToX. Example: a label 30 wide at x 200 starts at 185.
            if (labelValue != 40) {
                float anchorX;
                float offset;
                if (labelValue != 140) {
                    anchorX = OverlayRenderer.valueToX(drawScope, labelValue);
                    offset = (int) (labelSize >> 32) / 2.0F;
                } else {
                    anchorX = Float.intBitsToFloat((int) (drawScope.h() >> 32));
                    offset = (int) (labelSize >> 32);
                }
                labelX = anchorX - offset;
            } else {
                labelX = 0.0F;
            }
            gob.c(drawScope, layoutResult, (long) Float.floatToRawIntBits(labelX) << 32 | Float.floatToRawIntBits(labelTop) & 0xffffffffL);
        }
        int value = this.value;
        // The marker position uses the value after kcc.f with bounds 40 and 140, not the raw
        // value.
        float indicatorX = OverlayRenderer.valueToX(drawScope, kcc.f(value, 40.0F, 140.0F));
        long indColor = ThemeTokens.b;
        // The marker runs from o0(5) above the top of the bar to o0(5) below its bottom.
        float topY = gapPx - drawScope.o0(5.0F);
        long start = (long) Float.floatToRawIntBits(indicatorX) << 32 | Float.floatToRawIntBits(topY) & 0xffffffffL;
        float bottomY = drawScope.o0(5.0F) + barBottom;
        e82.W0(drawScope, indColor, start, (long) Float.floatToRawIntBits(indicatorX) << 32 | Float.floatToRawIntBits(bottomY) & 0xffffffffL,
                drawScope.o0(2.5F), 1, null, 480);
        ae9 textLayout = he9.a(measurer, String.valueOf(value), this.labelStyle, 0L, 1020);
        float textWidth = (int) (textLayout.c >> 32);
        // The text is centred on the marker, then passed through kcc.f with 0 and the width minus
        // the text width, and drawn at y 0.
        gob.c(drawScope, textLayout,
                (long) Float.floatToRawIntBits(kcc.f(indicatorX - textWidth / 2.0F, 0.0F,
                Float.intBitsToFloat((int) (drawScope.h() >> 32)) - textWidth)) << 32 | Float.floatToRawIntBits(0.0F) & 0xffffffffL);
        return Unit.INSTANCE;
    }
}
