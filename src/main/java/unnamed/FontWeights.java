package unnamed;

import androidx.compose.ui.text.font.FontWeight;

/**
 * The Compose UI's font weights (FontWeight's companion) under the names the app's files read them
 * by: the named weights and the shrinker's letters in weight order (f W300, g W400, h W500, i W600,
 * j W700, k W800). Where a file declares a weight the
 * type is the Compose UI's FontWeight.
 */
public class FontWeights {
    public static final FontWeight f = new FontWeight(300);
    public static final FontWeight NORMAL = new FontWeight(400);
    public static final FontWeight Normal = new FontWeight(400);
    public static final FontWeight REGULAR = new FontWeight(400);
    public static final FontWeight g = new FontWeight(400);
    public static final FontWeight normal = new FontWeight(400);
    public static final FontWeight regular = new FontWeight(400);
    public static final FontWeight MEDIUM = new FontWeight(500);
    public static final FontWeight Medium = new FontWeight(500);
    public static final FontWeight W500 = new FontWeight(500);
    public static final FontWeight h = new FontWeight(500);
    public static final FontWeight medium = new FontWeight(500);
    public static final FontWeight SEMIBOLD = new FontWeight(600);
    public static final FontWeight SEMI_BOLD = new FontWeight(600);
    public static final FontWeight SemiBold = new FontWeight(600);
    public static final FontWeight i = new FontWeight(600);
    public static final FontWeight semiBold = new FontWeight(600);
    public static final FontWeight BOLD = new FontWeight(700);
    public static final FontWeight Bold = new FontWeight(700);
    public static final FontWeight W700 = new FontWeight(700);
    public static final FontWeight bold = new FontWeight(700);
    public static final FontWeight j = new FontWeight(700);
    public static final FontWeight EXTRA_BOLD = new FontWeight(800);
    public static final FontWeight k = new FontWeight(800);
    public static final FontWeight BLACK = new FontWeight(900);
}
