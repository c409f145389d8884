/*
 * Suspension state for ParallelExecutor.execute, keeping the operation, state, scope, job, range
 * and fraction between steps. Resuming stores the result, sets label's sign bit and re-enters
 * execute with null and zero arguments.
 */
package unnamed;

public final class ParallelExecutorContinuation extends Continuation3 {
   public BinaryOperation operation;
   public ExecutionState state;
   public ExecutionScope scope;
   public ExecutionJob job;
   public ProgressRange range;
   public float fraction;
   public Object result;
   public int label;

   public ParallelExecutorContinuation(Continuation2 completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ParallelExecutor.execute(null, 0L, null, this);
   }
}
