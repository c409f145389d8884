/*
 * Resume point for ReviewArchiveService.submitActivityItems. request, tag, items, resource and
 * refs hold values across a suspension. invokeSuspend saves the resumed value in input, sets the
 * top bit of stateBits and re-enters submitActivityItems with null arguments and itself.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation34 extends ContinuationImpl {
    public AccountScope request;
    public String tag;
    public List items;
    public JsonRecord resource;
    public JsonArrayNode refs;
    public Object input;
    public int stateBits;
    public final ReviewArchiveService owner;

    public SuspendContinuation34(ReviewArchiveService owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        this.stateBits |= -2147483648;
        return this.owner.submitActivityItems(null, null, null, this);
    }
}
