/*
 * Suspension state for WatchSourceClient.getLatestPeriod. On resumption it stores the result, sets
 * the top bit of signBits to mark the call as a resumption, and calls getLatestPeriod again with
 * this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation7 extends ContinuationImpl {
   public Object input;
   public int signBits;
   public final WatchSourceClient owner;

   public StateContinuation7(WatchSourceClient owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object input) {
      this.input = input;
      this.signBits |= Integer.MIN_VALUE;
      return this.owner.getLatestPeriod(this);
   }
}
