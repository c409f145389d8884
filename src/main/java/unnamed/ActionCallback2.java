/*
 * Adapts one-argument callbacks to a capture view model and a subscription view model, with type
 * picking the behaviour. Type 0 treats the argument as a String: it cancels pending capture work,
 * then loads the subscription for that String. Any other type treats it as a Boolean: it may
 * reload the capture model, then calls retry when the Boolean is true. Every call returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ActionCallback2 implements SuspendFunction1 {
    public final int type;
    public final CaptureViewModel presenter;
    public final SubscriptionViewModel navigator;

    public ActionCallback2(CaptureViewModel presenter, SubscriptionViewModel navigator, int n) {
        this.type = n;
        this.presenter = presenter;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.type) {
            default: {
                boolean bl = (Boolean)object;
                // A reload is considered only while loading is flagged and the clock still equals
                // the stored start time; the retry below runs either way.
                if ((Boolean) this.presenter.loadingFlow.getValue() && ((Number)this.presenter.clock.invoke()).longValue() == this.presenter.startTime) {
                    CaptureUiState captureUiState = (CaptureUiState)this.presenter.uiStateFlow.getValue();
                    // Reload only after a failure that may be retried
                    if (captureUiState.loadState == LoadState6.FAILED && ((object = captureUiState.action) == null || object == PaymentAction.RETRY)) {
                        this.presenter.reload();
                    }
                }
                if (bl) {
                    this.navigator.retry();
                }
                return Unit.INSTANCE;
            }
            case 0: 
        }
        object = (String)object;
        this.presenter.cancelPending();
        this.navigator.loadSubscription((String)object);
        return Unit.INSTANCE;
    }
}
