/*
 * Suspension state for owner.load, with fields for a name, a PhotoAccount and a JsonRecord.
 * Resuming stores the value, sets the sign bit of flags and calls owner.load again.
 */
package unnamed;

public final class ResumeStateForName extends Continuation3 {
  public Object value;
  public int flags;
  public String name;
  public PhotoAccount cache;
  public JsonRecord result;
  public final SuspendFunctionHost owner;


  public ResumeStateForName(SuspendFunctionHost owner, Continuation3 cont) {
    super(cont);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.value = value;
    flags |= Integer.MIN_VALUE;
    return owner.load(null, this);
  }
}
