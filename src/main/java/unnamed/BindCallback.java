package unnamed;

import com.brirolor.blelib.listener.OnBindDeviceListener;

/**
 * A callback kept under a kind. Kind 16 is the watch worker's OnBindDeviceListener: owner is the
 * HryFineWorkerService told when the watch refuses or drops its binding.
 */
public final class BindCallback implements OnBindDeviceListener {
    public final int kind;
    public final Object owner;

    public BindCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
