/*
 * Holds the suspended state of PreferenceStore.load, whose locals live in the J$ and L$ fields
 * between resumptions. invokeSuspend stores the resume value, sets the label's top bit and calls
 * load again with this object as its continuation.
 */
package unnamed;

public final class FetchContinuation8 extends Continuation3 {
    public long J$0;
    public TransformBlock L$0;
    public CachedData L$1;
    public LockHandle L$2;
    public Object result;
    public int label;
    public final PreferenceStore this$0;

    public FetchContinuation8(PreferenceStore preferenceStore, Continuation2 continuation) {
        super(continuation);
        this.this$0 = preferenceStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call, so load can tell this frame from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(0L, null, this);
    }
}
