/*
 * Coroutine wrapper that, when run as a Runnable, cancels itself with a CaptchaTimeoutException
 * naming the timeout; describe appends the timeout to the base description.
 */
package unnamed;

public final class TimeoutCoroutine extends ValueWrapper implements Runnable {
   public final long timeoutMillis;

   public TimeoutCoroutine(long timeMillis, Continuation2 uCont) {
      super(uCont, uCont.getContext());
      this.timeoutMillis = timeMillis;
   }

   @Override
   public final String describe() {
      return new StringBuilder(super.describe()).append("(timeMillis=").append(this.timeoutMillis).append(')').toString();
   }

   @Override
   public final void run() {
      HeartRateRecordScreens.getDispatcherOrDefault(this.context);
      // E.g. a timeout of 5000 gives "Timed out waiting for 5000 ms", and the exception also
      // carries this coroutine.
      String message = "Timed out waiting for " + this.timeoutMillis + " ms";
      cancelCoroutine(new CaptchaTimeoutException(message, this));
   }
}
