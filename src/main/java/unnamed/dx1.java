/*
 * Singleton dispatcher built once in the static block. Both dispatch methods hand every Runnable
 * to one shared pn1 instance, and close always throws.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class dx1 extends lh2 {
    public static final dx1 d;
    public pn1 c;

    static {
        // Pool settings come from w79's static fields and are set on the instance before it is
        // published to d.
        int coreSize = w79.c;
        int maxSize = w79.d;
        long idleTime = w79.e;
        String name = w79.a;
        dx1 instance = new dx1();
        instance.c = new pn1(coreSize, maxSize, idleTime, name);
        d = instance;
    }

    @Override
    public final void U(hn1 context, Runnable runnable) {
        // U and w differ only in the flag passed to pn1.c, 2 here and 6 in w. The hn1 context is
        // ignored by both.
        pn1.c(c, runnable, 2);
    }

    @Override
    public final void close() {
        throw new UnsupportedOperationException("Dispatchers.Default cannot be closed");
    }

    @Override
    public final Executor f0() {
        return c;
    }

    @Override
    public final String toString() {
        return "Dispatchers.Default";
    }

    @Override
    public final void w(hn1 context, Runnable runnable) {
        pn1.c(c, runnable, 6);
    }
}
