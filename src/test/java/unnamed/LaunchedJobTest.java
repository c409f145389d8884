/*
 * Checks what CoroutineLauncher.launch returns, using Step, a hand-built suspend block that
 * records that it ran and can throw a given exception. Both tests run on the unconfined
 * dispatcher, so the block runs inside the launching or starting call itself. The assertions can
 * therefore follow right after that call, with no waiting. One test sends a failure to a
 * CoroutineExceptionHandler in the scope's context; the other holds a lazy start until start is
 * called.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import org.junit.Test;

/** What CoroutineLauncher.launch starts: an ErrorReportingJob on kotlinx's machinery. */
public class LaunchedJobTest {

    /** A launched coroutine's failure goes to its context's handler and cancels the job. */
    @Test
    public void failureIsReportedToTheContextAndCancelsTheJob() {
        List<Throwable> reported = new ArrayList<>();
        // The handler only collects what it is given. It returns Unit because Java implements the
        // Kotlin function type, and that type must return a value.
        CoroutineScope2 scope = new CoroutineScope2(Dispatchers.getUnconfined().plus(
                CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, error) -> {
                    reported.add(error);
                    return Unit.INSTANCE;
                })));
        IllegalStateException failure = new IllegalStateException("sync failed");
        List<String> steps = new ArrayList<>();

        // Under the unconfined dispatcher the block has already run and failed by the time launch
        // returns.
        Job job = CoroutineLauncher.launch(scope, null, null, new Step(steps, failure, null), 3);

        assertEquals(List.of("ran"), steps);
        assertEquals(List.of(failure), reported);
        // In kotlinx a failed job counts as cancelled, so isCancelled is true here, not just
        // isCompleted.
        assertTrue(job.isCancelled());
    }

    /** A lazy start holds the block until the job is started. */
    @Test
    public void lazyStartRunsOnlyWhenStarted() {
        List<String> steps = new ArrayList<>();
        CoroutineScope2 scope = new CoroutineScope2(Dispatchers.getUnconfined());

        // The third argument is the start mode; with LAZY the block is not run inside launch.
        Job job = CoroutineLauncher.launch(scope, null, CoroutineStart.LAZY, new Step(steps, null, null), 1);
        assertTrue(steps.isEmpty());
        assertFalse(job.isActive());

        // start runs the block at once on the unconfined dispatcher, so the job is already
        // complete when start returns.
        job.start();
        assertEquals(List.of("ran"), steps);
        assertTrue(job.isCompleted());
    }

    static final class Step extends SuspendLambda implements Function2<Object, Object, Object> {
        final List<String> steps;
        final RuntimeException failure;

        Step(List<String> steps, RuntimeException failure, Continuation completion) {
            super(2, completion);
            this.steps = steps;
            this.failure = failure;
        }

        @Override
        public Continuation create(Continuation completion, Object value) {
            // Each copy shares the same steps list and failure, so a run on any copy is seen by
            // the test.
            return new Step(steps, failure, completion);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            // Builds the Step for this call and runs its body at once; whatever invokeSuspend
            // returns or throws comes straight back to the caller.
            return ((Step) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        protected Object invokeSuspend(Object result) {
            // "ran" is recorded before the throw, so a failing run still shows that the block
            // executed.
            steps.add("ran");
            if (failure != null) {
                throw failure;
            }
            return Unit.INSTANCE;
        }
    }
}
