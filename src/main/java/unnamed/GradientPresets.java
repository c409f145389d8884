/*
 * Static alignment presets built once during class initialization from the Alignments constants
 * and TintDefaults.
 */
package unnamed;

import androidx.compose.ui.Alignment;

public abstract class GradientPresets {
    public static final GradientPair PRIMARY_PAIR;
    public static final GradientPair SECONDARY_PAIR;
    public static final HorizontalAlignmentModifier PRIMARY_TINT;
    public static final HorizontalAlignmentModifier SECONDARY_TINT;
    public static final VerticalPopupPosition PRIMARY_BRUSH;
    public static final VerticalPopupPosition SECONDARY_BRUSH;
    public static final VerticalPopupPosition ACCENT_BRUSH;
    public static final VerticalAlignment PRIMARY_STOPS;
    public static final VerticalAlignment SECONDARY_STOPS;

    static {
        HorizontalBiasAlignment2 topAlignment;
        // The chained assignment stores VERTICAL_TOP in topAlignment for reuse. PRIMARY_PAIR uses
        // top for both ends, and SECONDARY_PAIR uses bottom for both.
        PRIMARY_PAIR = new GradientPair(topAlignment = Alignments.VERTICAL_TOP, topAlignment);
        HorizontalBiasAlignment2 bottomAlignment;
        new GradientPair(topAlignment, bottomAlignment = Alignments.VERTICAL_BOTTOM);
        SECONDARY_PAIR = new GradientPair(bottomAlignment, bottomAlignment);
        new GradientPair(bottomAlignment, topAlignment);
        // Each tint wraps one TintDefaults value in a HorizontalAlignmentModifier.
        PRIMARY_TINT = new HorizontalAlignmentModifier(TintDefaults.PRIMARY);
        SECONDARY_TINT = new HorizontalAlignmentModifier(TintDefaults.SECONDARY);
        Alignment startAlignment;
        Alignment endAlignment;
        // startAlignment and endAlignment are assigned inside this call and must exist before the
        // lines below use them. PRIMARY_BRUSH runs start to end, SECONDARY_BRUSH end to start, and
        // ACCENT_BRUSH center to start.
        PRIMARY_BRUSH = new VerticalPopupPosition(startAlignment = Alignments.HORIZONTAL_START, endAlignment = Alignments.HORIZONTAL_END);
        new VerticalPopupPosition(startAlignment, startAlignment);
        SECONDARY_BRUSH = new VerticalPopupPosition(endAlignment, startAlignment);
        new VerticalPopupPosition(endAlignment, endAlignment);
        ACCENT_BRUSH = new VerticalPopupPosition(Alignments.HORIZONTAL_CENTER, startAlignment);
        // PRIMARY_STOPS wraps HORIZONTAL_START and SECONDARY_STOPS wraps HORIZONTAL_END.
        PRIMARY_STOPS = new VerticalAlignment(startAlignment);
        SECONDARY_STOPS = new VerticalAlignment(endAlignment);
    }
}
