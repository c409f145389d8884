package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataSuspendState extends ContinuationImpl {
    public FetchConfig config;
    public byte[] mac;
    public ImageFormatInfo format;
    public ImageSource input;
    public Object port;
    public int server;

    public DataSuspendState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) throws FetchFailure {
        this.port = obj;
        this.server |= Integer.MIN_VALUE;
        return MallComposeUiKt.fetchImageWithLock(null, null, null, this);
    }
}
