package unnamed;

import java.util.Objects;

/**
 * A labelled line of a record's details: the label (shown as the row's title) and its value. Rows are
 * made anew at each composition, so they are equal when both texts are.
 */
public final class DetailRow {
    public final String label;
    public final String value;

    public DetailRow(String label, String value) {
        this.label = label;
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DetailRow)) {
            return false;
        }
        DetailRow row = (DetailRow) other;
        return Objects.equals(label, row.label) && Objects.equals(value, row.value);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(label) * 31 + Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "DetailRow(label=" + label + ", value=" + value + ")";
    }
}
