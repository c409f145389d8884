package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationStateMulti extends wl1 {
    public MutableState firstState;
    public MutableState secondState;
    public MutableState thirdState;
    public MutableState fourthState;
    public MutableState fifthState;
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
