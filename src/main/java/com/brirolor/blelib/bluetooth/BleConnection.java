/*
 * Manages one BLE GATT connection as a process-wide singleton. Connecting first tears down any
 * earlier GATT, then opens a new LE connection and arms a timeout. The GATT callback turns each
 * system event into a numbered message on a main-looper handler. That handler moves the state from
 * connecting to connected, failure or disconnect, and reports each step to every registered
 * ConnectionCallback. Read, write and notification data skip the handler and go straight to
 * BleManager's data listener set, keyed by the characteristic's upper-case UUID. After a
 * successful link the code requests an MTU and starts service discovery two seconds later, and
 * characteristic lookups only work once discovery has filled the GATT's service list.
 */
package com.brirolor.blelib.bluetooth;

import static android.bluetooth.BluetoothDevice.TRANSPORT_LE;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.brirolor.blelib.BleManager;
import com.brirolor.blelib.data.BleDevice;
import com.brirolor.blelib.exception.BleException;
import com.brirolor.blelib.exception.ConnectException;
import com.brirolor.blelib.exception.OtherException;

import java.lang.reflect.Method;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.ConnectionCallback;
import unnamed.GattCallbackGuard;
import unnamed.HeartRecordUtil;
import unnamed.KeyValueWriter;

public class BleConnection {

    /**
     * Double-checked lazy singleton; volatile makes the instance written inside the lock visible
     * to threads that skip the lock.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile BleConnection instance;
    private BluetoothGatt gatt;
    /**
     * Connection observers. The copy-on-write set lets the handler loops iterate while listeners
     * are added, and adding the same callback twice keeps one entry. No method in this class
     * removes entries, so each callback passed to connect stays registered.
     */
    private Set<ConnectionCallback> listeners = new CopyOnWriteArraySet<>();
    /**
     * Bound to the main looper, so every state change and listener call made in handleMessage runs
     * on the main thread, whatever thread the GATT callback arrived on.
     */
    private GattHandler handler = new GattHandler(Looper.getMainLooper());
    private ConnectState state = ConnectState.CONNECT_DISCONNECT;

    /**
     * Last enable flag given to setNotify. A successful descriptor write is reported as notify
     * success only while this is true, so disabling a notification produces no success callback.
     */
    private boolean notifyEnabled = true;

    /**
     * Handed to connectGatt, wrapped in GattCallbackGuard together with this instance. Its methods
     * post messages instead of calling listeners; the codes are 1 start, 2 fail, 3 disconnected, 4
     * reconnect, 5 discover services, 6 discovery failed, 7 discovery done, 8 timeout, 9 notify
     * failed and 16 notify enabled.
     */
    private BluetoothGattCallback gattCallback = new GattCallbackGuard(this, new BluetoothGattCallback() {

        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            Objects.toString(state);
            super.onConnectionStateChange(gatt, status, newState);
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // 取消待执行的重连
                    handler.removeMessages(4);
                    // A successful link clears the retry counter and any queued reconnect, so a
                    // later retry counts from zero.
                    reconnectCount = 0;
                    if (getGatt() != null) {
                        // Asks for a 26-byte MTU; the value actually granted arrives in
                        // onMtuChanged and drives getMaxPayloadSize.
                        getGatt().requestMtu(26);
                    }
                    Message message = handler.obtainMessage();
                    message.what = 5;
                    // Service discovery starts two seconds later through message 5. The connect
                    // timeout (message 8) stays armed during this delay and is cleared only when
                    // discovery reports back.
                    handler.sendMessageDelayed(message, 2000);
                } else {
                    handleConnectionError(status);
                }
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                // Whether this becomes a failure or a disconnect depends on the state at that
                // moment; see handleConnectionError.
                handleConnectionError(status);
            } else {
                // Intermediate states such as connecting or disconnecting cancel the connect
                // timeout.
                handler.removeMessages(8);
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            // Discovery has finished either way, so the connect timeout no longer applies.
            handler.removeMessages(8);
            Message message = handler.obtainMessage();
            if (status == BluetoothGatt.GATT_SUCCESS) {
                message.what = 7;
                message.obj = status;
            } else {
                message.what = 6;
            }
            handler.sendMessage(message);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
            super.onReadRemoteRssi(gatt, rssi, status);

        }


