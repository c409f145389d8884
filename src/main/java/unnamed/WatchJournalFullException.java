/*
 * Checked exception raised when the watch submission journal is full, carrying a fixed message.
 */
package unnamed;

public final class WatchJournalFullException extends Exception {
    public WatchJournalFullException() {
        super("Watch submission journal is full");
    }
}
