package unnamed;

/**
 * An event of the chat (ChatCautionEvent is one).
 */
public interface ChatEvent {
}
