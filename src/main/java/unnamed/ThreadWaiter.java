/*
 * Node in a linked chain of waiting threads. The no-argument constructor records the calling
 * thread; SENTINEL is built without any thread.
 */
package unnamed;

public final class ThreadWaiter {
    public static final ThreadWaiter SENTINEL = new ThreadWaiter(0);
    public volatile Thread thread;
    public volatile ThreadWaiter next;

    public ThreadWaiter() {
        // The thread is stored through StateNode.helper rather than by writing the field directly.
        StateNode.helper.putThread(this, Thread.currentThread());
    }

    /**
     * The int only selects this constructor; thread and next stay null.
     */
    public ThreadWaiter(int i) {
    }
}
