package colors;

/** The screens' colour arithmetic (graphics.ColorUtils), under the name its callers import. */
public class ColorMixer extends graphics.ColorUtils {
}
