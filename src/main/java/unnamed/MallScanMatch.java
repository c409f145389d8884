/*
 * Immutable value holding a StoreId destination plus title and action strings, with field-by-field
 * equality, a matching hash and a readable toString.
 */
package unnamed;

public final class MallScanMatch {
    public final StoreId destination;
    public final String title;
    public final String action;

    public MallScanMatch(StoreId destination, String title, String action) {
        this.destination = destination;
        this.title = title;
        this.action = action;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MallScanMatch)) return false;
        MallScanMatch other = (MallScanMatch) o;
        // All three fields are dereferenced, so equals and hashCode throw NullPointerException
        // when any field of this object is null.
        return destination.equals(other.destination) && title.equals(other.title) && action.equals(other.action);
    }

    @Override public int hashCode() {
        int result = destination.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + action.hashCode();
        return result;
    }

    @Override public String toString() {
        return "MallScanMatch(destination=" + destination + ", title=" + title + ", action=" + action + ")";
    }
}
