/*
 * Maps an integer token to a Shape taken from a ShortClock. The shape is either returned as stored
 * or copied with some corner arguments replaced by DefaultStyles.squareCorner through
 * CornerShapeSpec.copyWith. currentStyle reads the theme's shapes from the composer and resolves
 * them through resolveStyle. withFlags is the shared copy that squares the third and fourth corner
 * arguments.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;

public abstract class TextStyleResolver {
    static {
        ValueSupplier4 valueSupplier4 = new ValueSupplier4(18);
        new LazyValueProvider(valueSupplier4);
    }

    /**
     * Token table: 0 extraExtraLarge, 1 extraLarge, 2 extraLargeIncreased, 3 extraLarge through
     * withFlags, 4 extraSmall, 5 extraSmall through withFlags, 6 CornerShapes.defaultShape, 7
     * large, 8 and 10 altered copies of large, 9 largeIncreased, 11 large through withFlags, 12
     * medium, 14 small. Token 13 and every unlisted value, such as 15 or -1, return
     * EmptyStyle.INSTANCE.
     */
    public static final Shape resolveStyle(ShortClock shortClock, int i) {
        if (i != 1) {
            if (i != 2) {
                if (i != 0) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                if (i != 6) {
                                    if (i != 7) {
                                        if (i != 9) {
                                            if (i != 8) {
                                                if (i != 11) {
                                                    if (i != 12) {
                                                        if (i != 13) {
                                                            if (i != 14) {
                                                                if (i == 10) {
                                                                    d62 cornerRadius = DefaultStyles.squareCorner;
                                                                    // Token 10 squares the second and third corner
                                                                    // arguments of large, while token 8 below squares
                                                                    // the first and fourth.
                                                                    return CornerShapeSpec.copyWith(shortClock.large, null, cornerRadius, cornerRadius, null, 9);
                                                                }
                                                            } else {
                                                                return shortClock.small;
                                                            }
                                                        }
                                                        return EmptyStyle.INSTANCE;
                                                    }
                                                    return shortClock.medium;
                                                }
                                                return withFlags(shortClock.large);
                                            }
                                            d62 cornerRadius2 = DefaultStyles.squareCorner;
                                            return CornerShapeSpec.copyWith(shortClock.large, cornerRadius2, null, null, cornerRadius2, 6);
                                        }
                                        return shortClock.largeIncreased;
                                    }
                                    return shortClock.large;
                                }
                                return CornerShapes.defaultShape;
                            }
                            return withFlags(shortClock.extraSmall);
                        }
                        return shortClock.extraSmall;
                    }
                    return withFlags(shortClock.extraLarge);
                }
                return shortClock.extraExtraLarge;
            }
            return shortClock.extraLargeIncreased;
        }
        return shortClock.extraLarge;
    }

    public static final Shape currentStyle(int i, Composer composer) {
        // The composer must hold a ThemeValues under ThemeLocals.localTheme; a value of another
        // type there fails the cast.
        return resolveStyle(((ThemeValues) composer.readLocal(ThemeLocals.localTheme)).shapes, i);
    }

    public static CornerShapeSpec withFlags(CornerShapeSpec shapeSpec) {
        d62 cornerRadius = DefaultStyles.squareCorner;
        return CornerShapeSpec.copyWith(shapeSpec, null, null, cornerRadius, cornerRadius, 3);
    }
}
