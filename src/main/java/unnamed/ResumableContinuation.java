/*
 * Resuming stores the value in result, sets the sign bit of label, then calls
 * delegate.validateRecord(null, this) again and returns what that call returns.
 */
package unnamed;

public final class ResumableContinuation extends Continuation3 {
   public Object result;
   public int label;
   public final CoroutineUpdater delegate;
   public CoroutineUpdater completion;

   public ResumableContinuation(CoroutineUpdater delegate, Continuation3 owner) {
      super(owner);
      this.delegate = delegate;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.label = (this.label | Integer.MIN_VALUE);
      return this.delegate.validateRecord(null, this);
   }
}
