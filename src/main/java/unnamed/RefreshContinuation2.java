/*
 * Keeps the timestamp, request, config, receipts and views of one grantFocus run between
 * resumptions, chained to the completion continuation passed in.
 */
package unnamed;

/** Resume state for FocusRepository.grantFocus. */
public final class RefreshContinuation2 extends Continuation3 {
  public Object input;
  public int stateBits;
  public final FocusRepository owner;
  public long timestamp;
  public ChatSelectionType request;
  public CareSelection config;
  public FocusReceipt token;
  public FocusView firstFrame;
  public PendingReceipt response;
  public FocusView secondFrame;

  public RefreshContinuation2(FocusRepository owner, Continuation3 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.input = result;
    this.stateBits |= Integer.MIN_VALUE;
    // After the top bit of stateBits is set, grantFocus is entered again with null for its other
    // three parameters and this object last.
    return owner.grantFocus(null, null, null, this);
  }
}
