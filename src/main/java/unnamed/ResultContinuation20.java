/*
 * Continuation for the suspending MultiModeHelper.executeRequest. On resume it stores the result,
 * sets the top bit of labelBits, and calls executeRequest again with itself as the continuation.
 */
package unnamed;

public final class ResultContinuation20 extends Continuation3 {
   public int labelBits;
   public Object result;
   public final MultiModeHelper owner;

   public ResultContinuation20(MultiModeHelper owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // ORing in the sign bit flags this call to executeRequest as a resumption and leaves the
      // lower label bits as they are.
      this.labelBits |= -2147483648;
      return this.owner.executeRequest(null, this);
   }
}
