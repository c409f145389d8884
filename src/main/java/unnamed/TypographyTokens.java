package unnamed;

import androidx.compose.ui.text.TextStyle;
public abstract class TypographyTokens {
	public static final long titleFontSize = ActionTextDefaults.titleFontSize;
	public static final long bodyFontSize = ActionTextDefaults.bodyFontSize;
	public static final long labelFontSize = ActionTextDefaults.labelFontSize;
	public static final long headlineFontSize = ActionTextDefaults.headlineFontSize;
	public static final long displayFontSize = ActionTextDefaults.displayFontSize;
	public static final TextStyle titleStyle = DefaultTimeouts.typography.bodyMedium;
	public static final TextStyle bodyStyle = DefaultTimeouts.typography.labelMedium;
	public static final TextStyle labelStyle = DefaultTimeouts.typography.bodySmall;
	public static final TextStyle displayStyle = DefaultTimeouts.typography.labelSmall;
}
