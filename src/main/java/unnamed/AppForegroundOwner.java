/*
 * Counts resumed activities for one shared lifecycle owner whose lifecycle is the registry. When
 * the count goes from zero to one, it emits ON_RESUME only if a pause was already reported.
 * Otherwise it cancels the pending delayed pause, so a quick pause and resume emit nothing.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;
import android.os.Handler;

public final class AppForegroundOwner implements LifecycleOwner {
   public static final AppForegroundOwner INSTANCE = new AppForegroundOwner();
   public int startedCount;
   public int resumedCount;
   public Handler handler;
   /**
    * Starts true so the very first resume emits ON_RESUME.
    */
   public boolean pauseSent = true;
   public boolean stopSent = true;
   public final yw4 registry = new yw4(this, true);
   public final DeferredTaskRunner delayedPause = new DeferredTaskRunner(0, this);
   public final BindCallback listener = new BindCallback(23, this);

   public final void onActivityResumed() {
      if (++resumedCount == 1) {
         if (this.pauseSent) {
            registry.e(Lifecycle.Event.ON_RESUME);
            this.pauseSent = false;
            return;
         }

         Handler handler = this.handler;
         handler.removeCallbacks(delayedPause);
      }
   }

   @Override
   public final Lifecycle getLifecycle() {
      return registry;
   }
}
