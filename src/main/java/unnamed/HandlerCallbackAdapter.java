/*
 * Routes Handler messages to one of two static data handlers chosen by kind: 0 uses
 * DataHandlerModify.b and any other value uses RcspDataHandler.a. The handler's boolean result is
 * returned as whether the message was handled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.jieli.jl_bt_ota.tool.DataHandlerModify;
import com.jieli.jl_rcsp.tool.datahandles.RcspDataHandler;

public final class HandlerCallbackAdapter implements Handler.Callback {
    public final int kind;

    public HandlerCallbackAdapter(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                return DataHandlerModify.b(message);
            default:
                return RcspDataHandler.a(message);
        }
    }
}
