package unnamed

import androidx.compose.ui.graphics.Color

/**
 * PLACEHOLDER PALETTE. The app's colours that its screens read as AppColors are in no file, so their
 * values are lost; every value here is a placeholder, chosen only so that things and a control's
 * states can be told apart and text stays readable (dark text on light surfaces, grey secondary and
 * disabled text, a teal accent, red errors, amber warnings, light text for the dark theme). Kotlin
 * screens read the colours as Color (TextPrimary, Primary, cardSurface); Java code reads them packed
 * in longs, as the Compose UI packs a colour (the @JvmField members). Members are those the callers read.
 */
object AppColors {
    val TextPrimary = Color(0xFF1F2933)
    val Primary = Color(0xFF1F7A6C)
    val cardSurface = Color(0xFFFFFFFF)

    // Text on light surfaces: dark.
    @JvmField val textPrimary: Long = packed(0xFF1F2933)
    @JvmField val TEXT_PRIMARY: Long = textPrimary
    @JvmField val TEXT: Long = textPrimary
    @JvmField val text: Long = textPrimary
    @JvmField val textColor: Long = textPrimary
    @JvmField val primaryText: Long = textPrimary
    @JvmField val ink: Long = textPrimary
    @JvmField val title: Long = textPrimary
    @JvmField val onSurface: Long = textPrimary
    @JvmField val label: Long = textPrimary
    @JvmField val textLabel: Long = textPrimary

    // Secondary text, hints, icons: mid grey.
    @JvmField val textSecondary: Long = packed(0xFF52606D)
    @JvmField val TEXT_SECONDARY: Long = textSecondary
    @JvmField val secondaryText: Long = textSecondary
    @JvmField val secondaryTextColor: Long = textSecondary
    @JvmField val textMuted: Long = textSecondary
    @JvmField val muted: Long = textSecondary
    @JvmField val hint: Long = textSecondary
    @JvmField val hintText: Long = textSecondary
    @JvmField val labelColor: Long = textSecondary
    @JvmField val icon: Long = textSecondary

    // Disabled text and controls: light grey.
    @JvmField val disabled: Long = packed(0xFF9AA5B1)

    // Surfaces: white; page backgrounds: off-white; placeholders and chips: light grey.
    @JvmField val surface: Long = packed(0xFFFFFFFF)
    @JvmField val SURFACE: Long = surface
    @JvmField val sheetBackground: Long = surface
    @JvmField val onPrimary: Long = surface
    @JvmField val optionBackground: Long = surface
    @JvmField val background: Long = packed(0xFFF5F7FA)
    @JvmField val BACKGROUND: Long = background
    @JvmField val placeholder: Long = packed(0xFFE4E7EB)
    @JvmField val chipBackground: Long = placeholder

    // Dividers, borders, tracks: grey line.
    @JvmField val divider: Long = packed(0xFFD9DEE4)
    @JvmField val border: Long = divider
    @JvmField val outline: Long = divider
    @JvmField val track: Long = divider

    // Accent: teal; its pale container for selected options.
    @JvmField val accent: Long = packed(0xFF1F7A6C)
    @JvmField val ACCENT: Long = accent
    @JvmField val accentColor: Long = accent
    @JvmField val primary: Long = accent
    @JvmField val BUTTON: Long = accent
    @JvmField val highlight: Long = accent
    @JvmField val barColor: Long = accent
    @JvmField val referenceSwatch: Long = accent
    @JvmField val optionBorderSelected: Long = accent
    @JvmField val primaryContainer: Long = packed(0xFFDCF1EC)
    @JvmField val optionBackgroundSelected: Long = primaryContainer

    // Errors: red; warnings: amber.
    @JvmField val error: Long = packed(0xFFC62828)
    @JvmField val warning: Long = packed(0xFFB26A00)
    @JvmField val textWarning: Long = warning

    // Dark theme: light text and icons on dark surfaces.
    @JvmField val darkTitle: Long = packed(0xFFF5F7FA)
    @JvmField val darkBody: Long = packed(0xFFB8C2CC)
    @JvmField val darkIcon: Long = darkBody

    // No colour at all.
    @JvmField val transparent: Long = packed(0x00000000)

    private fun packed(argb: Long): Long = Color(argb).value.toLong()
}
