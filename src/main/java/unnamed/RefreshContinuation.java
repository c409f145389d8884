/*
 * Holds the saved state of a suspended RefreshCoroutine.refresh call. invokeSuspend records the
 * result, sets the sign bit of label and re-enters refresh with five null arguments and this
 * object.
 */
package unnamed;

public final class RefreshContinuation extends Continuation3 {
   public Object cachedPage;
   public Object response;
   public Object pendingItems;
   public Object timeout;
   public Object sessionToken;
   public Object result;
   public int label;
   public Object retryCount;
   public Object request;
   public Object accountState;
   public SuspendFunction1 onDone;

   public RefreshContinuation(Continuation2 parent) {
      super(parent);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return RefreshCoroutine.refresh(null, null, null, null, null, this);
   }
}
