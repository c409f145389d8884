/*
 * Saved state for a suspended HandlerAwaiter.awaitHandler call; resuming stores the value, sets
 * the top bit of bitfield and re-enters awaitHandler with this continuation.
 */
package unnamed;

public final class HandlerContinuation extends Continuation3 {
   public HandlerWrapper wrapperHolder;
   public ChainLink chainLink;
   public boolean pipeline;
   public Object value;
   public int bitfield;

   @Override
   public final Object invokeSuspend(Object value) {
      this.value = value;
      this.bitfield |= Integer.MIN_VALUE;
      return HandlerAwaiter.awaitHandler(null, false, null, this);
   }

   public HandlerContinuation(Continuation2 completion) {
      super(completion);
   }
}
