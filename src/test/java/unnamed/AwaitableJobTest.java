package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

/** AwaitableJob, the app's CompletableDeferred: what its value gives before and after it completes. */
public class AwaitableJobTest {

    /** The first complete wins and await hands its value back; a later one is refused. */
    @Test
    public void awaitGivesTheFirstCompletedValue() throws InterruptedException {
        AwaitableJob job = new AwaitableJob();
        try {
            job.getValue();
            fail("an unfinished job has no value");
        } catch (IllegalStateException expected) {
            assertEquals("This job has not completed yet", expected.getMessage());
        }

        assertTrue(job.complete("reading"));
        assertFalse(job.complete("later"));

        assertEquals("reading", BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> job.await(c)));
        assertEquals("reading", job.getValue());
    }

    /** A job completed exceptionally rethrows that same throwable, checked or not, unwrapped. */
    @Test
    public void failureIsRethrownAsIs() {
        AwaitableJob job = new AwaitableJob();
        IOException failure = new IOException("link lost");

        assertTrue(job.completeExceptionally(failure));

        try {
            job.getValue();
            fail("the stored failure is thrown");
        } catch (Throwable thrown) {
            assertSame(failure, thrown);
        }
        assertTrue(job.isCancelled());
    }
}
