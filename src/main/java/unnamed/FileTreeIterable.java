/*
 * Makes three kinds of traversable sequence, chosen by which constructor is used: a file tree
 * walked bottom-up, a sequence built from a supplier and a rule, and another source wrapped with a
 * filter. iterator() reads mode to pick the matching iterator, which reads source and order from
 * this object.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

public final class FileTreeIterable implements TraversableSource {

    /**
     * Mode 0 is a file tree, 1 is supplier plus rule, and 2 is a filtered source. iterator() sends
     * every value other than 0 and 1 to the filtered iterator.
     */
    public final int mode;

    public final Object source;

    public final Object order;

    public FileTreeIterable(File file) {
        this.mode = 0;
        // The getClass() call throws NullPointerException on a null file, so a bad argument fails
        // here instead of during iteration.
        file.getClass();
        this.source = file;
        this.order = TraversalOrder.BOTTOM_UP;
    }

    public FileTreeIterable(TraversableSource traversalSource, SuspendFunction1 filter) {
        this.mode = 2;
        traversalSource.getClass();
        this.source = traversalSource;
        this.order = filter;
    }

    public FileTreeIterable(Supplier node, SuspendFunction1 rule) {
        this.mode = 1;
        this.source = node;
        this.order = rule;
    }

    @Override
    public final Iterator iterator() {
        switch (mode) {
            case 0:
                return new FileTreeIterator(this);
            case 1:
                return new IndexHolder2(this);
            default:
                return new MultiModeIterator(this);
        }
    }
}
