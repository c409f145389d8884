/*
 * Resumable frame for owner.emitDelayed. On resume it stores the incoming result, sets the sign
 * bit of bitField0, and calls emitDelayed again with offset 0 and this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper4 extends ContinuationImpl {
   public long cachedOffset;
   public Object input;
   public int bitField0;
   public final ContinuationOwner owner;

   public ContinuationWrapper4(ContinuationOwner owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.input = result;
      this.bitField0 |= Integer.MIN_VALUE;
      return this.owner.emitDelayed(0L, this);
   }
}
