/*
 * Base class for dispatchers stored in a context under CONTINUATION_KEY; subclasses supply
 * dispatchInternal. createNode and withLayout act as key lookup and key removal. Each matches
 * either CONTINUATION_KEY itself or a DispatcherKey whose key or topKey equals this element's key,
 * and for a DispatcherKey its safeCast decides whether this instance qualifies.
 */
package unnamed;

public abstract class CoroutineTaskDispatcher extends ContextElement implements ContinuationInterceptor {
    public static final DispatcherKey KEY = new DispatcherKey(Constants.CONTINUATION_KEY, new Callback4(2));

    public CoroutineTaskDispatcher() {
        super(Constants.CONTINUATION_KEY);
    }

    @Override
    public final ContinuationInterceptor createNode(LoggingSink candidate) {
        if (!(candidate instanceof DispatcherKey)) {
            if (Constants.CONTINUATION_KEY == candidate) {
                return this;
            }
            return null;
        }
        DispatcherKey dispatcherKey = (DispatcherKey) candidate;
        LoggingSink key = this.key;
        // A matching DispatcherKey returns whatever safeCast yields for this instance, this or
        // null; a non-matching one returns null.
        if (key == dispatcherKey || dispatcherKey.topKey == key) {
            ContinuationInterceptor element = (ContinuationInterceptor) dispatcherKey.safeCast.invoke(this);
            if (element != null) {
                return element;
            }
            return null;
        }
        return null;
    }

    public void dispatch(CompletionFrame frame, Runnable runnable) {
        RenderHelpers.dispatchSafely(this, frame, runnable);
    }

    public abstract void dispatchInternal(CompletionFrame context, Runnable block);

    /**
     * Only an UnconfinedDispatcher reports that no dispatch is needed; every other subclass
     * returns true for any frame.
     */
    public boolean isDispatchNeeded(CompletionFrame frame) {
        return !(this instanceof UnconfinedDispatcher);
    }

    /**
     * checkParallelism runs first, so an invalid count is rejected before any LimitedDispatcher
     * wrapping this one is built.
     */
    public CoroutineTaskDispatcher limitedParallelism(int parallelism) {
        DefaultContentProvider.checkParallelism(parallelism);
        return new LimitedDispatcher(this, parallelism);
    }

    @Override
    public final CompletionFrame withLayout(LoggingSink candidate) {
        if (candidate instanceof DispatcherKey) {
            DispatcherKey dispatcherKey = (DispatcherKey) candidate;
            LoggingSink key = this.key;
            if (key != dispatcherKey && dispatcherKey.topKey != key) {
                return this;
            }
            // A matching key removes this element only when safeCast accepts it; if safeCast
            // returns null, the element stays.
            return ((ContinuationInterceptor) dispatcherKey.safeCast.invoke(this)) != null ? EmptyCoroutineContext.INSTANCE : this;
        } else if (Constants.CONTINUATION_KEY == candidate) {
            return EmptyCoroutineContext.INSTANCE;
        } else {
            return this;
        }
    }

    public String toString() {
        return getClass().getSimpleName() + '@' + AppLocalesStorage.identityHex(this);
    }
}
