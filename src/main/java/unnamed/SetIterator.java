/*
 * Index-based iterator over a BackedSet, with kind choosing the backing layout. Kind 0 walks an
 * OrdinalTable up to its count and maps each entry's low five bits through valueAt. Any other kind
 * reads an ArrayHolder's items up to the set's size and throws through a helper once it runs out.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class SetIterator implements Iterator {
    public final int kind;
    public final AbstractSet collection;
    /**
     * Index of the next element; it only grows, one step per next call.
     */
    public int position;

    public SetIterator(final AbstractSet collection, final int n) {
        this.kind = n;
        this.collection = collection;
        this.position = 0;
    }

    @Override
    public final boolean hasNext() {
        switch (this.kind) {
            default: {
                return this.position < ((BackedSet)this.collection).size();
            }
            case 0: {
                return this.position < ((OrdinalTable)((BackedSet)this.collection).backing).count;
            }
        }
    }

    @Override
    public final Object next() {
        final int kind = this.kind;
        final AbstractSet collection = this.collection;
        switch (kind) {
            default: {
                final BackedSet set = (BackedSet)collection;
                Object value;
                if (this.position < set.size()) {
                    value = ((ArrayHolder)set.backing).items[this.position++];
                }
                else {
                    ThrowHelpers.throwNoSuchElement();
                    value = null;
                }
                return value;
            }
            case 0: {
                final OrdinalTable table = (OrdinalTable)((BackedSet)collection).backing;
                // & 0x1F keeps the low five bits, 0 to 31; an entry of 0x25 looks up value 5.
                return table.valueAt(table.entries[this.position++] & 0x1F);
            }
        }
    }
}
