/*
 * Routes a cancellation to one of three targets, chosen by the kind code fixed at construction.
 * Kind 0 cancels a CancellableWork. Kind 1 sends CANCEL to the chart state's receiver as a receive
 * and then as a finish. Any other kind clears the service host's pending rect state and recommits
 * its navigation node.
 */
package unnamed;

import android.os.CancellationSignal;

public final class CancelDispatcher implements CancellationSignal.OnCancelListener {
    public final int kind;
    public final Object target;

    public CancelDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onCancel() {
        int i = this.kind;
        Object obj = this.target;
        // The target is cast by kind, so kind and target type must match or the cast throws
        // ClassCastException.
        switch (i) {
            case 0:
                ((CancellableWork) obj).cancel(null);
                return;
            case 1: {
                ChartState chartState = (ChartState) obj;
                if (chartState != null) {
                    SignalReceiver receiver = chartState.receiver;
                    if (receiver != null) {
                        receiver.receive(SignalKind.CANCEL);
                    }
                    // The receiver field is read again instead of reusing the first value, so
                    // finish goes to whatever the field holds after receive returns. Each call is
                    // skipped when the field is null.
                    SignalReceiver receiver1 = chartState.receiver;
                    if (receiver1 != null) {
                        receiver1.finish(SignalKind.CANCEL);
                    }
                }
                return;
            }
            default: {
                ServiceHost serviceHost = (ServiceHost) obj;
                ShimmerRenderNode rootEffectNode = serviceHost.navigation;
                BorderSpec translatedOffset = serviceHost.border;
                FlowShimmerRect subscriptionState = rootEffectNode.state.getRect();
                subscriptionState.clear();
                TextState textState = rootEffectNode.state;
                textState.pending = null;
                serviceHost.setState(textState);
                rootEffectNode.commit(translatedOffset, true, MergeBehavior.MergeIfPossible);
                rootEffectNode.refresh(true);
                rootEffectNode.apply(rootEffectNode.state.current);
                return;
            }
        }
    }
}
