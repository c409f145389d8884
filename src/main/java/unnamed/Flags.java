/*
 * Holds a single shared FlagValue constant created once at class load.
 */
package unnamed;

public abstract class Flags {
    public static final FlagValue flags = new FlagValue(67108864, 1);
}
