package unnamed;

/**
 * PLACEHOLDER PALETTE. The colour holder that the app's files read as DividerColor is in no file, so
 * its colours are lost; every value here is a placeholder, chosen only so that things and a
 * control's states can be told apart and text stays readable: dark text on light surfaces, grey secondary and muted text, a teal accent, pale lines and tracks, red errors, amber warnings, green success. Members are
 * those the callers read. Colours are packed as the Compose UI packs them (lsb).
 */
public final class DividerColor {
    // Text on light surfaces: dark, readable.
    public static final long INK = lsb.c(0xFF1F2933L);
    public static final long color = INK;
    public static final long primaryText = INK;
    public static final long textColor = INK;
    public static final long textPrimary = INK;
    public static final long titleColor = INK;

    // Secondary text: grey.
    public static final long GREY = lsb.c(0xFF52606DL);
    public static final long secondaryText = GREY;
    public static final long textSecondary = GREY;

    // Muted, hint and inactive: light grey.
    public static final long MUTED_GREY = lsb.c(0xFF9AA5B1L);
    public static final long hintColor = MUTED_GREY;
    public static final long muted = MUTED_GREY;
    public static final long mutedText = MUTED_GREY;

    // The accent: teal.
    public static final long TEAL = lsb.c(0xFF0F766EL);
    public static final long accent = TEAL;
    public static final long accentText = TEAL;
    public static final long primary = TEAL;

    // Pale accent backgrounds.
    public static final long PALE_TEAL = lsb.c(0xFFCCFBF1L);
    public static final long accentBackground = PALE_TEAL;

    // A secondary hue: blue.
    public static final long BLUE = lsb.c(0xFF2563EBL);
    public static final long secondary = BLUE;
    public static final long secondaryColor = BLUE;

    // Text on the accent and on dark surfaces: white.
    public static final long WHITE = lsb.c(0xFFFFFFFFL);
    public static final long onPrimaryColor = WHITE;

    // Surfaces and containers: white.
    public static final long SURFACE = lsb.c(0xFFFFFFFFL);
    public static final long surfaceColor = SURFACE;

    // Muted backgrounds: pale grey.
    public static final long PALE_GREY = lsb.c(0xFFF0F4F8L);
    public static final long mutedBackground = PALE_GREY;

    // Dividers, lines, borders and tracks: pale grey.
    public static final long LINE = lsb.c(0xFFD9E2ECL);
    public static final long borderColor = LINE;
    public static final long dividerColor = LINE;
    public static final long track = LINE;

    // Errors: red.
    public static final long RED = lsb.c(0xFFDC2626L);
    public static final long errorColor = RED;

    // Warnings: amber.
    public static final long AMBER = lsb.c(0xFFD97706L);
    public static final long warningColor = AMBER;

    // Success: green.
    public static final long GREEN = lsb.c(0xFF16A34AL);
    public static final long successColor = GREEN;

    private DividerColor() {
    }
}
