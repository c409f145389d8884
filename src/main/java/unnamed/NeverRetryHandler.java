/*
 * An hj4 whose L override returns false for every Throwable.
 */
package unnamed;

public final class NeverRetryHandler extends hj4 {
    @Override
    public final boolean L(Throwable th) {
        return false;
    }

    public NeverRetryHandler(fj4 parent) {
        super(parent);
    }
}
