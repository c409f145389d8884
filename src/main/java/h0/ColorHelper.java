package h0;

/** The same colour arithmetic as {@link graphics.ColorUtils}, under the name this package's callers import. */
public class ColorHelper extends graphics.ColorUtils {
}
