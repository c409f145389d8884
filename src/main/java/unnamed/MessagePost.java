/*
 * Content target identified only by its message id; equals, hashCode and toString all use that id
 * alone, so equals and hashCode require it to be non-null.
 */
package unnamed;

public final class MessagePost
    implements ContentTarget {

    public final String messageId;

    public MessagePost(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessagePost)) {
            return false;
        }
        MessagePost messagePost = (MessagePost) obj;
        return this.messageId.equals(messagePost.messageId);
    }

    @Override
    public final int hashCode() {
        return this.messageId.hashCode();
    }

    @Override
    public final String toString() {
        String id = this.messageId;
        return Strings.concat3("MessagePost(id=", id, ")");
    }
}
