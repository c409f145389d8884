/*
 * Wraps a BluetoothGattCallback so that events reach it only when they come from the gatt the
 * BleConnection holds right now, each checked under a lock on that connection object. It also owns
 * writeGate, one static gate for the whole process. writeGated claims the gate before writing, and
 * onCharacteristicWrite frees it when the acknowledgement for the same gatt arrives. A claimed
 * gate is freed early if the write call fails or throws, or it is taken over once its timeout has
 * passed.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import com.brirolor.blelib.BleManager;
import com.brirolor.blelib.bluetooth.BleConnection;

public final class GattCallbackGuard extends BluetoothGattCallback {
    public final BleConnection bleHelper;
    public final BluetoothGattCallback callback;
    /**
     * Static, so every guard and every caller of writeGated share one gate. owner marks the call
     * that holds the gate and target the gatt that call wrote to.
     */
    public static final ArchivePlan writeGate = new ArchivePlan(0);

    public GattCallbackGuard(BleConnection bleHelper, BluetoothGattCallback callback) {
        super();
        this.bleHelper = bleHelper;
        this.callback = callback;
    }

    /**
     * False for null, and false for any gatt that is not the one bleHelper.getGatt() returns right now.
     */
    public final boolean isCurrentGatt(BluetoothGatt gatt) {
        return gatt != null && this.bleHelper.getGatt() == gatt;
    }

    @Override
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Holding the bleHelper lock across both the check and the forward keeps the gatt from
        // being swapped between them by any code that locks the same object.
        synchronized (this.bleHelper) {
            if (isCurrentGatt(gatt)) {
                this.callback.onCharacteristicChanged(gatt, characteristic);
            }
        }
    }

    @Override
    public final void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        synchronized (this.bleHelper) {
            if (isCurrentGatt(gatt)) {
                this.callback.onCharacteristicRead(gatt, characteristic, status);
            }
        }
    }

    @Override
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        synchronized (this.bleHelper) {
            if (isCurrentGatt(gatt)) {
                // The gate is freed before the event is forwarded, and only for the gatt it was
                // claimed for.
                ArchivePlan gate = writeGate;
                synchronized (gate) {
                    if (gate.target == gatt) {
                        gate.owner = null;
                        // Wakes every waiting writeGated call, and each of them rechecks the gate
                        // itself.
                        gate.notifyAll();
                    }
                }
                this.callback.onCharacteristicWrite(gatt, characteristic, status);
            }
        }
    }

    @Override
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        synchronized (this.bleHelper) {
            if (isCurrentGatt(gatt)) {
                this.callback.onConnectionStateChange(gatt, status, newState);
            }
        }
    }

    @Override
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        synchronized (this.bleHelper) {
            if (isCurrentGatt(gatt)) {
                this.callback.onDescriptorWrite(gatt, descriptor, status);
            }
        }
    }

    @Override
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        synchronized (this.bleHelper) {
            if (isCurrentGatt(gatt)) {
                this.callback.onMtuChanged(gatt, mtu, status);
            }
        }
    }

    @Override
    public final void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
        synchronized (this.bleHelper) {
            if (isCurrentGatt(gatt)) {
                this.callback.onReadRemoteRssi(gatt, rssi, status);
            }
        }
    }

    @Override
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        synchronized (this.bleHelper) {
            if (isCurrentGatt(gatt)) {
                this.callback.onServicesDiscovered(gatt, status);
            }
        }
    }

    // Lets one write per GATT connection run at a time: a new write waits until the previous one
    // is acknowledged in onCharacteristicWrite or the gate's timeout has passed.
    public static boolean writeGated(BleManager manager, byte[] data) {
        BleConnection connection = BleConnection.getInstance();
        BluetoothGatt gatt = connection.getGatt();
        if (gatt == null) {
            return false;
        }
        // A fresh object for each call, so the release steps below can tell whether this call
        // still holds the gate.
        Object token = new Object();
        long startedAt = System.nanoTime();
        ArchivePlan gate = writeGate;
        synchronized (gate) {
            while (true) {
                if (gate.owner != null && gate.target == gatt) {
                    // remaining counts from when this call started waiting, not from when the gate
                    // was claimed.
                    long remaining = gate.timeoutNanos - (System.nanoTime() - startedAt);
                    // Gives up if the connection changed while waiting.
                    if (connection.getGatt() != gatt) {
                        return false;
                    }
                    // Once the timeout has passed, the held write is treated as lost and the gate is taken over.
                    if (remaining <= 0L) {
                        gate.owner = null;
                        continue;
                    }
                    try {
                        // Waits in slices of 1 to 50 ms so the gatt check runs again regularly.
                        // With 120 ms left the wait is 50 ms, and with 0.4 ms left it is 1 ms.
                        gate.wait(Math.max(1L, Math.min(remaining / 1000000L, 50L)));
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag that wait cleared, then reports failure.
                        Thread.currentThread().interrupt();
                        return false;
                    }
                } else if (connection.getGatt() != gatt) {
                    return false;
                } else {
                    gate.target = gatt;
                    gate.owner = token;
                    break;
                }
            }
        }
        boolean written = false;
        try {
            // The gatt is checked once more, since it may have changed after the gate was claimed.
            if (connection.getGatt() == gatt && manager.writeData(data)) {
                written = true;
            }
        } catch (Throwable e) {
            // On an exception the gate is freed only if this call still owns it, and then the
            // exception is rethrown.
            synchronized (gate) {
                if (gate.owner == token) {
                    gate.owner = null;
                    gate.notifyAll();
                }
            }
            throw e;
        }
        // After a successful write the gate stays held until onCharacteristicWrite or a later
        // caller's timeout frees it. After a failed write it is freed at once.
        synchronized (gate) {
            if (!written && gate.owner == token) {
                gate.owner = null;
                gate.notifyAll();
            }
        }
        return written;
    }

}
