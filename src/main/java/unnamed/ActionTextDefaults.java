/*
 * Gathers the colours, text sizes and shape that screens read by name into one holder that cannot
 * be instantiated. Each group has a single root constant followed by aliases that copy it, so
 * editing a root changes every alias in its run. Roots come from calls rather than literals, so
 * aliases are filled in at class initialization in declaration order, and an alias must stay below
 * its root for the reference to compile. Callers may read the fields statically or through any of
 * the three instance references.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * PLACEHOLDER PALETTE. The app's palette that its screens read as ActionTextDefaults (and under the
 * shrinker's letters) is in no file, so its colours, text sizes and shape are lost; every value here
 * is a placeholder, chosen only so that things and a control's states can be told apart and text
 * stays readable: dark text on light surfaces, grey secondary and disabled text, a teal accent,
 * red errors, amber warnings, green success, light text for the dark theme. Members are those the
 * callers read. Colours are packed as the Compose UI packs them (lsb).
 */
public final class ActionTextDefaults {
    /**
     * Created at the very start of class initialization; it has no instance state, so it is
     * complete even though the static values are set after it.
     */
    public static final ActionTextDefaults INSTANCE = new ActionTextDefaults();
    /**
     * instance and defaultColors refer to the same object as INSTANCE, so identity comparisons
     * between them succeed.
     */
    public static final ActionTextDefaults instance = INSTANCE;
    public static final ActionTextDefaults defaultColors = INSTANCE;

    // Text sizes: display, headline, title, body, label.
    public static final long displayFontSize = TextUnits.sp(32);
    /**
     * The scale steps down from display at 32 sp through 24, 18 and 14 to label at 12 sp.
     */
    public static final long headlineFontSize = TextUnits.sp(24);
    public static final long titleFontSize = TextUnits.sp(18);
    public static final long bodyFontSize = TextUnits.sp(14);
    public static final long labelFontSize = TextUnits.sp(12);

    // Corner shape of a framed block.
    public static final RoundedCornerShape shape = CornerShapes.cornerRadius(12.0f);

    // Text on light surfaces: dark, readable.
    public static final long INK = lsb.c(0xFF1F2933L);
    /**
     * Every name in this run holds INK, so primary text, titles, values and on-surface content all
     * draw in one dark colour. To give one role its own shade, its alias has to become a root of
     * its own.
     */
    public static final long TEXT_PRIMARY = INK;
    public static final long TEXT_DEFAULT = INK;
    public static final long TEXT_BASE = INK;
    public static final long TITLE = INK;
    public static final long VALUE_COLOR = INK;
    public static final long CONTENT_COLOR = INK;
    public static final long SHEET_CONTENT = INK;
    public static final long textPrimary = INK;
    public static final long textColor = INK;
    public static final long textBase = INK;
    public static final long titleColor = INK;
    public static final long primaryText = INK;
    public static final long primaryTextColor = INK;
    public static final long darkText = INK;
    public static final long bodyColor = INK;
    public static final long valueColor = INK;
    public static final long labelColor = INK;
    public static final long strongColor = INK;
    public static final long normalColor = INK;
    public static final long onSurface = INK;
    public static final long contentColor = INK;
    public static final long f = INK;

    // Secondary text, captions, hints, icons: mid grey.
    public static final long TEXT_SECONDARY = lsb.c(0xFF52606DL);
    /**
     * Captions, hints, icon tints and neutral states all share this mid grey, so icons and
     * secondary text match.
     */
    public static final long SECONDARY = TEXT_SECONDARY;
    public static final long SECONDARY_COLOR = TEXT_SECONDARY;
    public static final long SUBTITLE = TEXT_SECONDARY;
    public static final long MUTED = TEXT_SECONDARY;
    public static final long MUTED_COLOR = TEXT_SECONDARY;
    public static final long MUTED_TEXT = TEXT_SECONDARY;
    public static final long HINT_COLOR = TEXT_SECONDARY;
    public static final long ICON_TINT = TEXT_SECONDARY;
    public static final long DEFAULT_TINT = TEXT_SECONDARY;
    public static final long textSecondary = TEXT_SECONDARY;
    public static final long secondaryText = TEXT_SECONDARY;
    public static final long secondaryTextColor = TEXT_SECONDARY;
    public static final long secondary = TEXT_SECONDARY;
    public static final long secondaryColor = TEXT_SECONDARY;
    public static final long subtitleColor = TEXT_SECONDARY;
    public static final long captionColor = TEXT_SECONDARY;
    public static final long mutedColor = TEXT_SECONDARY;
    public static final long mutedText = TEXT_SECONDARY;
    public static final long textMuted = TEXT_SECONDARY;
    public static final long muted = TEXT_SECONDARY;
    public static final long hintColor = TEXT_SECONDARY;
    public static final long hintText = TEXT_SECONDARY;
    public static final long noteText = TEXT_SECONDARY;
    public static final long fallbackText = TEXT_SECONDARY;
    public static final long neutral = TEXT_SECONDARY;
    public static final long neutralColor = TEXT_SECONDARY;
    public static final long iconColor = TEXT_SECONDARY;
    public static final long iconTint = TEXT_SECONDARY;
    public static final long k = TEXT_SECONDARY;
    public static final long u = TEXT_SECONDARY;

