/*
 * Supplier step that either invokes next or moves the shared index in chain forward by one, capped
 * at the list's last position; it always returns Unit.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class ChainStep implements Supplier {
    public final boolean finished;
    public final lx2 next;
    public final int index;
    public final List interceptors;
    public final MutableIntState chain;

    public ChainStep(boolean finished, lx2 next, int index, List interceptors, MutableIntState chain) {
        this.finished = finished;
        this.next = next;
        this.index = index;
        this.interceptors = interceptors;
        this.chain = chain;
    }

    @Override
    public final Object invoke() {
        if (this.finished) {
            this.next.invoke();
        } else {
            // The cap is size - 1. With 3 interceptors and index 2, next is 3 and is lowered to 2.
            // An empty list stores -1.
            int next = this.index + 1;
            int last = this.interceptors.size() - 1;
            if (next > last) {
                next = last;
            }
            this.chain.setIntValue(next);
        }
        return Unit.INSTANCE;
    }
}
