package unnamed

import androidx.compose.ui.graphics.Color

/**
 * PLACEHOLDER PALETTE. The mall's colour tokens (MallComposeUiKt's ColorTokens.surface, text, subtle,
 * border, accent, divider, accentBackground, disabledText, and MallPalette.mutedText) are in no file,
 * so their values are lost; every value here is a placeholder, chosen only so that a tag's states
 * (selected, enabled, disabled) can be told apart and text stays readable: dark text on a white
 * surface, a light grey backdrop, a teal accent on a pale teal background, grey disabled and muted text.
 * MallComposeUiKt reads it under ColorTokens (an import alias), since unnamed.ColorTokens is the
 * app's contentColorFor over the colour scheme.
 */
object MallPalette {
    val surface = Color(0xFFFFFFFF)
    val text = Color(0xFF1F2933)
    val subtle = Color(0xFFEEF1F4)
    val border = Color(0xFF52606D)
    val accent = Color(0xFF1F7A6C)
    val divider = Color(0xFFD9DEE4)
    val accentBackground = Color(0xFFDCF1EC)
    val disabledText = Color(0xFF9AA5B1)
    val mutedText = Color(0xFF7B8794)
}
