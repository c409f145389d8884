package unnamed;

import kotlin.coroutines.Continuation;

public final class ShareStateContinuation extends wl1 {
   public boolean savedFlag;
   public Long savedNumber;
   public SuspendLambda savedTarget;
   public long savedLong;
   public Object result;
   public int label;
   public final SessionRunner owner;

   public ShareStateContinuation(SessionRunner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object s(Object result) {
      this.result = result;
      // This sets the sign bit of label and keeps its lower bits, then passes this continuation
      // back to execute.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(false, null, null, this);
   }
}
