/*
 * Runs PositiveCheckContinuation as a suspend function through kotlin's startCoroutine. It must
 * complete with true for a positive float and false for a negative one.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

/** A suspend lambda written in Java, started by kotlin's coroutine machinery. */
public class SuspendLambdaTest {

    @Test
    public void positiveCheckRunsAsCoroutine() {
        assertEquals(Boolean.TRUE, start(2.5f));
        assertEquals(Boolean.FALSE, start(-1f));
    }

    private static Object start(float value) {
        Object[] result = new Object[1];
        // value is passed as the receiver argument. result[0] can be read right after this call
        // only because the function finishes without suspending, so resumeWith has already stored
        // the outcome, a success arriving as the plain Boolean.
        ContinuationKt.startCoroutine(new PositiveCheckContinuation(2, null), value, new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object outcome) {
                result[0] = outcome;
            }
        });
        return result[0];
    }
}
