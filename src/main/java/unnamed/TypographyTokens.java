/*
 * Font sizes and text styles copied from shared defaults when the class loads. The style names
 * differ from their sources: title takes bodyMedium, body takes labelMedium, label takes bodySmall
 * and display takes labelSmall. There is no headline style.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
public abstract class TypographyTokens {
	public static final long titleFontSize = ActionTextDefaults.titleFontSize;
	public static final long bodyFontSize = ActionTextDefaults.bodyFontSize;
	public static final long labelFontSize = ActionTextDefaults.labelFontSize;
	public static final long headlineFontSize = ActionTextDefaults.headlineFontSize;
	public static final long displayFontSize = ActionTextDefaults.displayFontSize;
	public static final TextStyle titleStyle = DefaultTimeouts.timeoutInterceptor.bodyMedium;
	public static final TextStyle bodyStyle = DefaultTimeouts.timeoutInterceptor.labelMedium;
	public static final TextStyle labelStyle = DefaultTimeouts.timeoutInterceptor.bodySmall;
	public static final TextStyle displayStyle = DefaultTimeouts.timeoutInterceptor.labelSmall;
}
