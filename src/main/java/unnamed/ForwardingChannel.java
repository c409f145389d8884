/*
 * Adapts a Continuation2 to the Continuation and Writable interfaces and reports the context given
 * at construction. write and resumeWith both forward their argument unchanged to the delegate's
 * write, so resuming and writing have the same effect.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;

public final class ForwardingChannel implements Continuation, Writable {
    public final Continuation2 delegate;

    public final CoroutineContext context;

    public ForwardingChannel(Continuation2 continuation2, CoroutineContext context) {
        this.delegate = continuation2;
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return this.context;
    }

    /**
     * 若委托对象实现了 [Writable]，则将其作为 [Writable] 返回，否则返回 `null`。
     */
    @Override
    public Writable asCheckedSink() {
        return this.delegate instanceof Writable ? (Writable) this.delegate : null;
    }

    @Override
    public void write(Object obj) {
        this.delegate.write(obj);
    }

    @Override
    public void resumeWith(Object result) {
        this.delegate.write(result);
    }
}
