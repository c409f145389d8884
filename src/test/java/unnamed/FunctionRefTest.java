package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.time.Instant;
import org.junit.Test;

/** Two references to the same function are equal, so a remembered callback is not taken for a new one. */
public class FunctionRefTest {

    @Test
    public void referencesEqualByOwnerNameAndSignature() {
        NowMethodReference same = new NowMethodReference(0, Instant.class, "now", "now()Ljava/time/Instant;", 0);
        assertEquals(NowMethodReference.INSTANCE, same);
        assertEquals(NowMethodReference.INSTANCE.hashCode(), same.hashCode());
        assertNotEquals(NowMethodReference.INSTANCE,
                new NowMethodReference(0, Instant.class, "parse", "parse(Ljava/lang/CharSequence;)Ljava/time/Instant;", 0));
        assertEquals("function now (Kotlin reflection is not available)", same.toString());
    }
}
