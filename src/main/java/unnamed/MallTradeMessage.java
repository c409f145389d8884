/*
 * One trade message mapped from JSON keys through JsonName annotations: message number, actor,
 * text, attached file ids and creation time. Getters expose the fields; equals, hashCode and
 * toString treat all five fields as the message's value.
 */
package unnamed;

import java.util.List;

public final class MallTradeMessage {

    @JsonName("messageNo")
    private String messageNo;

    @JsonName("actor")
    private String actor;

    @JsonName("text")
    private String text;

    @JsonName("fileIds")
    private List<String> fileIds;

    @JsonName("createdAt")
    private String createdAt;

    public final String getActor() {
        return this.actor;
    }

    public final String getCreatedAt() {
        return this.createdAt;
    }

    public final List getFileIds() {
        return this.fileIds;
    }

    public final String getMessageNo() {
        return this.messageNo;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MallTradeMessage)) {
            return false;
        }
        MallTradeMessage mallTradeMessage = (MallTradeMessage) other;
        // Each field is compared with nullSafeEquals, so two messages that both have null in a
        // field still match on it.
        return Objects2.nullSafeEquals(this.messageNo, mallTradeMessage.messageNo) && Objects2.nullSafeEquals(this.actor, mallTradeMessage.actor) && Objects2.nullSafeEquals(this.text, mallTradeMessage.text) && Objects2.nullSafeEquals(this.fileIds, mallTradeMessage.fileIds) && Objects2.nullSafeEquals(this.createdAt, mallTradeMessage.createdAt);
    }

    @Override
    public final int hashCode() {
        // The hash starts from messageNo's hash times 31, folds in actor, text and fileIds with
        // multiplier 31, then adds createdAt's hash. messageNo and createdAt are dereferenced
        // directly, so both must be non-null when hashing.
        int hash = HashCombiner.mixHash(HashCombiner.mixHash(this.messageNo.hashCode() * 31, 31, this.actor), 31, this.text);
        int combined = JsonBuilder.mixHash(hash, 31, this.fileIds);
        return this.createdAt.hashCode() + combined;
    }

    @Override
    public final String toString() {
        String messageNo = this.messageNo;
        String actor = this.actor;
        String text = this.text;
        List<String> fileIds = this.fileIds;
        String createdAt = this.createdAt;
        // startBuilder writes the class prefix with messageNo and actor and ends on the text
        // label. The remaining fields follow in declaration order, and appendAndBuild adds
        // createdAt and the closing parenthesis.
        StringBuilder builder = JsonBuilder.startBuilder("MallTradeMessage(messageNo=", messageNo, ", actor=", actor, ", text=");
        builder.append(text);
        builder.append(", fileIds=");
        builder.append(fileIds);
        builder.append(", createdAt=");
        return CollectionsUtil.appendAndBuild(builder, createdAt, ")");
    }
}
