package unnamed;

import com.brirolor.blelib.listener.OnDataChangeListener;

/**
 * Holds the object another part works through. As the watch worker's OnDataChangeListener, owner is
 * the HryFineWorkerService that BleDataProcessing hands the parsed history and live data to.
 */
public final class Canvas2 implements OnDataChangeListener {
    public final Object owner;

    public Canvas2(Object owner) {
        this.owner = owner;
    }
}
