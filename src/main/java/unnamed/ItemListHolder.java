/*
 * Exposes the given ArrayList as an ItemSource without copying it.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemListHolder implements ItemSource {
    public final ArrayList items;

    public ItemListHolder(ArrayList items) {
        this.items = items;
    }
}
