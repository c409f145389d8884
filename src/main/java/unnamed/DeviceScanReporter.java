/*
 * Runnable that turns one BLE scan result into a BleDeviceInfo tagged HRYFINE and passes it to the
 * callback. It reports only while the scanner still holds the scan generation captured when the
 * task was built.
 */
package unnamed;

import android.bluetooth.le.ScanResult;

import java.util.Objects;

public final class DeviceScanReporter implements Runnable {
    public final SuspendFunction1 callback;
    public final String deviceName;
    public final HryfineBleSource scanner;
    public final long scanStartedAt;
    public final String address;
    public final ScanResult scanResult;

    public DeviceScanReporter(long scanStartedAt, HryfineBleSource hryfineBleSource, String deviceName, SuspendFunction1 callback, String address, ScanResult scanResult) {
        this.scanStartedAt = scanStartedAt;
        this.scanner = hryfineBleSource;
        this.deviceName = deviceName;
        this.callback = callback;
        this.address = address;
        this.scanResult = scanResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // If the captured value and scanGeneration differ, nothing is reported.
        if (this.scanStartedAt == this.scanner.scanGeneration) {
            // deviceName must be non-null or requireNonNull throws; the address goes through
            // Strings.truncate with 128.
            BleDeviceInfo bleDeviceInfo = new BleDeviceInfo((String) Objects.requireNonNull(this.deviceName), Strings.truncate(128, this.address), this.scanResult.getRssi(), ConnectionType.HRYFINE);
            this.callback.invoke(bleDeviceInfo);
        }
    }
}
