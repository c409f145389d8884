/*
 * Immutable chat message whose toString returns a fixed redacted text rather than any field.
 * sender, body and status are required and throw NullPointerException when null, while attachment
 * and clientId may be null.
 */
package unnamed;

public final class ChatMessage2 {
    public final String body;
    public final ChatAttachment attachment;
    public final String clientId;
    public final Role sender;
    public final ConsentStatus2 status;
    public final long timestampMillis;

    public ChatMessage2(long timestampMillis, Role sender, String body, ChatAttachment attachment, ConsentStatus2 status, String clientId) {
        if (sender == null) {
            throw new NullPointerException();
        }
        this.sender = sender;
        if (body == null) {
            throw new NullPointerException();
        }
        this.body = body;
        this.attachment = attachment;
        if (status == null) {
            throw new NullPointerException();
        }
        this.status = status;
        this.timestampMillis = timestampMillis;
        this.clientId = clientId;
    }

    // Bit 8 of mask drops the attachment, bit 16 defaults the status to ACCEPTED.
    public ChatMessage2(long timestampMillis, Role sender, String body, ChatAttachment attachment, ConsentStatus2 status, int mask) {
        this(timestampMillis, sender, body, (mask & 8) != 0 ? null : attachment, (mask & 16) != 0 ? ConsentStatus2.ACCEPTED : status, null);
    }

    @Override
    public final String toString() {
        return "ChatMessage[redacted]";
    }
}
