package unnamed

import androidx.compose.ui.graphics.Color

/**
 * PLACEHOLDER PALETTE. The status indicators' colour that StepGoalUi reads (AccentContainer, the
 * background of a badge in the accent tone) is in no file, so its value is lost; this pale teal is a
 * placeholder that keeps the badge's accent text readable.
 */
object StatusIndicators {
    val AccentContainer = Color(0xFFDCF1EC)
}
