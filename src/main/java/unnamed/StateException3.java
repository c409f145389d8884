package unnamed;

public final class StateException3 extends BaseException {
    public StateException3(String message, Throwable cause) {
        super(message, cause);
    }

    public StateException3(String message) {
        super(message);
    }

    public StateException3(Throwable th) {
        super(th);
    }
}
