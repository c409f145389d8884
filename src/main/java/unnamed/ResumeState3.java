/*
 * Suspension state for owner.execute. On resume it stores the incoming value, marks label and
 * calls owner.execute again with itself.
 */
package unnamed;

public final class ResumeState3 extends Continuation3 {
  public Object value;
  public int label;
  public final ResumableOwner owner;

  
  public ResumeState3(ResumableOwner owner, Continuation3 cont) {
    super(cont);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.value = value;
    // Or-ing in Integer.MIN_VALUE makes label negative while keeping its lower bits.
    label |= Integer.MIN_VALUE;
    return owner.execute(null, this);
  }

  

}
