/*
 * Holds a suspended call of SessionRunner.execute: its saved values, the latest result and a
 * label. On resume, execute is re-entered with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShareStateContinuation extends ContinuationImpl {
   public boolean savedFlag;
   public Long savedNumber;
   public SuspendLambda savedTarget;
   public long savedLong;
   public Object result;
   public int label;
   public final SessionRunner owner;

   public ShareStateContinuation(SessionRunner owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label while keeping its lower bits unchanged.
      this.label |= Integer.MIN_VALUE;
      return this.owner.execute(false, null, null, this);
   }
}
