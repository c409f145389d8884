/*
 * Hands out ids from the controller's shared AtomicLong. Kind 1 and every other kind run the same
 * loop: draw with getAndIncrement until the value is not zero, then box it as a Long. Because each
 * draw is atomic, concurrent callers never receive the same value until the counter wraps.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class CounterSupplier2 implements Supplier {
    public final int kind;
    public final MediaTimelineController counter;

    public CounterSupplier2(MediaTimelineController controller, int i) {
        this.kind = i;
        this.counter = controller;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        MediaTimelineController controller = this.counter;
        switch (i) {
            case 0:
            default:
                // Zero is skipped so that every returned id is non-zero
                AtomicLong atomicLong = controller.position;
                long andIncrement = atomicLong.getAndIncrement();
                // Example: if the counter holds 0, the first draw returns 0 and leaves 1, so the
                // loop draws again and returns 1, leaving 2.
                while (andIncrement == 0) {
                    andIncrement = atomicLong.getAndIncrement();
                }
                return Long.valueOf(andIncrement);
            case 1:
                AtomicLong atomicLong2 = controller.position;
                long andIncrement2 = atomicLong2.getAndIncrement();
                while (andIncrement2 == 0) {
                    andIncrement2 = atomicLong2.getAndIncrement();
                }
                return Long.valueOf(andIncrement2);
        }
    }
}
