/*
 * Result callback whose behavior is chosen by kind. Kind 0 forwards a notification to a weakly
 * held target's executor. Any other kind releases one acquired image on a locked reader and hands
 * the image to the reader's listener.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class DispatchCallback implements ResultCallback5 {
    public final int kind;
    public final Object payload;

    public DispatchCallback(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void onResult(ClosableImage image) {
        switch(kind) {
            case 0:
                Callback callback = (Callback)payload;
                CallbackTarget target = (CallbackTarget) ((WeakReference)callback.reference).get();
                // The target may already have been collected, in which case nothing is dispatched.
                if (target != null) {
                    target.executor.execute(new DispatchTask(24, target));
                }
                break;
            default:
                LockedImageReader reader = (LockedImageReader)payload;
                ImageListener imageListener = null;
                synchronized (reader.lock) {
                    reader.acquiredCount--;
                    // Closes the reader only when it is already marked closed and this release
                    // brings the count to zero; for example, a closed reader with a count of 1
                    // drops to 0 and closes.
                    if (reader.closed && reader.acquiredCount == 0) {
                        reader.close();
                    }
                    imageListener = reader.listener;
                }

                // The listener is read under the lock but called after the lock is released, and
                // the call is skipped when no listener is set.
                if (imageListener != null) {
                    imageListener.onResult(image);
                }
                break;
        }
    }
}
