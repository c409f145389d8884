/*
 * Adds nothing to SessionBase; the constructor only passes its source up.
 */
package unnamed;

public final class ForwardingSession extends SessionBase {
    public ForwardingSession(SessionSource source) {
        super(source);
    }
}
