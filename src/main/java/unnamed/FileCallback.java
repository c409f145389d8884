/*
 * Continuation frame for AuthApi.prepareFile that keeps its locals across suspension. On resume it
 * records the result, sets resumeState's sign bit and calls prepareFile again with null for the
 * three leading arguments, passing only this frame.
 */
package unnamed;

import java.io.File;

public final class FileCallback extends Continuation2 {
    public final AuthApi owner;
    public FileDigestInfo request;
    public ClientHandle client;
    public File cacheFile;
    public int retries;
    public Mutex session;
    public Object result;
    public int resumeState;

    public FileCallback(AuthApi authApi, Continuation2 continuation) {
        super(continuation);
        this.owner = authApi;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.prepareFile(null, null, null, this);
    }
}
