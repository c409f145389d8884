/*
 * Carries the repository and token that AlarmSettings.submit keeps across a suspension. On
 * resumption it stores the value, sets label's top bit and re-enters the static submit with null
 * arguments and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SubmitCoroutine extends Continuation2 {
    public AlarmSettings repository;
    public String token;
    public Object result;
    public int label;

    public SubmitCoroutine(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return AlarmSettings.submit(null, null, null, null, this);
    }
}
