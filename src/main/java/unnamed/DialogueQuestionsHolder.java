/*
 * Dialogue entry carrying a ContextSource of questions; toString prints a fixed redacted label
 * instead of the contents.
 */
package unnamed;

public final class DialogueQuestionsHolder implements DialogueEntry {
    public final ContextSource questions;

    public DialogueQuestionsHolder(ContextSource questions) {
        this.questions = questions;
    }

    @Override
    public final String toString() {
        return "DialogueQuestions[redacted]";
    }
}
