/*
 * Saves locals and a label across a suspension of ResultOwner.emitAndTrackViews; resuming stores
 * the result, sets the label's sign bit and calls that method again with this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {

   public SuspendedState savedFlow;
   public int savedCount;
   public int savedIndex;
   public Object savedValue;
   public final ResultOwner owner;
   public Object result;
   public int labelState;


   public ResultContinuation2(ResultOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelState |= Integer.MIN_VALUE;
      return this.owner.emitAndTrackViews(null, null, this);
   }

}
