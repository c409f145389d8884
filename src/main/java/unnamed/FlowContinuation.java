package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowContinuation extends wl1 {
   public Object result;
   public int label;
   public TimerHolder flow;
   public Phase source;

   public FlowContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object s(Object result) {
      this.result = result;
      // Sign bit marks a resume, and awaitSettled is re-entered with null for its other arguments.
      this.label |= 0x80000000;
      return HealthRecordUiKt2.awaitSettled(null, null, this);
   }
}
