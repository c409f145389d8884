/*
 * Continuation that stores the value it was resumed with and re-enters DecoderState.resumeOwner
 * with itself, so the owner can continue its suspended work.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation4 extends ContinuationImpl {
   public Object result;
   public int state;
   public final DecoderState owner;

   public ResultContinuation4(DecoderState owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Flags the continuation as resumed before re-entering the owner
      this.state |= Integer.MIN_VALUE;
      return this.owner.resumeOwner(null, this);
   }
}
