/*
 * Holds a Bluetooth device, a command and an integer type, and when the callback manager posts a
 * listener through onPost, forwards all three to one of two static RcspCallbackManager methods
 * chosen by that type.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspCallback;
import com.jieli.jl_rcsp.model.base.CommandBase;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspCallbackManager;

public final class CommandCallback implements BaseCallbackManager.CallbackImpl {
   public final int type;
   public final BluetoothDevice device;
   public final CommandBase command;

   public CommandCallback(BluetoothDevice bluetoothDevice, CommandBase commandBase, int i) {
      this.type = i;
      this.device = bluetoothDevice;
      this.command = commandBase;
   }

   @Override
   public final void onPost(Object o) {
      // Only type 0 selects a; every other value, negatives included, goes to b. The posted object
      // must be an OnRcspCallback, or the cast throws ClassCastException.
      switch( this.type ) {
         case 0:
            RcspCallbackManager.a( this.device, this.command, (OnRcspCallback) o );
            break;
         default:
            RcspCallbackManager.b( this.device, this.command, (OnRcspCallback) o );
            break;
      }
   }
}
