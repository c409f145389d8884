/*
 * Holds one PlaceholderSize reference in a final field, with no null check.
 */
package unnamed;

public final class DataHolder {
    public final PlaceholderSize size;

    public DataHolder(final PlaceholderSize size) {
        this.size = size;
    }
}
