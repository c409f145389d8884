/*
 * Resume point for owner's suspending call: invokeSuspend saves the result, sets label's sign bit
 * to mark a resumption, and re-enters owner.invoke with this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class FlowContinuation3 extends Continuation3 {
   public int label;
   public Object result;
   public final CoroutineLambda owner;

   public FlowContinuation3(CoroutineLambda owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.invoke(null, this);
   }
}
