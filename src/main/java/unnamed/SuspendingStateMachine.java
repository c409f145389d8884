/*
 * A continuation for m98's suspending method a. On resume it stores the result and calls
 * owner.a(0L, this) again, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingStateMachine extends ContinuationImpl {
   public cp7 spilledValue;
   public Object result;
   public int state;
   public final m98 owner;

   public SuspendingStateMachine(m98 owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   // Resumes the suspended call, marking the state as a resumption.
   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // OR-ing in the sign bit leaves the lower state bits unchanged.
      this.state |= Integer.MIN_VALUE;
      return this.owner.a(0L, this);
   }
}
