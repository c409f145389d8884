/*
 * Suspension state for HealthRecordRouter.fetchRecord. On resume the result is kept in error and
 * label gets its sign bit set. fetchRecord is then called again with this object last and null, 0
 * or false for every other argument.
 */
package unnamed;

public final class TokenRefreshContinuation2 extends Continuation3 {

  public int label;
  public Object cache;
  public String config;
  public LoadResult request;
  public BleDeviceInfo session;
  public ComposeSource response;
  public String refreshToken;
  public long timestamp;
  public WatchCloudResult token;
  public PendingResultMerger result;
  public Object error;
  public final HealthRecordRouter owner;
  public boolean isRetry;
  public boolean isExpired;
  public TokenRefreshContinuation2(HealthRecordRouter owner, Continuation3 continuation) {
    super(continuation);
    this.owner = owner;
  }


  @Override
  public final Object invokeSuspend(Object result) {
    this.error = result;
    this.label |= Integer.MIN_VALUE;
    Continuation3 callback = this;
    Object invokeBefore = owner.fetchRecord(null, null, null, 0L, false, false, null, null, null, null, null, callback);
    return invokeBefore;
  }
}
