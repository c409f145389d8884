package unnamed;

/**
 * The message centre, the list of messages, as a page of the main navigation (one instance).
 */
public final class MessageListTarget implements ContentTarget {
    public static final MessageListTarget INSTANCE = new MessageListTarget();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof MessageListTarget;
    }

    @Override
    public final int hashCode() {
        return "MessageListTarget".hashCode();
    }

    @Override
    public final String toString() {
        return "MessageListTarget";
    }
}
