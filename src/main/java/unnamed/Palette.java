package unnamed;

/**
 * PLACEHOLDER PALETTE. The colour holder that the app's Java screens (and two Kotlin ones) read as
 * Palette is in no file, so its colours are lost; every value here is a placeholder, chosen only so
 * that things and a control's states can be told apart and text stays readable: dark text on light
 * surfaces, grey secondary and muted text, a teal accent with a pale container, white on the accent,
 * red errors, amber warnings. Members are those the callers read. Colours are packed as the Compose
 * UI packs them (lsb).
 */
public final class Palette {
    public static final Palette INSTANCE = new Palette();

    // Text on light surfaces: dark, readable.
    public static final long INK = lsb.c(0xFF1F2933L);
    public static final long Foreground = INK;
    public static final long PRIMARY_TEXT = INK;
    public static final long TEXT_DARK = INK;
    public static final long TEXT_PRIMARY = INK;
    public static final long bodyText = INK;
    public static final long onSurface = INK;
    public static final long primaryText = INK;
    public static final long selectedText = INK;
    public static final long textColor = INK;
    public static final long textPrimary = INK;

    // Secondary text and hints: grey.
    public static final long GREY = lsb.c(0xFF52606DL);
    public static final long SECONDARY_TEXT = GREY;
    public static final long TEXT_SECONDARY = GREY;
    public static final long hint = GREY;
    public static final long secondaryText = GREY;
    public static final long subtitleText = GREY;
    public static final long textSecondary = GREY;

    // Muted and disabled text: light grey.
    public static final long MUTED_GREY = lsb.c(0xFF9AA5B1L);
    public static final long MUTED = MUTED_GREY;
    public static final long Muted = MUTED_GREY;
    public static final long TEXT_MUTED = MUTED_GREY;
    public static final long muted = MUTED_GREY;
    public static final long mutedText = MUTED_GREY;
    public static final long onMuted = MUTED_GREY;
    public static final long disabledDarkContent = MUTED_GREY;

    // The accent (brand, primary, selected): teal.
    public static final long TEAL = lsb.c(0xFF0F766EL);
    public static final long ACCENT = TEAL;
    public static final long PRIMARY = TEAL;
    public static final long SELECTED = TEAL;
    public static final long accent = TEAL;
    public static final long brand = TEAL;
    public static final long primary = TEAL;
    public static final long primaryColor = TEAL;

    // A pressed accent: darker teal.
    public static final long DARK_TEAL = lsb.c(0xFF115E59L);
    public static final long primaryPressed = DARK_TEAL;

    // The accent on the dark variant: light teal.
    public static final long LIGHT_TEAL = lsb.c(0xFF5EEAD4L);
    public static final long darkAccent = LIGHT_TEAL;

    // Pale accent containers and selected fills.
    public static final long PALE_TEAL = lsb.c(0xFFCCFBF1L);
    public static final long ACCENT_SOFT = PALE_TEAL;
    public static final long accentSurface = PALE_TEAL;
    public static final long selectedFill = PALE_TEAL;
    public static final long selectedSurface = PALE_TEAL;

    // Text and icons on the accent and on danger: white.
    public static final long WHITE = lsb.c(0xFFFFFFFFL);
    public static final long White = WHITE;
    public static final long onAccent = WHITE;
    public static final long onBrand = WHITE;
    public static final long onDanger = WHITE;
    public static final long onPrimary = WHITE;

    // Surfaces and cards: white.
    public static final long SURFACE = lsb.c(0xFFFFFFFFL);
    public static final long cardBackground = SURFACE;
    public static final long cardColor = SURFACE;
    public static final long fill = SURFACE;
    public static final long surface = SURFACE;
    public static final long surfaceDefault = SURFACE;

    // Page backgrounds: a light grey.
    public static final long PAGE = lsb.c(0xFFF5F7FAL);
    public static final long Background = PAGE;
    public static final long background = PAGE;
    public static final long base = PAGE;
    public static final long defaultBackground = PAGE;

    // Outlines, dividers and lines: pale grey.
    public static final long LINE = lsb.c(0xFFD9E2ECL);
    public static final long DIVIDER = LINE;
    public static final long border = LINE;
    public static final long divider = LINE;
    public static final long lineColor = LINE;
    public static final long outline = LINE;

    // The neutral button container (takes white text): slate.
    public static final long SLATE = lsb.c(0xFF3E4C59L);
    public static final long neutral = SLATE;

    // The disabled container of the dark variant: dark grey.
    public static final long DARK_GREY = lsb.c(0xFF323F4BL);
    public static final long disabledDark = DARK_GREY;

    // Secondary and tertiary hues and a zone: blue, violet, sky.
    public static final long secondary = lsb.c(0xFF2563EBL);
    public static final long tertiary = lsb.c(0xFF7C3AEDL);
    public static final long zoneColor = lsb.c(0xFF0284C7L);

    // Errors: red.
    public static final long RED = lsb.c(0xFFDC2626L);
    public static final long danger = RED;

    // Danger borders on the dark theme: light red.
    public static final long LIGHT_RED = lsb.c(0xFFF87171L);
    public static final long nightDangerBorder = LIGHT_RED;

    // Warnings: amber.
    public static final long AMBER = lsb.c(0xFFD97706L);
    public static final long warning = AMBER;

    private Palette() {
    }
}
