/*
 * Lists four archive steps; declaration order sets each constant's ordinal.
 */
package unnamed;

public enum ArchiveStep {
    RESYNC,
    CONFIRM_OWNERSHIP,
    OPEN_RECORDS,
    CONFIRM_ARCHIVE,
    ;
}
