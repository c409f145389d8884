/*
 * A stackless cancellation exception type, with one shared instance that has no message.
 */
package unnamed;

public final class DefaultOrigin extends StacklessCancellationException {
    public static final DefaultOrigin DEFAULT = new DefaultOrigin(null, 2);

    public DefaultOrigin(String message, int flags) {
        super(message, flags);
    }
}
