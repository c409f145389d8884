/*
 * Continuation for a suspended fetchRecordsByList call on its owner. On resume it stores the
 * result, sets the top bit of label, and calls fetchRecordsByList again with null arguments and
 * itself.
 */
package unnamed;

import org.json.JSONException;

public final class SuspendContinuation35
        extends Continuation2 {
    public Object result;
    public int label;
    public final ViewState owner;

    public SuspendContinuation35(ViewState owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws JSONException {
        result = obj;
        label |= 0x80000000;
        return owner.fetchRecordsByList(null, null, null, this);
    }
}
