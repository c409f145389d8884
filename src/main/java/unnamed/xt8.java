/*
 * Abstract base holding an id b, a set a and a slot index d, where d is the value du8.f.a returns
 * for a chosen id, or -1 when b is 0. a() runs b() and then p() under the du8.c lock; the default
 * b() folds g() into du8.d, and the default p() releases the slot through o(). j() installs this
 * object in du8.b and hands back the previous value so q can put it back.
 */
package unnamed;

public abstract class xt8 {
    public boolean c;
    public long b;
    public int d;
    public bu8 a;

    public xt8(long b, bu8 a) {
        this.a = a;
        this.b = b;
        x68 recordDecoder = du8.a;
        int slot;
        if (b != 0L) {
            // Takes the lowest id held by the set, if it holds any
            bu8 set = d();
            long offset = set.c;
            long[] extra = set.d;
            if (extra != null) {
                // For example, with offset 128 and low and high of 0 and 0b1000 the id becomes 128
                // + 64 + 3 = 195; a non-null extra array takes precedence, and if every word is
                // zero b keeps the constructor's value.
                b = extra[0];
            } else {
                long low = set.b;
                if (low != 0L) {
                    b = Long.numberOfTrailingZeros(low) + offset;
                } else {
                    long high = set.a;
                    if (high != 0L) {
                        offset += 64L;
                        b = Long.numberOfTrailingZeros(high) + offset;
                    }
                }
            }
            // The lookup runs under du8.c, the same lock that a() holds while releasing.
            synchronized (du8.c) {
                slot = du8.f.a(b);
            }
        } else {
            slot = -1;
        }
        this.d = slot;
    }

    public static void q(xt8 snapshot) {
        du8.b.I(snapshot);
    }

    public abstract void c();

    public abstract void k();

    public abstract void l();

    public abstract void m();

    public final void a() {
        synchronized (du8.c) {
            b();
            p();
        }
    }

    public abstract nx2 e();

    public bu8 d() {
        return this.a;
    }

    public long g() {
        return this.b;
    }

    public int h() {
        return 0;
    }

    public abstract nx2 i();

    public abstract boolean f();

    /**
     * Returns what du8.b held before I(this) was called, so a caller can pass it to q afterwards.
     */
    public final xt8 j() {
        f26 current = du8.b;
        xt8 previous = (xt8) current.get();
        current.I(this);
        return previous;
    }

    /**
     * Acts only while d is non-negative and resets it to -1, so repeated calls pass a slot to
     * du8.t at most once.
     */
    public final void o() {
        int slot = this.d;
        if (slot >= 0) {
            du8.t(slot);
            this.d = -1;
        }
    }

    public void b() {
        du8.d = du8.d.b(g());
    }

    public abstract xt8 u(nx2 observer);

    public abstract void n(sx8 state);

    public void p() {
        o();
    }

    public void r(bu8 a) {
        this.a = a;
    }

    public void s(long b) {
        this.b = b;
    }

    /**
     * Subclasses that track write counts must override t; this base version always throws
     * IllegalStateException.
     */
    public void t(int i) {
        throw new IllegalStateException("Updating write count is not supported for this snapshot");
    }
}
