/*
 * Checked exception carrying a message, optionally with the underlying cause attached.
 */
package unnamed;

public class ContractViolationException extends Exception {
    public ContractViolationException(String message) {
        super(message);
    }

    public ContractViolationException(String message, Throwable cause) {
        super(message, cause);
    }
}
