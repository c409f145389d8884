/*
 * Immutable pair of a required conversation id and an item list. A null id throws
 * NullPointerException, items may be null, and toString returns a fixed redacted text.
 */
package unnamed;

import java.util.List;

public final class ChatDialogueContinuation {
  public final String conversationId;
  public final List items;

  public ChatDialogueContinuation(String conversationId, List items) {
    String value = conversationId;
    if (value == null) {
      throw new NullPointerException();
    }
    this.conversationId = value;
    this.items = items;
  }

  @Override
  public final String toString() {
    return "ChatDialogueContinuation[redacted]";
  }
}
