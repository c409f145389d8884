/*
 * Holds a label and a read-only list of records; toString prints a fixed placeholder instead of
 * either field.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HeartHistory {
    public final String label;
    public final List records;

    public HeartHistory(String label, ArrayList arrayList) {
        this.label = label;
        // Wrapping with Collections.unmodifiableList makes the records field reject any change
        // made through it.
        List unmodifiableList = Collections.unmodifiableList(CollectionUtils.toList(arrayList));
        unmodifiableList.getClass();
        this.records = unmodifiableList;
    }

    @Override
    public final String toString() {
        return "HeartHistory[redacted]";
    }
}
