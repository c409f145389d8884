/*
 * Function object whose action is picked by the variant given at construction. When invoked with a
 * ReportModel, it reads the shared MutableFlag and may clear fields on the shared
 * OrderCheckoutViewModel. Variant 0 acts only while the flag is false. Every other variant acts
 * only while the flag is true.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ClearStateAction implements Function1 {
    public final int variant;
    public final MutableFlag didHandle;
    public final OrderCheckoutViewModel viewModel;

    public ClearStateAction(MutableFlag mutableFlag, OrderCheckoutViewModel orderCheckoutViewModel, int variant) {
        this.variant = variant;
        this.didHandle = mutableFlag;
        this.viewModel = orderCheckoutViewModel;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        ReportModel reportModel = (ReportModel) obj;
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        OrderCheckoutViewModel orderCheckoutViewModel = this.viewModel;
        MutableFlag mutableFlag = this.didHandle;
        switch (variant) {
            case 0:
                // getClass throws NullPointerException on a null argument, so a null report fails
                // here before any state changes.
                reportModel.getClass();
                // Variant 0 drops the pending order id only if the flag was never set, so a
                // handled case keeps its id.
                if (!mutableFlag.value) {
                    orderCheckoutViewModel.pendingOrderId = null;
                }
                return unit;
            default:
                reportModel.getClass();
                // Every nonzero variant lands here and clears the retry flag and payload together,
                // and only once the flag has been set.
                if (mutableFlag.value) {
                    orderCheckoutViewModel.pendingRetry = false;
                    orderCheckoutViewModel.pendingPayload = null;
                }
                return unit;
        }
    }
}
