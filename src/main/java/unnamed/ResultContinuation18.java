/*
 * Suspension state for ScreenController.process. On resumption it stores the result, sets the top
 * bit of signBits to mark the call as a resumption, and calls process(false, this) again.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation18 extends ContinuationImpl {
   public Object input;
   public int signBits;
   public final ScreenController owner;

   public ResultContinuation18(ScreenController owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object input) {
      this.input = input;
      this.signBits |= Integer.MIN_VALUE;
      return this.owner.process(false, this);
   }
}
