/*
 * Suspension state for CoroutineLambda.invoke. invokeSuspend stores the resumed result, sets the
 * sign bit of label to mark a resume, and re-enters invoke with a null first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation11 extends ContinuationImpl {
   public final CoroutineLambda outer;
   public Object result;
   public int label;

   public SuspendContinuation11(CoroutineLambda outer, Continuation completion) {
      super(completion);
      this.outer = outer;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.outer.invoke(null, this);
   }
}
