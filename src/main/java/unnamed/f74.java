/*
 * a passes ka to d.p to get a yg0, takes the last element of os as the Continuation, and calls
 * chc.f when e is true, chc.e otherwise. VirtualMachineError, ThreadDeath and LinkageError
 * propagate; any other throwable goes to chc.j with that continuation and COROUTINE_SUSPENDED is
 * returned.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class f74 extends g74 {
    public final ah0 d;
    public final boolean e;

    public f74(mo1 mo, ma6 ma, fm1 fm, ah0 d, boolean e) {
        super(mo, ma, fm);
        this.d = d;
        this.e = e;
    }

    @Override
    public final Object a(ka6 ka, Object[] os) {
        yg0 yg = (yg0) d.p(ka);
        Continuation vl = (Continuation) os[os.length - 1];
        try {
            if (this.e) {
                return chc.f(yg, vl);
            }
            return chc.e(yg, vl);
        } catch (VirtualMachineError | ThreadDeath | LinkageError e) {
            throw e;
        } catch (Throwable e) {
            chc.j(e, vl);
            return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
