/*
 * A ClosableHolder that adds one empty, insertion-ordered LinkedHashMap per instance.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class EntryStore extends ClosableHolder {
    public final LinkedHashMap cache = new LinkedHashMap<>();
}
