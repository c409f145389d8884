/*
 * Holds a list of dialogue messages and renders it as a JSON record tagged with a source kind and
 * an instruction boundary, with one object per message under "messages"; toString never exposes
 * the contents.
 */
package unnamed;

import java.util.List;

public final class DialogueRecentSnapshot {
    public final List messages;

    static {
        new DialogueRecentSnapshot(EmptyList.INSTANCE);
    }

    /**
     * Messages are stored through CollectionUtils.A0, not by keeping the caller's list directly.
     */
    public DialogueRecentSnapshot(final List messages) {
        this.messages = CollectionUtils.A0(messages);
    }

    public final JsonRecord toPayload() {
        final JsonRecord jsonObjectOf = TextUtils3.pairOf("sourceKind", "CURRENT_SESSION_USER", "instructionBoundary", "REFERENCE_ONLY_NOT_CURRENT_FACTS");
        final JsonArrayNode jsonArray = new JsonArrayNode();
        // Each element must be a DialogueMessage, and subject and goal must be non-null since
        // name() is called on them.
        for (final DialogueMessage dialogueMessage : (List<DialogueMessage>) this.messages) {
            final JsonRecord jsonObject = new JsonRecord();
            jsonObject.u("text", dialogueMessage.text);
            jsonObject.u("subject", dialogueMessage.subject.name());
            jsonObject.u("goal", dialogueMessage.goal.name());
            jsonArray.r(jsonObject);
        }
        jsonObjectOf.r(jsonArray, "messages");
        return jsonObjectOf;
    }

    @Override
    public final String toString() {
        return "DialogueRecentSnapshot[redacted]";
    }
}
