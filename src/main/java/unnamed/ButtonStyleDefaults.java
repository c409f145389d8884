package unnamed;

import androidx.compose.ui.text.TextStyle;

/**
 * PLACEHOLDER PALETTE. The colour holder that the app's files read as ButtonStyleDefaults is in no file, so
 * its colours are lost; every value here is a placeholder, chosen only so that things and a
 * control's states can be told apart and text stays readable: dark text on light surfaces, grey secondary and muted text, a teal accent, white on dark fills, pale lines. Members are
 * those the callers read. Colours are packed as the Compose UI packs them (lsb).
 */
public final class ButtonStyleDefaults {
    // Text on light surfaces: dark, readable.
    public static final long INK = lsb.c(0xFF1F2933L);
    public static final long DEFAULT_STYLE = INK;
    public static final long NORMAL = INK;
    public static final long TEXT = INK;
    public static final long TEXT_COLOR = INK;
    public static final long b = INK;
    public static final long bodyColor = INK;
    public static final long c = INK;
    public static final long color = INK;
    public static final long colors = INK;
    public static final long contentColor = INK;
    public static final long d = INK;
    public static final long defaultColor = INK;
    public static final long defaultStyle = INK;
    public static final long defaultText = INK;
    public static final long primaryText = INK;
    public static final long primaryTextColor = INK;
    public static final long textColor = INK;
    public static final long titleColor = INK;

    // Secondary text: grey.
    public static final long GREY = lsb.c(0xFF52606DL);
    public static final long SECONDARY_TEXT_COLOR = GREY;
    public static final long secondaryText = GREY;
    public static final long secondaryTextColor = GREY;

    // Muted, hint and inactive: light grey.
    public static final long MUTED_GREY = lsb.c(0xFF9AA5B1L);
    public static final long captionColor = MUTED_GREY;
    public static final long hintColor = MUTED_GREY;
    public static final long inactive = MUTED_GREY;
    public static final long lightTextMuted = MUTED_GREY;
    public static final long mutedColor = MUTED_GREY;
    public static final long mutedTextColor = MUTED_GREY;

    // The accent: teal.
    public static final long TEAL = lsb.c(0xFF0F766EL);
    public static final long ACCENT = TEAL;
    public static final long HIGHLIGHT = TEAL;
    public static final long PRIMARY = TEAL;
    public static final long accent = TEAL;
    public static final long accentColor = TEAL;
    public static final long defaultTint = TEAL;
    public static final long iconTint = TEAL;
    public static final long primaryColor = TEAL;

    // Pale accent backgrounds.
    public static final long PALE_TEAL = lsb.c(0xFFCCFBF1L);
    public static final long PRIMARY_LIGHT = PALE_TEAL;

    // A secondary hue: blue.
    public static final long BLUE = lsb.c(0xFF2563EBL);
    public static final long SECONDARY = BLUE;
    public static final long secondaryColor = BLUE;

    // A pale secondary background.
    public static final long PALE_BLUE = lsb.c(0xFFDBEAFEL);
    public static final long SECONDARY_LIGHT = PALE_BLUE;

    // Text on the accent and on dark surfaces: white.
    public static final long WHITE = lsb.c(0xFFFFFFFFL);
    public static final long lightText = WHITE;

    // Surfaces and containers: white.
    public static final long SURFACE = lsb.c(0xFFFFFFFFL);
    public static final long backgroundColor = SURFACE;
    public static final long containerColor = SURFACE;
    public static final long surfaceColor = SURFACE;

    // Dividers, lines, borders and tracks: pale grey.
    public static final long LINE = lsb.c(0xFFD9E2ECL);
    public static final long DIVIDER = LINE;
    public static final long DIVIDER_COLOR = LINE;
    public static final long LINE_COLOR = LINE;
    public static final long dividerColor = LINE;

    // The text style of an input field: the Compose UI default style (a placeholder too).
    public static final TextStyle input = TextStyle.Companion.getDefault();

    private ButtonStyleDefaults() {
    }
}
