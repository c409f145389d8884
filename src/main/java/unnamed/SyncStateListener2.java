/*
 * A lifecycle observer that keeps a boolean MutableState, a page view model, an event channel and
 * a counter in step with lifecycle events. Events that map to 1 clear the flag and reset
 * navigation. Events that map to 2 set the flag, mark the page as resumed, may consume pending
 * events, and increment the counter. Every other event does nothing.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

public final class SyncStateListener2 implements LifecycleObserver2 {
    public final PageViewModel pageViewModel;
    public final EventChannel eventChannel;
    public final OrderCheckoutViewModel orderViewModel;
    public final MutableState mutableState;
    public final DiaryRepositoryHolder diaryHolder;
    public final StateHolder4 stateHolder;
    public final Counter2 counter;

    public SyncStateListener2(PageViewModel pageViewModel, EventChannel eventChannel, OrderCheckoutViewModel orderCheckoutViewModel, MutableState mutableState, DiaryRepositoryHolder diaryRepositoryHolder, StateHolder4 stateHolder4, Counter2 counter2) {
        this.pageViewModel = pageViewModel;
        this.eventChannel = eventChannel;
        this.orderViewModel = orderCheckoutViewModel;
        this.mutableState = mutableState;
        this.diaryHolder = diaryRepositoryHolder;
        this.stateHolder = stateHolder4;
        this.counter = counter2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // Maps the event through LifecycleEventSwitchMap. Events outside the map's cases fall
        // through to the default and do nothing.
        int i = LifecycleEventSwitchMap.$SwitchMap$unnamed$Lifecycle.Event[event.ordinal()];
        PageViewModel pageViewModel = this.pageViewModel;
        OrderCheckoutViewModel orderViewModel = this.orderViewModel;
        MutableState mutableState = this.mutableState;
        switch (i) {
            case 1:
                mutableState.setValue(Boolean.FALSE);
                // The final false is passed to resetNavigation together with the view model, diary
                // holder, order view model and state holder.
                MallPageContent.resetNavigation(pageViewModel, diaryHolder, orderViewModel, stateHolder, false);
                return;
            case 2: {
                mutableState.setValue(Boolean.TRUE);
                pageViewModel.resumed = true;
                EventChannel eventChannel = this.eventChannel;
                // Drops a pending product-page event.
                if (eventChannel.current().page instanceof ProductPageAction) {
                    eventChannel.consume();
                }
                // Reads current() again, because the consume above may have changed it. A checkout
                // event is dropped only while the order state equals a MallTradeState built from
                // nulls and Integer.MAX_VALUE.
                if (eventChannel.current().page instanceof CheckoutPageAction && Objects2.nullSafeEquals(orderViewModel.stateHolder.state.getValue(), new MallTradeState(null, null, null, Integer.MAX_VALUE))) {
                    eventChannel.consume();
                }
                // Increments the counter once per event mapped to 2, after any events are
                // consumed.
                CounterOps.add(counter, 1);
                return;
            }
            default:
                return;
        }
    }
}
