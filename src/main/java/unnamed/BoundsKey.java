/*
 * Key that wraps a p48 value; equality and hashing depend on that value alone. When jec.f(bounds)
 * is false, the constructor also builds an ij from the value through lj.a and ij.d; otherwise
 * subscription stays null.
 */
package unnamed;

public final class BoundsKey extends m1c {
    public final p48 source;
    public final ij subscription;

    public BoundsKey(p48 bounds) {
        this.source = bounds;
        ij path;
        if (!jec.f(bounds)) {
            path = lj.a();
            ij.d(path, bounds);
        } else {
            path = null;
        }
        this.subscription = path;
    }

    public final boolean equals(Object obj) {
        // subscription plays no part in equality or hashing.
        return this == obj || ((obj instanceof BoundsKey) && this.source.equals(((BoundsKey) obj).source));
    }

    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final oo7 f() {
        p48 bounds = this.source;
        return new oo7(bounds.a, bounds.b, bounds.c, bounds.d);
    }
}
