/*
 * Two-argument lambda over one ArrayList, where variant picks the body. Variants 0 and 1 render
 * the list with ListRowsContent, variant 2 returns the element at the index given as the first
 * argument, and 3 or any other value renders with ListItemsContent.
 */
package unnamed;

import kotlin.Unit;
import java.util.ArrayList;

public final class ListAccessor implements by2 {

    // selects which of the merged lambda bodies runs
    public final int variant;
    public final ArrayList items;

    /**
     * The single-argument constructor always builds the index lookup, variant 2.
     */
    public ListAccessor(ArrayList items) {
        variant = 2;
        this.items = items;
    }

    @Override
    public final Object n(Object first, Object second) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ArrayList items = this.items;
        switch (variant) {
            case 0: {
                // In the rendering variants, the second argument is only cast and null-checked
                // through getClass; a null second argument throws NullPointerException.
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                ListRowsContent.render(items, composer, vcc.m(1));
                return unit;
            }
            case 1: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                ListRowsContent.render(items, composer, vcc.m(1));
                return unit;
            }
            case 2: {
                int index = (Integer) first;
                ((oh5) second).getClass();
                // Throws IndexOutOfBoundsException when index is negative or not below
                // items.size().
                return items.get(index);
            }
            case 3: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                ListItemsContent.render(items, composer, vcc.m(1));
                return unit;
            }
            default: {
                Composer composer = (Composer) first;
                ((Integer) second).getClass();
                ListItemsContent.render(items, composer, vcc.m(1));
                return unit;
            }
        }
    }

    /**
     * The middle int is neither stored nor read.
     */
    public ListAccessor(ArrayList list, int ignored, int variant) {
        this.variant = variant;
        items = list;
    }
}
