/*
 * Builds a chart style once at class load by wrapping the root modifier with a color listener, an
 * arrow drawing and symmetric padding.
 */
package unnamed;

public abstract class ChartStyles {
    public static final Step chartStyle;

    static {
        ChartColors firstColors = new ChartColors(0);
        ModifierRoot root = ModifierRoot.INSTANCE;
        HealthRecordMapper.paddingSymmetric(ArrowIcons.arrow(PhotoPickerSupport.withListener(root, firstColors), true, new ArrowDrawing(1)), 10.0f, 0.0f, 2);
        // Uses color variant 1 and arrow drawing 2, and swaps the padding arguments to 0 and 10
        // compared with the line above.
        chartStyle = HealthRecordMapper.paddingSymmetric(ArrowIcons.arrow(PhotoPickerSupport.withListener(root, new ChartColors(1)), true, new ArrowDrawing(2)), 0.0f, 10.0f, 1);
    }
}
