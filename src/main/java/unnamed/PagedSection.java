/*
 * Holds one section's parent menu, stream status, position and items. items is stored as an
 * unmodifiable copy of the given list, and the trailing string argument is not stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PagedSection extends Request3 {

    public final MenuModel parent;
    public final StreamStatus config;

    public final int position;
    public final List items;

    public PagedSection(final MenuModel parent, final StreamStatus config, final int position, final ArrayList unmodifiableCopy, final String s) {
        this.parent = parent;
        this.config = config;
        this.position = position;
        this.items = CollectionCopies.unmodifiableCopy(unmodifiableCopy);
    }

}
