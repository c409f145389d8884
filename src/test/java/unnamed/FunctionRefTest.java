package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.time.Clock;
import java.time.Instant;
import org.junit.Test;

/** Two references to the same function are equal, so a remembered callback is not taken for a new one. */
public class FunctionRefTest {

    @Test
    public void referencesEqualByOwnerNameSignatureAndReceiver() {
        NowMethodReference same = new NowMethodReference(0, Instant.class, "now", "now()Ljava/time/Instant;", 0);
        assertEquals(NowMethodReference.INSTANCE, same);
        assertEquals(NowMethodReference.INSTANCE.hashCode(), same.hashCode());
        // An overload, the same name and signature on another owner, one function bound to two receivers.
        assertNotEquals(NowMethodReference.INSTANCE,
                new NowMethodReference(0, Instant.class, "now", "now(Ljava/time/Clock;)Ljava/time/Instant;", 0));
        assertNotEquals(NowMethodReference.INSTANCE,
                new NowMethodReference(0, Clock.class, "now", "now()Ljava/time/Instant;", 0));
        assertNotEquals(new FunctionRef(0, 0, Instant.class, Instant.EPOCH, "toString", "toString()Ljava/lang/String;"),
                new FunctionRef(0, 0, Instant.class, Instant.MAX, "toString", "toString()Ljava/lang/String;"));
        assertEquals("function now (Kotlin reflection is not available)", same.toString());
    }
}