    // Tertiary and disabled text, inactive controls: light grey.
    public static final long TEXT_TERTIARY = lsb.c(0xFF9AA5B1L);
    /**
     * Disabled and inactive controls use the paler tertiary grey, which keeps a disabled label
     * distinct from a caption in secondary grey.
     */
    public static final long INACTIVE = TEXT_TERTIARY;
    public static final long textTertiary = TEXT_TERTIARY;
    public static final long tertiaryText = TEXT_TERTIARY;
    public static final long disabledColor = TEXT_TERTIARY;
    public static final long inactiveColor = TEXT_TERTIARY;
    public static final long g = TEXT_TERTIARY;

    // Surfaces and cards: white.
    public static final long SURFACE = lsb.c(0xFFFFFFFFL);
    public static final long CARD_SURFACE = SURFACE;
    public static final long CARD_BACKGROUND = SURFACE;
    public static final long SHEET_CONTAINER = SURFACE;
    public static final long surface = SURFACE;
    public static final long surfaceColor = SURFACE;
    public static final long card = SURFACE;
    public static final long cardBackground = SURFACE;
    public static final long sheetColor = SURFACE;
    /**
     * defaultColor is a white fill, while DEFAULT in the accent run is teal, despite the similar
     * names.
     */
    public static final long defaultColor = SURFACE;
    /**
     * onPrimary, onAccent and buttonContentColor copy SURFACE, so changing the surface colour also
     * changes content drawn on accent buttons.
     */
    public static final long onPrimary = SURFACE;
    public static final long onAccent = SURFACE;
    public static final long buttonContentColor = SURFACE;
    public static final long i = SURFACE;

    // Page backgrounds: off-white.
    public static final long BACKGROUND = lsb.c(0xFFF5F7FAL);
    /**
     * Every page-level background name resolves here, including the one for previews, so previews
     * and live screens share one background.
     */
    public static final long BACKGROUND_COLOR = BACKGROUND;
    public static final long PAGE_BACKGROUND = BACKGROUND;
    public static final long PREVIEW_BACKGROUND = BACKGROUND;
    public static final long background = BACKGROUND;
    public static final long backgroundColor = BACKGROUND;
    public static final long colorBackground = BACKGROUND;
    public static final long screenBackground = BACKGROUND;
    public static final long backfillBackground = BACKGROUND;

    // Muted surfaces: light grey.
    public static final long surfaceVariant = lsb.c(0xFFE4E7EBL);
    /**
     * The hex values place muted surfaces between BACKGROUND and DIVIDER in lightness, which suits
     * filled blocks that stand apart from the page without a line.
     */
    public static final long surfaceVariantColor = surfaceVariant;
    public static final long surfaceMuted = surfaceVariant;
    public static final long surfaceDim = surfaceVariant;

    // Dividers, borders, tracks: grey line.
    public static final long DIVIDER = lsb.c(0xFFD9DEE4L);
    /**
     * Dividers, borders, outlines and tracks share one line colour, so lineColor and outlineColor
     * are interchangeable.
     */
    public static final long DIVIDER_COLOR = DIVIDER;
    public static final long DEFAULT_DIVIDER = DIVIDER;
    public static final long BORDER = DIVIDER;
    public static final long divider = DIVIDER;
    public static final long dividerColor = DIVIDER;
    public static final long lineColor = DIVIDER;
    public static final long outline = DIVIDER;
    public static final long outlineColor = DIVIDER;
    public static final long border = DIVIDER;
    public static final long q = DIVIDER;

    // Accent (actions, selection, highlights): teal.
    public static final long ACCENT = lsb.c(0xFF1F7A6CL);
    /**
     * This is the largest run: actions, selection, highlights, charts, dots, badge fills and
     * gradient starts all draw in ACCENT, and so do DEFAULT and color.
     */
    public static final long ACCENT_COLOR = ACCENT;
    public static final long ACCENT_TEXT = ACCENT;
    public static final long TEXT_ACCENT = ACCENT;
    public static final long PRIMARY = ACCENT;
    public static final long PRIMARY_COLOR = ACCENT;
    public static final long ACTIVE = ACCENT;
    public static final long DEFAULT = ACCENT;
    public static final long accent = ACCENT;
    public static final long accentColor = ACCENT;
    public static final long accentBase = ACCENT;
    public static final long accentText = ACCENT;
    public static final long accentTextColor = ACCENT;
    public static final long textAccent = ACCENT;
    public static final long primary = ACCENT;
    public static final long primaryColor = ACCENT;
    public static final long actionColor = ACCENT;
    public static final long activeColor = ACCENT;
    public static final long highlightColor = ACCENT;
    public static final long highlightTextColor = ACCENT;
    public static final long emphasisColor = ACCENT;
    public static final long chartColor = ACCENT;
    public static final long dotColor = ACCENT;
    public static final long color = ACCENT;
    public static final long buttonContainerColor = ACCENT;
    public static final long badgeBackgroundColor = ACCENT;
    /**
     * A gradient from gradientStart to gradientEndColor runs from the accent to its pale container
     * colour.
     */
    public static final long gradientStart = ACCENT;
    public static final long gradientStartColor = ACCENT;
    public static final long c = ACCENT;
    public static final long b = ACCENT;

