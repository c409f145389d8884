/*
 * Receives WeChat OpenSDK callbacks on behalf of a share manager. Incoming requests are ignored,
 * and a send-message response of type 2 passes its transaction string to the owner's state lock.
 */
package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public final class WxResponseHandler implements IWXAPIEventHandler {
    public final WeChatShareManager owner;

    public WxResponseHandler(WeChatShareManager owner) {
        this.owner = owner;
    }

    @Override
    public final void onReq(BaseReq req) {
    }

    @Override
    public final void onResp(BaseResp resp) {
        if (resp instanceof SendMessageToWX.Resp) {
            SendMessageToWX.Resp sendResp = (SendMessageToWX.Resp) resp;
            // Responses of any other type, and responses of any other class, are dropped without
            // notice.
            if (sendResp.getType() == 2) {
                String transaction = sendResp.transaction;
                this.owner.stateLock.onResult(transaction);
            }
        }
    }
}
