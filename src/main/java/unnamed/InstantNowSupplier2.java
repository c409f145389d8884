/*
 * A zero-argument function reference to Instant.now, shared through INSTANCE. Each call to a()
 * reads the system clock again, so results differ between calls.
 */
package unnamed;

import java.time.Instant;

public final class InstantNowSupplier2 extends FunctionRef implements lx2 {
    public static final InstantNowSupplier2 INSTANCE;

    static {
        INSTANCE = new InstantNowSupplier2(0, Instant.class, "now", "now()Ljava/time/Instant;", 0);
    }

    public InstantNowSupplier2(final int arity, final Class owner, final String name, final String signature, final int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return Instant.now();
    }
}
