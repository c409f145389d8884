/*
 * Holds color tokens as packed long values. Several reuse ActionTextDefaults colors, and the rest
 * are built from fixed 32-bit numbers through ColorUtils.longToHighBits.
 */
package unnamed;

public abstract class ColorTokens2 {
    public static final long surfaceColor = Color2.White;
    public static final long primaryColor = ActionTextDefaults.primary;
    public static final long onPrimaryColor = ActionTextDefaults.onPrimary;
    public static final long secondaryColor = ActionTextDefaults.secondary;
    /**
     * The literal goes through longToHighBits, so the field holds the converted long, not the
     * literal.
     */
    public static final long dividerColor = ColorUtils.longToHighBits(4283789434L);
    public static final long errorColor = ColorUtils.longToHighBits(4293588723L);
    public static final long warningColor = ColorUtils.longToHighBits(4293193454L);
    public static final long successColor = ColorUtils.longToHighBits(4294964704L);
    public static final long borderColor = ColorUtils.longToHighBits(4280250204L);
    public static final long hintColor = ColorUtils.longToHighBits(4293390072L);
    public static final long disabledColor = ColorUtils.longToHighBits(4290365135L);
    public static final long shadowColor = ActionTextDefaults.shadow;
}
