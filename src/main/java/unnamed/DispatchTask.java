/*
 * Zero-argument callback whose branch is chosen by mode. The three constructors store their
 * arguments into the shared primary, secondary and sink slots, and invoke casts those slots back
 * according to mode. Modes 0 and 1 come from the first constructor (mode given by the caller),
 * mode 2 from the pager constructor and mode 3 from the ECG constructor. A mode must therefore
 * match the constructor that filled the slots, and every branch returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DispatchTask implements Function0 {
   public final int mode;
   public final int index;
   public final Object primary;
   public final Object secondary;
   public final Object sink;

   /**
    * The caller picks the mode: 0 expects a StoreViewModel as stateHolder, and 1 expects a
    * ProductEventSink.
    */
   public DispatchTask(ProductDto pageState, MallOption product, Object stateHolder, int index, int mode) {
      super();
      this.mode = mode;
      this.primary = pageState;
      this.secondary = product;
      this.sink = stateHolder;
      this.index = index;
   }

   public DispatchTask(int index, PagerState pagerState, Function1 onNext, Function0 onLast) {
      super();
      this.mode = 2;
      this.index = index;
      this.primary = pagerState;
      this.secondary = onNext;
      this.sink = onLast;
   }

   @Override
   public final Object invoke() {
      Unit result;
      switch (this.mode) {
         case 0: {
            ProductDto pageState = (ProductDto) this.primary;
            MallOption product = (MallOption) this.secondary;
            StoreViewModel stateHolder = (StoreViewModel) this.sink;
            int it = this.index;
            // A null product or option makes the branch a no-op.
            if (pageState != null && product != null) {
               long count = it;
               // Navigation happens only for counts from 1 to 99 inclusive and an option that
               // belongs to the product; e.g. index 0 or 100 does nothing.
               if (1L <= count && count < 100L && pageState.getOptions().contains(product)) {
                  StoreViewModel.navigate(
                     stateHolder,
                     ((PageUiState) stateHolder.stateHolder.pageState.getValue()).products,
                     null,
                     new SuspendCoroutineTask(stateHolder, pageState, count, product, null, 5),
                     28
                  );
               }
            }

            result = Unit.INSTANCE;
            break;
         }
         case 1: {
            ProductDto pageState = (ProductDto) this.primary;
            MallOption product = (MallOption) this.secondary;
            ProductEventSink eventSink = (ProductEventSink) this.sink;
            int it = this.index;
            if (pageState != null && product != null) {
               // Submits a list holding a single ProductEvent built from the product id, option id
               // and index, together with an empty second list.
               eventSink.submit(
                  ListUtils.listOf(new ProductEvent(pageState.getProductId(), product.getOptionId(), it)),
                  EmptyList.INSTANCE
               );
            }

            result = Unit.INSTANCE;
            break;
         }
         case 2: {
            int page = this.index;
            PagerState pagerState = (PagerState) this.primary;
            Function1 onNext = (Function1) this.secondary;
            Function0 onLast = (Function0) this.sink;
            // Moves forward while a later page exists and otherwise calls onLast; e.g. with 3
            // pages, index 0 or 1 calls onNext(1), and index 2 calls onLast.
            if (page < pagerState.pages.size() - 1) {
               onNext.invoke(1);
            } else {
               onLast.invoke();
            }

            result = Unit.INSTANCE;
            break;
         }
         default: {
            EcgAction action = (EcgAction) this.primary;
            int it = this.index;
            ConnectionSession session = (ConnectionSession) this.secondary;
            FailureResult listener = (FailureResult) this.sink;
            // The session's callback flag is set only for an ECG stop at index 0, but the listener
            // is sent a TaskListener in every case.
            if (action == EcgAction.ECG_STOP && it == 0) {
               session.callbackInvoked = true;
            }

            listener.send(new TaskListener(it, action, SessionWrapper.wrap(session), true));
            result = Unit.INSTANCE;
         }
      }

      return result;
   }

   public DispatchTask(EcgAction action, int index, ConnectionSession session, FailureResult listener, SessionWrapper wrapper) {
      super();
      this.mode = 3;
      this.primary = action;
      this.index = index;
      this.secondary = session;
      this.sink = listener;
   }
}
