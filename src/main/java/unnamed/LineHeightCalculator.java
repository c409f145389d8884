/*
 * Fills ascent and descent on the first measureLineHeight call, then reuses them for every later
 * call. The returned constraints keep the given widths and maximum height and change only the
 * minimum height.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
/// Measures the height of one line and of each further line once, then uses them to
/// derive height constraints for a given line count.
public final class LineHeightCalculator {
    public final Continuation4 density;
    public final TextStyle fontFamilyResolver;
    public final yy1 textDirection;
    public final ut2 localeList;
    public final TextStyle mergedFontFamily;
    /**
     * Both fields start as NaN, and NaN in either one triggers measurement, so they are measured
     * together once.
     */
    public float descent;
    public float ascent;

    public LineHeightCalculator(Continuation4 density, TextStyle fontFamilyResolver, yy1 textDirection, ut2 localeList) {
        this.density = density;
        this.fontFamilyResolver = fontFamilyResolver;
        this.textDirection = textDirection;
        this.localeList = localeList;
        this.mergedFontFamily = oob.c(fontFamilyResolver, density);
        this.descent = Float.NaN;
        this.ascent = Float.NaN;
    }

    public final long measureLineHeight(int lineCount, long constraints) {
        int baselineHeight;

        if (Float.isNaN(this.ascent) || Float.isNaN(this.descent)) {
            hj textSingleLine = new hj(v06.a, this.mergedFontFamily, EmptyList.INSTANCE, EmptyList.INSTANCE, this.localeList, this.textDirection, false);
            dj layout = new dj(textSingleLine, 1, 1, Constraints2.ofDefaults(0,0,0,0,15));
            hj textTwoLines = new hj(v06.b, this.mergedFontFamily, EmptyList.INSTANCE, EmptyList.INSTANCE, this.localeList, this.textDirection, true);
            dj layoutTwo = new dj(textTwoLines, 2, 1, Constraints2.ofDefaults(0,0,0,0,15));
            this.ascent = layout.f;
            // descent is the growth from one line to two: the f value of the two-line layout minus
            // that of the one-line layout.
            this.descent = layoutTwo.f - layout.f;
        }

        if (lineCount != 1) {
            // For lineCount n, the height is ascent plus descent for each line after the first,
            // rounded and clamped to 0..maxHeight. For example, ascent 20, descent 18 and n 3 give
            // 56.
            int result = Math.round(this.descent * (lineCount - 1) + this.ascent);
            if (result < 0) result = 0;
            int maxH = UnitConverter.maxHeight(constraints);
            if (result > maxH) result = maxH;
            baselineHeight = result;
        } else {
            // A single line keeps the incoming minimum height rather than the measured one.
            baselineHeight = UnitConverter.minHeight(constraints);
        }

        return Constraints2.of(UnitConverter.minWidth(constraints), UnitConverter.maxWidth(constraints), baselineHeight, UnitConverter.maxHeight(constraints));
    }

    public static LineHeightCalculator cachedInstance;
}
