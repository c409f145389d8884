package unnamed;

import androidx.compose.material3.ButtonColors;
import androidx.compose.runtime.Composer;

/**
 * Compose material3's ButtonDefaults ({@link hf0}) under the name that other files give it, with
 * their names for its steps: the content padding, buttonColors (four colours; of three, the text
 * button's), colors and filledColors (as buttonColors), containerColors (the text button's), and
 * outlinedColors and outlinedButtonColors. Its other members in the files (sizes, shapes, a border, a
 * style lookup) are not here: no file shows what they hold.
 */
public class ColorDefaults extends hf0 {
    public static final ng6 contentPadding = a;
    public static final ng6 padding = a;

    public static ButtonColors buttonColors(long container, long content, long disabledContainer, long disabledContent, Composer composer, int mask) {
        return a(container, content, disabledContainer, disabledContent, composer, mask);
    }

    public static ButtonColors buttonColors(long container, long content, long disabledContent, Composer composer, int mask) {
        return h(container, content, disabledContent, composer, mask);
    }

    public static ButtonColors colors(long container, long content, long disabledContainer, long disabledContent, Composer composer, int mask) {
        return a(container, content, disabledContainer, disabledContent, composer, mask);
    }

    public static ButtonColors colors(long container, long content, long disabledContent, Composer composer, int mask) {
        return h(container, content, disabledContent, composer, mask);
    }

    public static ButtonColors filledColors(long container, long content, long disabledContainer, long disabledContent, Composer composer, int mask) {
        return a(container, content, disabledContainer, disabledContent, composer, mask);
    }

    public static ButtonColors containerColors(long container, long content, long disabledContent, Composer composer, int mask) {
        return h(container, content, disabledContent, composer, mask);
    }

    public static ButtonColors outlinedColors(long container, long content, long disabledContainer, long disabledContent, Composer composer, int mask) {
        return g(container, content, disabledContainer, disabledContent, composer, mask);
    }

    public static ButtonColors outlinedButtonColors(long container, long content, long disabledContainer, long disabledContent, Composer composer, int mask) {
        return g(container, content, disabledContainer, disabledContent, composer, mask);
    }
}
