/*
 * Builds, on each invoke, a StartStopObserver from the stored source and dispatcher, registers it
 * on the stored Lifecycle, and returns a CoroutineCall holding that Lifecycle and observer. The
 * invoke argument is ignored; kind alone picks the observer flag and call code.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class FlowFactory3 implements OneArgFunction {

    public final int kind;
    public final Counter2 dispatcher;
    public final CallbackState source;
    public final Lifecycle owner;

    public FlowFactory3(Lifecycle owner, CallbackState source, Counter2 dispatcher, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.source = source;
        this.dispatcher = dispatcher;
    }

    @Override // unnamed.OneArgFunction
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Counter2 dispatcher = this.dispatcher;
        CallbackState source = this.source;
        Lifecycle owner = this.owner;
        // Kind 0 passes flag 1 and code 28; every other kind passes flag 0 and code 27.
        switch (kind) {
            case 0: {
                StartStopObserver observer = new StartStopObserver(source, dispatcher, 1);
                owner.addObserver(observer);
                return new CoroutineCall(28, owner, observer);
            }
            default: {
                StartStopObserver observer = new StartStopObserver(source, dispatcher, 0);
                owner.addObserver(observer);
                return new CoroutineCall(27, owner, observer);
            }
        }
    }
}
