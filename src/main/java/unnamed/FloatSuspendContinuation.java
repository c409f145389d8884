/*
 * Holds the state of a suspended afc.c call. On resume, invokeSuspend stores the result in input,
 * sets the sign bit of resultState and calls afc.c again with null, 0.0F and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FloatSuspendContinuation extends ContinuationImpl {
   public Object input;
   public FloatHolder flow;
   public int resultState;

   public FloatSuspendContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      this.resultState |= Integer.MIN_VALUE;
      return afc.c(null, 0.0F, this);
   }
}
