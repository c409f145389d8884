/*
 * Checked exception whose no-argument constructor sets one fixed message.
 */
package unnamed;

public final class MallImageUnavailableException extends Exception {
    public MallImageUnavailableException() {
        super("Mall product image is currently unavailable");
    }
}
