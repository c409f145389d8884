/*
 * invokeSuspend stores the resumed value in result, sets the sign bit of label, then calls signIn
 * again with null, null, 0 and this object and returns what it returns.
 */
package unnamed;

public final class ContinuationState extends Continuation3 {

  public FlagHolder L$0;
  public AuthRepository L$1;
  public long J$0;
  public long J$1;
  public Object result;
  public int label;
  public final AuthRepository this$0;

  public ContinuationState(AuthRepository outer, final Continuation3 completion) {
    super(completion);
    this$0 = outer;
  }

  @Override
  public final Object invokeSuspend(final Object obj) {
    result = obj;
    label = label | Integer.MIN_VALUE;
    Object outcome = this$0.signIn(null, null, 0L, this);
    return outcome;
  }
}
