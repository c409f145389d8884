/*
 * Continuation for FragmentController.resumeWork: its fields carry the suspended call's locals,
 * and invokeSuspend stores the resumed result, sets the top bit of label, and re-enters resumeWork
 * with itself.
 */
package unnamed;

public final class SuspendingContinuation12 extends Continuation2 {
   public int index;
   public FlowState flowBits;
   public PurchaseFlow flow;
   public FragmentController controller;
   public Object result;
   public int label;
   public final FragmentController owner;

   public SuspendingContinuation12(FragmentController owner, Continuation2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.resumeWork(0, this);
   }
}
