/*
 * Returns a value chosen by kind: kind 0, shared as emptySet, gives Collections.EMPTY_SET, and
 * every other kind, including nullProvider, gives null.
 */
package unnamed;

import java.util.Collections;

public final class EmptySetProvider implements LazySupplier2 {
    public static final EmptySetProvider emptySet = new EmptySetProvider(0);
    public static final EmptySetProvider nullProvider = new EmptySetProvider(1);
    public final int kind;

    public EmptySetProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        return switch (this.kind) {
            case 0 -> Collections.EMPTY_SET;
            default -> null;
        };
    }
}
