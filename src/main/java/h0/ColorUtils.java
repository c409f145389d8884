package h0;

/** {@link graphics.ColorUtils}, with its blend under the short name b. */
public class ColorUtils extends graphics.ColorUtils {

    public static int b(float ratio, int from, int to) {
        return blend(ratio, from, to);
    }
}
