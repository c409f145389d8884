/*
 * Runs a queued task whose action is chosen by kind, casting the target to match. Kind 0 retries a
 * capture request. It aborts an unfinished pending capture, reports a CaptureError, puts that
 * capture's request at the front of the queue, rebuilds the request's pipeline and publishes its
 * single output. It then clears the listener's retrying flag and drains the queue. Kind 1 resumes
 * a session with its stored state and token. Any other kind passes the same candidate to each
 * child of a group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Objects;

public final class RequestRetryTask implements TaskNode {
    public final int kind;
    public final Object target;

    public RequestRetryTask(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    // kind 0 retries a capture request, kind 1 restarts a session, any other kind runs every child of a group
    @Override // unnamed.TaskNode
    public final void execute(Candidate candidate) {
        int i = 0;
        switch (this.kind) {
            case 0:
                CaptureRequest request = (CaptureRequest) this.target;
                // A request without a surface is left alone, and the retrying flag is never
                // raised.
                if (request.getSurface() == null) {
                    return;
                }
                RetryQueue listener = request.listener;
                listener.getClass();
                ThreadGuard.assertMainThread();
                // Stays raised through the abort, rebuild and finish, and is lowered only just
                // before the final drain.
                listener.retrying = true;
                PendingCapture pending = listener.pending;
                if (pending != null) {
                    ThreadGuard.assertMainThread();
                    // A capture whose future is already done is left as it is; only an unfinished
                    // one is aborted and queued again.
                    if (!pending.future.delegate.isDone()) {
                        CaptureError captureException = new CaptureError(3, "The request is aborted silently and retried.", null);
                        ThreadGuard.assertMainThread();
                        pending.aborted = true;
                        CancellableFuture task = pending.task;
                        Objects.requireNonNull(task);
                        task.cancel(true);
                        pending.callback.onFailure(captureException);
                        pending.completer.complete(null);
                        RetryQueue queue = pending.queue;
                        Request retryRequest = pending.request;
                        ThreadGuard.assertMainThread();
                        AppLog.debug("TakePictureManagerImpl", "Add a new request for retrying.");
                        // addFirst places the aborted request ahead of any requests already
                        // waiting.
                        queue.items.addFirst(retryRequest);
                        queue.drain();
                    }
                }
                request.setRetrying(true);
                Object[] outputs = new Object[1];
                String key = request.key();
                CaptureSettings settings = (CaptureSettings) request.settings;
                OutputSpec option = request.option;
                option.getClass();
                // The new pipeline is stored on the request before create() is called on it.
                outputs[0] = (request.pipeline = request.build(key, settings, option)).create();
                ArrayList<Object> list = new ArrayList<>(1);
                Object output = outputs[0];
                Objects.requireNonNull(output);
                list.add(output);
                request.publish(Collections.unmodifiableList(list));
                request.finish();
                RetryQueue listener2 = request.listener;
                listener2.getClass();
                ThreadGuard.assertMainThread();
                listener2.retrying = false;
                listener2.drain();
                return;
            case 1:
                SessionRequest session = (SessionRequest) this.target;
                if (session.getSurface() != null) {
                    session.resume((SessionState) session.state, session.token);
                    session.finish();
                    return;
                }
                return;
            default:
                ArrayList children = ((TaskGroup) this.target).children;
                int size = children.size();
                // The index is read before it is incremented, so children run from first to last.
                while (i < size) {
                    Object child = children.get(i);
                    i++;
                    ((TaskNode) child).execute(candidate);
                }
                return;
        }
    }
}
