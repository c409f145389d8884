/*
 * Feeds camera frames to an analyzer while keeping at most one frame waiting behind the one being
 * analyzed. submit either starts analysis on a frame, wrapping it as pending, or parks it in
 * current, and closes whichever frame is not kept. releaseCurrent closes the parked frame. Reads
 * and writes of current and pending inside these methods happen under lock.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class LatestValueHolder extends ValueHolderBase {
   /**
    * Holds the newest frame waiting while pending is analyzed. A frame that gets replaced is
    * closed first.
    */
   public CameraFrame current;
   /**
    * Holds the frame under analysis. While it is set, new frames are parked instead of analyzed.
    */
   public GuardedCloseable pending;
   public final Object lock = new Object();
   public final Executor executor;

   public LatestValueHolder(Executor executor) {
      this.executor = executor;
   }

   @Override
   public final CameraFrame resolveValue(ImageReader2 input) {
      return input.acquireLatestImage();
   }

   @Override
   public final void releaseCurrent() {
      try {
         synchronized (lock) {
            AutoCloseable frame = this.current;
            if (frame != null) {
               frame.close();
               this.current = null;
            }
         }
      } catch (Throwable thrown) {
         // Any failure from close(), checked or not, reaches the caller unchanged.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void submit(CameraFrame image) {
      try {
         synchronized (lock) {
            if (isOpen) {
               if (pending != null) {
                  // Keep only the newest frame while one is being processed
                  if (image.getImageInfo().getTimestamp() <= pending.wrapped.getImageInfo().getTimestamp()) {
                     // Example: with pending stamped 100, a frame stamped 90 or 100 is closed
                     // here. A frame stamped 120 replaces the parked frame, which is closed.
                     image.close();
                  } else {
                     AutoCloseable previous = this.current;
                     if (previous != null) {
                        previous.close();
                     }

                     this.current = image;
                  }

                  return;
               }

               GuardedCloseable guarded = new GuardedCloseable(image, this);
               pending = guarded;
               PendingFuture future = analyze(guarded);
               PendingResultCallback callback = new PendingResultCallback(guarded);
               // The completion listener runs on the main thread executor, not on the executor
               // passed to the constructor.
               MainThreadExecutor listenerExecutor = MainThreadExecutor.getInstance();
               future.addListener(new FutureCallbackRunnable(0, future, callback), listenerExecutor);
               return;
            }

            // Once the holder is no longer open, each incoming frame is closed at once instead of
            // being kept.
            image.close();
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions from close() without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
