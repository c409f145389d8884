/*
 * Job completion handler that wakes a waiting thread: when the job completes, onComplete unparks
 * the thread stored at construction.
 */
package unnamed;

import java.util.concurrent.locks.LockSupport;

public final class UnparkOnCompleteCallback extends CoroutineJob {
   public final Thread thread;
   public final RefCountedTaskQueue pending;

   public UnparkOnCompleteCallback(EffectBlock lifecycle, Thread thread, RefCountedTaskQueue pending) {
      super(lifecycle, true);
      this.thread = thread;
      this.pending = pending;
   }

   @Override
   public final void onComplete(Object state) {
      Thread current = Thread.currentThread();
      Thread target = this.thread;
      // Wake the waiting thread unless completion runs on that thread itself
      if (!Objects2.nullSafeEquals(current, target)) {
         // An unpark given before the thread parks makes its next park return at once, so a
         // completion that comes before the wait is not lost.
         LockSupport.unpark(target);
      }

   }
}
