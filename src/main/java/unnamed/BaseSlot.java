/*
 * Abstract base that builds its SlotRoot with null and zero.
 */
package unnamed;

public abstract class BaseSlot extends SlotRoot implements SlotInterface {
    public static final int DEFAULT_FLAGS = 0;

    protected BaseSlot() {
        super(null, 0);
    }
}
