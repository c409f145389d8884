/*
 * Serves as two unrelated callbacks, and its fields take different types depending on which one is
 * used. As a post callback it forwards a Bluetooth device, a counter and a byte payload to an RCSP
 * event listener. As a scan response it turns a scanned device into BleDeviceInfo for a suspend
 * callback. The creator must fill deviceRef and payload with the types the chosen interface casts
 * to, or the casts throw ClassCastException.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;

import com.jieli.jl_rcsp.interfaces.rcsp.OnRcspEventListener;
import com.jieli.jl_rcsp.tool.callback.BaseCallbackManager;
import com.jieli.jl_rcsp.tool.callback.RcspEventListenerManager;
import com.lanrovio.ycbtsdk.bean.ScanDeviceBean;
import com.lanrovio.ycbtsdk.response.BleScanResponse;

public final class BleScanCallback implements BaseCallbackManager.CallbackImpl, BleScanResponse {
    public final Object deviceRef;
    public final long counter;
    public final Object payload;

    public BleScanCallback(long counter, Object deviceRef, Object payload) {
        this.deviceRef = deviceRef;
        this.counter = counter;
        this.payload = payload;
    }

    @Override
    public void onPost(Object object) {
        // Here deviceRef must be a BluetoothDevice and payload a byte array; they go to
        // RcspEventListenerManager.a together with the listener passed in.
        BluetoothDevice bluetoothDevice = (BluetoothDevice) this.deviceRef;
        byte[] data = (byte[]) this.payload;
        OnRcspEventListener onRcspEventListener = (OnRcspEventListener) object;
        RcspEventListenerManager.a(bluetoothDevice, this.counter, data, onRcspEventListener);
    }

    @Override
    public void onScanResponse(int code, ScanDeviceBean scanDeviceBean) {
        ConnectionSession connectionSession = (ConnectionSession) this.deviceRef;
        SuspendFunction1 suspendFunction1 = (SuspendFunction1) this.payload;
        // Results are ignored once the session's generation no longer equals counter, so a
        // callback made for another generation stays silent; a null bean is ignored too.
        if (connectionSession.sessionGeneration.get() == this.counter && scanDeviceBean != null) {
            String deviceMac = scanDeviceBean.getDeviceMac();
            // Devices with a null or blank MAC are skipped.
            if (deviceMac != null && !Strings.isBlank(deviceMac)) {
                String mac = scanDeviceBean.getDeviceMac();
                String deviceName = scanDeviceBean.getDeviceName();
                // A null or blank name becomes an empty string, so BleDeviceInfo always receives a
                // non-null name.
                if (deviceName != null) {
                    if (Strings.isBlank(deviceName)) {
                        deviceName = null;
                    }
                    if (deviceName == null) {
                        deviceName = "";
                    }
                } else {
                    deviceName = "";
                }
                int rssi = scanDeviceBean.getDeviceRssi();
                suspendFunction1.invoke(new BleDeviceInfo(mac, deviceName, rssi, null, 8));
            }
        }
    }
}
