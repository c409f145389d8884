/*
 * Two choices of scope, VISIT_NOTE or FULL; their declaration order sets the ordinals.
 */
package unnamed;

public enum VisitNoteScope {
    VISIT_NOTE,
    FULL
}
