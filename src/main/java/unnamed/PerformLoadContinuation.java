/*
 * A ContinuationImpl for HealthTabViewModel.performLoad. invokeSuspend stores the resumed result,
 * sets the sign bit of label, and calls performLoad again with null as its first argument and this
 * object as the continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PerformLoadContinuation extends ContinuationImpl {
   public int label;
   public Object result;
   public Ticket ticket;
   public HealthDisplayDay day;
   public long timestamp;
   public final HealthTabViewModel owner;

   public PerformLoadContinuation(HealthTabViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.performLoad(null, this);
   }
}
