/*
 * Wraps a cancellable continuation that waits on a Mutex. When the waiter is resumed, the wrapper
 * clears the mutex's owner field and attaches an unlock action tied to this waiter. Most methods
 * forward unchanged to the delegate. Only tryOffer and sendElement add mutex handling, and they
 * differ in when the owner is cleared.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class CancellableContinuationWrapper implements ChannelHandler, ChannelHandlerB {
    /**
     * The mutex whose owner field is cleared and which the unlock actions are built around.
     */
    public final Mutex owner;
    public final CancellableContinuation delegate;

    public CancellableContinuationWrapper(Mutex owner, CancellableContinuation delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final boolean handleFailure(Throwable th) {
        return this.delegate.handleFailure(th);
    }

    @Override
    public final void onReceive(Object obj) {
        this.delegate.onReceive(obj);
    }

    @Override
    public final void dispatchResume(QueueSegment lane, int x) {
        this.delegate.dispatchResume(lane, x);
    }

    @Override
    public final HandlerContext getContext() {
        return this.delegate.context;
    }

    @Override
    public final void resumeWith(Object value) {
        this.delegate.resumeWith(value);
    }

    @Override
    public final ResumeToken tryOffer(Object value, Function3 onCancellation) {
        // The offered value must be Unit; any other type fails this cast with ClassCastException.
        Unit reason = (Unit) value;
        Mutex requiredArg = this.owner;
        OwnerResumeHandler tryResumeDecoder = new OwnerResumeHandler(requiredArg, this);
        ResumeToken token = this.delegate.tryResume(reason, tryResumeDecoder);
        // The owner is cleared only when tryResume returns a token, meaning the waiter was
        // actually resumed. On null the mutex is left untouched and null goes back to the caller.
        if (token != null) {
            Mutex.ownerUpdater.set(requiredArg, null);
        }
        return token;
    }

    @Override
    public final void sendElement(Object obj, Function3 cause) {
        Unit unit = (Unit) obj;
        AtomicReferenceFieldUpdater ownerUpdater = Mutex.ownerUpdater;
        Mutex owner = this.owner;
        // Unlike tryOffer, the owner is cleared before resuming and without any condition, so the
        // resumed waiter never observes an owner set.
        ownerUpdater.set(owner, null);
        CaseDispatcher unlockAction = new CaseDispatcher(owner, this);
        CancellableContinuation delegate = this.delegate;
        // The unlock action is wrapped in an IndexedFunction and passed to resume with the
        // delegate's own reason.
        delegate.resume(unit, delegate.reason, new IndexedFunction(3, unlockAction));
    }
}
