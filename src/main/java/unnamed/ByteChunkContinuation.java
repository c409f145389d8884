/*
 * Saves the state of a suspended fetchCachedImage call; on resume it stores the result, sets the
 * sign bit of label and re-enters fetchCachedImage with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ByteChunkContinuation extends Continuation3 {
    public String key;
    public int label;
    public byte[] bytes;
    public Object result;

    public ByteChunkContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return MallComposeUiKt.fetchCachedImage(null, null, null, null, null, this);
    }
}
