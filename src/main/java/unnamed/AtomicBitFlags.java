/*
 * Keeps a set of bit flags in one AtomicInteger, so several threads can test and set bits without
 * locks.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicBitFlags implements ValueSource2 {

    public final AtomicInteger flags = new AtomicInteger(0);

    public final boolean hasFlag(int bit) {
        // Returns true when any of the bits in the mask is set. For example, mask 5 against flags
        // 4 gives true.
        return (flags.get() & bit) != 0;
    }

    // Sets the given bits atomically; stops once any of them is already set.
    public final void addFlag(int bit) {
        while (true) {
            AtomicInteger atomicInteger = flags;
            int current = atomicInteger.get();
            if ((bit & current) == 0) {
                // compareAndSet fails if another thread changed flags after the get. The loop then
                // rereads the value and tries again.
                if (atomicInteger.compareAndSet(current, current | bit)) {
                    return;
                }
            } else {
                return;
            }
        }
    }
}
