/*
 * Delivers a posted callback for one Bluetooth device to a library helper chosen by the fixed
 * type. Type 0 goes to the NFC event helper, type 1 to the first RCSP manager routine, and any
 * other value to the second.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.nfc.OnNfcEventCallback;
import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspCallback;
import com.jieli.jl_rcsp.tool.NfcEventCbHelper;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspCallbackManager;

public final class CallbackDispatcher implements BaseCallbackManager.CallbackImpl {
   public final int type;
   public final BluetoothDevice device;

   public CallbackDispatcher(BluetoothDevice device, int type) {
      this.type = type;
      this.device = device;
   }

   @Override
   public final void onPost(Object callback) {
      int type = this.type;
      BluetoothDevice device = this.device;
      switch (type) {
         case 0:
            // The callback is cast to the listener type of its branch, so a mismatched object
            // raises ClassCastException.
            NfcEventCbHelper.a(device, (OnNfcEventCallback)callback);
            return;
         case 1:
            RcspCallbackManager.a(device, (OnRcspCallback)callback);
            return;
         default:
            RcspCallbackManager.b(device, (OnRcspCallback)callback);
      }
   }
}
