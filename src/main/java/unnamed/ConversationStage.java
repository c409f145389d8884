/*
 * Four constants naming conversation stages, with an explicit private constructor and no fields.
 */
package unnamed;

public enum  ConversationStage {
    STAGE,
    PROPOSAL,
    NEXT_STAGE,
    START;

    private ConversationStage() {
    }
}
