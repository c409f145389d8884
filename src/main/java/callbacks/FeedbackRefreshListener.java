package callbacks;

/** The same hooks as {@link listeners.FeedbackRefreshListener}, under the name this package's callers import. */
public class FeedbackRefreshListener extends listeners.FeedbackRefreshListener {

    public FeedbackRefreshListener(int kind, Object host) {
        super(kind, host);
    }
}
