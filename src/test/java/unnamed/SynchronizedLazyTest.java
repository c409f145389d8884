/*
 * Eight threads wait on one latch and then read a SynchronizedLazy together. The test checks that
 * the initializer ran once and that every thread received the same object. It also checks that
 * toString changes from a fixed "not initialized" message to the value's own string.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

/** A synchronized lazy computes its value once, however many threads ask for it at the same time. */
public class SynchronizedLazyTest {

    @Test
    public void concurrentReadersShareOneComputation() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        // Opening the latch releases all readers together, so their first getValue calls overlap
        // instead of running one after another.
        CountDownLatch start = new CountDownLatch(1);
        Supplier initializer = () -> {
            runs.incrementAndGet();
            return new Object();
        };
        SynchronizedLazy lazy = new SynchronizedLazy(initializer);
        assertFalse(lazy.isInitialized());
        assertEquals("Lazy value not initialized yet.", lazy.toString());

        Object[] seen = new Object[8];
        Thread[] readers = new Thread[seen.length];
        for (int i = 0; i < readers.length; i++) {
            // slot copies i because the lambda may only capture an effectively final local.
            int slot = i;
            readers[i] = new Thread(() -> {
                try {
                    start.await();
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                seen[slot] = lazy.getValue();
            });
            readers[i].start();
        }
        start.countDown();
        // Besides waiting, join makes each reader's write into seen visible to this thread before
        // the assertions read the array.
        for (Thread reader : readers) {
            reader.join();
        }

        // A count above 1 would mean two readers both ran the initializer during the race.
        assertEquals(1, runs.get());
        assertTrue(lazy.isInitialized());
        for (Object value : seen) {
            assertSame(seen[0], value);
        }
        assertEquals(String.valueOf(seen[0]), lazy.toString());
    }
}
