/*
 * Builds a trie keyed by the ints a KeyMapper returns from keyAt at successive depths, storing the
 * mapper at the deepest node.
 */
package unnamed;

import android.util.SparseArray;

public final class SparseTree {
    public final SparseArray children;
    public KeyMapper value;

    public SparseTree(int capacity) {
        this.children = new SparseArray(capacity);
    }

    /**
     * For insert(p, 0, 2), the path follows keyAt(0), keyAt(1), keyAt(2), creating missing nodes;
     * a later mapper with the same path replaces value.
     */
    public final void insert(KeyMapper positionDiffer, int depth, int maxWidth) {
        int keyAt = positionDiffer.keyAt(depth);
        SparseArray sparseArray = this.children;
        SparseTree sparseTree = (SparseTree) sparseArray.get(keyAt);
        if (sparseTree == null) {
            sparseTree = new SparseTree(1);
            sparseArray.put(positionDiffer.keyAt(depth), sparseTree);
        }
        if (maxWidth <= depth) {
            sparseTree.value = positionDiffer;
        } else {
            sparseTree.insert(positionDiffer, depth + 1, maxWidth);
        }
    }
}
