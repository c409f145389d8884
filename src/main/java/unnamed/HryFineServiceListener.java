/*
 * Implements three listener interfaces from the BLE library and keeps only the worker service it
 * is built with.
 */
package unnamed;

import com.brirolor.blelib.bledata.BleDataProcessing;
import com.brirolor.blelib.listener.OnMeasureExitListener;
import com.brirolor.blelib.listener.OnReadBatteryListener;
import com.brirolor.blelib.listener.OnSettingResultListener;
import com.obvato.android.watch.HryFineWorkerService;

public final class HryFineServiceListener implements OnSettingResultListener, OnReadBatteryListener, OnMeasureExitListener {
    public final HryFineWorkerService service;

    /**
     * The BleDataProcessing argument is accepted but not stored, so both constructors leave the
     * same state.
     */
    public HryFineServiceListener(BleDataProcessing bleDataProcessing, HryFineWorkerService hryFineWorkerService) {
        this.service = hryFineWorkerService;
    }

    public HryFineServiceListener(HryFineWorkerService service) {
        this.service = service;
    }
}
