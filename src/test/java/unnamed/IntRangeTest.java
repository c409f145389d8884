package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The app's IntRange: every empty range is the same range, and contains looks at the bounds only. */
public class IntRangeTest {

    @Test
    public void emptyRangesAreEqualAndContainsIgnoresStep() {
        IntRange empty = new IntRange(5, 2, 1);
        assertTrue(empty.isEmpty());
        assertEquals(IntRange.EMPTY, empty);
        assertEquals(-1, empty.hashCode());

        IntRange odd = new IntRange(1, 9, 2);
        assertTrue(odd.contains(4));
        assertFalse(odd.contains(10));
        assertEquals("1..9", odd.toString());
    }
}
