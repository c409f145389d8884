/*
 * Wraps Bluetooth LE setup and connection control in one process-wide instance: init(Application)
 * builds it once, and getInstance returns it, or null before init. A connection request flows from
 * connect(String) to connect(BleDevice), which checks the adapter and the device, hands the MAC's
 * MD5 to BleCommandManager and saves the device, then connectDevice picks an action from the
 * shared BleConnection instance's GATT and state. Reads and writes go through that same
 * BleConnection GATT and return false while it is null. Connect failures are reported through
 * BleWatchSupport.notifyConnectFailure instead of being thrown, and listener sets are created
 * lazily on the first add.
 */
package com.brirolor.blelib;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.brirolor.blelib.bean.DeviceBean;
import com.brirolor.blelib.bluetooth.BleConnection;
import com.brirolor.blelib.bledata.BleCommandManager;
import com.brirolor.blelib.data.BleDevice;
import com.brirolor.blelib.exception.OtherException;
import com.brirolor.blelib.listener.ConnectStateListener;
import com.brirolor.blelib.push.PushHelper;
import com.brirolor.blelib.push.PushManager;
import com.brirolor.blelib.scan.BleScanConfig;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import unnamed.DeviceCache;
import unnamed.HeartRecordUtil;
import unnamed.KeyValueWriter;
import unnamed.Preconditions2;
import unnamed.SharedPrefsUtils;
import unnamed.BleWatchSupport;

@SuppressLint({"MissingPermission", "DefaultLocale"})
public class BleManager {

    // Null until init runs, so every getInstance() call, such as those in setAutoReconnect and
    // WriteCommandToBle, needs init to have been called first.
    private static BleManager mBleManager;
    //蓝牙适配器
    private BluetoothAdapter mBluetoothAdapter;
    private Application mContext;
    private BluetoothManager mBluetoothManager;
    private Set<KeyValueWriter> mDataListenerSet;
    private Set<ConnectStateListener> mConnectStateListenerSet;

    //掃描配置
    private BleScanConfig mScanConfig;
    //配置信息
    private final int DEFAULT_CONNECT_OVER_TIME = 35 * 1000;// 连接超时
    private long connectOverTime = DEFAULT_CONNECT_OVER_TIME;
    private int reConnectCount = 0; // 所有的重连次数
    private long reConnectInterval = 15 * 1000L; // 重连间隔时长 ms
    private boolean isNeedReconnect = false; // 是否需要断开后重连
    private String serviceUUID = "";
    private String writeUUID = "";
    private boolean isNeedWriteLog = false; // 是否写入日志文件
    private String projectName = "ble"; // 指定蓝牙的开发项目
    //连接配置
    private boolean autoReconnect = false;//断开重连
    private int options = 100;

    public static BleManager getInstance() {
        return mBleManager;
    }

    /**
     * 初始化SDK
     *
     * @param context 上下文
     */
    public static void init(Application context) {
        // Only the first call creates the instance; later calls, even with a different
        // Application, leave it unchanged. The second null check inside the lock stops two racing
        // first calls from both constructing it.
        if (mBleManager == null) {
            synchronized (BleManager.class) {
                if (mBleManager == null) {
                    mBleManager = new BleManager(context);
                }
            }
        }
    }

    public static void setLog(boolean isDebug) {
    }

