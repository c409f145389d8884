/*
 * Adapts four kinds of source to a Kotlin sequence. Kind 0 wraps an array, 1 asks an Iterable for
 * a new iterator, 2 returns the stored iterator itself each time, and any other kind walks a
 * CharSequence.
 */
package unnamed;

import kotlin.sequences.Sequence;
import java.util.Iterator;

public final class IterableSource implements Sequence {
    public final int kind;
    public final Object source;

    public IterableSource(int i, Object obj) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                return new ReadOnlyIterator((Object[]) obj);
            case 1:
                return ((Iterable) obj).iterator();
            case 2:
                return (Iterator) obj;
            default:
                return new CharSequenceIterator((CharSequence) obj);
        }
    }
}
