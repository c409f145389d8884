/*
 * Checks whether a CheckoutViewModel still matches captured values. invoke returns true only when
 * timeSource's current long equals expectedValue and requestCounter equals expectedLevel. Both
 * variant branches run the same test, so variant does not change the result.
 */
package unnamed;

public final class ValueMatchSupplier implements Supplier {
    public final int variant;
    public final long expectedValue;
    public final CheckoutViewModel source;
    public final int expectedLevel;

    public ValueMatchSupplier(long j, CheckoutViewModel checkoutViewModel, int i, int i2) {
        this.variant = i2;
        this.expectedValue = j;
        this.source = checkoutViewModel;
        this.expectedLevel = i;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        int i2 = this.expectedLevel;
        CheckoutViewModel checkoutViewModel = this.source;
        long j = this.expectedValue;
        switch (i) {
            case 0:
                // Because && short-circuits, requestCounter is read only when the time matches.
                // For example, captured (1000, 3) against a model at time 1000 with counter 4
                // gives false.
                return j == ((Number) checkoutViewModel.timeSource.get()).longValue() && i2 == checkoutViewModel.requestCounter;
            default:
                return j == ((Number) checkoutViewModel.timeSource.get()).longValue() && i2 == checkoutViewModel.requestCounter;
        }
    }
}
