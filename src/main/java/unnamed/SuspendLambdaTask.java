/*
 * Coroutine lambda bound to a ChartState, whose label picks one of four actions. Label 0 clears
 * pending, 1 calls clear, 2 calls update with the current pending value, and any other label calls
 * invalidate. invoke builds a fresh task with the same owner for the given continuation and runs
 * its body at once, returning Unit. invokeSuspend rethrows a failed outcome before acting.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class SuspendLambdaTask extends TaggedContinuation implements SuspendFunction1 {
   public final int label;
   public final ChartState owner;

   public SuspendLambdaTask(ChartState owner, Continuation continuation, int label) {
      super(1, continuation);
      this.label = label;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object argument) {
      int label = this.label;
      Unit result = Unit.INSTANCE;
      ChartState owner = this.owner;
      Continuation continuation = (Continuation)argument;
      switch(label) {
      case 0:
         new SuspendLambdaTask(owner, continuation, 0).invokeSuspend(result);
         return result;
      case 1:
         new SuspendLambdaTask(owner, continuation, 1).invokeSuspend(result);
         return result;
      case 2:
         new SuspendLambdaTask(owner, continuation, 2).invokeSuspend(result);
         return result;
      default:
         // Labels above 2 become 3, which invokeSuspend handles in its default branch, so the
         // effect is still invalidate.
         new SuspendLambdaTask(owner, continuation, 3).invokeSuspend(result);
         return result;
      }
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      int label = this.label;
      Unit result = Unit.INSTANCE;
      ChartState owner = this.owner;
      switch(label) {
      case 0:
         ResultKt.throwOnFailure(outcome);
         owner.pending = false;
         return result;
      case 1:
         ResultKt.throwOnFailure(outcome);
         owner.clear();
         return result;
      case 2:
         ResultKt.throwOnFailure(outcome);
         owner.update(owner.pending);
         return result;
      default:
         ResultKt.throwOnFailure(outcome);
         owner.invalidate();
         return result;
      }
   }
}
