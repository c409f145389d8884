/*
 * Provides a shared FlagPair instance built with the value 3.
 */
package unnamed;

public final class FixedIntProvider extends FlagPair {
    public static final FixedIntProvider INSTANCE = new FixedIntProvider(3);

    public FixedIntProvider(int i) {
        super(i);
    }
}