        @Override
        public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
            super.onMtuChanged(gatt, mtu, status);
            // Stores the reported MTU for payload sizing; for example, a granted 185 gives
            // getMaxPayloadSize 182.
            BleConnection.this.mtu = mtu;
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);
            HeartRecordUtil.bytesToHexWithSpaces(characteristic.getValue(), true);
            // Notification payloads go out through putSecureBytes, read results through putBytes
            // and write results through putBoolean. Listeners tell the three sources apart by
            // method, all under the same upper-case UUID key.
            String uuidst = characteristic.getUuid().toString().toUpperCase();
            byte[] readbyte = characteristic.getValue();
            // The set is fetched from BleManager on every event, so listeners registered there
            // take effect at once; a null set drops the data.
            Set<KeyValueWriter> listenerSet= BleManager.getInstance().getDataListenerSet();
            if(listenerSet!=null)
                for (KeyValueWriter listener:listenerSet)
                {
                    listener.putSecureBytes(uuidst,readbyte);
                }
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            // Failed reads are dropped; no listener hears about them.
            if (status == BluetoothGatt.GATT_SUCCESS) {
                String uuidst = characteristic.getUuid().toString().toUpperCase();
                byte[] readbyte = characteristic.getValue();
                Set<KeyValueWriter> listenerSet= BleManager.getInstance().getDataListenerSet();
                if(listenerSet!=null)
                    for (KeyValueWriter listener:listenerSet)
                    {
                        listener.putBytes(uuidst,readbyte);
                    }
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicWrite(gatt, characteristic, status);
            String uuidst = characteristic.getUuid().toString().toUpperCase();
            boolean success = status == BluetoothGatt.GATT_SUCCESS;
            Set<KeyValueWriter> listenerSet= BleManager.getInstance().getDataListenerSet();
            if(listenerSet!=null)
                for (KeyValueWriter listener:listenerSet)
                {
                    listener.putBoolean(uuidst,success);
                }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            // The key is the owning characteristic's UUID, not the descriptor's, so notify success
            // names the characteristic that was enabled.
            String uuidKey=descriptor.getCharacteristic().getUuid().toString().toUpperCase();
            if (status ==  BluetoothGatt.GATT_SUCCESS) {
                if(!notifyEnabled)
                    return;
                Message message = handler.obtainMessage();
                message.what = 16;
                message.obj=uuidKey;
                handler.sendMessage(message);
            } else {
                Message message = handler.obtainMessage();
                message.what = 9;
                // A failed descriptor write becomes message 9, whose handler calls onNotifyFail
                // and then disconnects.
                message.obj=new OtherException("Enable notify fail");
                handler.sendMessage(message);
            }
        }
    });

    /**
     * 处理连接失败或连接断开
     * @param status GATT 状态码
     */
    private void handleConnectionError(int status) {
        // Cancels the timeout, then sends message 2 (connect failure) while connecting or 3
        // (disconnected) while connected, with the GATT status in obj as the error code. In any
        // other state nothing is sent; for example, after disconnect() has set CONNECT_DISCONNECT,
        // listeners are not told twice.
        handler.removeMessages(8);
        if (getState() == ConnectState.CONNECT_CONNECTING) {
            Message message = handler.obtainMessage();
            message.what = 2;
            message.obj = status;
            handler.sendMessage(message);
        } else if (getState() == ConnectState.CONNECT_CONNECTED) {
            Message message = handler.obtainMessage();
            message.what = 3;
            message.obj = status;
            handler.sendMessage(message);
        }
    }

    public static BleConnection getInstance() {
        if (instance == null) {
            synchronized (BleConnection.class) {
                if (instance == null) {
                    instance = new BleConnection();
                }
            }
        }

        return instance;
    }


    private synchronized void refreshGattCache() {
        if (gatt == null) {
            return;
        }

        try {
            BluetoothGatt localBluetoothGatt = gatt;
            // refresh is a hidden BluetoothGatt method, reached by reflection, that clears the
            // cached service table. Its boolean result is ignored, and any reflection or
            // invocation failure is only printed.
            Method localMethod = localBluetoothGatt.getClass().getMethod("refresh", new Class[0]);
            if (localMethod != null) {
                ((Boolean) localMethod.invoke(gatt, new Object[0])).booleanValue();
            }
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    public synchronized BluetoothGatt connect(final BleDevice bleDevice, boolean autoConnect, ConnectionCallback connectCallback) {
        // A fresh connect passes retry count 0, which resets reconnectCount.
        return connectWithRetry(bleDevice, autoConnect, connectCallback, 0);
    }

    /**
     * 带重试计数的连接方法
     * @param bleDevice 要连接的设备
     * @param autoConnect 是否自动重连
     * @param connectCallback 连接回调
     * @param retryCount 当前重试次数
     * @return 连接成功返回BluetoothGatt对象，失败返回null
     */
    public synchronized BluetoothGatt connectWithRetry(final BleDevice bleDevice, boolean autoConnect, ConnectionCallback connectCallback, int retryCount) {
        if (retryCount == 0) {
            reconnectCount = 0;
        }

        if (connectCallback != null) {
            // The callback is added before any message is posted, so it also receives this
            // attempt's start or failure.
            addListener(connectCallback);
        }

        state = ConnectState.CONNECT_CONNECTING;

        // Any previous GATT is disconnected and closed first, so the field holds one connection at
        // a time.
        disconnectGatt();
        closeGatt();
        // Forces LE transport and forwards autoConnect unchanged.
        gatt = BleManager.getInstance().getBluetoothAdapter().getRemoteDevice(bleDevice.getMac()).connectGatt(BleManager.getInstance().getContext(), autoConnect, gattCallback, TRANSPORT_LE);

        Message message = handler.obtainMessage();
        if (gatt != null) {
            message.what = 1;
            handler.sendMessage(message);

            // 连接超时
            Message message1 = handler.obtainMessage();
            message1.what = 8;
            // If no discovery result, error or intermediate state change removes this message in
            // time, case 8 fails the attempt with error code 0.
            handler.sendMessageDelayed(message1, BleManager.getInstance()
                    .getConnectOverTime());
        } else {
            // connectGatt returned null. Message 2 carries no status here, so the failure code
            // becomes 0.
            message.what = 2;
            handler.sendMessage(message);
        }

        return gatt;
    }

    /**
     * BLE连接状态
     */
    public enum ConnectState {
        /** 空闲状态，未发起连接 */
        CONNECT_IDLE,
        /** 正在连接中（connectGatt / discoverServices 阶段） */
        CONNECT_CONNECTING,
        /** 已连接，服务发现完成 */
        CONNECT_CONNECTED,
        /** 连接失败（超时、GATT错误等） */
        CONNECT_FAILURE,
        /** 已断开连接 */
        CONNECT_DISCONNECT,
    }

    /**
     * Recreates the set lazily if it is null; synchronized so two callers cannot both create one.
     */
    public synchronized void addListener(ConnectionCallback listener) {
        if (this.listeners == null) {
            this.listeners = new CopyOnWriteArraySet();
        }
        this.listeners.add(listener);
    }

    /**
     * 断开连接并通知监听者
     */
    public synchronized void disconnect() {
        // Disconnect comes before close, and close also clears gatt. Any later state callback then
        // finds CONNECT_DISCONNECT, and handleConnectionError sends nothing.
        disconnectGatt();
        closeGatt();

        state = ConnectState.CONNECT_DISCONNECT;

        // Clears every pending message, including the timeout, the discovery start and any
        // reconnect, so nothing from the old attempt fires afterwards.
        handler.removeCallbacksAndMessages(null);

        if (listeners != null) {
            for (ConnectionCallback listener:listeners
                 ) {
                listener.onDisConnected();
            }
        }
        // Clearing device stops a later message 4 from reconnecting.
        device=null;
    }

    /**
     * 设置Notification
     */
    public synchronized void setNotify(final String serUUID,final String chaUUID,boolean enable) {
        // Stored before any check, so even a call that fails changes how the next descriptor write
        // is reported.
        notifyEnabled = enable;
        // 检查gatt对象是否为空
        if (gatt == null) {
            // Without a GATT, message 9 reports the failure and its handler then disconnects.
            Message message = handler.obtainMessage();
            message.what = 9;
            message.obj = new OtherException("BluetoothGatt is null");
            handler.sendMessage(message);
            return;
        }
        BluetoothGattCharacteristic characteristic = findCharacteristic(serUUID, chaUUID);
        if (characteristic != null) {
            int charaProp = characteristic.getProperties();
            // 检查特征是否支持读取属性
            if ((charaProp | BluetoothGattCharacteristic.PROPERTY_READ) > 0) {
                // 检查是否有通知权限
                if ((charaProp & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                    // 设置特征更改通知
                    gatt.setCharacteristicNotification(characteristic, enable);

                    // 0x2902 is the standard Client Characteristic Configuration descriptor.
                    // Writing it tells the peripheral to start or stop notifications, and the
                    // outcome arrives in onDescriptorWrite.
                    BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
                    if (descriptor != null) {
                        if (gatt != null) {
                            // 设置描述符值为启用或关闭通知值
                            descriptor.setValue(enable ? BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE : BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                            gatt.writeDescriptor(descriptor);
                        }
                    } else {
                        Message message = handler.obtainMessage();
                        message.what = 9;
                        message.obj = new OtherException("特征值不存在");
                        handler.sendMessage(message);
                    }

                } else {
                    Message message = handler.obtainMessage();
                    message.what = 9;
                    message.obj = new OtherException("没有notify权限");
                    handler.sendMessage(message);
                }
            }
        } else {
            // A missing service or characteristic sends empty message 3, which takes the
            // disconnected path: state set to DISCONNECT, GATT closed and onDisConnected called.
            handler.sendEmptyMessage(3);
        }

    }

    /**
     * 启用Notification
     */
    public void setNotify(String serUUID, String chaUUID) {
        setNotify(serUUID, chaUUID, true);
    }

    public boolean writeCharacteristic(String serUUID,String chaUUID,byte[] writeData)
    {
        synchronized (this) {
            BluetoothGattCharacteristic characteristic =
                    findCharacteristic(serUUID, chaUUID);
            if (characteristic != null) {
                characteristic.setValue(writeData);
                // Uses no-response writes, and the outcome still arrives in onCharacteristicWrite.
                characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
                HeartRecordUtil.bytesToHexWithSpaces(writeData, true);
                // gatt cannot be null here: findCharacteristic returns a characteristic only when
                // gatt is set, and both run under the same lock as closeGatt.
                return gatt.writeCharacteristic(characteristic);
            }
        }
        return false;
    }

    public boolean readCharacteristic(String serUUID,String chaUUID)
    {
        synchronized (this) {
            BluetoothGattCharacteristic characteristic =
                    findCharacteristic(serUUID, chaUUID);
            if (characteristic != null) {
                // The value arrives later in onCharacteristicRead; false means the characteristic
                // was not found or the read could not be started.
                return gatt.readCharacteristic(characteristic);
            }
        }
        return false;
    }


    /**
     * 查找服务和特征
     */
    private BluetoothGattCharacteristic findCharacteristic(String serviceUuid, String uuid) {
        // Returns null when there is no GATT, when the service is not among the discovered ones,
        // or when the characteristic is absent. Malformed UUID strings make UUID.fromString throw
        // IllegalArgumentException.
        if (gatt == null) {
            return null;
        }

        BluetoothGattCharacteristic characteristic = null;
        BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
        if (service != null) {
            characteristic = service.getCharacteristic(UUID.fromString(uuid));
        }

        return characteristic;
    }


    /**
     * GATT消息处理器
     * <p>
     * 处理来自 BluetoothGattCallback 的异步事件，通过 Handler 在主线程分发给连接回调。
     */
    public final class GattHandler extends Handler {
        public GattHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message message) {
            switch (message.what) {
                case 1: // 开始连接
                    for (ConnectionCallback listener:listeners
                         ) {
                        listener.onStartConnect();
                    }
                    break;
                case 2: // 连接失败
                case 8: // 连接超时
                    // Case 2 from handleConnectionError carries the GATT status as an Integer.
                    // Case 8, and case 2 from a null connectGatt, carry none, which gives code 0.
                    state = ConnectState.CONNECT_FAILURE;
                    int errorCode = 0;
                    if (message.obj != null) {
                        errorCode = (int) (message.obj);
                    }
                    // The GATT is captured before closeGatt clears the field, so the exception can
                    // still refer to it.
                    BluetoothGatt failedGatt = gatt;
                    disconnectGatt();
                    closeGatt();
                    for (ConnectionCallback listener:listeners
                         ) {
                        listener.onConnectFail(new ConnectException(failedGatt, errorCode));
                    }
                    device = null;
                    break;
                case 3: // 连接断开
                    state = ConnectState.CONNECT_DISCONNECT;
                    disconnectGatt();
                    closeGatt();

                    // Drops any pending timeout, discovery or reconnect messages that belong to
                    // the lost connection.
                    handler.removeCallbacksAndMessages(null);

                    for (ConnectionCallback listener:listeners
                         ) {
                        listener.onDisConnected();
                    }
                    device = null;
                    break;
                case 4: // 重连当前设备
                    // Retries only a remembered device that is not already connected. It passes
                    // reconnectCount rather than 0, so the counter is not reset.
                    if (device != null && state != ConnectState.CONNECT_CONNECTED) {
                        connectWithRetry(device, false, null, reconnectCount);
                    }
                    break;
                case 5: // 发现服务
                    // If the GATT is gone or discovery cannot start, this is treated as a
                    // discovery failure (case 6).
                    boolean discoverServicesSuccess = gatt != null && gatt.discoverServices();
                    if (!discoverServicesSuccess) {
                        Message message1 = handler.obtainMessage();
                        message1.what = 6;
                        handler.sendMessage(message1);
                    }
                    break;
                case 7: // 服务发现成功
                    // The only place state becomes CONNECT_CONNECTED.
                    state = ConnectState.CONNECT_CONNECTED;
                    for (ConnectionCallback listener:listeners
                         ) {
                        listener.onConnectSuccess();
                    }
                    break;
                case 6: // 服务发现失败
                    disconnectGatt();
                    // Must run before closeGatt, which nulls gatt and would make refreshGattCache
                    // return early; it clears cached services before the next attempt.
                    refreshGattCache();
                    closeGatt();

                    state = ConnectState.CONNECT_FAILURE;

                    for (ConnectionCallback listener:listeners
                         ) {
                        listener.onConnectFail(new OtherException("GATT discover services exception occurred!"));
                    }
                    device = null;
                    break;
                case 16: // 启用通知成功
                    for (ConnectionCallback listener:listeners
                         ) {
                        String uuidSt=(String) message.obj;
                        listener.onNotifySuccess(uuidSt);
                    }
                    break;
                case 9: // 启用通知失败
                    for (ConnectionCallback listener:listeners
                         ) {
                        listener.onNotifyFail((BleException)message.obj);
                    }
                    // A notify failure ends the whole connection. disconnect() closes the GATT,
                    // clears all messages and calls onDisConnected on every listener.
                    disconnect();
                    break;

                default:
                    super.handleMessage(message);
                    break;
            }
        }
    }

    /**
     * 关闭gatt
     */
    private synchronized void closeGatt() {
        if (gatt != null) {
            // Nulling the field after close is what the null checks in findCharacteristic,
            // setNotify and the handler rely on.
            gatt.close();
            gatt = null;
        }
    }

    /**
     * 断开连接
     */
    private synchronized void disconnectGatt() {
        // 检查gatt是否为null
        if (gatt != null) {
            // 断开与服务器的GATT连接
            gatt.disconnect();
        }
    }



    public BluetoothGatt getGatt() {
        return gatt;
    }

    public ConnectState getState() {
        return state;
    }

    /** 当前设备 */
    private BleDevice device;

    /** 当前连接设备 */
    public BleDevice getDevice() {
        return device;
    }

    /**
     * The device set here is the one a reconnect (message 4) uses; failure and disconnect clear
     * it.
     */
    public void setDevice(BleDevice device) {
        this.device = device;
    }

    /** 自动重连尝试计数 */
    private int reconnectCount;

    /** 协商后的MTU值（初始26） */
    private int mtu = 26;

    /**
     * 获取当前MTU对应的最大单包载荷大小
     * @return MTU - 3（ATT头开销）
     */
    public int getMaxPayloadSize() {
        // With the default MTU of 26 this gives 23 bytes, since the ATT header takes three. The
        // value changes once onMtuChanged reports the granted MTU.
        return mtu - 3;
    }

}
