package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationStateMulti extends wl1 {
    public v46 firstState;
    public v46 secondState;
    public v46 thirdState;
    public v46 fourthState;
    public v46 fifthState;
    public Object result;
    public int label;

    @Override
    public final Object s(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return NameScreenKt.loadName(null, null, null, null, null, this);
    }

    public ContinuationStateMulti(Continuation continuation) {
        super(continuation);
    }
}
