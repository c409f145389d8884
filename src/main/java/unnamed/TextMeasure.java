/*
 * Measures sample text in a TextStyle. measure builds text for a requested number of lines, sets
 * it up with no placeholders, and lays it out under fixed constraints. measureLength measures a
 * single line and packs the two resulting dimensions into one long.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
public abstract class TextMeasure {
    public static final String PADDING;

    static {
        // Built once when the class loads and shared by all callers.
        PADDING = IntParser.repeat(10, "");
    }

    public static long measureLength(TextStyle style, Density density, ut2 layoutDirection) {
        // Always measures exactly one line, with singleLine false.
        dj paragraph = TextMeasure.measure(style, density, layoutDirection, 1, false);
        // Packs width into the high 32 bits and height into the low 32 bits
        return ((long)xmb.b(paragraph.a.e())) << 0x20 | ((long)xmb.b(paragraph.f)) & 0xFFFFFFFFL;
    }

    public static final dj measure(TextStyle style, Density density, ut2 layoutDirection, int lines, boolean singleLine) {
        // The text comes from MathUtils.range(0, lines), with each entry turned into text by
        // PayloadDecoder(20) and the entries joined by newlines.
        String text = CollectionUtils.join(MathUtils.range(0, lines), "\n", null, null, new PayloadDecoder(20), 30);
        EmptyList placeholders = EmptyList.INSTANCE;
        // The same empty list is passed for both placeholder arguments.
        hj intrinsics = new hj(text, style, placeholders, placeholders, layoutDirection, density, singleLine);
        long constraints = CapacityCalc.create(0, 0, 0, 0, 15);
        return new dj(intrinsics, lines, 1, constraints);
    }
}
