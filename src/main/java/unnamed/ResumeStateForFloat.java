/*
 * Suspension state for SleepSessionUtils.collectWithin. Resuming records the value, sets the sign
 * bit of flags and re-enters that function with this object.
 */
package unnamed;

public final class ResumeStateForFloat extends Continuation3 {
  public float progress;
  public int flags;
  public no model;
  public FloatHolder target;
  public Object value;

  public ResumeStateForFloat(Continuation2 cont) {
    super(cont);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.value = value;
    flags |= Integer.MIN_VALUE;
    // Every argument except the last is null or zero; this object is the only state passed in.
    return SleepSessionUtils.collectWithin(null, 0.0f, null, null, null, this);
  }

  

}
