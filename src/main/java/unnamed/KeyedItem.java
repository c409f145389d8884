/*
 * Exposes a key function and a type function with a shared default.
 */
package unnamed;

public interface KeyedItem {
    public default SuspendFunction1 getType() {
        return ValueHandler.INT_IGNORE_B;
    }

    public SuspendFunction1 getKey();
}
