/*
 * Two record kinds, ENTRY and WATCH_RECORD, with no fields or behaviour.
 */
package unnamed;

public enum RecordType {
    ENTRY,
    WATCH_RECORD
}
