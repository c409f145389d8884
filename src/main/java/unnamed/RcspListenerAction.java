/*
 * Callback action that binds a Bluetooth device and an int code, and onPost hands both to one of
 * five manager routines chosen by kind. Kind 0 expects an OnRcspCallback and calls
 * RcspCallbackManager. Kinds 1, 2, 3 and any other value expect an OnRcspEventListener and call
 * RcspEventListenerManager routines a, c, b and d respectively. The object passed to onPost must
 * match the type its kind expects, or the cast throws ClassCastException.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspCallback;
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager;

public final class RcspListenerAction implements BaseCallbackManager.CallbackImpl {
    public final int kind;
    public final BluetoothDevice device;
    public final int code;

    /**
     * The second parameter is the code and the third is the kind. For example, new
     * RcspListenerAction(dev, 5, 2) passes code 5 through routine c.
     */
    public RcspListenerAction(BluetoothDevice bluetoothDevice, int i, int i2) {
        this.kind = i2;
        this.device = bluetoothDevice;
        this.code = i;
    }

    @Override
    public final void onPost(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                int callbackCode = this.code;
                OnRcspCallback onRcspCallback = (OnRcspCallback) obj;
                RcspCallbackManager.a(this.device, callbackCode, onRcspCallback);
                break;
            case 1:
                int firstCode = this.code;
                OnRcspEventListener onRcspEventListener = (OnRcspEventListener) obj;
                RcspEventListenerManager.a(this.device, firstCode, onRcspEventListener);
                break;
            case 2:
                int secondCode = this.code;
                OnRcspEventListener onRcspEventListener2 = (OnRcspEventListener) obj;
                RcspEventListenerManager.c(this.device, secondCode, onRcspEventListener2);
                break;
            case 3:
                int thirdCode = this.code;
                OnRcspEventListener onRcspEventListener3 = (OnRcspEventListener) obj;
                RcspEventListenerManager.b(this.device, thirdCode, onRcspEventListener3);
                break;
            // Any kind outside 0 to 3, including negative values, ends up here.
            default:
                int otherCode = this.code;
                OnRcspEventListener onRcspEventListener4 = (OnRcspEventListener) obj;
                RcspEventListenerManager.d(this.device, otherCode, onRcspEventListener4);
                break;
        }
    }
}
