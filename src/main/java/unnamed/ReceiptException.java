/*
 * Checked exception whose only state is the message given to its constructor.
 */
package unnamed;

public final class ReceiptException extends Exception {

    public ReceiptException(String message) {
        super(message);
    }

}
