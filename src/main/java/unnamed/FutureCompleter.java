/*
 * Completes a held future once, from outside, through `set`, `setException` or `cancel`. Each of
 * the three marks `isDone`, and only when the future accepts the outcome does it drop `tag`,
 * `future` and `fallback`, so a later call finds no future and returns false. `finalize` fails a
 * future that is still pending, and runs the fallback with null when none of the three was ever
 * called.
 */
package unnamed;

public final class FutureCompleter {
    public Object tag;
    public qz7 fallback;
    public kh0 future;
    public boolean isDone;

    public final boolean set(Object obj) {
        boolean z = true;
        // `isDone` is set before the attempt, so even a call that fails to complete the future
        // stops `finalize` from running the fallback.
        this.isDone = true;
        kh0 future = this.future;
        if (future != null) {
            jh0 delegate = future.b;
            delegate.getClass();
            // A null result is swapped for the `p1.g` value before being stored, and `p1.f.b` is
            // given null as the expected current value. Only when `b` reports success is `p1.c`
            // run on the delegate.
            Object value = obj == null ? p1.g : obj;
            if (p1.f.b(delegate, null, value)) {
                p1.c(delegate);
            } else {
                z = false;
            }
        } else {
            z = false;
        }
        if (z) {
            this.tag = null;
            this.future = null;
            this.fallback = null;
        }
        return z;
    }

    public final void cancel() {
        this.isDone = true;
        kh0 future = this.future;
        // Passes true for `mayInterruptIfRunning`. References are dropped only when the cancel is
        // reported as successful.
        if (future != null && future.b.cancel(true)) {
            this.tag = null;
            this.future = null;
            this.fallback = null;
        }
    }

    public final boolean setException(Throwable th) {
        this.isDone = true;
        kh0 future = this.future;
        boolean z = future != null && future.b.i(th);
        if (z) {
            this.tag = null;
            this.future = null;
            this.fallback = null;
        }
        return z;
    }

    @Override
    public final void finalize() {
        kh0 future = this.future;
        if (future != null && !future.b.isDone()) {
            // Fails the future with the tag in the message so the abandoned completer can be
            // identified.
            future.b(new i0("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 2));
        }
        if (!this.isDone) {
            qz7 c = this.fallback;
            if (c != null) {
                c.j(null);
            }
        }
    }
}
