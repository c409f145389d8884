/*
 * Applies function to the result of inputFuture and completes this future with what it returns.
 * run reads the finished input and turns each outcome into this future's own state. A cancelled
 * input, an input failure and an exception from function are all recorded here, and a successful
 * result is CAS-swapped into value before StateNode.complete runs. afterDone passes a cancellation
 * of this future on to the input. A BooleanOutcome in value marks this future as cancelled, and
 * isCancelled, afterDone and run all test for it.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

public final class ChainedFuture extends StateNode implements Dispatchable, Runnable {
    /**
     * Set to null when run starts its work or when this future finishes; while it is null, run
     * does nothing.
     */
    public SettableFuture inputFuture;
    public ClickInterfaceAdapter function;

    @Override
    public final void afterDone() {
        boolean mayInterruptIfRunning;
        SettableFuture inputFuture = this.inputFuture;
        boolean wasInterrupted = false;
        // The non-short-circuit & evaluates both tests, and the input is cancelled only when it is
        // still held and this future ended cancelled. The interrupt flag carries over, so
        // cancel(true) here becomes cancel(true) on the input.
        if ((inputFuture != null) & (this.value instanceof BooleanOutcome)) {
            Object v = this.value;
            if ((v instanceof BooleanOutcome) && ((BooleanOutcome) v).wasInterrupted) {
                wasInterrupted = true;
            }
            mayInterruptIfRunning = wasInterrupted;
            inputFuture.cancel(mayInterruptIfRunning);
        }
        // Cleared after the cancel so the finished future no longer holds the input or the
        // function.
        this.inputFuture = null;
        this.function = null;
    }

    @Override
    public final String pendingToString() {
        SettableFuture inputFuture = this.inputFuture;
        ClickInterfaceAdapter function = this.function;
        String superPendingToString = super.pendingToString();
        // With both fields set the text reads inputFuture=[...], function=[...], and the parent's
        // text is left out. Without function it appends the parent's text, or returns null when
        // the parent gives none.
        String result = "";
        if (inputFuture != null) {
            result = "inputFuture=[" + inputFuture + "], ";
        }
        if (function != null) {
            return new StringBuilder(result).append("function=[").append(function).append("]").toString();
        }
        if (superPendingToString != null) {
            return result.concat(superPendingToString);
        }
        return null;
    }

    @Override
    public final boolean isCancelled() {
        return this.value instanceof BooleanOutcome;
    }

    @Override
    public final void run() {
        Object resultValue;
        SettableFuture inputFuture = this.inputFuture;
        ClickInterfaceAdapter function = this.function;
        // Has no effect once this future is cancelled or either field has been cleared.
        if (!(this.value instanceof BooleanOutcome) && !(inputFuture == null) && !(function == null)) {
            // Clearing inputFuture first means a later run sees null and returns at the check
            // above.
            this.inputFuture = null;
            // A cancelled input is never passed to function; this future takes on the input's
            // outcome instead.
            boolean inputCancelled = inputFuture.value instanceof BooleanOutcome;
            if (inputCancelled) {
                Object localValue = this.value;
                if (localValue == null) {
                    // A done input's value is copied in one CAS, which fails if this future was
                    // completed meanwhile; either way run stops here.
                    if (inputFuture.isDone()) {
                        Object v = StateNode.getFutureValue(inputFuture);
                        if (StateNode.ATOMIC_HELPER.casValue(this, null, v)) {
                            StateNode.complete(this, false);
                            return;
                        }
                        return;
                    }
                    // Otherwise a FutureCompleter2 is stored as the pending value and registered
                    // on the input through DirectExecutor.INSTANCE.
                    FutureCompleter2 listener = new FutureCompleter2(this, inputFuture);
                    if (StateNode.ATOMIC_HELPER.casValue(this, null, listener)) {
                        try {
                            inputFuture.addListener(listener, DirectExecutor.INSTANCE);
                            return;
                        } catch (Throwable t) {
                            // If addListener throws, the listener in value is replaced by a
                            // FailureHolder for the throwable, or by FailureHolder.FALLBACK when
                            // building one fails. The CAS applies only while the listener is still
                            // the value.
                            FailureHolder failure;
                            try {
                                failure = new FailureHolder(t);
                            } catch (Exception unused) {
                                failure = FailureHolder.FALLBACK;
                            } catch (Error e) {
                                failure = FailureHolder.FALLBACK;
                            }
                            StateNode.ATOMIC_HELPER.casValue(this, listener, failure);
                            return;
                        }
                    }
                    // Reached when the CAS lost; value is re-read so a cancellation set meanwhile
                    // reaches the input with its interrupt flag.
                    localValue = this.value;
                }
                if (localValue instanceof BooleanOutcome) {
                    inputFuture.cancel(((BooleanOutcome) localValue).wasInterrupted);
                }
                return;
            }

            Object input;
            try {
                // Keeps the checked ExecutionException catch below valid.
                if (false) {
                    throw (ExecutionException) null;
                }
                input = Preconditions.getDone(inputFuture);
            } catch (CancellationException unused2) {
                // A cancelled input becomes a non-interrupting cancel here. An ExecutionException
                // is unwrapped so its cause is recorded, and other exceptions and errors are
                // recorded as they are.
                cancel(false);
                return;
            } catch (ExecutionException e2) {
                Throwable cause = e2.getCause();
                setException(cause);
                return;
            } catch (Exception e3) {
                setException(e3);
                return;
            } catch (Error e4) {
                setException(e4);
                return;
            }
            try {
                resultValue = function.apply(input);
            } catch (Throwable th) {
                try {
                    // An InterruptedException from function restores the thread's interrupt status
                    // before the failure is recorded; the finally clears function on this path
                    // too.
                    if (th instanceof InterruptedException) {
                        Thread.currentThread().interrupt();
                    }
                    setException(th);
                    return;
                } finally {
                    this.function = null;
                }
            }
            this.function = null;
            // The result goes in only while value is still null, so a cancellation that arrived
            // while function ran is kept.
            if (StateNode.ATOMIC_HELPER.casValue(this, null, resultValue)) {
                StateNode.complete(this, false);
            }
        }
    }
}