    // Accent, dark variant: deep teal.
    public static final long PRIMARY_DARK = lsb.c(0xFF145C51L);
    /**
     * ON_PRIMARY_CONTAINER pairs this deep teal with the pale PRIMARY_CONTAINER fill below.
     */
    public static final long ON_PRIMARY_CONTAINER = PRIMARY_DARK;
    public static final long accentSecondaryColor = PRIMARY_DARK;

    // Accent containers (selected chips, badges): pale teal.
    public static final long PRIMARY_CONTAINER = lsb.c(0xFFDCF1ECL);
    public static final long SELECTED_SURFACE = PRIMARY_CONTAINER;
    public static final long accentContainer = PRIMARY_CONTAINER;
    /**
     * accentBorder takes the pale container colour, so a border drawn with it is faint against a
     * white surface.
     */
    public static final long accentBorder = PRIMARY_CONTAINER;
    public static final long primaryLight = PRIMARY_CONTAINER;
    public static final long softAccentColor = PRIMARY_CONTAINER;
    public static final long badgeBackground = PRIMARY_CONTAINER;
    public static final long gradientEndColor = PRIMARY_CONTAINER;
    public static final long p = PRIMARY_CONTAINER;

    // Text on accent containers: deep teal.
    public static final long badgeText = lsb.c(0xFF145C51L);
    /**
     * badgeText has the same value as PRIMARY_DARK but is its own root, so badge text can be
     * retinted without changing the dark accent.
     */
    public static final long badgeTextColor = badgeText;

    // Errors: red.
    public static final long ERROR = lsb.c(0xFFC62828L);
    /**
     * Error text and icons use ERROR, and ERROR_CONTAINER below is its matching pale fill.
     */
    public static final long ERROR_COLOR = ERROR;
    public static final long ERROR_TEXT = ERROR;
    public static final long errorColor = ERROR;

    // Error container: pale red.
    public static final long ERROR_CONTAINER = lsb.c(0xFFFDECEAL);

    // Warnings, pending states: amber.
    public static final long WARNING = lsb.c(0xFFB26A00L);
    /**
     * Pending states share the amber warning colour, and pendingBackground below is its pale fill.
     */
    public static final long PENDING_COLOR = WARNING;
    public static final long warningColor = WARNING;
    public static final long warmColor = WARNING;
    public static final long noticeColor = WARNING;
    public static final long pending = WARNING;
    public static final long t = WARNING;

    // Pending background: pale amber.
    public static final long pendingBackground = lsb.c(0xFFFFF3E0L);

    // Success, confirmed states: green.
    public static final long CONFIRMED_COLOR = lsb.c(0xFF2E7D32L);
    /**
     * success and CONFIRMED_COLOR are the same green, and this palette has no separate success
     * container colour.
     */
    public static final long success = CONFIRMED_COLOR;
    public static final long successColor = CONFIRMED_COLOR;
    public static final long h = CONFIRMED_COLOR;
    public static final long v = CONFIRMED_COLOR;

    // Dark theme: light text on dark surfaces.
    public static final long darkPrimaryText = lsb.c(0xFFF5F7FAL);
    /**
     * darkPrimaryText has the same value as BACKGROUND but is its own root, so dark-theme text can
     * change without moving the light page colour.
     */
    public static final long darkSelectedText = darkPrimaryText;
    public static final long C = darkPrimaryText;

    // Dark theme: secondary text.
    public static final long darkSecondaryText = lsb.c(0xFFB8C2CCL);
    /**
     * SECONDARY_DARK is dark-theme secondary text, unlike PRIMARY_DARK, which is the deep accent.
     */
    public static final long darkTextMuted = darkSecondaryText;
    public static final long SECONDARY_DARK = darkSecondaryText;

    // Dark theme: selected background.
    public static final long darkSelectedBackground = lsb.c(0xFF2C4A44L);

    // Shadows and tints drawn with their own alpha: black.
    public static final long baseColor = lsb.c(0xFF000000L);

    // Shadow: translucent black.
    public static final long shadow = lsb.c(0x29000000L);

    /**
     * The private constructor makes INSTANCE the only object, and it is shared under three names.
     */
    private ActionTextDefaults() {
    }
}
