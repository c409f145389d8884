/*
 * Continuation for HeartRateRepository.uploadPendingRecords: resuming stores the result, sets the
 * top bit of stateBits and re-enters that method with itself, whose fields can carry iterator,
 * text, items and index between entries.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ResumableContinuation7 extends Continuation3 {
    public Object result;
    public int stateBits;
    public final HeartRateRepository owner;
    public Iterator iterator;
    public String text;
    public List items;
    public int index;

    public ResumableContinuation7(HeartRateRepository heartRateRepository, Continuation3 completion) {
        super(completion);
        this.owner = heartRateRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.uploadPendingRecords(null, null, this);
    }
}
