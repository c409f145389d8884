/*
 * A coroutine that saves a context and value pair in a ThreadLocal and hands it back to edc.j when
 * it finishes or when q0 runs. The constructor saves the pair only when the continuation's context
 * holds no jn1 under mac.e. v restores any saved pair, then resumes the delegate with the delegate
 * context's state applied through edc.m. In its finally block, v resets that state unless the
 * completion's restoreContext returns false.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ThreadLocalCoroutine extends t78 {
    private volatile boolean threadLocalIsSet;
    public final ThreadLocal threadLocal = new ThreadLocal();

    public ThreadLocalCoroutine(Continuation continuation, hn1 context) {
        super(continuation, context.D(ep0.c) == null ? context.y(ep0.c) : context);
        if (!(continuation.getContext().D(mac.e) instanceof jn1)) {
            Object obj = edc.m(context, null);
            edc.j(context, obj);
            saveThreadLocal(context, obj);
        }
    }

    @Override
    public final void q0() {
        restoreThreadLocal();
    }

    public final boolean restoreContext() {
        // Returns false only when a pair was saved at some point and this thread has none left,
        // and it clears the slot either way.
        boolean missingState = this.threadLocalIsSet && this.threadLocal.get() == null;
        this.threadLocal.remove();
        return !missingState;
    }

    public final void restoreThreadLocal() {
        if (this.threadLocalIsSet) {
            Pair2 savedThreadLocal = (Pair2) this.threadLocal.get();
            if (savedThreadLocal != null) {
                edc.j((hn1) savedThreadLocal.first, savedThreadLocal.second);
            }
            this.threadLocal.remove();
        }
    }

    public final void saveThreadLocal(hn1 context, Object obj) {
        this.threadLocalIsSet = true;
        this.threadLocal.set(new Pair2(context, obj));
    }

    @Override
    public final void v(Object obj) {
        ThreadLocalCoroutine completion;

        restoreThreadLocal();
        Object outcome = qzb.f(obj);
        Continuation delegate = this.e;
        hn1 context = delegate.getContext();
        Object countOrElement = edc.m(context, null);
        if (countOrElement != edc.a) {
            completion = g1c.i(delegate, context, countOrElement);
        } else {
            completion = null;
        }

        try {
            delegate.resumeWith(outcome);
        } finally {
            if (completion == null || completion.restoreContext()) {
                edc.j(context, countOrElement);
            }
        }
    }
}
