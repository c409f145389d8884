/*
 * Contract for a callback that reports completion and handles a task result.
 */
package unnamed;

public interface ResultCallback8 {
    boolean isDone();

    Object onResult(TaskContinuation result, Continuation2 continuation);
}
