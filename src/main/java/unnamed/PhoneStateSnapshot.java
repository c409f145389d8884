/*
 * An immutable snapshot of phone state at an elapsed time, with value equality, hashing and a
 * readable string over all four fields.
 */
package unnamed;

public final class PhoneStateSnapshot {

    public final long elapsedMs;
    public final Boolean interactive;
    /**
     * display may be null; hashCode maps a null display to 0.
     */
    public final DisplayState display;
    public final Boolean keyguardShowing;

    public PhoneStateSnapshot(long elapsedMs, Boolean interactive, DisplayState display, Boolean keyguardShowing) {
        this.elapsedMs = elapsedMs;
        this.interactive = interactive;
        this.display = display;
        this.keyguardShowing = keyguardShowing;
    }

    public final boolean equals(Object other) {
        boolean result;
        if (this == other) {
            return true;
        }

        if (other instanceof PhoneStateSnapshot) {
            PhoneStateSnapshot that = (PhoneStateSnapshot) other;
            // display is compared by identity, and the two Boolean fields are compared with
            // equals.
            result = this.elapsedMs == that.elapsedMs && this.interactive.equals(that.interactive) && this.display == that.display && this.keyguardShowing.equals(that.keyguardShowing) ? true : false;
        } else {
            result = false;
        }

        return result;
    }

    public final int hashCode() {
        int elapsedHash = Long.hashCode(this.elapsedMs);
        int interactiveHash = this.interactive.hashCode();
        DisplayState currentDisplay = this.display;
        int displayHash = currentDisplay == null ? 0 : currentDisplay.hashCode();
        // Folds the four field hashes with multiplier 31 in declaration order: elapsedMs,
        // interactive, display, keyguardShowing.
        return (((elapsedHash * 31 + interactiveHash) * 31 + displayHash) * 31) + this.keyguardShowing.hashCode();
    }

    public final String toString() {
        return "PhoneStateSnapshot(elapsedMs=" + this.elapsedMs + ", interactive=" + this.interactive + ", display=" + this.display + ", keyguardShowing=" + this.keyguardShowing + ')';
    }
}
