/*
 * Implements compare-and-set and take-and-clear operations on the link, value and waiter fields of
 * a StateNode by locking the node's monitor. Each CAS compares by reference with != and writes the
 * update only when the current field is the expected object. The getters swap in a marker
 * (StateLink.EMPTY or ThreadWaiter.SENTINEL) and return what was there before.
 */
package unnamed;

public final class AtomicStateHandler extends AtomicStateBase {
    @Override
    public final boolean casLink(StateNode stateNode, StateLink expect, StateLink update) {
        synchronized (stateNode) {
            if (stateNode.link != expect) {
                return false;
            }
            stateNode.link = update;
            return true;
        }
    }

    @Override
    public final boolean casValue(StateNode stateNode, Object expect, Object update) {
        synchronized (stateNode) {
            if (stateNode.value != expect) {
                return false;
            }
            stateNode.value = update;
            return true;
        }
    }

    @Override
    public final boolean casWaiter(StateNode stateNode, ThreadWaiter expect, ThreadWaiter update) {
        synchronized (stateNode) {
            if (stateNode.waiter != expect) {
                return false;
            }
            stateNode.waiter = update;
            return true;
        }
    }

    @Override
    public final StateLink getLink(StateNode stateNode) {
        // Returns the previous link and leaves EMPTY behind. If the link is already EMPTY, it is
        // returned and the field is not rewritten, so repeated calls keep returning EMPTY.
        StateLink empty = StateLink.EMPTY;
        StateLink previous;
        synchronized (stateNode) {
            previous = stateNode.link;
            if (previous != empty) {
                stateNode.link = empty;
            }
        }
        return previous;
    }

    @Override
    public final ThreadWaiter getWaiter(StateNode stateNode) {
        // Works like getLink: it hands back the current waiter and replaces it with SENTINEL, so
        // only one caller gets a given non-sentinel waiter.
        ThreadWaiter sentinel = ThreadWaiter.SENTINEL;
        ThreadWaiter previous;
        synchronized (stateNode) {
            previous = stateNode.waiter;
            if (previous != sentinel) {
                stateNode.waiter = sentinel;
            }
        }
        return previous;
    }

    /**
     * Unlike the CAS methods, this and setThread write the waiter's field directly, without taking
     * a node lock.
     */
    @Override
    public final void setNext(ThreadWaiter waiter, ThreadWaiter next) {
        waiter.next = next;
    }

    @Override
    public final void setThread(ThreadWaiter waiter, Thread thread) {
        waiter.thread = thread;
    }
}
