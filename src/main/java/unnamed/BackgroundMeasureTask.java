/*
 * Runs one text measurement pass inside a trace section named BackgroundTextMeasurement. It takes
 * a nested mutable snapshot of the current snapshot and enters it. It then resolves the style
 * against the constraints, builds a CoroutineUpdater from the cache, density, layout and
 * measurers, and calls deactivate and then clearCompositionErrors on it. The nested snapshot's
 * changes are applied only when this work finishes without throwing. On failure the snapshot is
 * disposed and the error is rethrown.
 */
package unnamed;

import android.os.Trace;

import java.util.List;

public final class BackgroundMeasureTask implements Runnable {
    public final StyleSpec subtree;
    public final Continuation4 constraints;
    public final List measurers;
    public final AnnotatedText cache;
    public final Density2 density;
    public final LayoutTarget layout;
    public final boolean measuring;

    public BackgroundMeasureTask(StyleSpec subtree, Continuation4 constraints, List measurers, AnnotatedText cache, Density2 density, LayoutTarget layout, boolean measuring) {
        this.subtree = subtree;
        this.constraints = constraints;
        this.measurers = measurers;
        this.cache = cache;
        this.density = density;
        this.layout = layout;
        this.measuring = measuring;
    }

    @Override
    public final void run() {
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            // Measurement runs inside a nested mutable snapshot that is applied afterwards.
            StateSnapshot current = SnapshotAccess.current();
            WritableSnapshot writable = current instanceof WritableSnapshot ? (WritableSnapshot) current : null;
            WritableSnapshot mutableSnapshot;
            // Fails fast when the current snapshot is not a WritableSnapshot or refuses to nest,
            // because the measurement writes need a writable child snapshot to go into.
            if (writable == null || (mutableSnapshot = writable.takeNested(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }

            try {
                StateSnapshot currentSnapshot = mutableSnapshot.enter();

                try {
                    StyleSpec localText = StyleResolver.resolve(this.subtree, this.constraints);
                    // A null measurer list becomes the shared empty list, so CoroutineUpdater
                    // always receives a list.
                    List localMeasurers = this.measurers != null ? this.measurers : EmptyItemList.INSTANCE;
                    CoroutineUpdater stateObserver = new CoroutineUpdater(this.cache, this.density, this.layout, localText, localMeasurers, this.measuring);

                    stateObserver.deactivate();

                    stateObserver.clearCompositionErrors();
                } finally {
                    // Restores the snapshot that was current before enter, even when measurement
                    // throws, so the thread does not stay inside the nested snapshot.
                    StateSnapshot.restore(currentSnapshot);
                }
            } catch (Throwable failure) {
                mutableSnapshot.dispose();
                throw failure;
            }

            // Pushes the nested changes into the parent, checks the apply result, then releases
            // the nested snapshot.
            mutableSnapshot.apply().check();
            mutableSnapshot.dispose();

        } finally {
            Trace.endSection();
        }
    }
}
