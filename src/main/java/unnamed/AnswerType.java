/*
 * Enumerates two answer kinds, DECISION and FINAL_ANSWER, carrying no fields.
 */
package unnamed;

public enum AnswerType {

    DECISION,

    FINAL_ANSWER,
    ;
}
