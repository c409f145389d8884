package graphics;

/** The screens' colour arithmetic (graphics.ColorUtils), under the name its callers import. */
public class ColorHelper extends graphics.ColorUtils {
}
