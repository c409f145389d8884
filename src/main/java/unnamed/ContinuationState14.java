/*
 * Stores the saved fields and the suspendMarker of a suspended call to the repository's process
 * method. invokeSuspend keeps the resumed result in value and sets the sign bit of suspendMarker.
 * It then calls process again, passing null, zero and false placeholders and this object as the
 * continuation.
 */
package unnamed;

import java.util.List;

public final class ContinuationState14
extends Continuation3 {
    public PaySession session;
    public PayResponse response;
    public List items;
    public String text;
    public JsonObject json;
    public Object spilledValue;
    public Object spilledOther;
    public long spilledLong;
    public boolean spilledFlag;
    public int spilledInt;
    public Object value;
    public int suspendMarker;
    public final PayState repository;

    public ContinuationState14(PayState repository, Continuation3 completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.suspendMarker |= Integer.MIN_VALUE;
        return this.repository.process(null, 0L, null, null, false, this);
    }
}
