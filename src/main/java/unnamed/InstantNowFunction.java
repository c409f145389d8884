/*
 * A function reference to Instant.now(). NOW is a shared instance whose invoke returns the current
 * instant on each call. The constructor forwards the owner class, name and signature to
 * FunctionRef.
 */
package unnamed;

import java.time.Instant;

public final class InstantNowFunction extends FunctionRef implements Supplier {
    public static final InstantNowFunction NOW = new InstantNowFunction(0, Instant.class, "now", "now()Ljava/time/Instant;", 0);

    @Override
    public final Object invoke() {
        return Instant.now();
    }

    public InstantNowFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
