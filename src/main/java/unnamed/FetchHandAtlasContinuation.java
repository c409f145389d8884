/*
 * Continuation for HandAtlasRepository.fetchHandAtlas; invokeSuspend stores the resumed result and
 * re-enters that method with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchHandAtlasContinuation extends ContinuationImpl {

    public l33 flow;
    public qp6 collector;
    public JsonRecord spilled;
    public Object result;
    public int label;
    public final HandAtlasRepository owner;

    public FetchHandAtlasContinuation(HandAtlasRepository owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // By Kotlin coroutine convention, the sign bit of label marks a resumed call rather than a
        // fresh one.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchHandAtlas(null, this);
    }
}
