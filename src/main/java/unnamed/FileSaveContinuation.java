/*
 * Suspension frame for WeChatShareManager.shareImage: its fields hold values for the suspended
 * call, and invokeSuspend resumes by storing the result, setting the top bit of labelBits and
 * re-entering shareImage with this frame and null for the other arguments.
 */
package unnamed;

import java.io.File;

public final class FileSaveContinuation extends Continuation3
{
    public File file;
    public ImagePicker picker;
    public Supplier owner;
    public Supplier callback;
    public SuspendFunction1 bmp;
    public Object result;
    public int labelBits;
    public final WeChatShareManager manager;
    
    public FileSaveContinuation(final WeChatShareManager manager, final Continuation3 continuation3) {
        super(continuation3);
        this.manager = manager;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.manager.shareImage(null, null, null, null, null, this);
    }
}
