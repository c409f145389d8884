/*
 * Bridges an Android OutcomeReceiver to a CancellableContinuation, which is resumed at most once.
 */
package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
   public final CancellableContinuation continuation;

   public ContinuationOutcomeReceiver(CancellableContinuation continuation) {
      super(false);
      this.continuation = continuation;
   }

   public void onError(Throwable error) {
      // compareAndSet lets only the first of onError or onResult resume the continuation. Any
      // later callback is dropped.
      if (this.compareAndSet(false, true)) {
         this.continuation.resumeWith(ResultKt.createFailure(error));
      }

   }

   public void onResult(Object result) {
      if (this.compareAndSet(false, true)) {
         this.continuation.resumeWith(result);
      }

   }

   @Override
   public String toString() {
      // Shows whether an outcome has been delivered yet.
      return "ContinuationOutcomeReceiver(outcomeReceived = " + this.get() + ")";
   }
}
