/*
 * Supplies a PagerState's current count as a boxed Integer, read afresh on each invoke; every
 * variant branch makes the same getCount call, so the variant does not change the result.
 */
package unnamed;

public final class CounterSupplier implements Supplier {
    public final int variant;
    public final PagerState counter;

    public CounterSupplier(PagerState pagerState, int i) {
        this.variant = i;
        this.counter = pagerState;
    }

    @Override // unnamed.Supplier
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return Integer.valueOf(this.counter.getCount());
            case 1:
                return Integer.valueOf(this.counter.getCount());
            default:
                return Integer.valueOf(this.counter.getCount());
        }
    }
}
