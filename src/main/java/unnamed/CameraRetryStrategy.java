/*
 * Retry policy for camera initialization layered over TimedRetryProvider. Mode 1 wraps a
 * TimedRetryProvider built with a FixedTimeout of the same timeout. Any other mode wraps a mode-1
 * instance, and mode 0 reinterprets a failed fetch.
 */
package unnamed;

public final class CameraRetryStrategy implements TimedProvider {
   public final int mode;
   public final TimedProvider delegate;

   public CameraRetryStrategy(long timeout, int mode) {
      this.mode = mode;
      // Only mode 1 builds the provider directly. Other modes recurse once with mode 1, so nesting
      // is at most two levels deep.
      switch(mode) {
      case 1:
         this.delegate = new TimedRetryProvider(timeout, new FixedTimeout(timeout));
         return;
      default:
         this.delegate = new CameraRetryStrategy(timeout, 1);
         return;
      }
   }

   @Override
   public long getTimeout() {
      int mode = this.mode;
      TimedProvider delegate = this.delegate;
      switch(mode) {
      case 0:
         // Mode 0 reaches the timeout through its mode-1 wrapper down to the inner
         // TimedRetryProvider.
         return ((TimedRetryProvider)((CameraRetryStrategy)delegate).delegate).timeout;
      default:
         return ((TimedRetryProvider)delegate).timeout;
      }
   }

   @Override
   public FetchResult fetch(LoadOutcome outcome) {
      int mode = this.mode;
      TimedProvider delegate = this.delegate;
      switch(mode) {
      case 0:
         FetchResult result;
         // Calls the inner provider directly and normalizes success to SUCCESS. On failure, any
         // CameraError is logged; RETRY is returned if its count is above 0, and FAILURE
         // otherwise.
         if (!((TimedRetryProvider)((CameraRetryStrategy)delegate).delegate).fetch(outcome).success) {
            Throwable error = outcome.error;
            if (error instanceof CameraError) {
               AppLog.error("CameraX", "The device might underreport the amount of the cameras. Finish the initialize task since we are already reaching the maximum number of retries.");
               if (((CameraError)error).count > 0) {
                  return FetchResult.RETRY;
               }
            }

            result = FetchResult.FAILURE;
         } else {
            result = FetchResult.SUCCESS;
         }

         return result;
      default:
         return ((TimedRetryProvider)delegate).fetch(outcome);
      }
   }
}
