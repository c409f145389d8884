/*
 * Resumption state for a suspending call: it stores the result and calls back into the session's
 * runKey.
 */
package unnamed;

public final class SuspendContinuation68 extends Continuation2 {
   public Object result;
   public int label;
   public final RestartableSession invoker;

   public SuspendContinuation68(RestartableSession session, Continuation2 completion) {
      super(completion);
      this.invoker = session;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering runKey with this continuation.
      this.label |= Integer.MIN_VALUE;
      return this.invoker.runKey(this);
   }
}
