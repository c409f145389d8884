/*
 * Holds a per-instance AtomicLong seed starting at zero, alongside a FACTORY built once statically
 * and shared.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class SeedHolder {
    public static final ServiceHolder FACTORY;
    public final AtomicLong seed;

    static {
        FACTORY = new ServiceHolder(29);
    }

    public SeedHolder() {
        super();
        this.seed = new AtomicLong();
        new AtomicLong();
        new AtomicInteger();
    }
}
