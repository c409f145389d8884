/*
 * Callback step for BaseCallbackManager. onPost receives one object at a time and forwards it,
 * together with the stored device and flag, to a static manager method chosen by mode.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspCallback;
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager;

public final class RcspCallbackDispatch implements BaseCallbackManager.CallbackImpl {
    public final int mode;

    public final boolean flag;
    public final BluetoothDevice device;

    public RcspCallbackDispatch(BluetoothDevice device, int i, boolean z) {
        this.mode = i;
        this.device = device;
        this.flag = z;
    }

    private void postCallback(OnRcspCallback onRcspCallback) {
        RcspCallbackManager.a(this.device, this.flag, onRcspCallback);
    }

    private void postEventListener(OnRcspEventListener onRcspEventListener) {
        RcspEventListenerManager.a(this.device, this.flag, onRcspEventListener);
    }

    @Override
    public final void onPost(Object obj) {
        // Mode 0 casts each object to OnRcspCallback for RcspCallbackManager.a, and any other mode
        // casts it to OnRcspEventListener for RcspEventListenerManager.a. The mode must match the
        // kind of object posted, or the cast throws.
        switch (this.mode) {
            case 0:
                postCallback((OnRcspCallback) obj);
                break;
            default:
                postEventListener((OnRcspEventListener) obj);
                break;
        }
    }
}
