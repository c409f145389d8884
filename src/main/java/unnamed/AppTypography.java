/*
 * Builds a fixed set of Compose text styles once, when constructed, and keeps them in final fields
 * that UI code reads directly, for example MaterialTheme.typography.labelSmall in
 * ShippingNoticeContent. Each style comes from TextStyles.create with a font size and usually a
 * line height in sp, a weight taken from ColorDefault, and either the font family passed in,
 * Defaults2.defaultFallback, or no family. Two styles, emphasis and one unstored copy, are made by
 * TextStyle2.copy from styles built earlier, so the order of the steps matters. Nothing is
 * recomputed after construction.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
public final class AppTypography {
    /**
     * Names do not follow the sizes they get: titleLarge is 64 sp while headlineLarge is 15 sp and
     * titleSmall is 30 sp, so pick a style by the values set in the constructor, not by its name.
     */
    public final TextStyle caption;
    public final TextStyle codeText;
    public final TextStyle displaySmall;
    public final TextStyle emphasis;
    public final TextStyle errorText;
    public final TextStyle headlineLarge;
    public final TextStyle headlineMedium;
    public final TextStyle headlineSmall;
    public final TextStyle hint;
    public final TextStyle labelLarge;
    public final TextStyle labelMedium;
    public final TextStyle labelSmall;
    public final TextStyle linkText;
    public final TextStyle monoText;
    public final TextStyle mutedText;
    public final TextStyle numericText;
    public final TextStyle overline;
    public final TextStyle placeholderText;
    public final TextStyle strongText;
    public final TextStyle subtitle;
    public final TextStyle bodyLarge;
    public final TextStyle bodyMedium;
    public final TextStyle bodySmall;
    public final TextStyle titleLarge;
    public final TextStyle titleMedium;
    public final TextStyle titleSmall;

    /**
     * The font family passed in is used only for titleLarge, titleMedium, hint, errorText and
     * strongText. placeholderText and the styles from bodyLarge through numericText, plus
     * linkText, use Defaults2.defaultFallback. codeText, monoText and mutedText pass no family.
     */
    public AppTypography(Defaults2 defaults) {
        FontWeight display = ColorDefault.DISPLAY;
        long d = TextUnits.sp(64);
        long d2 = TextUnits.sp(68);
        // Each pair of sp values is font size, then line height; here titleLarge gets 64 sp text
        // on 68 sp lines. The trailing integer goes with the call's argument pattern: calls that
        // pass defaults use 16646041, calls that pass the fallback family use 16646105. Copy a
        // whole call when adding a style.
        TextStyle titleLarge = TextStyles.create(0L, d, display, defaults, 0L, null, 0, 0, d2, null, 0, 16646041);
        this.titleLarge = titleLarge;
        FontWeight regular = ColorDefault.REGULAR;
        long d3 = TextUnits.sp(32);
        long d4 = TextUnits.sp(38);
        TextStyle titleMedium = TextStyles.create(0L, d3, regular, defaults, 0L, null, 0, 0, d4, null, 0, 16646041);
        this.titleMedium = titleMedium;
        FontWeight emphasized = ColorDefault.EMPHASIZED;
        DefaultFontFamily defaultFontFamily = Defaults2.defaultFallback;
        long d5 = TextUnits.sp(26);
        long d6 = TextUnits.sp(34);
        // From here on the fallback family replaces defaults. bodyLarge gets 26 sp text on 34 sp
        // lines with the EMPHASIZED weight.
        TextStyle bodyLarge = TextStyles.create(0L, d5, emphasized, defaultFontFamily, 0L, null, 0, 0, d6, null, 0, 16646105);
        this.bodyLarge = bodyLarge;
        long d7 = TextUnits.sp(20);
        long d8 = TextUnits.sp(28);
        TextStyle bodyMedium = TextStyles.create(0L, d7, emphasized, defaultFontFamily, 0L, null, 0, 0, d8, null, 0, 16646105);
        this.bodyMedium = bodyMedium;
        long d9 = TextUnits.sp(17);
        long d10 = TextUnits.sp(24);
        TextStyle labelLarge = TextStyles.create(0L, d9, emphasized, defaultFontFamily, 0L, null, 0, 0, d10, null, 0, 16646105);
        this.labelLarge = labelLarge;
        long d11 = TextUnits.sp(17);
        long d12 = TextUnits.sp(26);
        // labelMedium has the same 17 sp size as labelLarge but the REGULAR weight and a taller 26
        // sp line height.
        TextStyle labelMedium = TextStyles.create(0L, d11, regular, defaultFontFamily, 0L, null, 0, 0, d12, null, 0, 16646105);
        this.labelMedium = labelMedium;
        long d13 = TextUnits.sp(14);
        long d14 = TextUnits.sp(21);
        TextStyle labelSmall = TextStyles.create(0L, d13, regular, defaultFontFamily, 0L, null, 0, 0, d14, null, 0, 16646105);
        this.labelSmall = labelSmall;
        long d15 = TextUnits.sp(17);
        long d16 = TextUnits.sp(24);
        TextStyle caption = TextStyles.create(0L, d15, emphasized, defaultFontFamily, 0L, null, 0, 0, d16, null, 0, 16646105);
        this.caption = caption;
        long d17 = TextUnits.sp(15);
        long d18 = TextUnits.sp(20);
        TextStyle overline = TextStyles.create(0L, d17, emphasized, defaultFontFamily, 0L, null, 0, 0, d18, null, 0, 16646105);
        this.overline = overline;
        long d19 = TextUnits.sp(13);
        long d20 = TextUnits.sp(18);
        TextStyle subtitle = TextStyles.create(0L, d19, regular, defaultFontFamily, 0L, null, 0, 0, d20, null, 0, 16646105);
        this.subtitle = subtitle;
        FontWeight heavy = ColorDefault.HEAVY;
        // defaultFontFamily2 refers to the same fallback family, so the styles below share the
        // family used above.
        DefaultFontFamily defaultFontFamily2 = defaultFontFamily;
        long d21 = TextUnits.sp(30);
        long d22 = TextUnits.sp(40);
        TextStyle titleSmall = TextStyles.create(0L, d21, heavy, defaultFontFamily2, 0L, null, 0, 0, d22, null, 0, 16646105);
        this.titleSmall = titleSmall;
        long d23 = TextUnits.sp(28);
        long d24 = TextUnits.sp(38);
        TextStyle bodySmall = TextStyles.create(0L, d23, heavy, defaultFontFamily2, 0L, null, 0, 0, d24, null, 0, 16646105);
        this.bodySmall = bodySmall;
        FontWeight light = ColorDefault.LIGHT;
        long d25 = TextUnits.sp(18);
        long d26 = TextUnits.sp(27);
        TextStyle headlineSmall = TextStyles.create(0L, d25, light, defaultFontFamily2, 0L, null, 0, 0, d26, null, 0, 16646105);
        this.headlineSmall = headlineSmall;
        long d27 = TextUnits.sp(18);
        long d28 = TextUnits.sp(30);
        TextStyle headlineMedium = TextStyles.create(0L, d27, regular, defaultFontFamily2, 0L, null, 0, 0, d28, null, 0, 16646105);
        this.headlineMedium = headlineMedium;
        long d29 = TextUnits.sp(15);
        long d30 = TextUnits.sp(22);
        TextStyle headlineLarge = TextStyles.create(0L, d29, regular, defaultFontFamily2, 0L, null, 0, 0, d30, null, 0, 16646105);
        this.headlineLarge = headlineLarge;
        long d31 = TextUnits.sp(17);
        long d32 = TextUnits.sp(24);
        // ACCENT is passed in the weight position, the same slot that takes REGULAR or HEAVY
        // elsewhere.
        TextStyle displaySmall = TextStyles.create(0L, d31, ColorDefault.ACCENT, defaultFontFamily2, 0L, null, 0, 0, d32, null, 0, 16646105);
        this.displaySmall = displaySmall;
        long d33 = TextUnits.sp(14);
        long d34 = TextUnits.sp(20);
        TextStyle numericText = TextStyles.create(0L, d33, regular, defaultFontFamily2, 0L, null, 0, 0, d34, null, 0, 16646105);
        this.numericText = numericText;
        // emphasis starts from overline, which is 15 sp on 20 sp lines with the fallback family,
        // and passes ACCENT in the weight slot. Overline must therefore already be built at this
        // point.
        TextStyle emphasis = TextStyle2.copy(overline, 0L, 0L, ColorDefault.ACCENT, null, 0L, 0L, null, null, 0, 16777211);
        this.emphasis = emphasis;
        long d35 = TextUnits.sp(24);
        long d36 = TextUnits.sp(30);
        // hint and errorText return to the family passed in and the 16646041 value that goes with
        // it.
        TextStyle hint = TextStyles.create(0L, d35, regular, defaults, 0L, null, 0, 0, d36, null, 0, 16646041);
        this.hint = hint;
        long d37 = TextUnits.sp(28);
        long d38 = TextUnits.sp(36);
        TextStyle errorText = TextStyles.create(0L, d37, ColorDefault.ACCENT, defaults, 0L, null, 0, 0, d38, null, 0, 16646041);
        this.errorText = errorText;
        // codeText, monoText and mutedText pass null for the family and 0L for line height, unlike
        // the styles above, and use a different trailing integer.
        TextStyle codeText = TextStyles.create(0L, TextUnits.sp(28), emphasized, null, 0L, null, 0, 0, 0L, null, 0, 16777209);
        this.codeText = codeText;
        TextStyle monoText = TextStyles.create(0L, TextUnits.sp(20), emphasized, null, 0L, null, 0, 0, 0L, null, 0, 16777209);
        this.monoText = monoText;
        // strongText keeps the family passed in but passes no line height, and uses its own
        // trailing integer, which linkText also uses.
        TextStyle strongText = TextStyles.create(0L, TextUnits.sp(30), emphasized, defaults, 0L, null, 0, 0, 0L, null, 0, 16777177);
        this.strongText = strongText;
        TextStyle mutedText = TextStyles.create(0L, TextUnits.sp(14), light, null, 0L, null, 0, 0, 0L, null, 0, 16777209);
        this.mutedText = mutedText;
        long d39 = TextUnits.sp(12);
        TextStyle linkText = TextStyles.create(0L, d39, regular, defaultFontFamily, 0L, null, 0, 0, 0L, null, 0, 16777177);
        this.linkText = linkText;
        TextStyle2.copy(linkText, 0L, 0L, emphasized, null, 0L, 0L, null, null, 0, 16777211);
        // placeholderText passes null for the weight and sets only a 12 sp size and the fallback
        // family.
        TextStyle placeholderText = TextStyles.create(0L, TextUnits.sp(12), null, defaultFontFamily, 0L, null, 0, 0, 0L, null, 0, 16777181);
        this.placeholderText = placeholderText;
    }
}
