package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation11 extends wl1 {
   public final CoroutineLambda outer;
   public Object result;
   public int label;

   public SuspendContinuation11(CoroutineLambda outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object s(Object result) {
      this.result = result;
      // Setting the sign bit marks this entry as a resume, while the lower bits still hold the
      // state.
      this.label |= 0x80000000;
      return this.outer.invoke(null, this);
   }
}
