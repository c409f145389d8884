/*
 * Builds one shared ColorPair at class load from a fixed packed value and a copy of it made with
 * 0.4.
 */
package unnamed;

public abstract class AccentColors {

    public static final ColorPair accentBrush;

    static {
        long color = ColorUtils.longToHighBits(4282550004L);
        accentBrush = new ColorPair(color, Color2.copy(0.4f, color));
    }
}
