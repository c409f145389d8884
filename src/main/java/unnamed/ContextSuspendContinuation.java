/*
 * Keeps the suspended state of PhotoShareRenderer.shareToUri: its fields hold values across a
 * suspension, and invokeSuspend stores the resumed result, sets the sign bit of state and calls
 * shareToUri again with null arguments plus this continuation.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.List;

public final class ContextSuspendContinuation extends Continuation2 {
    public Context context;
    public ImageStorage storage;
    public List locales;
    public Uri uri;
    public Object result;
    public int state;
    public final PhotoShareRenderer owner;

    public ContextSuspendContinuation(PhotoShareRenderer sharePipeline, Continuation2 continuation) {
        super(continuation);
        this.owner = sharePipeline;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.owner.shareToUri(null, null, null, null, this);
    }
}
