/*
 * Holds one shared text style, built once at class load as a copy of
 * DefaultTimeouts.INSTANCE.baseStyle with a 14 sp size argument.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public abstract class ChartDefaults {
   public static final TextStyle defaultStyle;

   static {
      ActionTextDefaults defaults = ActionTextDefaults.INSTANCE;
      defaultStyle = TextStyleFactory.copy(DefaultTimeouts.INSTANCE.baseStyle, 0L, 0L, null, null, 0L, TextUnits.sp(14), null, null, 0, 16646143);
   }
}
