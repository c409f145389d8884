/*
 * Checked exception that keeps the RequestError in reply; the message is "No reply: " followed by
 * the error's string form.
 */
package unnamed;

public final class NoReplyException extends Exception {
    public final RequestError reply;

    public NoReplyException(RequestError reply) {
        super("No reply: " + reply);
        this.reply = reply;
    }
}
