package unnamed;

import com.obvato.android.watch.HryFineWorkerService;

/**
 * The watch worker's deferred steps on its main-looper handler; taskId picks the step and the two
 * fields carry its arguments: 0 ends a time sync whose acknowledgement did not come in time, 1 runs
 * an action posted to the worker.
 */
public final class WorkerRunnable implements Runnable {
    public final int taskId;
    public final Object firstArg;
    public final Object secondArg;

    public WorkerRunnable(int taskId, Object firstArg, Object secondArg) {
        this.taskId = taskId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                HryFineWorkerService service = (HryFineWorkerService) this.firstArg;
                ContextRequest req = (ContextRequest) this.secondArg;
                // Only requestType 2 completes the request, and it is completed before the
                // clock is reported. Any other type leaves the request untouched.
                if (service.requestType == 2) {
                    req.complete();
                    service.reportClock();
                    return;
                }
                return;
            case 1:
                HryFineWorkerService workerService = (HryFineWorkerService) this.firstArg;
                Supplier action = (Supplier) this.secondArg;
                // Once stopped is set, queued actions are dropped rather than run.
                if (!workerService.stopped) {
                    action.invoke();
                    return;
                }
                return;
        }
    }
}
