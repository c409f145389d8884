/*
 * SelectionValue that holds the set of items exactly as it was passed in.
 */
package unnamed;

import java.util.Set;

public final class SelectionSet implements SelectionValue {
    public final Set items;

    public SelectionSet(Set set) {
        this.items = set;
    }
}
