/*
 * Holds a history entry's type, which must not be null, and its detail text. toString returns a
 * fixed placeholder, so neither value appears in the string form.
 */
package unnamed;

public final class FineHistoryItem {
    public final DataType2 source;
    public final String detail;

    public FineHistoryItem(
            DataType2 type,
            String detail
    ) {
        type.getClass();
        this.source = type;
        this.detail = detail;
    }

    @Override
    public final String toString() {
        return "HryFineHistoryItem[redacted]";
    }
}
