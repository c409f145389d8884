package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import java.util.NoSuchElementException;
import org.junit.Test;

/** The app's long progression iterator (kotlin's LongProgressionIterator). */
public class LongProgressionIteratorTest {
    @Test
    public void returnsEndOnceThenThrowsAndCountsDownWithNegativeStep() {
        LongProgressionIterator up = new LongProgressionIterator(1L, 7L, 3L);
        assertEquals(1L, up.nextLong());
        assertEquals(4L, up.nextLong());
        assertEquals(7L, up.nextLong());
        assertFalse(up.hasNext());
        assertThrows(NoSuchElementException.class, up::nextLong);

        LongProgressionIterator down = new LongProgressionIterator(5L, 1L, -2L);
        assertEquals(5L, down.nextLong());
        assertEquals(3L, down.nextLong());
        assertEquals(1L, down.nextLong());
        assertFalse(down.hasNext());
        // Counting up from above the end is empty.
        assertFalse(new LongProgressionIterator(9L, 1L, 1L).hasNext());
    }
}
