/*
 * Suspension state for loadPage, whose fields keep the cursor, texts, batch, result callback and
 * index across suspensions. Resuming stores the result, sets label's sign bit and re-enters
 * loadPage with this object and null arguments, because the saved fields carry the state.
 */
package unnamed;

public final class PageLoadContinuation extends Continuation3 {
   public PageCursor cursor;
   public String firstText;
   public String secondText;
   public SuspendFunction1 onResult;
   public PageBatch batch;
   public String thirdText;
   public String fourthText;
   public int index;
   public Object result;
   public int label;
   public final BatchRequester loader;

   public PageLoadContinuation(BatchRequester loader, Continuation3 continuation) {
      super(continuation);
      this.loader = loader;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.loader.loadPage(null, null, null, null, this);
   }
}
