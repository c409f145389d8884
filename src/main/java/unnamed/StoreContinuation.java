/*
 * Suspension state for ConnectionSession.store. On resume it records the result in value, sets the
 * sign bit of label, and calls store again with itself as the only argument.
 */
package unnamed;

public final class StoreContinuation extends Continuation3 {
  public int label;
  public Object value;

  public final ConnectionSession owner;
  public StoreContinuation(ConnectionSession owner, Continuation3 continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.value = result;
    this.label |= Integer.MIN_VALUE;
    Continuation3 callback = this;

    Object invokeBefore = this.owner.store(callback);

    return invokeBefore;
  }
}
