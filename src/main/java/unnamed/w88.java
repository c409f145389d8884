/*
 * Implements h98 by handing a(), d(float) and e(...) to h, a gx1 built over an ea3 that receives
 * this instance. b() and c() return the Booleans held by j and i, both made by lu8.b from sf7 over
 * this instance. f(int) stores its argument in f and lowers a to that value when a is larger.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class w88 implements h98 {
    public static final rg4 k;
    public float g;
    public final MutableIntState a;
    public final MutableIntState b;
    public final MutableIntState c;
    public final MutableState d;
    public final w36 e;
    public final MutableIntState f;
    public final gx1 h;
    public final kz1 i;
    public final kz1 j;

    static {
        b78 save = new b78(2);
        x68 restore = new x68(9);
        k = new rg4(28, save, restore);
    }

    public w88(int i) {
        a = new MutableIntState(i);
        b = new MutableIntState(0);
        c = new MutableIntState(0);
        d = hhc.b(Boolean.FALSE);
        e = new w36();
        // Starts at Integer.MAX_VALUE until f(int) replaces it.
        f = new MutableIntState(Integer.MAX_VALUE);
        ea3 delta = new ea3(this, 4);
        h = new gx1(delta);
        this.i = lu8.b(new sf7(this, 1));
        j = lu8.b(new sf7(this, 2));
    }

    @Override
    public final boolean a() {
        return h.a();
    }

    @Override
    public final boolean b() {
        return (Boolean) j.getValue();
    }

    @Override
    public final boolean c() {
        return (Boolean) i.getValue();
    }

    @Override
    public final float d(float f) {
        return h.d(f);
    }

    @Override
    public final Object e(c56 priority, by2 block, Continuation continuation) {
        Object result = h.e(priority, block, continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends; any completed result is
        // replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void f(int i) {
        MutableIntState value = this.a;
        f.setIntValue(i);
        // Clamp the current value without recording a snapshot read.
        xt8 snapshot = s38.d();
        nx2 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.e();
        } else {
            readObserver = null;
        }
        // The value returned by s38.g is handed to s38.j in the finally block, so that call runs
        // even if reading or setting a throws.
        xt8 previous = s38.g(snapshot);
        try {
            // For example, a = 10 with i = 6 sets a to 6, while a = 4 stays at 4.
            if (value.getIntValue() > i) {
                value.setIntValue(i);
            }
        } finally {
            s38.j(snapshot, previous, readObserver);
        }
    }
}
