/*
 * Copies seven fields out of a ComposeSource, casting each one to its declared type.
 */
package unnamed;

public final class RecordSnapshot {
    public final Long id;
    public final RecordType type;
    public final RecordOptions options;
    public final Integer rowCount;
    public final Integer columnCount;
    public final Integer pageCount;
    public final Integer itemCount;

    public RecordSnapshot(ComposeSource source) {
        // A field that holds another type throws ClassCastException here; null values pass through
        // the casts unchanged.
        this.id = (Long) source.id;
        this.type = (RecordType) source.type;
        this.options = (RecordOptions) source.options;
        this.rowCount = (Integer) source.rowCount;
        this.columnCount = (Integer) source.columnCount;
        this.pageCount = (Integer) source.pageCount;
        this.itemCount = (Integer) source.itemCount;
    }
}
