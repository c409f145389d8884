/*
 * Synchronized dirty flag that markDirty sets only while frozen is false.
 */
package unnamed;

public final class FlagHolder {
    public boolean dirty;
    public boolean frozen;

    public final synchronized void markDirty() {
        if (!this.frozen) {
            this.dirty = true;
        }
    }
}
