/*
 * Resume point for the repository's fetchEntryState: invokeSuspend saves the result, sets label's
 * sign bit and calls fetchEntryState again with null arguments, passing this continuation.
 */
package unnamed;

public final class SuspendContinuation24 extends Continuation3 {
   public int label;
   public Object result;
   public final EntryRepository this$0;
   public String L$0;
   public EntryRepository L$1;

   public SuspendContinuation24(EntryRepository repository, Continuation3 completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.this$0.fetchEntryState(null, null, this);
   }
}
