/*
 * Single-method contract for suspendable work that runs against a CoroutineUpdater and resumes
 * through the given continuation.
 */
package unnamed;

public interface SuspendTask2 {
    Object runSuspend(CoroutineUpdater container, Continuation3 continuation);
}
