/*
 * Suspension state for CalendarHistoryStore2.storeKey. On resume it keeps the result in value,
 * sets the sign bit of state, and calls storeKey again with itself and two null arguments.
 */
package unnamed;

public final class LoadContinuation9 extends Continuation3 {

    public int state;
  public Object value;
  public String url;
  public String token;

  public final CalendarHistoryStore2 source;
  public LoadContinuation9(CalendarHistoryStore2 source, Continuation3 continuation) {
    super(continuation);
    this.source = source;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.value = result;
    this.state |= Integer.MIN_VALUE;

    Continuation3 callback = this;

    Object invokeBefore = source.storeKey(null, null, callback);

    return invokeBefore;
  }
}
