/*
 * Which text position an operation targets: the cursor or one selection end.
 */
package unnamed;

public enum SelectionTarget {
    Cursor,
    SelectionStart,
    SelectionEnd
}
