/*
 * Pairs a list of items, checked non-null through getClass, with a JsonObject2 state that can be
 * reassigned later.
 */
package unnamed;

import java.util.List;

public final class PairedListHolder {
    public final List items;
    public JsonObject2 state;

    public PairedListHolder(JsonObject2 state, List items) {
        items.getClass();
        this.items = items;
        this.state = state;
    }
}
