/*
 * A Collection type that adds asSet, which returns a Set.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface SetBackedCollection extends Collection {
    Set asSet();
}
