package unnamed;

import com.brirolor.blelib.exception.BleException;

/**
 * Told by BleConnection, on the main thread, how a connection to the watch goes.
 */
public interface ConnectionCallback {
    void onStartConnect();

    void onConnectFail(BleException exception);

    void onConnectSuccess();

    void onDisConnected();

    void onNotifySuccess(String uuid);

    void onNotifyFail(BleException exception);
}
