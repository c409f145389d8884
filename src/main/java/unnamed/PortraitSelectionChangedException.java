/*
 * Checked exception whose message is always "Portrait selection changed".
 */
package unnamed;

public final class PortraitSelectionChangedException extends Exception {
    public PortraitSelectionChangedException() {
        super("Portrait selection changed");
    }
}
