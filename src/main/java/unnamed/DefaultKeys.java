/*
 * Provides one shared km5 constant built from two kza values and zero.
 */
package unnamed;

public abstract class DefaultKeys {
    public static final km5 DEFAULT_KEY = new km5(kza.STRING, kza.INT64, 0L);
}
