/*
 * Static helpers for Android text. One builds a density and font-scale object from a Context. Two
 * measure how far an ellipsized line reaches past the layout's left edge for left-to-right text,
 * or past its right edge for right-to-left text. The last checks a style config for an ellipsis
 * flag. The offset methods only read the Layout and the Paint and change neither.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.text.Layout;

public abstract class TextEllipsisUtils {
    /**
     * Reads density and fontScale from the context's resources.
     */
    public static final DensityWithConverter createTextMetrics(Context context) {
        float fontScale = context.getResources().getConfiguration().fontScale;
        FontScaleConverter forScale;
        // Uses the converter from FontScaleConverterFactory.forScale. If that returns null, it
        // falls back to a LinearFontScaleConverter for the same scale.
        return new DensityWithConverter(context.getResources().getDisplayMetrics().density, fontScale, (forScale = FontScaleConverterFactory.forScale(fontScale)) == null ? new LinearFontScaleConverter(fontScale) : forScale);
    }

    public static final float getEllipsisOffsetStart(Layout layout, int i, Paint paint) {
        float lineLeft = layout.getLineLeft(i);
        // Read for its side effect only; the value itself is not used.
        ThreadLocal localIntCache = TextLayoutThreadLocals.localValue;
        // Returns 0 unless the line is ellipsized, runs left-to-right and starts left of zero.
        if (layout.getEllipsisCount(i) <= 0 || layout.getParagraphDirection(i) != 1 || lineLeft >= 0.0f) {
            return 0.0f;
        }
        // Width from the line's left edge to the ellipsis start, plus the ellipsis glyph. For
        // example, lineLeft -20, ellipsis x 80 and glyph width 10 give 80 + 20 + 10 = 110.
        float primaryHorizontal = (layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + layout.getLineStart(i)) - lineLeft) + paint.measureText("\u2026");
        Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
        // A null alignment maps to -1 and takes the second formula. With the numbers above and
        // width 100, branch 1 gives 20 + (100 - 110) / 2 = 15, and the other formula gives 20 - 10
        // = 10.
        return (paragraphAlignment == null ? -1 : AlignmentSwitchMap.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1 ? Math.abs(lineLeft) + ((layout.getWidth() - primaryHorizontal) / 2.0f) : Math.abs(lineLeft) + (layout.getWidth() - primaryHorizontal);
    }

    public static final float getEllipsisOffsetEnd(Layout layout, int i, Paint paint) {
        float offset;
        // Read for its side effect only; the value itself is not used.
        ThreadLocal localIntCache = TextLayoutThreadLocals.localValue;
        // Returns 0 unless the line is ellipsized, runs right-to-left and its right edge passes
        // the layout width.
        if (layout.getEllipsisCount(i) <= 0 || layout.getParagraphDirection(i) != -1 || layout.getWidth() >= layout.getLineRight(i)) {
            return 0.0f;
        }
        float primaryHorizontal = layout.getPrimaryHorizontal(layout.getEllipsisStart(i) + layout.getLineStart(i));
        float lineRight = layout.getLineRight(i) - primaryHorizontal;
        float measureText = paint.measureText("\u2026") + lineRight;
        Layout.Alignment paragraphAlignment = layout.getParagraphAlignment(i);
        // Branch 1 halves the spare width, and any other alignment subtracts all of it.
        if ((paragraphAlignment == null ? -1 : AlignmentSwitchMap.$SwitchMap$android$text$Layout$Alignment[paragraphAlignment.ordinal()]) == 1) {
            offset = (layout.getWidth() - layout.getLineRight(i)) - ((layout.getWidth() - measureText) / 2.0f);
        } else {
            offset = (layout.getWidth() - layout.getLineRight(i)) - (layout.getWidth() - measureText);
        }
        return offset;
    }

    /**
     * True when the config's flag set contains ELLIPSIS_FLAG.
     */
    public static final boolean isFlagSet(TextStyleHolder textStyleHolder) {
        return textStyleHolder.getConfig().flags.contains(TextStyleKeys.ELLIPSIS_FLAG);
    }
}
