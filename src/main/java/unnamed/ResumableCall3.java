/*
 * invokeSuspend stores the incoming result in value and sets the sign bit of label. It then
 * re-enters PrefsStore.createTurn with two null arguments and itself as the continuation.
 */
package unnamed;

public final class ResumableCall3 extends Continuation2 {
    public String cacheKey;
    public int label;
    public final PrefsStore store;
    public Object value;
    public DisturbSettings virtualPrefs;
    public ErrorMapper4 errorMapper;

    public ResumableCall3(PrefsStore prefsStore, Continuation2 continuation2) {
        super(continuation2);
        this.store = prefsStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.store.createTurn(null, null, this);
    }
}
