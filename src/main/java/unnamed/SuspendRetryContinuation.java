/*
 * Holds the state of a suspended TaggedWrapper.fetchRecords call for owner. On resume,
 * invokeSuspend stores the result in input, sets the sign bit of resultState and calls
 * fetchRecords again with two nulls and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendRetryContinuation extends ContinuationImpl {
   public Object input;
   public int resultState;
   public final TaggedWrapper owner;

   public SuspendRetryContinuation(TaggedWrapper owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.owner.fetchRecords(null, null, this);
   }
}
