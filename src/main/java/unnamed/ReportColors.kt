package unnamed

import androidx.compose.ui.graphics.Color

// PLACEHOLDER PALETTE. The report screens' colours (ReportScreen's page background and its accent,
// the loading indicator's colour) are in no file, so their values are lost; these are placeholders:
// an off-white page and a teal accent that stands out on it.

val ReportBackground = Color(0xFFF5F7FA)
val ReportAccent = Color(0xFF1F7A6C)
