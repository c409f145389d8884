/*
 * Holds the suspended state of ServiceHolder.sendAndGetResult between resumptions, keeping the
 * key, delegate, result and label, and resumes by calling that method again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState3 extends ContinuationImpl {

  public String key;
  public Object result;
  public int label;
  public final ServiceHolder owner;
  public ResultRequest delegate;

  public ContinuationState3(ServiceHolder owner, Continuation continuation) {
    super(continuation);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object something) {
    result = something;
    // The top bit of label flags a resumed call.
    label |= 0x80000000;
    return owner.sendAndGetResult(null, null, this);
  }
}
