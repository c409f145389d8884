/*
 * Completes a TaskState at most once with an exception, and on construction from a TaskHandle
 * hooks a listener onto that task's TaskState. The listener is an ActionDispatcher6 with code 11
 * wrapping another with code 13 that holds this object. It runs through
 * SharedInstances.primaryInstance.
 */
package unnamed;

public final class ExceptionTaskSource {
    public final TaskState source = new TaskState();

    public ExceptionTaskSource(TaskHandle task) {
        ActionDispatcher6 onComplete = new ActionDispatcher6(13, this);
        ActionDispatcher6 listener = new ActionDispatcher6(11, onComplete);
        ((TaskState) task.task).addOnCompleteListener(SharedInstances.primaryInstance, listener);
    }

    public final boolean trySetException(Exception exc) {
        TaskState taskState = this.source;
        taskState.getClass();
        ArgumentChecks.checkNotNull(exc, "Exception must not be null");
        // The completed check and the set share one lock, so of several racing callers only the
        // first stores its exception and gets true.
        synchronized (taskState.lock) {
            if (taskState.completed) {
                return false;
            }
            taskState.completed = true;
            taskState.exception = exc;
        }
        // The dispatch call runs after the synchronized block has ended.
        taskState.dispatcher.dispatch(taskState);
        return true;
    }

    public ExceptionTaskSource() {}
}
