/*
 * Suspension state for HealthRecordUiKt2.awaitSettled. The flow and source fields keep that
 * function's locals across a suspension. invokeSuspend stores the resumed result and re-enters the
 * function.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public TimerHolder flow;
   public Phase source;

   public FlowContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label tells awaitSettled that it is resuming with this
      // continuation rather than starting fresh.
      this.label |= 0x80000000;
      return HealthRecordUiKt2.awaitSettled(null, null, this);
   }
}
