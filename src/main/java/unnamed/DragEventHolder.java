/*
 * Immutable wrapper holding the single DragEvent passed at construction.
 */
package unnamed;

import android.view.DragEvent;

public final class DragEventHolder {

    public final DragEvent event;

    public DragEventHolder(DragEvent event) {
        this.event = event;
    }
}
