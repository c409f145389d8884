/*
 * Adapts a service call in one of two ways. Mode 0 returns the converter's result directly. Any
 * other mode treats the result as an HttpCall and bridges it to the calling coroutine: the
 * continuation is wrapped in a cancellable continuation with a cancellation handler that holds the
 * call, and the enqueue callback receives that continuation.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DelegatingSuspendFunction extends ServiceMethodBase
{
    public final int mode;
    public final ResponseConverter delegate;
    
    public DelegatingSuspendFunction(final CursorAnchorInfoBuilder cursorAnchorInfoBuilder, final HttpClient httpClient, final TypefaceSource typefaceSource, final ResponseConverter delegate, final int mode) {
        super(cursorAnchorInfoBuilder, httpClient, typefaceSource);
        this.mode = mode;
        this.delegate = delegate;
    }
    
    @Override
    public final Object execute(final ServiceCall serviceCall, final Object[] array) {
        final int mode = this.mode;
        final ResponseConverter delegate = this.delegate;
        // Java matches case 0 regardless of where default is written, so every mode other than 0
        // takes the suspending path.
        switch (mode) {
            default: {
                final HttpCall httpCall = (HttpCall)delegate.convert2(serviceCall);
                // the continuation is always passed as the last argument
                final Continuation2 continuation2 = (Continuation2)array[array.length - 1];
                try {
                    final CancellableContinuation cancellableContinuation = new CancellableContinuation(1, DefaultConnectionReuseStrategy.intercepted(continuation2));
                    cancellableContinuation.initCancellability();
                    cancellableContinuation.invokeOnCancellation(new CancelOnFailure(httpCall, 2));
                    httpCall.enqueue(new SinkCallback(cancellableContinuation));
                    return cancellableContinuation.getResult();
                }
                catch (Exception ex) {
                    // If setup throws, the exception is handed to the continuation to rethrow
                    // later, and the caller is told that the function suspended.
                    ParserUtils.rethrowLater(ex, continuation2);
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
            }
            case 0: {
                return delegate.convert2(serviceCall);
            }
        }
    }
}
