package unnamed;

import com.brirolor.blelib.bledata.BleDataProcessing;
import com.brirolor.blelib.ota.OTANotifyWriteUtils;
import com.brirolor.blelib.ota.zk.Cus5610OTANotifyWriteUtils;

/**
 * A delayed step of the watch SDK, chosen by action: 1 sends the message-push switch once the watch
 * reports the finished connection; 3 and 5 are the timeouts of the 5610 and zk OTA queues, which end
 * the link when the watch leaves a command unanswered.
 */
public final class DelayedAction implements Runnable {
    public final int action;

    public DelayedAction(int action) {
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 1:
                BleDataProcessing.enablePush();
                return;
            case 3:
                Cus5610OTANotifyWriteUtils.disconnectBle();
                return;
            case 5:
                OTANotifyWriteUtils.disconnectBle();
                return;
            default:
                throw new IllegalArgumentException("DelayedAction " + this.action);
        }
    }
}
