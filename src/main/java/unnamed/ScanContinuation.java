/*
 * Resume record for one handleLoadError run, holding only the owner, the last result and the state
 * bits.
 */
package unnamed;

/** Resume state for ArchiveViewModel.handleLoadError. */
public final class ScanContinuation extends Continuation3 {
  public Object input;
  public int stateBits;
  public final ArchiveViewModel owner;

  public ScanContinuation(ArchiveViewModel owner, Continuation3 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.input = result;
    this.stateBits |= Integer.MIN_VALUE;
    // Sets the top bit of stateBits first, then re-enters handleLoadError with nulls, false and
    // this object.
    return owner.handleLoadError(null, null, false, this);
  }
}
