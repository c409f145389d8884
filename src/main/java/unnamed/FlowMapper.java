/*
 * Callback that wraps collector in a StopObserver, registers it on the stored Lifecycle through a,
 * and returns an object built from that lifecycle and observer. kind 0 uses observer mode 1 and
 * returns a Holder. Any other kind uses mode 2 and returns a LifecycleAction.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class FlowMapper implements nx2 {
    public final Lifecycle flow;
    public final nx2 collector;
    public final int kind;

    public FlowMapper(Lifecycle stateFlow, nx2 collectFlow, int i) {
        this.kind = i;
        this.flow = stateFlow;
        this.collector = collectFlow;
    }

    @Override
    public final Object g(Object proxy) {
        switch (this.kind) {
            default: {
                l52 effectScope = (l52) proxy;
                // The scope is only null-checked; nothing else from it is used.
                effectScope.getClass();
                StopObserver observer = new StopObserver(2, this.collector);
                this.flow.a(observer);
                return new LifecycleAction(1, this.flow, observer);
            }
            case 0: {
                l52 effectScope = (l52) proxy;
                effectScope.getClass();
                StopObserver observer = new StopObserver(1, this.collector);
                this.flow.a(observer);
                return new Holder(10, this.flow, observer);
            }
        }
    }
}
