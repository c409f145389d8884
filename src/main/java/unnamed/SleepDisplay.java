/*
 * Holds a list of items and a label; toString returns a constant string, so neither field appears
 * in it.
 */
package unnamed;

import java.util.List;

public final class SleepDisplay {

    public final List items;
    public final String label;

    public SleepDisplay(List items, String title) {
        this.items = items;
        this.label = title;
    }

    @Override
    public final String toString() {
        return "HryFineSleepDisplay[redacted]";
    }
}
