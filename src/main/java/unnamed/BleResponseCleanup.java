package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BleResponseCleanup implements Callback2 {
    public final ConnectionSession owner;
    public final MutableHolder callback;
    public final AtomicBoolean completed;
    public final boolean success;
    public final TaskKey state;
    public final int code;
    public final ResultCallback notifier;
    public final TaskListener handler;

    public BleResponseCleanup(final int code, final MutableHolder callback, final TaskListener handler, final ResultCallback notifier, final TaskKey state, final ConnectionSession owner, final AtomicBoolean completed, final boolean success) {
        this.owner = owner;
        this.callback = callback;
        this.completed = completed;
        this.success = success;
        this.state = state;
        this.code = code;
        this.notifier = notifier;
        this.handler = handler;
    }

    @Override
    public final Object invoke() {
        // The callback is removed on every call, before the completion guard. A duplicate call
        // that loses the race still clears it from inFlight.
        this.owner.inFlight.remove(this.callback.value);
        // Only the first completion reports the result.
        if (this.completed.compareAndSet(false, true)) {
            // Success records connected and the code. Failure only marks timedOut and leaves code
            // unchanged. The notifier then fires exactly once.
            if (this.success) {
                this.state.connected = true;
                this.state.code = this.code;
            }
            else {
                this.state.timedOut = true;
            }
            this.notifier.onResult(this.handler);
        }
        return NoValue.INSTANCE;
    }
}
