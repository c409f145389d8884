/*
 * Bundles twenty callbacks for a screen into one immutable holder. Eleven are lx2 values (source
 * and those named with on), seven are nx2 transforms and two, combiner and merger, are by2.
 * Fourteen are required at construction and six may be null.
 */
package unnamed;

public final class ScreenDependencies {
    public final lx2 source;
    public final by2 combiner;
    public final lx2 onStart;
    public final lx2 onStop;
    public final lx2 onError;
    public final lx2 onSuccess;
    public final nx2 inlineTransform;
    public final lx2 onCancel;
    public final nx2 predicate;
    public final nx2 mapper;
    public final nx2 filter;
    public final nx2 formatter;
    public final nx2 dispatchFunc;
    public final lx2 onRetry;
    public final lx2 onComplete;
    public final by2 merger;
    public final lx2 onProgress;
    public final lx2 onFinish;
    public final lx2 onReset;
    public final nx2 selector;

    public ScreenDependencies(lx2 source, by2 combiner, lx2 onStart, lx2 onStop, lx2 onError, lx2 onSuccess, nx2 inlineTransform, lx2 onCancel, nx2 predicate, nx2 mapper, nx2 filter, nx2 formatter, nx2 dispatchFunc, lx2 onRetry, lx2 onComplete,
            by2 merger, lx2 onProgress, lx2 onFinish, lx2 onReset, nx2 selector) {
        // Each getClass() throws NullPointerException for a null argument before any field is
        // assigned; onStop, onError, inlineTransform, formatter, dispatchFunc and selector are not
        // checked and may be stored as null, so readers of those fields must handle null.
        source.getClass();
        combiner.getClass();
        onStart.getClass();
        onSuccess.getClass();
        onCancel.getClass();
        predicate.getClass();
        mapper.getClass();
        filter.getClass();
        onRetry.getClass();
        onComplete.getClass();
        merger.getClass();
        onProgress.getClass();
        onFinish.getClass();
        onReset.getClass();
        this.source = source;
        this.combiner = combiner;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onError = onError;
        this.onSuccess = onSuccess;
        this.inlineTransform = inlineTransform;
        this.onCancel = onCancel;
        this.predicate = predicate;
        this.mapper = mapper;
        this.filter = filter;
        this.formatter = formatter;
        this.dispatchFunc = dispatchFunc;
        this.onRetry = onRetry;
        this.onComplete = onComplete;
        this.merger = merger;
        this.onProgress = onProgress;
        this.onFinish = onFinish;
        this.onReset = onReset;
        this.selector = selector;
    }
}
