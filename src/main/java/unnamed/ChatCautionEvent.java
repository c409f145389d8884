/*
 * Holds a caution message as a chat event, and its string form never includes that message text.
 */
package unnamed;

public final class ChatCautionEvent implements ChatEvent {
    public final String message;

    public ChatCautionEvent(String str) {
        this.message = str;
    }

    public final String toString() {
        return "ChatCaution[redacted]";
    }
}
