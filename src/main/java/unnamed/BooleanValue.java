/*
 * Wraps one immutable boolean as a ValueHolder.
 */
package unnamed;

public final class BooleanValue implements ValueHolder {
    public final
    boolean value;

    public BooleanValue(boolean z) {
        this.value = z;
    }
}
