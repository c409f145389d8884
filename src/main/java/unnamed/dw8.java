/*
 * Holds two floats and an optional value, and a turns them into a spec. The value, if present, is
 * converted by the supplied converter, and the floats choose among three spec types. The spec is
 * then wrapped in da8 inside a new lt6. equals and hashCode both cover all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class dw8
implements on2 {

    public final float a;

    public final float b;

    public final Object c;

    /**
     * Bit 4 of flags drops value, and both floats get 1 and 1500, so dw8(4, x) gives c = null.
     */
    public dw8(int flags, Object value) {
        this(1.0f, 1500.0f, (flags & 4) != 0 ? null : value);
    }

    @Override
    public final vs9 a(wl9 converter) {
        Object value = this.c;
        so vector;
        if (value == null) {
            vector = null;
        }
        else {
            vector = (so) converter.a.g(value);
        }
        int[] table = ws9.a;
        float first = this.a;
        float second = this.b;
        to spec;
        // No vector with floats 1 and 1500 yields kx1.a, and any vector yields ei8. Otherwise yt5
        // gets the floats alone, as dw8(2f, 3000f, null) does.
        if (vector == null && first == 1.0f && second == 1500.0f) {
            spec = kx1.a;
        }
        else if (vector != null) {
            spec = new ei8(vector, first, second);
        }
        else {
            spec = new yt5(first, second);
        }
        lt6 result = new lt6();
        result.a = new da8(spec);
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof dw8) {
            dw8 other = (dw8) obj;
            // c is compared with Intrinsics.areEqual, which treats two nulls as equal.
            if (other.a == this.a && other.b == this.b && Intrinsics.areEqual(other.c, this.c)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object obj = this.c;
        // b's hash is added to HashCombiner.mix of a and c's hash times 31, with 0 for a null c.
        return Float.hashCode(this.b) + HashCombiner.mix(this.a, (obj != null ? obj.hashCode() : 0) * 31, 31);
    }

    public dw8(float first, float second, Object value) {
        super();
        this.a = first;
        this.b = second;
        this.c = value;
    }
}
