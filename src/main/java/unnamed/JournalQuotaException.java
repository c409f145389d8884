/*
 * Checked exception thrown to signal that the watch journal byte quota is reached.
 */
package unnamed;

public final class JournalQuotaException extends Exception {

    public JournalQuotaException() {
        super("Watch journal byte quota reached");
    }
}
