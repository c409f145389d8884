/*
 * Holds the saved state of a suspended load run by BatchRequester in public fields. invokeSuspend
 * stores the incoming result, sets the sign bit of resultState while keeping its lower bits, and
 * calls owner.resumeLoad again with nulls and this object.
 */
package unnamed;

public final class LoadContinuation3 extends Continuation3 {
   public ReceiptRequest session;
   public Account4 repository;
   public AccountScope store;
   public SuspendFunction1 onResult;
   public Mutex entity;
   public int offset;
   public int limit;
   public Object result;
   public int resultState;
   public final BatchRequester owner;

   public LoadContinuation3(BatchRequester owner, Continuation3 continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.resultState |= Integer.MIN_VALUE;
      return this.owner.resumeLoad(null, null, null, null, this);
   }
}
