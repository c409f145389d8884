/*
 * Implements aq4 over a zq4 source in b, a key lookup in d and a LazyItemScope. Keys come from d
 * first and fall back to b, while count and content type come from b. d renders one item through
 * ro1.a inside a composer group and registers a callback on the current scope. Equality and
 * hashing depend only on b.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.jvm.internal.Intrinsics;
public final class ar4 implements aq4 {
    public final jr4 a;
    public final zq4 b;
    public final LazyItemScope c;
    public final ki d;

    public ar4(jr4 a, zq4 b, LazyItemScope c, ki d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    @Override // unnamed.aq4
    public final int a() {
        return this.b.e().b;
    }

    @Override // unnamed.aq4
    public final Object b(int index) {
        // A non-null key from d wins; only a null sends the lookup to b.f.
        Object k = this.d.k(index);
        return k == null ? this.b.f(index) : k;
    }

    @Override // unnamed.aq4
    public final Object c(int index) {
        return this.b.d(index);
    }

    @Override // unnamed.aq4
    public final void d(final int index, final Object key, Composer composer, final int i) {
        composer.g0(-462424778);
        // Change flags: 4 or 2 for index, 32 or 16 for key, and 256 or 128 for this, OR-ed with
        // the caller's flags i.
        int i2 = (composer.e(index) ? 4 : 2) | i | (composer.i(key) ? 32 : 16) | (composer.g(this) ? 256 : 128);
        // If e, i and g all return false and the caller's bit 0 is clear, i2 & 147 equals 146 and
        // the second argument is false; any true result sets 4, 32 or 256 instead and makes it
        // true.
        if (composer.W(i2 & 1, (i2 & 147) != 146)) {
            // The last argument repacks the flags: i2 shifted right 3 and masked to 14, the
            // constant 3072, and i2 shifted left 3 and masked to 112.
            ro1.a(key, index, this.a.s, szb.d(-824725566, new jy0(this, index, 9), composer), composer, ((i2 >> 3) & 14) | 3072 | ((i2 << 3) & 112));
        } else {
            composer.Z();
        }
        cn7 scope = composer.v();
        if (scope != null) {
            // The callback is built from this, the index, the key and the caller's original flags
            // i.
            scope.callback = new mg3(this, index, key, i, 11);
        }
    }

    @Override // unnamed.aq4
    public final int e(Object key) {
        return this.d.j(key);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Instances are equal when their b sources are equal, whatever a, c and d hold, and
        // hashCode stays consistent by using only b.
        return (other instanceof ar4) && Intrinsics.areEqual(this.b, ((ar4) other).b);
    }

    public final int hashCode() {
        return this.b.hashCode();
    }
}
