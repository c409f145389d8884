/*
 * An iterator fed by a coroutine that hands over one value at a time. hasNext resumes the stored
 * continuation when no value is ready. suspendWith then stores a value and the next continuation
 * and sets state 3, while resumeWith marks the sequence done with state 4. next hands out the
 * ready value and moves back to state 0, so values are produced lazily on demand.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.coroutines.CoroutineContext;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.markers.KMappedMarker;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class SequenceIterator implements Iterator, Continuation, KMappedMarker {
    // 0: not ready, 3: value ready, 4: done, 5: failed
    public int state;
    public Continuation2 continuation;
    public Object value;

    /**
     * Builds, but does not throw, the exception for a state the caller cannot handle. State 4
     * gives NoSuchElementException, state 5 a failure error, and any other state an error naming
     * the number.
     */
    public final RuntimeException unexpectedStateError() {
        RuntimeException e;
        switch(state) {
            case 4:
                e = new NoSuchElementException();
                break;
            case 5:
                e = new IllegalStateException("Iterator has failed.");
                break;
            default:
                e = new IllegalStateException("Unexpected state of the iterator: " + state);
        }
        return e;
    }

    @Override
    public final CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    public final void suspendWith(Continuation2 continuation, Object value) {
        this.value = value;
        this.state = 3;
        this.continuation = continuation;
    }

    /**
     * Calling next after the sequence ends (state 4) falls to the default branch, which throws
     * NoSuchElementException.
     */
    @Override
    public final Object next() {
        switch(state) {
            case 0:
            case 1:
                // Resumes the producer through hasNext; if a value arrives, the recursive call
                // finds state 3 and returns it.
                if (hasNext()) {
                    return next();
                }

                ThrowUtils.throwNoSuchElement();
                return null;
            case 2:
                state = 1;
                throw null;
            case 3:
                state = 0;
                Object result = value;
                // Clearing value drops the iterator's reference to an element it has already
                // handed out.
                value = null;
                return result;
            default:
                throw unexpectedStateError();
        }
    }

    @Override
    public final boolean hasNext() {
        while(true) {
            switch(state) {
                case 0:
                    // State 5 is set before resuming, so a resumption that neither supplies a
                    // value nor finishes leaves the iterator failed. The loop then reads the
                    // updated state again.
                    state = 5;
                    Continuation2 next = continuation;
                    continuation = null;
                    next.resumeWith(Unit.INSTANCE);
                    break;
                case 1:
                    throw null;
                case 2:
                case 3:
                    return true;
                case 4:
                    return false;
                default:
                    throw unexpectedStateError();
            }
        }
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void resumeWith(Object result) {
        // Sets state 4 after cec.f has processed the result, so later hasNext calls return false.
        cec.f(result);
        state = 4;
    }
}
