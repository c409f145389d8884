/*
 * Keeps one LazyEntry per holder in a state cell, creating it on the first resolve call and
 * updating it on every call.
 */
package unnamed;

public final class LazyValueHolder {
    public final AnimatedValueState source;
    public final MutableLiveValue cache;
    public final SpringConfig store;
    public LazyValueHolder(AnimatedValueState source, SpringConfig store, String str) {
        this.source = source;
        this.store = store;
        this.cache = StateFactory.create(null);
    }

    public final LazyEntry resolve(SuspendFunction1 bindBlock, Object key, FloatSeries flow, SuspendFunction1 readBlock) {
        MutableLiveValue resultHolder = this.cache;
        LazyEntry result = (LazyEntry) resultHolder.getValue();
        AnimatedValueState state = this.source;
        // On first use the entry is built from three parts. These are readBlock applied to the
        // state's key, called twice for the batch and item keys; a freshly reset FloatSeries from
        // the store's factory; and a LazyTask that is also queued on state.pending.
        if (result == null) {
            Object batchKey = readBlock.invoke(state.getKey());
            Object itemKey = readBlock.invoke(state.getKey());
            SpringConfig store = this.store;
            FloatSeries base = (FloatSeries) store.factory.invoke(itemKey);
            base.reset();
            LazyTask task = new LazyTask(state, batchKey, base, store);
            result = new LazyEntry(this, task, bindBlock, readBlock);
            resultHolder.setValue(result);
            state.pending.add(task);
        }
        // Later calls only refresh the two blocks and pass the current value, the key and the flow
        // to update.
        result.readBlock = readBlock;
        result.bindBlock = bindBlock;
        result.update(state.getValue(), key, flow);
        return result;
    }
}
