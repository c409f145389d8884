/*
 * B0 draws into sn in one of two ways. When r is fbc.a it calls e82.r0 with o unless tn9.a(o,
 * t31.g) holds, then e82.V0 with p and q if p is set. Otherwise it keeps u only while ni8.a
 * matches a.h() with s, the layout direction equals t and v equals r; on any mismatch it calls
 * m0c.c with a v2 built from itself and sn, takes w as the new u and clears w. It then records s,
 * t and v, draws u with o, and draws p by u's subtype.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.internal.Intrinsics;

public final class f70 extends s16 implements d82, w96, nc8 {
    public long o;
    public je0 p;
    public float q;
    public bg8 r;
    public long s;
    public LayoutDirection t;
    public m1c u;
    public bg8 v;
    public m1c w;

    @Override
    public final void B0(sn4 sn) {
        e82 a = sn.a;
        if (r == fbc.a) {
            if (!tn9.a(o, t31.g)) {
                e82.r0(sn, o, 0L, 0L, 0.0F, 126);
            }
            je0 p = this.p;
            if (p != null) {
                e82.V0(sn, p, 0L, 0L, this.q, null, 118);
            }
        } else {
            m1c u;
            if (ni8.a(a.h(), s) && sn.getLayoutDirection() == t && Intrinsics.areEqual(v, r)) {
                u = this.u;
                // getClass throws a NullPointerException if u is null, so the reuse path needs a u
                // stored by an earlier pass.
                u.getClass();
            } else {
                m0c.c(this, new v2(14, this, sn));
                u = w;
                w = null;
            }
            this.u = u;
            s = a.h();
            t = sn.getLayoutDirection();
            v = r;
            u.getClass();
            if (!tn9.a(o, t31.g)) {
                o1c.e(sn, u, o);
            }
            je0 p = this.p;
            if (p != null) {
                float q = this.q;
                boolean z = u instanceof de6;
                tm2 a1 = tm2.a;
                if (z) {
                    oo7 b = ((de6) u).b;
                    float a2 = b.a;
                    float b1 = b.b;
                    long l = Float.floatToRawIntBits(a2);
                    // Two floats go into one long: raw bits of b.a in the high 32 bits, raw bits
                    // of b.b in the low 32; the 0xffffffffL mask stops a negative float's
                    // sign-extended int from overwriting the high half, and 1.0f with 2.0f gives
                    // 0x3F80000040000000.
                    sn.d0(p, 0xffffffffL & Float.floatToRawIntBits(b1) | l << 32, o1c.g(b), q, a1, 3);
                } else {
                    ij c1;
                    if (u instanceof ee6) {
                        ee6 ee = (ee6) u;
                        c1 = ee.c;
                        if (c1 == null) {
                            p48 b = ee.b;
                            float intBitsToFloat = Float.intBitsToFloat((int) (b.h >> 32));
                            float a2 = b.a;
                            float b1 = b.b;
                            long l = Float.floatToRawIntBits(a2);
                            long l1 = Float.floatToRawIntBits(b1) & 0xffffffffL | l << 32;
                            float b2 = b.b();
                            float a3 = b.a();
                            long l2 = (long) Float.floatToRawIntBits(b2) << 32
                                    | Float.floatToRawIntBits(a3) & 0xffffffffL;
                            long l3 = Float.floatToRawIntBits(intBitsToFloat);
                            sn.k0(p, l1, l2, 0xffffffffL & Float.floatToRawIntBits(intBitsToFloat) | l3 << 32, q, a1);
                        } else {
                            sn.k(c1, p, q, a1, 3);
                        }
                    } else {
                        if (!(u instanceof ce6)) {
                            cn1.n();
                            return;
                        }
                        c1 = ((ce6) u).b;
                        sn.k(c1, p, q, a1, 3);
                    }
                }
            }
        }
        sn.b();
    }

    @Override
    public final void P0(wc8 wc) {
        uc8.o(wc, r);
    }

    @Override
    public final boolean n() {
        return false;
    }

    @Override
    public final void x0() {
        // With t and u null, the reuse test in B0 fails for any non-null layout direction, so the
        // next draw rebuilds u through m0c.c.
        s = 9205357640488583168L;
        t = null;
        u = null;
        v = null;
        j5c.h(this);
    }
}
