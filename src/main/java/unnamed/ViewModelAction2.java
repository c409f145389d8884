/*
 * Runs one of two order actions for a parcel through OrderCheckoutViewModel.launchTask. Kind 0
 * launches a SuspendTaskRunner2 task, and any other kind launches a ReportSuspendLambda task with
 * a freshly generated request id. Both read the current order from the view model's state holder,
 * skip the launch when it is null, and return NoValue.INSTANCE.
 */
package unnamed;

public final class ViewModelAction2 implements Invokable {
   public final OrderCheckoutViewModel viewModel;
   public final MallTradeParcel request;
   public final int kind;

   public ViewModelAction2(OrderCheckoutViewModel viewModel, MallTradeParcel request, int kind) {
      this.kind = kind;
      this.viewModel = viewModel;
      this.request = request;
   }

   @Override
   public Object execute() {
      int kind = this.kind;
      // The parcel number is read before the order check, so a null request throws even when no
      // order exists.
      MallTradeParcel parcel = this.request;
      Object result;
      switch (kind) {
         case 0: {
            String parcelNo = parcel.getParcelNo();
            OrderCheckoutViewModel model = this.viewModel;
            Account order = ((MallTradeState)model.stateHolder.current.getValue()).order;
            if (order != null) {
               OrderCheckoutViewModel.launchTask(model, null, null, new SuspendTaskRunner2(parcelNo, model, order, null), 15);
            }

            result = NoValue.INSTANCE;
            return result;
         }
         default: {
            String parcelNo = parcel.getParcelNo();
            OrderCheckoutViewModel model = this.viewModel;
            Account order = ((MallTradeState)model.stateHolder.current.getValue()).order;
            if (order != null) {
               // A new id is drawn on each execution rather than stored in the action, so repeated
               // runs carry different ids.
               String requestId = TextUtils4.randomUuid();
               OrderCheckoutViewModel.launchTask(model, null, null, new ReportSuspendLambda((Object)model, (Object)order, parcelNo, requestId, (Resumable)null, 10), 14);
            }

            result = NoValue.INSTANCE;
            return result;
         }
      }
   }
}
