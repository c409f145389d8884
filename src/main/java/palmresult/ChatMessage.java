package palmresult;

/** The same chat row as {@link tongue.ChatMessage}, under the name this package's callers import. */
public class ChatMessage extends tongue.ChatMessage {

    public ChatMessage(boolean fromUser, String text) {
        super(fromUser, text);
    }
}
