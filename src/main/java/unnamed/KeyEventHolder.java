/*
 * Wraps an Android KeyEvent as a value: equality compares the wrapped events with a null-safe
 * check, hashing uses the event's own hash, and the text form shows the event.
 */
package unnamed;

import android.view.KeyEvent;

public final class KeyEventHolder {
    public final KeyEvent keyEvent;

    public KeyEventHolder(KeyEvent keyEvent) {
        this.keyEvent = keyEvent;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof KeyEventHolder)) {
            return false;
        }
        return Objects2.nullSafeEquals(this.keyEvent, ((KeyEventHolder) o).keyEvent);
    }

    @Override
    public final int hashCode() {
        return keyEvent.hashCode();
    }

    @Override
    public final String toString() {
        return "KeyEvent(nativeKeyEvent=" + ((KeyEventHolder) this).keyEvent + ")";
    }
}
