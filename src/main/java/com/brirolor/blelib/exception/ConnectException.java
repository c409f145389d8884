package com.brirolor.blelib.exception;

import android.bluetooth.BluetoothGatt;

/**
 * A connection attempt that failed with the given GATT status (0 for a timeout).
 */
public class ConnectException extends BleException {
    public ConnectException(BluetoothGatt bluetoothGatt, int gattStatus) {
        super(ERROR_CODE_GATT, "Gatt Exception Occurred! status " + gattStatus);
    }
}
