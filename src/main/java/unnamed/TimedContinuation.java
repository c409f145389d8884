/*
 * Keeps the suspended state of StoreContext.awaitRetryDelay, with a pending value and a timeout,
 * and resumes by calling that method again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedContinuation extends ContinuationImpl {

  public Object result;
  public int label;
  public final StoreContext owner;

  public Object value;
  public long timeout;

  public TimedContinuation(StoreContext owner, ContinuationImpl continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object something) {
    result = something;
    // The top bit of label flags the resumed call.
    label = label | 0x80000000;
    return owner.awaitRetryDelay(this);
  }
}
