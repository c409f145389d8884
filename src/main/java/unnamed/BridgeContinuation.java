/*
 * Holds the suspended state of CalendarHistoryStore2.runHandshake: its public fields keep that
 * method's locals across suspension points, and invokeSuspend re-enters the method with this
 * frame.
 */
package unnamed;

public final class BridgeContinuation extends Continuation3 {
  public JsonObject json;

  public String key;

  public AtlasConfig config;

  public AtlasStatus status;

  public String value;

  public PhotoAccount account;

  public String name;

  public String title;

  public JsonObject innerJson;

  public String message;

  public JsonObject responseJson;

  public Object pending;

  public ReportKey reportKey;

  public Object result;

  public int label;

  public final CalendarHistoryStore2 store;

  public BridgeContinuation(CalendarHistoryStore2 calendarHistoryStore2, Continuation3 continuation3) {
    super(continuation3);
    this.store = calendarHistoryStore2;
  }

  @Override  // unnamed.Continuation3
  public final Object invokeSuspend(Object object) {
    this.result = object;
    // The top bit of label is set before re-entry, which in the Kotlin coroutine convention tells
    // a resume from a fresh call. The argument slots are passed as null.
    this.label |= Integer.MIN_VALUE;
    return this.store.runHandshake(null, null, null, null, null, this);
  }
}
