package unnamed;

import com.obvato.android.watch.HryFineWorkerService;

/**
 * The time limit of the watch worker's pending request: run on the worker's handler once the
 * request's timeout has passed, it fails the request unless it was answered (or replaced) first.
 */
public final class RequestTimeout implements Runnable {
    public final int value;
    public final Object target;

    /**
     * The third argument is never read.
     */
    public RequestTimeout(HryFineWorkerService target, int value, int ignored) {
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        int value = this.value;
        Object target = this.target;
        HryFineWorkerService hryFineWorkerService = (HryFineWorkerService) target;
        // Only time out if the service is still waiting on this request
        if (!hryFineWorkerService.stopped && hryFineWorkerService.requestId == value) {
            hryFineWorkerService.sendFailure("TIMEOUT");
        }
        return;
    }
}
