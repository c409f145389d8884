/*
 * equals depends only on the type check and on Dp.b calls with constant arguments, and hashCode
 * only on constants. Neither reads instance state, so both give the same results for every
 * instance.
 */
package unnamed;

public final class ZeroPaddingValues {
    @Override
    public final boolean equals(Object other) {
        return this == other || other != null && other instanceof ZeroPaddingValues && Dp.b(0.0F, 0.0F)
                && Dp.b(0.0F, 0.0F) && Dp.b(0.0F, 0.0F) && Dp.b(1.0F, 1.0F)
                && Dp.b(0.0F, 0.0F);
    }

    @Override
    public final int hashCode() {
        int d = HashUtils.combine(1.0F, HashUtils.combine(0.0F, HashUtils.combine(0.0F, Float.hashCode(0.0F) * 31, 31), 31), 31);
        return Float.hashCode(0.0F) + d;
    }
}
