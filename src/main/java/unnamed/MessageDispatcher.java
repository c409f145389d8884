/*
 * One Handler.Callback type serves several message owners. kind, fixed at construction, picks
 * which owner's handler target is cast to and receives each Message; the result is returned to the
 * Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.jieli.jl_bt_ota.impl.BluetoothDiscovery;
import com.jieli.jl_rcsp.impl.DataTransferOpImpl;
import com.jieli.jl_rcsp.impl.NetworkOpImpl;
import com.jieli.jl_rcsp.impl.RTCOpImpl;
import com.jieli.jl_rcsp.task.GetFileTask;
import com.jieli.jl_rcsp.task.TaskBase;
import com.jieli.jl_rcsp.watch.rcsp.RcspWatch;

public final class MessageDispatcher implements Handler.Callback {

    public final int kind;
    public final Object target;

    public MessageDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean handleMessage(Message message) {
        int i = this.kind;
        Object inst = this.target;
        // Kind 3 has no case of its own, so it and any value outside 0 to 6 fall to the TaskBase
        // branch. A target whose type does not match its kind fails with ClassCastException.
        // Returning true tells the Handler the message is handled, so Handler.handleMessage is
        // skipped.
        switch (i) {
            case 0:
                return BluetoothDiscovery.c((BluetoothDiscovery) inst, message);
            case 1:
                return ((DataTransferOpImpl) inst).a(message);
            case 2:
                return ((GetFileTask) inst).a(message);
            case 4:
                return NetworkOpImpl.a((NetworkOpImpl) inst, message);
            case 5:
                return RTCOpImpl.a((RTCOpImpl) inst, message);
            case 6:
                return ((RcspWatch) inst).a(message);
            default:
                return ((TaskBase) inst).handleTaskMessage(message);
        }
    }
}
