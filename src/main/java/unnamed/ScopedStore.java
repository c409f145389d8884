/*
 * Transition scope that reads the initial and target states from the current segment of the
 * wrapped animated state, and tags layout holders with a resize spec. It also keeps a replaceable
 * alignment, a holder state seeded with a zero offset, and an empty object map.
 */
package unnamed;

public final class ScopedStore implements ContentTransitionScope {
    public final AnimatedValueState state;
    public ContentAlignment with;
    public final ParcelableMutableState holder;
    public final ObjectMap objects;

    public ScopedStore(AnimatedValueState state, ContentAlignment withBlock) {
        this.state = state;
        this.with = withBlock;
        this.holder = StateFactory.create(new OffsetSource(0L));
        long[] emptyGroup = LongArrays.EMPTY;
        this.objects = new ObjectMap();
    }

    @Override
    public final LayoutHolder attachSizeSpec(LayoutHolder holder, ResizeSpec modifier) {
        holder.transition = modifier;
        return holder;
    }

    @Override
    public final Object targetState() {
        return state.currentSegment().targetState();
    }

    @Override
    public final Object initialState() {
        return state.currentSegment().initialState();
    }
}
