/*
 * Serves as a keyed context element (its key is vhc.e) and as an exception handler that holds at
 * most one job launched from the stored block. The constructor builds the launch scope from
 * context.y(this). i() replaces any held job with a new launch in that scope, while b() and f()
 * pass the held job a dv2(1) and clear the field. n() hands failures to the handler found in the
 * original context, or rethrows them when there is none.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.CancellationException;

public final class CrashReportingJobScope implements cq7, kn1 {

    public LaunchedJob job;
    public final hn1 context;
    public final by2 block;
    public final sl1 scope;

    public CrashReportingJobScope(hn1 context, by2 block) {
        this.context = context;
        this.block = block;
        this.scope = m1c.a(context.y(this));
    }

    @Override
    public final Object r(by2 operation, Object initial) {
        return operation.n(initial, this);
    }

    @Override
    public final fn1 D(gn1 key) {
        return c1c.f(this, key);
    }

    @Override
    public final hn1 y(hn1 context) {
        return c1c.h(this, context);
    }

    @Override
    public final hn1 s(gn1 key) {
        return c1c.g(this, key);
    }

    @Override
    public final gn1 getKey() {
        return vhc.e;
    }

    @Override
    public final void n(hn1 context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        vh1 element = (vh1) context.D(vh1.b);
        if (element != null) {
            wzb.k(exception, new dy0(13, element, this));
        }
        // The lookup uses the constructor's argument, not the context built with y(this), so it
        // finds an outer handler under this key rather than this object.
        kn1 handler = (kn1) this.context.D(vhc.e);
        if (handler == null) {
            // No handler in the parent context: rethrow the original exception unchanged.
            throw sneakyThrow(exception);
        }
        handler.n(context, exception);
    }

    @Override
    public final void i() {
        LaunchedJob job = this.job;
        if (job != null) {
            CancellationException cause = new CancellationException("Old job was still running!");
            cause.initCause(null);
            ((sj4) job).a(cause);
        }
        this.job = CoroutineLauncher.launch(
            this.scope,
            null,
            null,
            this.block,
            3
        );
    }

    @Override
    public final void b() {
        LaunchedJob job = this.job;
        if (job != null) {
            ((sj4) job).G(new dv2(1));
        }
        this.job = null;
    }

    @Override
    public final void f() {
        LaunchedJob job = this.job;
        if (job != null) {
            ((sj4) job).G(new dv2(1));
        }
        this.job = null;
    }

    /**
     * The unchecked cast to the erased T lets any Throwable, checked or not, escape without a
     * throws clause. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
