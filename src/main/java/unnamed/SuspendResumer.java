/*
 * Resumes a SuspendingTask: invokeSuspend stores the incoming result, sets the top bit of state,
 * and re-enters owner.execute with itself as the continuation.
 */
package unnamed;

public final class SuspendResumer extends Continuation3 {
  public final SuspendingTask owner;
  public PhotoAccount callback;
  public Object result; // RESULT
  public int state; // STATE

  public SuspendResumer(SuspendingTask owner, Continuation3 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    state |= 0x80000000;
    return owner.execute(null, this);
  }
}
