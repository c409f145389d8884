/*
 * Resumes SyncDataSource.fetchAndWrap after a suspension by storing the delivered result and
 * calling that method again with this object.
 */
package unnamed;

public final class ChainContinuation3 extends Continuation3 {
   public final ConnectionSession this$0;
   public Object result;
   public int label;

   public ChainContinuation3(ConnectionSession this$0, Continuation3 continuation) {
      super(continuation);
      this.this$0 = this$0;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label flags this call as a resume rather than a fresh start.
      this.label |= Integer.MIN_VALUE;
      return SyncDataSource.fetchAndWrap(this.this$0, null, this);
   }
}
