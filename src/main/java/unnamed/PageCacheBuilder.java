/*
 * Holds settings, head and tail item lists and extras, and build turns them into a KeyHolder3.
 * Defaults come from KeyHolder3 constants, with enabled false and active true. The item lists,
 * extras and pending queue are public fields that build reads at call time.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public final class PageCacheBuilder {
    public final LineFormat initialState;
    public final int offset;
    public final int limit;
    public final int capacity;
    public final ArrayDeque pending;

    public final Excluder defaultMode = Excluder.DEFAULT;
    public final HashMap extras = new HashMap();
    public final ArrayList headItems = new ArrayList();
    public final ArrayList tailItems = new ArrayList();
    public boolean enabled = false;
    public boolean active;

    public PageCacheBuilder() {
        LineFormat state = KeyHolder3.DEFAULT_LINE_FORMAT;
        this.active = true;
        this.initialState = KeyHolder3.DEFAULT_LINE_FORMAT;
        this.offset = 0;
        this.limit = KeyHolder3.DEFAULT_LIMIT;
        this.capacity = KeyHolder3.DEFAULT_CAPACITY;
        this.pending = new ArrayDeque();
    }

    public final KeyHolder3 build() {
        ArrayList headItems = this.headItems;
        int totalSize = headItems.size();
        ArrayList tailItems = this.tailItems;
        int totalSize2 = tailItems.size() + totalSize + 3;
        ArrayList assembled = new ArrayList(totalSize2);
        assembled.addAll(headItems);
        // Both lists come out reversed, head first: head a, b and tail c, d yield b, a, d, c.
        Collections.reverse(assembled);

        // The tail is reversed in a copy, so the builder's own list keeps its order.
        ArrayList tailSnapshot = new ArrayList(tailItems);
        Collections.reverse(tailSnapshot);
        assembled.addAll(tailSnapshot);

        boolean epoch = SqlDateSupport.SQL_DATE_AVAILABLE;
        LineFormat keyEpoch = KeyHolder3.DEFAULT_LINE_FORMAT;
        // Extras and pending are copied, so later changes to the builder do not reach the built
        // KeyHolder3.
        HashMap extras = new HashMap(this.extras);
        boolean enabled = this.enabled;
        boolean active = this.active;
        new ArrayList(headItems);
        new ArrayList(tailItems);
        ArrayDeque pending = this.pending;
        ArrayList pendingSnapshot = new ArrayList(pending);
        Excluder defaultMode = this.defaultMode;
        LineFormat initialState = this.initialState;
        int offset = this.offset;
        int limit = this.limit;
        int capacity = this.capacity;
        return new KeyHolder3(defaultMode, 1, extras, enabled, active, initialState, offset, assembled, limit, capacity, pendingSnapshot);
    }
}
