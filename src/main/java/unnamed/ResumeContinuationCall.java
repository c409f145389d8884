/*
 * Coroutine continuation that, on resume, stores the result and re-enters the owner's
 * markInProgress with itself.
 */
package unnamed;

public final class ResumeContinuationCall extends Continuation3 {

   public int label;
   public Object result;
   public final BatchRequester owner;


   public ResumeContinuationCall(BatchRequester owner, Continuation3 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) throws RequestFailedException {
      this.result = result;
      // The sign bit marks this call as a resumption.
      label |= 0x80000000;
      return owner.markInProgress(null, null, null, null, this);
   }
}
