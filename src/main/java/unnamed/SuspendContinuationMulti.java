/*
 * Continuation for AuthHelper.authenticate. invokeSuspend stores the resumed result, sets the top
 * bit of label and calls authenticate again with four null arguments and this continuation. The
 * index, account, string, callback and page fields are left for authenticate to read and write.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SuspendContinuationMulti extends Continuation2 {
    public Object result;
    public int label, index;
    public Account state;
    public String value, key;
    public Function1 callback;
    public PageSpec target;
    public final AuthHelper owner;

    public SuspendContinuationMulti(AuthHelper owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.authenticate(null, null, null, null, this);
    }
}
