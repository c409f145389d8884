/*
 * Returns a value chosen by kind: 0 gives null, 1 or 2 gives Unit, and any other value gives a new
 * random UUID string.
 */
package unnamed;

import kotlin.Unit;
import java.util.UUID;

public final class SwitchSupplier implements Supplier {
    public final int kind;

    public SwitchSupplier(int kind) {
        this.kind = kind;
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return null;
            case 1:
                return unit;
            case 2:
                return unit;
            default:
                // A new UUID is made on every call, so repeated calls never return the same value.
                return UUID.randomUUID().toString();
        }
    }
}
