/*
 * Holds the suspended state of AuthHelper.execute: the fields keep that method's locals across
 * suspension. invokeSuspend stores the resumed result, sets the top bit of label and re-enters
 * execute with this frame and null arguments.
 */
package unnamed;

public final class ContinuationRunner2 extends Continuation3 {
  public FineSettingValue firstValue;
  public FineSettingValue secondValue;

  public FineSettingGroup group;
  public long timestamp;
  public final AuthHelper authHelper;
  public Object result;

  public int label;

  public ContinuationRunner2(AuthHelper authHelper, Continuation3 continuation3) {
    super(continuation3);
    this.authHelper = authHelper;
  }

  @Override  // unnamed.Continuation3
  public final Object invokeSuspend(Object object) {
    this.result = object;
    this.label |= Integer.MIN_VALUE;
    return this.authHelper.execute(null, null, this);
  }
}
