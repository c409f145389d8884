/*
 * Abstract mutable list that routes size and remove(int) to the abstract length and removeAt; both
 * routed methods are final, and subclasses still supply AbstractList's get.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;
import kotlin.jvm.internal.markers.KMutableList;

public abstract class SizedRemovableList extends AbstractList implements List, KMutableList {
    public SizedRemovableList() {}

    public SizedRemovableList(int ignored) {}

    public abstract int length();

    public abstract Object removeAt(int i);

    @Override
    public final Object remove(int index) {
        return this.removeAt(index);
    }

    @Override
    public final int size() {
        return this.length();
    }
}
