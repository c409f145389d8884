/*
 * Computes two color constants once, during class initialization, by passing fixed long values
 * through ColorFactory.longToHighBits.
 */
package unnamed;

public abstract class ColorPalette {
    public static final long primaryColor;
    public static final long accentColor;

    static {
        // Reading the field initializes ColorTokens2 before the colors below.
        ColorTokenSet tokens = ColorTokens2.defaults;
        primaryColor = ColorFactory.longToHighBits(4293062381L);
        ColorFactory.longToHighBits(4293916919L);
        ColorFactory.longToHighBits(4292078314L);
        accentColor = ColorFactory.longToHighBits(4293128174L);
    }
}
