/*
 * Holds the saved locals of a suspended FlowCollector2.deleteEntry call; invokeSuspend stores the
 * resumed result, sets the sign bit of label and re-enters deleteEntry with null arguments and
 * this continuation.
 */
package unnamed;

public final class FetchContinuation2 extends Continuation2 {
  public final FlowCollector2 owner;
  public String url;
  public String token;
  public Mutex response;
  public int attempt;
  public int retries;
  public Object result;
  public int label;

  public FetchContinuation2(final FlowCollector2 owner, final Continuation2 continuation2) {
    super(continuation2);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return this.owner.deleteEntry(null, null, this);
  }
}
