/*
 * Keeps the suspended state of ProfileViewModel.submitDraft, including a captured failure, and
 * resumes by calling submitDraft again with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FailureContinuation extends ContinuationImpl {

  public String key;
  public Object result;
  public int label;
  public final ProfileViewModel owner;

  public Exception failure;

  public FailureContinuation(ProfileViewModel owner, ContinuationImpl continuation1) {
    super(continuation1);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result1) {
    result = result1;
    // The top bit of label flags the resumed call.
    label = label | 0x80000000;
    return owner.submitDraft(null, this);
  }
}
