package unnamed;

import kotlin.coroutines.Continuation;

public final class FloatSuspendContinuation extends wl1 {
   public Object input;
   public FloatHolder flow;
   public int resultState;

   public FloatSuspendContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object s(Object result) {
      this.input = result;
      this.resultState |= Integer.MIN_VALUE;
      return afc.c(null, 0.0F, this);
   }
}
