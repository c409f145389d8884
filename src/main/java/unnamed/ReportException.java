/*
 * Abstract checked exception base that passes only a message to Exception.
 */
package unnamed;

public abstract class ReportException extends Exception {
    public ReportException(String message) {
        super(message);
    }
}
