/*
 * Keeps a mutex, three text keys and a step counter of one getHistoryMap run between resumptions,
 * chained to the completion continuation passed in.
 */
package unnamed;

/** Resume state for CalendarHistoryStore.getHistoryMap. */
public final class StepContinuation4 extends Continuation3 {
  public Object input;
  public int stateBits;
  public final CalendarHistoryStore owner;
  public Mutex detail;
  public String titleKey;
  public String subtitleKey;
  public String bodyKey;
  public int step;

  public StepContinuation4(CalendarHistoryStore owner, Continuation3 completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.input = result;
    this.stateBits |= Integer.MIN_VALUE;
    // After the top bit of stateBits is set, getHistoryMap is entered again with three nulls and
    // this object last.
    return owner.getHistoryMap(null, null, null, this);
  }
}
