/*
 * Suspension state for CoroutineUpdater.collectStaffRecords: resuming stores the result, sets the
 * sign bit of label and calls collectStaffRecords again with this object as its only argument.
 */
package unnamed;

public final class OwnerResumeContinuation extends Continuation2 {
   public Object result;
   public int label;
   public final CoroutineUpdater owner;

   public OwnerResumeContinuation(CoroutineUpdater owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.collectStaffRecords(this);
   }
}
