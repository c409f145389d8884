/*
 * Holds DEFAULT_INDEX of 0, and loading the class also runs Bootstrap.instance.init() once.
 */
package unnamed;

public abstract class Defaults8 {
    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
        Bootstrap.instance.init();
    }
}
