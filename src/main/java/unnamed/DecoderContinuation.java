/*
 * Suspension state for decodeChunk. Resuming stores the result, sets the sign bit of label to mark
 * a re-entry, and calls decodeChunk again with this object.
 */
package unnamed;

public final class DecoderContinuation extends Continuation3 {
   public Object result;
   public int label;
   public final DecoderState decoder;

   public DecoderContinuation(DecoderState decoder, Continuation3 continuation) {
      super(continuation);
      this.decoder = decoder;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return this.decoder.decodeChunk(null, this);
   }
}
