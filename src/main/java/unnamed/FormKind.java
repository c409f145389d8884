/*
 * Two form kinds, HEALTH then FORMS, with no data attached.
 */
package unnamed;

public enum FormKind {
    HEALTH, FORMS;

    FormKind() {
    }
}
