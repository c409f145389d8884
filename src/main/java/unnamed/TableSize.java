/*
 * Value pair of row and column counts, with field-by-field equality and a hash built with
 * multiplier 31.
 */
package unnamed;

public final class TableSize {
    public final int rowCount;
    public final int columnCount;

    public TableSize(int rowCount, int columnCount) {
        this.rowCount = rowCount;
        this.columnCount = columnCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TableSize)) {
            return false;
        }
        TableSize other = (TableSize) o;
        int rowCount = other.rowCount;
        if (this.rowCount != rowCount) {
            return false;
        }
        return this.columnCount == other.columnCount;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so rowCount 2 with columnCount 3 hashes to
        // 65, and so does rowCount 0 with columnCount 65.
        int hash = Integer.hashCode(this.rowCount) * 31;
        return Integer.hashCode(this.columnCount) + hash;
    }

    @Override
    public final String toString() {
        // The text uses the label CollectionInfo rather than the class name.
        return HashUtils.formatPair(this.rowCount, this.columnCount, "CollectionInfo(rowCount=", ", columnCount=", ")");
    }
}
