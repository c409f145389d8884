/*
 * Keeps an array of deferred image sources together with an atomically updatable count of how many
 * are not yet completed. The count starts at the array length.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class CompletionCounter {
    /**
     * The updater finds the volatile field by its string name, so renaming that field breaks class
     * initialization.
     */
    public static final AtomicIntegerFieldUpdater counterUpdater = AtomicIntegerFieldUpdater.newUpdater(CompletionCounter.class, "notCompletedCount$volatile");
    public final ImageSource2[] deferreds;
    private volatile int notCompletedCount$volatile;

    public CompletionCounter(ImageSource2[] deferreds) {
        this.deferreds = deferreds;
        this.notCompletedCount$volatile = deferreds.length;
    }
}
