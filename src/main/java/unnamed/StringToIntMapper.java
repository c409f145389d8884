/*
 * Measures a string with a fixed TextMeasurer and TextStyle and returns the resulting width as an
 * Integer. Every mode value takes the same path.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
public final class StringToIntMapper implements SuspendFunction1 {
    public final int mode;
    public final TextMeasurer repository;
    public final TextStyle pager;

    public StringToIntMapper(TextMeasurer repository, TextStyle pager, int i) {
        this.mode = i;
        this.repository = repository;
        this.pager = pager;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.mode;
        TextStyle textStyle = this.pager;
        TextMeasurer textMeasurer = this.repository;
        switch (i) {
            case 0:
            case 1:
            default:
                String str = (String) obj;
                // Null input throws NullPointerException before measuring.
                str.getClass();
                // The upper 32 bits of the packed size hold the width.
                return Integer.valueOf((int) (TextMeasurer.measure(textMeasurer, str, textStyle, 0L, 1020).size >> 32));
        }
    }
}
