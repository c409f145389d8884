/*
 * Defers one dispatch call. The constructor captures eight values, and run() passes them to the
 * session's dispatch method under the stored key, wrapped in a BleResponseCleanup.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchTask6 implements Runnable {
    public final ConnectionSession processor;
    public final TaskKey key;
    public final MutableHolder session;
    /**
     * The same AtomicBoolean instance is handed on, so later changes to the flag stay visible to
     * the cleanup object.
     */
    public final AtomicBoolean cancelled;
    public final boolean retry;
    public final int attempt;
    public final ActionHandler4 config;
    public final TaskListener listener;

    @Override
    public final void run() {
        int retryCount = this.attempt;
        MutableHolder responseFuture = this.session;
        TaskListener latch = this.listener;
        ActionHandler4 context = this.config;
        TaskKey requestSequence = this.key;
        ConnectionSession manager = this.processor;
        AtomicBoolean responseData = this.cancelled;
        boolean parsedIndex = this.retry;
        // The key is passed twice, once as the dispatch target and once inside the cleanup. The
        // other values reach the cleanup in the constructor's argument order.
        manager.dispatch(requestSequence, new BleResponseCleanup(retryCount, responseFuture, latch, context, requestSequence, manager, responseData, parsedIndex));
    }

    public DispatchTask6(int attempt, MutableHolder session, TaskListener listener, ActionHandler4 config, TaskKey key, ConnectionSession processor, AtomicBoolean cancelled, boolean retry) {
        this.retry = retry;
        this.session = session;
        this.key = key;
        this.attempt = attempt;
        this.config = config;
        this.cancelled = cancelled;
        this.listener = listener;
        this.processor = processor;
    }
}
