package unnamed;

import java.util.ArrayList;

public final class ResultContinuation3 extends Continuation2 {
  public final ResultProcessor owner;
  public ArrayList pendingItems;
  public ArrayList pendingErrors;
  public Object result;
  public int label;

  public ResultContinuation3(final ResultProcessor owner, final Continuation2 continuation2) {
    super(continuation2);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    // The sign bit of label marks this frame as resumed, and the lower bits keep the state number.
    this.label |= Integer.MIN_VALUE;
    return this.owner.process(this);
  }
}
