package unnamed;

import kotlinx.coroutines.CompletedExceptionally;

import kotlinx.coroutines.Job;

public final class AwaitContinuation extends CancellableContinuation {
   public final Job parentJob;

   public AwaitContinuation(Continuation2 delegate, Job parentJob) {
      super(1, delegate);
      this.parentJob = parentJob;
   }

   @Override
   public final String debugName() {
      return "AwaitContinuation";
   }

   /**
    * Checks the state of parentJob, not the argument: its root cause comes first, then a CompletedExceptionally
    * cause, then the argument's cancellation exception.
    */
   @Override
   public final Throwable cancellationCause(Job parent) {
      Object state = this.parentJob.getState();
      if (state instanceof CompletionState) {
         Throwable rootCause = ((CompletionState)state).rootCause();
         if (rootCause != null) {
            return rootCause;
         }
      }

      Throwable cause;
      if (state instanceof CompletedExceptionally) {
         cause = ((CompletedExceptionally)state).cause;
      } else {
         cause = parent.cancellationException();
      }

      return cause;
   }
}
