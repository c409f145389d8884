/*
 * Callback posted through BaseCallbackManager. onPost casts the posted object to a listener type
 * and passes it, together with the captured device and callback list, to one static helper. The
 * list reference is passed on as it was given and is not copied.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.nfc.OnNfcEventCallback;
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.tool.NfcEventCbHelper;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager;

import java.util.List;

// Forwards a posted callback to the helper chosen by `strategy`.
public final class RcspCallbackDispatcher implements BaseCallbackManager.CallbackImpl {
    public final int strategy;
    public final BluetoothDevice device;
    public final List callbacks;

    public RcspCallbackDispatcher(BluetoothDevice device, List callbacks, int strategy) {
        this.strategy = strategy;
        this.device = device;
        this.callbacks = callbacks;
    }

    @Override
    public final void onPost(Object obj) {
        List list = this.callbacks;
        // Strategy 0 expects an OnNfcEventCallback. Strategies 1, 2 and every other value expect
        // an OnRcspEventListener, so an object of the wrong type throws ClassCastException. Any
        // value other than 0, 1 or 2 goes to helper b.
        switch (strategy) {
            case 0: {
                OnNfcEventCallback cb = (OnNfcEventCallback) obj;
                NfcEventCbHelper.a(device, list, cb);
                return;
            }
            case 1: {
                OnRcspEventListener listener = (OnRcspEventListener) obj;
                RcspEventListenerManager.a(device, list, listener);
                return;
            }
            case 2: {
                OnRcspEventListener listener = (OnRcspEventListener) obj;
                RcspEventListenerManager.c(device, list, listener);
                return;
            }
            default: {
                OnRcspEventListener listener = (OnRcspEventListener) obj;
                RcspEventListenerManager.b(device, list, listener);
                return;
            }
        }
    }
}
