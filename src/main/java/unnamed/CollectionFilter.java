/*
 * Modes 0 and 1 both return whether the argument is in the held collection. Any other mode casts
 * the argument to a List, keeps only the elements also found in the collection, and returns
 * whether the list changed.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionFilter implements SuspendFunction1 {
    public final int mode;
    public final Collection collection;

    public CollectionFilter(int mode, Collection collection) {
        this.mode = mode;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.mode) {
            case 0:
                return this.collection.contains(argument);
            case 1:
                return this.collection.contains(argument);
            default:
                return ((List) argument).retainAll(this.collection);
        }
    }
}
