/*
 * Holds int arrays and their labels in two parallel lists; addEntry appends to both, so arrays and
 * labels at the same index belong together. Both constructor branches create the same empty lists.
 */
package unnamed;

import java.util.ArrayList;

public final class IntArrayLabelList {

    public final ArrayList arrays;
    public final ArrayList labels;

    public IntArrayLabelList(int variant) {
        switch (variant) {
            case 1:
                this.arrays = new ArrayList();
                this.labels = new ArrayList();
                break;
            default:
                this.arrays = new ArrayList();
                this.labels = new ArrayList();
                break;
        }
    }

    public void addEntry(int[] values, String label) {
        arrays.add(values);
        labels.add(label);
    }
}
