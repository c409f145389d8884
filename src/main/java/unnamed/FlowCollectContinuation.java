/*
 * Keeps the saved locals of a suspended HealthOverviewLoader.load call; resuming stores the value,
 * sets label's sign bit and calls load again with a null first argument and this continuation.
 */
package unnamed;

public final class FlowCollectContinuation extends Continuation2 {
  public final HealthOverviewLoader owner;
  public MutableHolder flowState;
  public IssueCategory collector;
  public Object value;
  public int label;

  public FlowCollectContinuation(final HealthOverviewLoader owner, final Continuation2 continuation2) {
    super(continuation2);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object value) {
    this.value = value;
    this.label |= Integer.MIN_VALUE;
    return this.owner.load(null, this);
  }
}
