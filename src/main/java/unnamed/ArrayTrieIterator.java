/*
 * Walks a list stored as a tree of 32-slot Object arrays, forwards and backwards. path holds the
 * node visited at each level, from the root down to the current leaf. currentElement reads the
 * leaf slot from the low five bits of index. next and previous move index by one and then rebuild
 * only the levels whose slot changed.
 */
package unnamed;

public final class ArrayTrieIterator extends ListIteratorBase {
    public int depth;
    public Object[] path;
    public boolean exhausted;

    public ArrayTrieIterator(Object[] root, int index, int size, int depth) {
        super(index, size);
        this.depth = depth;
        this.path = new Object[depth];
        // Starting at size builds the path for the last element and sets exhausted, so the first
        // previous() can read that element directly.
        int atEnd = index == size ? 1 : 0;
        this.exhausted = atEnd != 0;
        this.path[0] = root;
        this.fillPath(index - atEnd, 1);
    }

    public final Object currentElement() {
        int slot = this.index & 0x1F;
        Object node = this.path[this.depth - 1];
        return ((Object[]) node)[slot];
    }

    /**
     * Descends from level down to the leaf, picking each child with BitUtils.bitsAt(index, shift);
     * shift starts at five bits per remaining level and drops by five at each step.
     */
    public final void fillPath(int index, int level) {
        int shift = (this.depth - level) * 5;
        while (level < this.depth) {
            Object[] path = this.path;
            Object parent = path[level - 1];
            path[level] = ((Object[]) parent)[BitUtils.bitsAt(index, shift)];
            shift -= 5;
            ++level;
        }
    }

    /**
     * Counts the low five-bit groups of index equal to edgeValue (0 after a forward step, 31 after
     * a backward one) and refills path from the level above the highest such group. For example,
     * going from 31 to 32 refills only the leaf.
     */
    public final void alignPath(int edgeValue) {
        int shift = 0;
        while (BitUtils.bitsAt(this.index, shift) == edgeValue) {
            shift += 5;
        }
        if (shift > 0) {
            int level = this.depth - 1 - shift / 5;
            this.fillPath(this.index, level + 1);
        }
    }

    @Override
    public final Object next() {
        if (this.hasNext()) {
            Object object = this.currentElement();
            ++this.index;
            // At size the path stays on the last element's leaf, matching the constructor's end
            // state; previous() relies on exhausted to skip realigning there.
            if (this.index == this.size) {
                this.exhausted = true;
                return object;
            }
            this.alignPath(0);
            return object;
        }
        ThrowHelpers.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (this.hasPrevious()) {
            --this.index;
            if (this.exhausted) {
                this.exhausted = false;
                return this.currentElement();
            }
            this.alignPath(31);
            return this.currentElement();
        }
        ThrowHelpers.throwNoSuchElement();
        return null;
    }
}
