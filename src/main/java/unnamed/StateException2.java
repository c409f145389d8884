/*
 * Checked exception that carries only a message, with no cause.
 */
package unnamed;

public final class StateException2 extends Exception {
    public StateException2(final String message) {
        super(message);
    }
}
