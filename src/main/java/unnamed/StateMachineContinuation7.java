/*
 * Continuation for a suspended call on AuthHelper that saves the resumed result, sets the sign bit
 * of labelBits and re-enters host.resume with itself.
 */
package unnamed;

public final class StateMachineContinuation7 extends Continuation3 {
   public ImageCache flow;
   public AccountScope collector;
   public String tag;
   public Object resumeValue;
   public int labelBits;
   public final AuthHelper host;

   public StateMachineContinuation7(AuthHelper host, Continuation3 continuation) {
      super(continuation);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.resumeValue = result;
      this.labelBits |= Integer.MIN_VALUE;
      return host.resume(null, this);
   }
}
