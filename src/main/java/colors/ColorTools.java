package colors;

/** The screens' colour arithmetic (graphics.ColorUtils), under the name its callers import. */
public class ColorTools extends graphics.ColorUtils {
}
