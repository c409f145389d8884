/*
 * Checked exception with a fixed message; it takes no cause or custom text.
 */
package unnamed;

public final class PortraitChangedException extends Exception {
    public PortraitChangedException() {
        super("Portrait changed; clear displayed history and reload");
    }
}
