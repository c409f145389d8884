/*
 * Resume record for the static CameraDispatcher.retry, holding only the owner, the last result and
 * the state bits.
 */
package unnamed;

/** Resume state for CameraDispatcher.retry. */
public final class RetryContinuation extends Continuation3 {
  public Object input;
  public int stateBits;
  public final CameraDispatcher owner;

  public RetryContinuation(CameraDispatcher owner, Continuation3 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.input = result;
    this.stateBits |= Integer.MIN_VALUE;
    // Sets the top bit of stateBits first, then calls retry with the owner and this object.
    return CameraDispatcher.retry(owner, this);
  }
}
