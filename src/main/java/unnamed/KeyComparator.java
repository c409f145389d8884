/*
 * A comparator over keyed entries that compares each entry's key after mapping it through
 * keySelector; kind chooses ascending or descending order.
 */
package unnamed;

import java.util.Comparator;

public final class KeyComparator implements Comparator {

    public final int kind;
    public final DownloadSource keySelector;

    public KeyComparator(DownloadSource keySelector, int kind) {
        this.kind = kind;
        this.keySelector = keySelector;
    }

    @Override
    public final int compare(Object a, Object other) {
        int result;
        // Kinds 0 and 1 compare a against other, while kind 2 and any other value swap the
        // operands, which reverses the order. Example: if the mapped keys are 3 for a and 5 for
        // other, kinds 0 and 1 pass (3, 5) and kind 2 passes (5, 3).
        switch (this.kind) {
            case 0: {
                result = ComposeNodeSetter.compare(this.keySelector.keyOf(((KeyedEntry) a).getKey()), this.keySelector.keyOf(((KeyedEntry) other).getKey()));
                break;
            }
            case 1: {
                result = ComposeNodeSetter.compare(this.keySelector.keyOf(((KeyedEntry) a).getKey()), this.keySelector.keyOf(((KeyedEntry) other).getKey()));
                break;
            }
            case 2: {
                result = ComposeNodeSetter.compare(this.keySelector.keyOf(((KeyedEntry) other).getKey()), this.keySelector.keyOf(((KeyedEntry) a).getKey()));
                break;
            }
            default: {
                result = ComposeNodeSetter.compare(this.keySelector.keyOf(((KeyedEntry) other).getKey()), this.keySelector.keyOf(((KeyedEntry) a).getKey()));
                break;
            }
        }

        return result;
    }
}
