/*
 * A continuation frame for CoroutineStepper: resuming it stores the result, sets the sign bit of
 * bitFlags and re-enters owner.invoke with itself as the continuation.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public final class LoadContinuation5 extends Continuation3 {

   public final CoroutineStepper owner;
   public int bitFlags;
   public Object result;
   public Object owner1;
   public FlowCollector dispatcher;

   public LoadContinuation5(CoroutineStepper owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.bitFlags |= Integer.MIN_VALUE;
      return this.owner.invoke(null, this);
   }
}
