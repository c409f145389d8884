/*
 * Groups unrelated helpers: shared composable font lambdas, style color resolution from the theme,
 * point distance, rounding, array sums and whether an instant falls in a time range. resolveStyle
 * starts from the ResolvedStyle that getOrCreateStyle builds once per ThemeState and stores on it,
 * and lets explicit colors override it slot by slot.
 */
package unnamed;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;

public abstract class StyleUtils {
    /**
     * Created once at class load and shared by every caller.
     */
    public static final ComposableLambda10 fontNormal = new ComposableLambda10(-1206787491, false, new ComposableDispatcher(22));
    public static final ComposableLambda10 fontLight = new ComposableLambda10(-77760267, false, new ContentSwitchLambda(24));
    public static final ComposableLambda10 fontMedium = new ComposableLambda10(-744729116, false, new ComposableDispatcher(23));
    public static final ComposableLambda10 fontBold = new ComposableLambda10(-757389624, false, new ComposableDispatcher(24));
    public static final ComposableLambda10 fontItalic = new ComposableLambda10(-1362829613, false, new ComposableDispatcher(25));
    public static final ComposableLambda10 fontMono = new ComposableLambda10(-1379688933, false, new ContentSwitchLambda(25));
    public static final ComposableLambda10 fontHeavy = new ComposableLambda10(1205703286, false, new ContentSwitchLambda(26));

    public static ResolvedStyle resolveStyle(long accentColor, long highlightColor, long baseColor, Composer composer, int defaultsMask) {
        // Bit 2 of defaultsMask replaces highlightColor and bit 4 replaces baseColor with
        // Unspecified before resolving, so mask 6 resets both; accentColor has no mask bit and is
        // always used as passed.
        if ((defaultsMask & 2) != 0) {
            highlightColor = Color2.Unspecified;
        }
        if ((defaultsMask & 4) != 0) {
            baseColor = Color2.Unspecified;
        }
        long unspecified = Color2.Unspecified;
        ResolvedStyle orCreateStyle = getOrCreateStyle(((ThemeSnapshot) composer.consume(SleepCardKt.LocalSleepProfile)).theme);
        long transparent = Color2.Transparent;
        // Each slot keeps its given color unless that value equals 16, in which case the theme's
        // color for that slot is used. accentColor feeds both accent slots and baseColor both base
        // slots; containers are given Transparent and disabled slots Unspecified, under the same
        // test.
        long base = baseColor == 16 ? orCreateStyle.baseColor : baseColor;
        long baseContainer = transparent == 16 ? orCreateStyle.baseContainerColor : transparent;
        long accent = accentColor == 16 ? orCreateStyle.accentColor : accentColor;
        long accentContainer = transparent == 16 ? orCreateStyle.accentContainerColor : transparent;
        long disabledBase = unspecified == 16 ? orCreateStyle.disabledBaseColor : unspecified;
        long disabledContainer = transparent == 16 ? orCreateStyle.disabledContainerColor : transparent;
        long disabledAccent = unspecified == 16 ? orCreateStyle.disabledAccentColor : unspecified;
        long selectedAccent = accentColor == 16 ? orCreateStyle.selectedAccentColor : accentColor;
        long highlight = highlightColor == 16 ? orCreateStyle.highlightColor : highlightColor;
        long disabledSelectedAccent = unspecified == 16 ? orCreateStyle.disabledSelectedAccentColor : unspecified;
        long disabledHighlight = unspecified == 16 ? orCreateStyle.disabledHighlightColor : unspecified;
        long disabledSecondaryBase = unspecified == 16 ? orCreateStyle.disabledSecondaryBaseColor : unspecified;
        long secondaryBase = baseColor == 16 ? orCreateStyle.secondaryBaseColor : baseColor;
        // The argument order must match the one in getOrCreateStyle, since both fill the same
        // thirteen slots by position.
        ResolvedStyle resolvedStyle = new ResolvedStyle(base, baseContainer, accent, accentContainer, disabledBase, disabledContainer, disabledAccent, selectedAccent, highlight, disabledSelectedAccent, disabledHighlight, disabledSecondaryBase, secondaryBase);
        return resolvedStyle;
    }