    private BleManager(Application context) {
        // With a null context nothing is set up and the adapter stays null, so isBlueEnable
        // returns false and every connect attempt is reported as Bluetooth not enabled.
        if (mContext == null && context != null) {
            mContext = context;
            // ble硬件要求
            if (mContext.getApplicationContext().getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
                mBluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
            }
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            mScanConfig = new BleScanConfig();
            BleCommandManager.getInstance();
            IntentFilter filter = new IntentFilter("com.lianhezhuli.hyfit.custom_watch_face_ack");
            filter.addAction("com.lianhezhuli.hyfit.custom_watch_face_update");
            filter.addAction("com.lianhezhuli.hyfit.watch_face_pic_too_large");
            // RECEIVER_NOT_EXPORTED stops broadcasts sent by other apps from reaching this
            // receiver.
            this.mContext.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action != null) {
                switch (action) {
                    case "com.lianhezhuli.hyfit.custom_watch_face_ack":
                        break;
                    case "com.lianhezhuli.hyfit.custom_watch_face_update":
                        break;
                    case "com.lianhezhuli.hyfit.watch_face_pic_too_large":
                        break;
                    default:
                        break;
                }
            }
        }
    };

    public BluetoothAdapter getBluetoothAdapter() {
        return mBluetoothAdapter;
    }

    public boolean isBlueEnable() {
        // False both when there is no adapter and when Bluetooth is switched off.
        return mBluetoothAdapter != null && mBluetoothAdapter.isEnabled();
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * 连接
     */
    public BluetoothGatt connect(BleDevice bleDevice) {

        String mac = bleDevice.getMac();
        OtherException exception = null;
        // Example: with Bluetooth off, both later checks are skipped, "Bluetooth not enable!" is
        // reported through notifyConnectFailure, null is returned and no device is saved.
        if (!isBlueEnable()) {
            exception = new OtherException("Bluetooth not enable!");
        } else if (bleDevice.getDevice() == null) {
            exception = new OtherException("Not Found Device Exception Occurred!");
        } else {
            // An established connection is refused by connectDevice before the MAC or device is stored.
            if (BleConnection.getInstance().getGatt() != null
                    && BleConnection.getInstance().getState() == BleConnection.ConnectState.CONNECT_CONNECTED) {
                return connectDevice(bleDevice);
            }
            // The MAC's MD5 is handed to the command manager and the device is saved before connectDevice
            // runs.
            String md5 = BleCommandManager.getInstance().md5Hex(mac.getBytes());
            BleCommandManager.getInstance().setMac(md5);

            SharedPrefsUtils.save(getInstance().getContext(), "SHAREDPREFERENCES_KEY_BLEDEVICE", bleDevice);
            return connectDevice(bleDevice);
        }
        BleWatchSupport.notifyConnectFailure(exception);
        return null;
    }

    // Decides by BleConnection state. With no GATT, the device is stored and a fresh connect
    // starts. While connected, it reports a failure and returns null. Otherwise it first tears
    // down a half-open attempt, then connects again without calling setDevice.
    private BluetoothGatt connectDevice(BleDevice bleDevice) {
        if (BleConnection.getInstance().getGatt() == null) {
            BleConnection.getInstance().setDevice(bleDevice);
            return BleConnection.getInstance().connect(bleDevice, false, null);
        } else if (BleConnection.getInstance().getState() == BleConnection.ConnectState.CONNECT_CONNECTED) {
            OtherException exception = new OtherException("Disconnect the connected device first!");
            BleWatchSupport.notifyConnectFailure(exception);
        } else {
            // A connect still in progress is disconnected, and the calling thread is blocked for
            // 500 ms before the new connect is issued, so the disconnect goes out first.
            if (BleConnection.getInstance().getState() == BleConnection.ConnectState.CONNECT_CONNECTING) {
                BleConnection.getInstance().disconnect();
                try {
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return BleConnection.getInstance().connect(bleDevice, false, null);
        }
        return null;
    }

    public BluetoothGatt connect(String mac){
        // getRemoteDevice throws IllegalArgumentException for a malformed MAC string. The
        // resulting BleDevice gets 0 and null as its other constructor arguments.
        BluetoothDevice mBluetoothDevice = getBluetoothAdapter().getRemoteDevice(mac);
        return connect(new BleDevice(mBluetoothDevice, 0, null));
    }

    public void createBond(){
        // With no stored MAC the call does nothing.
        if( BleDeviceConfig.btMac == null ) return;
        BluetoothDevice mRemoteDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(BleDeviceConfig.btMac);
        HeartRecordUtil.bytesToHex(BleDeviceConfig.btMac);
        // Bonding starts only for an unbonded device, so a device that is already bonded or
        // mid-bond is left alone.
        if( mRemoteDevice.getBondState() == BluetoothDevice.BOND_NONE ) {
            mRemoteDevice.createBond();
        }
    }

    public boolean writeData(byte[] characteristicValue) {
        if (BleConnection.getInstance().getGatt() == null) {
            return false;
        }
        // Always targets this fixed service and write characteristic pair; the overload below
        // takes the pair from the caller instead.
        return BleConnection.getInstance().writeCharacteristic("6E400001-B5A3-F393-E0A9-E50E24DCCA9F",
                "6E400002-B5A3-F393-E0A9-E50E24DCCA9F", characteristicValue);
    }

    public boolean writeData(byte[] characteristicValue, String serviceUUID, String writeUUID) {
        if (BleConnection.getInstance().getGatt() == null) {
            return false;
        }
        return BleConnection.getInstance().writeCharacteristic(serviceUUID, writeUUID, characteristicValue);
    }

    public boolean readData(String serviceUUID, String readUUID) {
        if (BleConnection.getInstance().getGatt() == null) {
            return false;
        }
        // The characteristic's value does not come back through this boolean; only the outcome of
        // the readCharacteristic call does.
        return BleConnection.getInstance().readCharacteristic(serviceUUID, readUUID);
    }

    public boolean isConnect() {
        // Any state other than CONNECT_CONNECTED, including CONNECT_CONNECTING, gives false.
        return BleConnection.getInstance().getState() == BleConnection.ConnectState.CONNECT_CONNECTED;
    }

    public void addBleDataListener(KeyValueWriter listener) {
        // The set is created on the first add, so getDataListenerSet returns null until then.
        // CopyOnWriteArraySet lets callers iterate while listeners are being added, and it keeps
        // only one of two equal listeners.
        if (mDataListenerSet == null) {
            mDataListenerSet = new CopyOnWriteArraySet<>();
        }
        mDataListenerSet.add(listener);
    }

    public void addConnectStateListener(ConnectStateListener listener) {
        // Same lazy creation as the data listeners: getConnectStateListenerSet returns null before
        // the first add.
        if (mConnectStateListenerSet == null) {
            mConnectStateListenerSet = new CopyOnWriteArraySet<>();
        }
        mConnectStateListenerSet.add(listener);
    }

    public long getConnectOverTime() {
        return connectOverTime;
    }

    public Set<KeyValueWriter> getDataListenerSet() {
        return mDataListenerSet;
    }

    public Set<ConnectStateListener> getConnectStateListenerSet() {
        return mConnectStateListenerSet;
    }

    public void setAutoReconnect(boolean value) {
        autoReconnect = value;

        Context mContext = BleManager.getInstance().getContext();
        DeviceBean deviceBean = DeviceCache.device;

        // Enabling while disconnected reconnects at once to DeviceCache.device, but only if
        // it has a MAC and isBandle() is true. Disabling does not disconnect.
        if (value && !isConnect()) {
            if (deviceBean != null) {
                if (!TextUtils.isEmpty(deviceBean.getmMac())) {
                    if ( deviceBean.isBandle()) {
                        BleManager.getInstance().connect(deviceBean.getmMac());
                    }
                }
            }
        }
    }

    //设置消息提醒
    public void setAppPush(boolean isAllAppsNotifyOn) {
        // A manager built with a null context only logs "init first". Turning push on registers
        // with PushManager and attaches the PushHelper instance; turning it off unregisters and
        // clears the helper, so the two steps stay paired.
        if (mContext != null) {
            if (isAllAppsNotifyOn) {
                PushManager.getInstance().register(mContext);
                PushManager.getInstance().setPushHelper(PushHelper.getInstance());
            } else {
                PushManager.getInstance().unregister(mContext);
                PushManager.getInstance().setPushHelper(null);
            }
        } else Preconditions2.log("init first");
    }

}
