/*
 * Future that delegates completion, waiting and listeners to a CompleterFuture bound to this
 * wrapper. The owning FutureCompleter is held only weakly, so the wrapper alone does not keep it
 * reachable. A successful cancel also clears the owner's tag, future and fallback when the owner
 * still exists.
 */
package unnamed;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakFutureWrapper implements ExecutableFuture {
    /**
     * The field initializer runs before the constructor body, so the CompleterFuture is created
     * while ownerRef is still unset.
     */
    public final CompleterFuture delegate = new CompleterFuture(this);
    public final WeakReference ownerRef;

    public WeakFutureWrapper(FutureCompleter owner) {
        this.ownerRef = new WeakReference(owner);
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean b) {
        // The owner is fetched before cancelling. Its fields are cleared only when the cancel
        // actually took effect and the owner has not been collected.
        FutureCompleter owner = (FutureCompleter) this.ownerRef.get();
        boolean cancelResult = this.delegate.cancel(b);
        if (cancelResult && owner != null) {
            owner.tag = null;
            owner.future = null;
            owner.fallback.set(null);
        }
        return cancelResult;
    }

    @Override
    public final Object get() {
        return this.delegate.get();
    }

    @Override
    public final Object get(long duration, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.delegate.get(duration, timeUnit);
    }

    @Override
    public final boolean isCancelled() {
        // Cancellation is judged by whether the delegate's stored value is a CancelledState.
        return this.delegate.value instanceof CancelledState;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    public final boolean setException(Throwable th) {
        return this.delegate.setException(th);
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }
}
