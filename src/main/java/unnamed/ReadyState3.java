package unnamed;

import java.util.ArrayList;

/**
 * ReadyState3
 *
 * Represents the "Ready" state containing the list of records.
 * Implements equals() and hashCode() based on the content of the records list.
 */
public final class ReadyState3 implements GuideTextValue {

    /**
     * The list of records.
     */
    public final ArrayList records;

    /**
     * Constructs a new ReadyState3 with the given records list.
     *
     * @param records List of records
     */
    public ReadyState3(ArrayList records) {
        this.records = records;
    }

    /**
     * Compares this ReadyState3 with another object for equality,
     * based on the content of the records list.
     *
     * @param other The object to compare with
     * @return True if equal, false otherwise
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReadyState3)) return false;

        ReadyState3 otherReadyState = (ReadyState3) other;
        return this.records.equals(otherReadyState.records);
    }

    /**
     * Returns the hash code based on the hash code of the records list.
     *
     * @return The computed hash code
     */
    @Override
    public final int hashCode() {
        return this.records.hashCode();
    }

    /**
     * Returns a string representation of this ReadyState3.
     *
     * The string is formatted as "Ready(records=<list>)".
     *
     * @return String representation of this object
     */
    @Override
    public final String toString() {
        return "Ready(records=" + this.records + ")";
    }
}
