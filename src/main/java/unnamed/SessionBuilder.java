/*
 * Holds a named, labelled group tied to a MeasureType source, with an empty item list, an
 * insertion-ordered set of seen entries and a dirty flag that starts false.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class SessionBuilder {
    public final String name;
    public final String label;
    public final MeasureType source;
    public final ArrayList items;
    public final LinkedHashSet seen;
    public boolean dirty;

    public SessionBuilder(String name, String label, MeasureType source) {
        // The getClass calls throw NullPointerException for a null name or label; source is not
        // checked and may be null.
        name.getClass();
        label.getClass();
        this.name = name;
        this.label = label;
        this.source = source;
        this.items = new ArrayList<>();
        this.seen = new LinkedHashSet<>();
    }
}
