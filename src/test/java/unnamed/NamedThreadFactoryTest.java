package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.Executors;
import org.junit.Test;

/** The app's thread factory names each thread its prefix and a two-digit sequence number. */
public class NamedThreadFactoryTest {
    @Test
    public void threadsAreNumberedWithTwoDigitsInOrder() {
        NamedThreadFactory factory = new NamedThreadFactory(Executors.defaultThreadFactory(), "camera-", new RefCounter());
        Runnable task = () -> { };
        assertEquals("camera-01", factory.newThread(task).getName());
        assertEquals("camera-02", factory.newThread(task).getName());
    }
}
