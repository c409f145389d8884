/*
 * Supplier that reads the Instant in the holder's field a each time it is called, so later changes
 * to the holder are seen; every kind returns that same field.
 */
package unnamed;

import java.time.Instant;

public final class InstantSupplier implements lx2 {
    public final int kind;
    public final dp7 holder;

    public InstantSupplier(dp7 holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0:
                return (Instant) this.holder.a;
            case 1:
                return (Instant) this.holder.a;
            default:
                return (Instant) this.holder.a;
        }
    }
}
