/*
 * Carries the suspended state for EcgIndexHandler.resumeWith: invokeSuspend saves the resumed
 * value in payload, sets the sign bit of flags, and calls resumeWith again with null and zero
 * arguments plus this object.
 */
package unnamed;

import java.util.Map;

public final class ContinuationState6 extends Continuation3 {
    public EcgIndexHandler owner;
    public Object payload;
    public String title;
    public Map metadata;
    public SleepDataResult source;
    public long startTime;
    public String label;
    public int flags;

    @Override
    public final Object invokeSuspend(Object o) {
        payload = o;
        flags |= Integer.MIN_VALUE;
        return EcgIndexHandler.resumeWith(null, null, null, 0L, null, null, this);
    }

    public ContinuationState6(Continuation2 continuation) {
        super(continuation);
    }
}
