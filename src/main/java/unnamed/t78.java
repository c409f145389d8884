/*
 * Wraps a delegate Continuation. q routes the converted state through fgc.g and r5c.f, v passes it
 * straight to the delegate's f, and e returns the delegate only when it is an sn1.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public class t78 extends d0 implements sn1 {
    public final Continuation e;

    public t78(Continuation delegate, hn1 context) {
        super(context, true);
        this.e = delegate;
    }

    @Override
    public final boolean Z() {
        return true;
    }

    @Override
    public final sn1 e() {
        Continuation delegate = this.e;
        if (delegate instanceof sn1) {
            return (sn1) delegate;
        }
        return null;
    }

    @Override
    public void q(Object state) {
        r5c.f(fgc.g(e), qzb.f(state));
    }

    public void q0() {}

    @Override
    public void v(Object state) {
        e.f(qzb.f(state));
    }
}
