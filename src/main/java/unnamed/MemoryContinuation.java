/*
 * Pairs a chat id with an attribute map; toString prints a fixed redacted label, so neither value
 * shows in string output.
 */
package unnamed;

import java.util.Map;

public final class MemoryContinuation {
    public final String chatId;

    public final Map attributes;

    public MemoryContinuation(String chatId, Map attributes) {
        super();
        this.chatId = chatId;
        this.attributes = attributes;
    }

    public final String toString() {
        return "ChatMemoryContinuation[redacted]";
    }
}
