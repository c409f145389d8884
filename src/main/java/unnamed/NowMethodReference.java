/*
 * Function reference of arity 0 describing Instant.now; a() on the shared INSTANCE returns a fresh
 * Instant from the system clock on each call.
 */
package unnamed;

import java.time.Instant;

public final class NowMethodReference extends FunctionRef implements lx2 {
    public static final NowMethodReference INSTANCE = new NowMethodReference(0, Instant.class, "now", "now()Ljava/time/Instant;", 0);

    public NowMethodReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object a() {
        return Instant.now();
    }
}
