/*
 * Holds the iterator and label for LayoutUtils2.forEachSuspending; each resumption stores the
 * result, sets the sign bit of state and re-enters that function.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation extends Continuation3 {

    public Iterator iterator;
    public Object input;
    public int state;

    public IteratorContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.input = $result;
        this.state |= Integer.MIN_VALUE;
        return LayoutUtils2.forEachSuspending(null, this);
    }
}
