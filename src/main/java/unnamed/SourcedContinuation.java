/*
 * Suspended-call frame for FlingDispatcher.postFling. Resuming records the input, sets the sign
 * bit of stateBits and calls postFling again with zero arguments and this frame.
 */
package unnamed;

public final class SourcedContinuation extends ContinuationFrame {
   public Object input;
   public int stateBits;
   public final FlingDispatcher source;

   public SourcedContinuation(FlingDispatcher source, ContinuationFrame completion) {
      super(completion);
      this.source = source;
   }

   @Override
   public final Object invokeSuspend(Object input) {
      this.input = input;
      this.stateBits |= Integer.MIN_VALUE;
      return this.source.postFling(0L, 0L, this);
   }

}
