/*
 * Keeps a failure, a token and five intermediate results of one loadProfile run between
 * resumptions, chained to the completion continuation passed in.
 */
package unnamed;

/** Resume state for PayState.loadProfile. */
public final class ProfileLoadContinuation2 extends Continuation3 {
  public Object input;
  public int stateBits;
  public final PayState owner;

  public Exception failure;
  public long resumeToken;
  public PhotoAccount firstResult;
  public ReportRequest secondResult;
  public TaskState thirdResult;
  public JsonObject fourthResult;
  public TaskState fifthResult;

  public ProfileLoadContinuation2(PayState owner, Continuation3 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.input = result;
    // Sets the top bit of stateBits while keeping the lower bits, then hands this object back to
    // loadProfile to continue.
    this.stateBits |= Integer.MIN_VALUE;
    return owner.loadProfile(this);
  }
}
