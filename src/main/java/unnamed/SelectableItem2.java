/*
 * Item with an index, a list of values and min, max, start and end markers that start null; the
 * markers are public and non-final, so other code may set them later.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SelectableItem2 implements Availability2 {
    public final int index;
    public final List values;
    public Float minValue;
    public Float maxValue;
    public ScrollAxisRange startMarker;
    public ScrollAxisRange endMarker;

    public SelectableItem2(int i, ArrayList arrayList) {
        this.index = i;
        this.values = arrayList;
        this.minValue = null;
        this.maxValue = null;
        this.startMarker = null;
        this.endMarker = null;
    }

    @Override // unnamed.Availability2
    public final boolean isAvailable() {
        // The class does not override equals, so contains is true only when this exact object is
        // in the list.
        return this.values.contains(this);
    }
}
