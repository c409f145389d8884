/*
 * Holds a single `rva` value, and its `toString` prints a fixed placeholder so the wrapped value
 * never shows up in string output.
 */
package unnamed;

public final class ChatAttachment {
    public final rva attachment;

    public ChatAttachment(rva value) {
        this.attachment = value;
    }

    @Override
    public final String toString() {
        return "ChatAttachment[redacted]";
    }
}
