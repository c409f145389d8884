/*
 * Continuation frame for a suspending ErrorLog.handle call. Its fields hold that call's values
 * while it is suspended. Resuming stores the result, sets the sign bit of resumeLabel and passes
 * this frame back to handle with two null arguments.
 */
package unnamed;

public final class FlowResumeContinuation extends Continuation3 {
  public final ErrorLog host;
  public Object result;
  public int resumeLabel;
  public JsonObject entry;
  public String tag;
  public String label;
  public JsonObject fallbackEntry;
  public Object input;
  public PhotoAccount session;

  public FlowResumeContinuation(ErrorLog host, Continuation3 completion) {
    super(completion);
    this.host = host;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.resumeLabel |= 0x80000000;
    return this.host.handle(null, null, this);
  }
}
