/*
 * Pairs a text with a Revision; toString prints a fixed redacted placeholder and never either
 * field.
 */
package unnamed;

public final class MemoryReceipt {
    public final Revision data;
    public final String text;

    public MemoryReceipt(String str, Revision revision) {
        this.text = str;
        this.data = revision;
    }

    @Override
    public String toString() {
        return "MemoryReceipt[" + ("redacted") + "]";
    }
}
