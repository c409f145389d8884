package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * The font weights under the holder name ColorDefault (AppTypography's and Text's weight argument):
 * FontWeights' named weights, plus LIGHT (W300) and HEAVY (W900, the weight also called Black).
 * DISPLAY, EMPHASIZED, ACCENT and STRONG are the app's own style names whose weights no file holds: they
 * are PLACEHOLDER weights (missing style values, like missing art): bold, semibold, medium and bold.
 */
public class ColorDefault extends FontWeights {
    public static final FontWeight LIGHT = new FontWeight(300);
    public static final FontWeight HEAVY = new FontWeight(900);
    /** Placeholder weight (no file holds this style's weight). */
    public static final FontWeight DISPLAY = new FontWeight(700);
    /** Placeholder weight (no file holds this style's weight). */
    public static final FontWeight EMPHASIZED = new FontWeight(600);
    /** Placeholder weight (no file holds this style's weight). */
    public static final FontWeight ACCENT = new FontWeight(500);
    /** Placeholder weight (no file holds this style's weight). */
    public static final FontWeight STRONG = new FontWeight(700);
}
