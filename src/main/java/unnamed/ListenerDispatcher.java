/*
 * Posts a finished task's callback to an executor. The constructor overload fixes the kind, and
 * with it the outcomes that trigger a post. Kind 0 posts only for canceled tasks and kind 1 for
 * every task. Kind 2 posts only for tasks that are neither successful nor canceled, and kind 3
 * only for successful ones. Every post goes through the stored executor, so callbacks never run on
 * the dispatching thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ListenerDispatcher {
    public final int kind;
    public final Object lock;
    public final Executor executor;
    /**
     * Holds whichever of the four callback types was passed in, despite its name; kind tells which
     * one it is.
     */
    public final Object onSuccessListener;

    public ListenerDispatcher(Executor executor, SuccessCallback successCallback) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.onSuccessListener = successCallback;
    }

    public ListenerDispatcher(Executor executor, ResultCallback resultCallback) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.onSuccessListener = resultCallback;
    }

    public ListenerDispatcher(Executor executor, ErrorCallback errorCallback) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.onSuccessListener = errorCallback;
    }

    public ListenerDispatcher(Executor executor, UpdateCallback updateCallback) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.onSuccessListener = updateCallback;
    }

    public final void dispatch(PendingTask task) {
        // the empty synchronized blocks only take the lock as a memory barrier
        switch(this.kind) {
            case 0: {
                if(task.canceled) {
                    synchronized(this.lock) {
                    }
                    // This runner gets only the dispatcher, not the task.
                    this.executor.execute(new TaskRunner5(20, this));
                }
                return;
            }
            case 1: {
                synchronized(this.lock) {
                }
                // Kind 1 runs its completion task whatever the outcome was.
                this.executor.execute(new CompletionTask(this, task, false, 12));
                return;
            }
            case 2: {
                if(task.isSuccessful()) {
                    return;
                }
                // A canceled task that did not succeed is dropped here without any post.
                if(!task.canceled) {
                    synchronized(this.lock) {
                    }
                    this.executor.execute(new OutcomeTask(this, task, false, 12));
                }
                return;
            }
            default: {
                if(!task.isSuccessful()) {
                    return;
                }
                synchronized(this.lock) {
                }
                // Kind 3 uses the same task class as kind 2, told apart by 13 in place of 12.
                this.executor.execute(new OutcomeTask(this, task, false, 13));
            }
        }
    }
}
