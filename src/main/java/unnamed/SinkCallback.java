package unnamed;

/**
 * Failures reach the sink wrapped in a FailureResult; responses are passed through unwrapped.
 */
public final class SinkCallback implements dh0, UpdateCallback {
    public final bp0 sink;

    public SinkCallback(bp0 continuation) {
        this.sink = continuation;
    }

    @Override
    public void c(yg0 call, Throwable cause) {
        this.sink.f(new FailureResult(cause));
    }

    @Override
    public void dispatch() {
        this.sink.B(null);
    }

    @Override
    public void h(yg0 call, ApiResult response) {
        sink.f(response);
    }
}
