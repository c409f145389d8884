/*
 * Runs one of two fixed actions on a shared c86 host, chosen by the id given at construction, and
 * returns Kotlin's Unit on both paths.
 */
package unnamed;

import kotlin.Unit;

public final class ActionRunner4 implements lx2 {
    public final c86 host;
    public final int actionId;

    public ActionRunner4(c86 host, int i) {
        this.actionId = i;
        this.host = host;
    }

    @Override
    public final Object a() {
        int i = this.actionId;
        Unit unit = Unit.INSTANCE;
        c86 host = this.host;
        switch (i) {
            case 0:
                kp0 child = host.P;
                // Calling getClass() works as a null check: a null P throws NullPointerException
                // before b1 runs.
                child.getClass();
                host.b1(child, host.O);
                return unit;
            default:
                c86 wrapped = host.w;
                // Every id other than 0 lands here; when w is null nothing happens.
                if (wrapped != null) {
                    wrapped.p1();
                }
                return unit;
        }
    }
}
