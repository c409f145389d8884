/*
 * Ready result holding a list of records; equality, hash and text all come from that list alone.
 */
package unnamed;

import java.util.List;

public final class ReadyState implements ReadyStateBase {
    public final List records;

    public ReadyState(List records) {
        this.records = records;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReadyState)) {
            return false;
        }
        ReadyState other2 = (ReadyState) other;
        // Element-wise List equality; records must be non-null.
        return this.records.equals(other2.records);
    }

    @Override
    public final int hashCode() {
        return this.records.hashCode();
    }

    @Override
    public final String toString() {
        return "Ready(records=" + this.records + ")";
    }
}
