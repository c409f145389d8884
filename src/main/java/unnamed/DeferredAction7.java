/*
 * A deferred no-argument action for order checkout. It calls MallPageContent.syncQuote with the
 * view model and the quote state, then invokes the wrapped supplier, and returns Unit. All three
 * variants run exactly these two steps in this order.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredAction7 implements lx2 {
    public final int variant;
    public final lx2 quoteItem;
    public final OrderCheckoutViewModel viewModel;
    public final MutableState quote;

    public DeferredAction7(lx2 supplier, OrderCheckoutViewModel orderCheckoutViewModel, MutableState mutableState, int i) {
        this.variant = i;
        this.quoteItem = supplier;
        this.viewModel = orderCheckoutViewModel;
        this.quote = mutableState;
    }

    @Override
    public final Object a() {
        // The variant only chooses a switch arm. Arms 0, 1 and the default are identical.
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.quote;
        OrderCheckoutViewModel orderCheckoutViewModel = this.viewModel;
        lx2 supplier = this.quoteItem;
        switch (i) {
            case 0:
                // The quote is synced before the supplier runs, and the supplier's return value is
                // discarded.
                MallPageContent.syncQuote(orderCheckoutViewModel, mutableState);
                supplier.a();
                return unit;
            case 1:
                MallPageContent.syncQuote(orderCheckoutViewModel, mutableState);
                supplier.a();
                return unit;
            default:
                MallPageContent.syncQuote(orderCheckoutViewModel, mutableState);
                supplier.a();
                return unit;
        }
    }
}
