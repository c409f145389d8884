/*
 * Runs one text layout and measurement inside a nested mutable snapshot, wrapped in a named system
 * trace section. run nests a snapshot under the current writable one and makes it current. It then
 * builds a TextLayoutJob from the text, the style merged with the FocusPoint, the params, density
 * and force flag, and calls layout then measure. Finally it restores the previous snapshot and
 * applies and disposes the nested one.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import android.os.Trace;

public final class BackgroundTextMeasurement implements Runnable {
    public final TextStyle request;
    public final FocusPoint measurer;
    public final String text;
    public final Density paint;
    public final TextMeasureParams params;
    public final boolean forceRemeasure;

    public BackgroundTextMeasurement(TextStyle textStyle2, FocusPoint focusPoint, String str, Density density, TextMeasureParams textMeasureParams, boolean z) {
        this.request = textStyle2;
        this.measurer = focusPoint;
        this.text = str;
        this.paint = density;
        this.params = textMeasureParams;
        this.forceRemeasure = z;
    }

    @Override
    public final void run() {
        TextStyle textStyle2 = this.request;
        FocusPoint focusPoint = this.measurer;
        String str = this.text;
        Density density = this.paint;
        TextMeasureParams textMeasureParams = this.params;
        boolean z = this.forceRemeasure;
        // Paired with endSection in the outer finally, so the section closes even when run throws.
        Trace.beginSection("BackgroundTextMeasurement");
        try {
            Snapshot2 snapshot2 = SnapshotAccess.currentSnapshot();
            WritableSnapshot writableSnapshot2 = snapshot2 instanceof WritableSnapshot ? (WritableSnapshot) snapshot2 : null;
            WritableSnapshot writableSnapshot;
            // A read-only current snapshot, or a failed nesting, cannot host the writes, so run
            // stops with an exception.
            if (writableSnapshot2 == null || (writableSnapshot = writableSnapshot2.takeNested(null, null)) == null) {
                throw new IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot");
            }
            try {
                Snapshot2 previous = writableSnapshot.makeCurrent();
                try {
                    TextLayoutJob job = new TextLayoutJob(str, TextStyleMerger.merge(textStyle2, focusPoint), EmptyListHolder.INSTANCE, EmptyListHolder.INSTANCE, textMeasureParams, density, z);
                    job.layout();
                    job.measure();
                } finally {
                    // The previous snapshot is restored whether or not the layout succeeds, before
                    // any apply.
                    Snapshot2.closeSnapshot(previous);
                }
            } catch (Throwable th) {
                // On failure the nested snapshot is disposed without being applied, so its writes
                // are discarded and the error is rethrown.
                writableSnapshot.dispose();
                throw th;
            }
            // Writes made during measurement reach the parent snapshot only through this apply,
            // and check acts on the apply result.
            writableSnapshot.apply().check();
            writableSnapshot.dispose();
        } finally {
            Trace.endSection();
        }
    }
}
