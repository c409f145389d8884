/*
 * Acts as a one-argument function that calls e on its g28 argument with true only when the stored
 * flag is false and the Supplier yields true.
 */
package unnamed;

import kotlin.Unit;

/**
 * Passes the supplied enabled state to the receiver, or false when disabled.
 */
public final class ToggleSetterBlock extends TypedSerializable implements nx2 {

    public final boolean obtainDisabled;

    public final Supplier managedBy;




    public ToggleSetterBlock(Supplier isDisabled, boolean disabledState) {
        super(1);

        this.obtainDisabled = disabledState;
        this.managedBy = isDisabled;
    }

    @Override
    public final Object g(Object prototype) {
        g28 target = (g28) prototype;

        // When obtainDisabled is true, the Supplier is never invoked.
        boolean value = !(obtainDisabled) && (Boolean) managedBy.invoke();

        target.e(value);

        return Unit.INSTANCE;
    }
}
