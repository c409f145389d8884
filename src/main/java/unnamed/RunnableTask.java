/*
 * Runnable adapter that calls provide on its stored callback when it runs. The kind code picks a
 * switch branch, but every branch, including unknown codes, makes the same single call. Behavior
 * therefore does not depend on kind.
 */
package unnamed;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Callback2 callback;

    public RunnableTask(Callback2 callback, int i) {
        this.kind = i;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        // The callback is captured once at construction, so a null callback makes run throw.
        final Callback2 callback = this.callback;
        switch (kind) {
            case 0:
                callback.provide();
                return;
            case 1:
                callback.provide();
                return;
            case 2:
                callback.provide();
                return;
            case 3:
                callback.provide();
                return;
            case 4:
                callback.provide();
                return;
            case 5:
                callback.provide();
                return;
            case 6:
                callback.provide();
                return;
            default:
                callback.provide();
                return;
        }
    }
}
