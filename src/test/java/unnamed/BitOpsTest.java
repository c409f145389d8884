package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The changed bits a restarting composable is called with. */
public class BitOpsTest {
    @Test
    public void differentArgumentsBecomeSameAndStaticOnesStay() {
        // Slot 0 (bits 1-2) "different" (4), slot 1 (bits 4-5) "static" (6 << 3), the force bit 0 set.
        int changed = 0b1 | 0b100 | (0b110 << 3);
        assertEquals(0b1 | 0b010 | (0b110 << 3), BitOps.spreadBits(changed));
        // A "same" slot stays same, and the third bit of a slot passes through.
        assertEquals(0b010 | 0b1000, BitOps.spreadBits(0b010 | 0b1000));
    }
}
