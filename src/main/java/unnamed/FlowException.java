/*
 * Abstract checked exception base that carries only a message string.
 */
package unnamed;

public abstract class FlowException extends Exception {
    public FlowException(final String str) {
        super(str);
    }
}
