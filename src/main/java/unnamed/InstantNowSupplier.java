/*
 * Function reference to Instant.now() that takes no arguments; the shared NOW instance returns the
 * current clock instant on each call to invoke.
 */
package unnamed;

import java.time.Instant;

public final class InstantNowSupplier extends FunctionRef implements Supplier {
    public static final InstantNowSupplier NOW
            = new InstantNowSupplier(0, Instant.class, "now", "now()Ljava/time/Instant;", 0);

    public InstantNowSupplier(int arity, Class<?> owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Instant.now();
    }
}
