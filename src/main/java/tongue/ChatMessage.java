package tongue;

/** One row of an inline question-and-answer list: who wrote it and its text (a reply placeholder is filled in later). */
public class ChatMessage {

    public final boolean fromUser;
    public String text;

    public ChatMessage(boolean fromUser, String text) {
        this.fromUser = fromUser;
        this.text = text;
    }

    public boolean isFromUser() {
        return fromUser;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