    /**
     * Euclidean distance, computed in double and narrowed to float; (0,0) to (3,4) gives 5.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        double dx = x1 - x2;
        double dy = y1 - y2;
        return (float) Math.sqrt(dy * dy + dx * dx);
    }

    /**
     * The same formula for int coordinates.
     */
    public static float distance(int x1, int y1, int x2, int y2) {
        double dx = x1 - x2;
        double dy = y1 - y2;
        return (float) Math.sqrt(dy * dy + dx * dx);
    }

    /**
     * Returns the style stored on themeState once it has been built; later calls skip the theme
     * lookups, so theme color changes after the first call are not picked up while cachedStyle
     * stays set.
     */
    public static ResolvedStyle getOrCreateStyle(ThemeState themeState) {
        ResolvedStyle resolvedStyle = themeState.cachedStyle;
        if (resolvedStyle != null) {
            return resolvedStyle;
        }
        int tokenDefault = ColorTokens.defaultValue;
        long base = ThemeColors.colorFor(themeState, 9);
        long transparent = Color2.Transparent;
        long secondaryBase = ThemeColors.colorFor(themeState, 34);
        long accent = ThemeColors.colorFor(themeState, 25);
        // Every disabled slot uses color token 17 at 38% alpha, and the containers are
        // transparent.
        long disabledBase = Color2.withAlpha(0.38f, ThemeColors.colorFor(themeState, 17));
        long disabledAccent = Color2.withAlpha(0.38f, ThemeColors.colorFor(themeState, 17));
        long selectedAccent = ThemeColors.colorFor(themeState, 25);
        long highlight = ThemeColors.colorFor(themeState, 18);
        long disabledSelectedAccent = Color2.withAlpha(0.38f, ThemeColors.colorFor(themeState, 17));
        long disabledHighlight = Color2.withAlpha(0.38f, ThemeColors.colorFor(themeState, 17));
        long disabledSecondaryBase = Color2.withAlpha(0.38f, ThemeColors.colorFor(themeState, 17));
        ResolvedStyle resolvedStyle2 = new ResolvedStyle(base, transparent, accent, transparent, disabledBase, transparent, disabledAccent, selectedAccent, highlight, disabledSelectedAccent, disabledHighlight, disabledSecondaryBase, secondaryBase);
        themeState.cachedStyle = resolvedStyle2;
        return resolvedStyle2;
    }

    /**
     * Ranges are half-open: an instant equal to the start is inside and one equal to the end is
     * outside. Range types other than the two handled here are reported and count as outside.
     */
    public static final boolean isInInterval(Instant instant, Range2 range, ZoneOffset zoneOffset) {
        instant.getClass();
        if (range instanceof InstantTimeRange) {
            InstantTimeRange instantTimeRange = (InstantTimeRange) range;
            return !instant.isBefore(instantTimeRange.startTime) && instant.isBefore(instantTimeRange.endTime);
        }
        if (range instanceof LocalTimeRange) {
            LocalTimeRange localTimeRange = (LocalTimeRange) range;
            return !instant.isBefore(toInstant2(localTimeRange.startTime, zoneOffset)) && instant.isBefore(toInstant2(localTimeRange.endTime, zoneOffset));
        }
        ErrorReporter.reportUnexpected();
        return false;
    }

    /**
     * Rounds halves away from zero because the cast truncates toward zero: 2.5 gives 3, -2.5 gives
     * -3, and -2.4 becomes -2.9, then -2.
     */
    public static int roundHalfUp(float value) {
        return (int) (value < 0.0f ? value - 0.5f : value + 0.5f);
    }

    /**
     * An empty array gives 0, and totals past int range wrap.
     */
    public static int sum(int[] values) {
        int total = 0;
        for (int value : values) {
            total += value;
        }
        return total;
    }

    /**
     * A null offset uses the system default zone, so the result then depends on the device's zone
     * setting.
     */
    public static final Instant toInstant2(LocalDateTime localDateTime, ZoneOffset zoneOffset) {
        Instant instant = localDateTime.atZone(zoneOffset == null ? ZoneId.systemDefault() : zoneOffset).toInstant();
        instant.getClass();
        return instant;
    }
}
