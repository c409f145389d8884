/*
 * Singleton zero-argument function reference to Instant.now, whose invoke returns the current
 * instant on every call.
 */
package unnamed;

import java.time.Instant;

/**
 * The FunctionRef base receives arity 0, owner Instant and the "now" name and signature, so the
 * reference describes Instant.now.
 */
public final class InstantNowSupplier3 extends FunctionRef implements Supplier {
   public static final InstantNowSupplier3 INSTANCE = new InstantNowSupplier3(0, Instant.class, "now", "now()Ljava/time/Instant;", 0);

    public InstantNowSupplier3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Instant.now();
    }
}
