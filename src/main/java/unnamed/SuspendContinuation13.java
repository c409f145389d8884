/*
 * Continuation for AlarmSettings.update. invokeSuspend stores the resumed result, sets the top bit
 * of label and calls update again with null arguments and this continuation. The other fields are
 * left for update to use.
 */
package unnamed;

public final class SuspendContinuation13 extends Continuation2 {
    public Object result;
    public int label;
    public String tag;
    public String key;
    public final AlarmSettings owner;

    public SuspendContinuation13(AlarmSettings owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(null, null, this);
    }
}
