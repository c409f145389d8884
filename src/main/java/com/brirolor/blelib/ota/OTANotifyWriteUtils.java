/*
 * Queues outgoing OTA command packets, sends them one at a time on a dedicated handler thread, and
 * paces the queue by reassembling notification responses. write adds a command and posts sendRun
 * while nothing is in flight. sendLoop writes the head command and arms timeoutRun unless the
 * packet starts with 0xD6. When onChange completes a packet that starts with 0xD5, resetStatus
 * cancels the timer, drops the head command and posts the next one. A complete 0x81 response also
 * replaces the MTU, interval, group count and timeout that later sends use.
 */
package com.brirolor.blelib.ota;

import android.os.Handler;
import android.os.HandlerThread;

import com.brirolor.blelib.bluetooth.BleConnection;

import java.util.ArrayList;
import java.util.List;

import unnamed.BleTask;
import unnamed.DelayedAction;

public class OTANotifyWriteUtils {
    private HandlerThread handlerThread = null;
    private static OTANotifyWriteUtils mInstance;
    /**
     * Static queue; index 0 is the command being sent or awaiting its response.
     */
    private static List<byte[]> commandList = new ArrayList<byte[]>();
    /**
     * True while the head command awaits its response; write posts nothing while it is set.
     */
    private static boolean isSending = false;
    /**
     * Packet being reassembled across notifications; null means no packet is in progress.
     */
    private static byte[] receiveBytes = null;
    private Handler threadHandler = null;
    private int destPos = 0;
    /**
     * Milliseconds before timeoutRun fires; this field and the next three keep their defaults
     * until a 0x81 response overwrites them.
     */
    private int timeOut = 10000;
    private int deviceMtu = 20;
    private int groupPacNum = 1;
    private int sendInterval = 500;
    private static Runnable timeoutRun = new DelayedAction(5);
    private final Runnable sendRun = new BleTask(26,this);

    /**
     * Posted sends, sleeps and timeouts run on this HandlerThread's looper, not on the caller's
     * thread.
     */
    private OTANotifyWriteUtils() {
        handlerThread = new HandlerThread("writeThread");
        handlerThread.start();
        threadHandler = new Handler(handlerThread.getLooper());
    }

    public static void disconnectBle() {
         disconnect();
    }

    public void phoneCall(){

    }
    public void setOTAReady() {

    }
    /**
     * Notify 触发接收数据
     */
    public void onChange(byte[] data) {
        dataHandle(data);
    }

    private void dataHandle(byte[] value) {
        if (value == null || value.length == 0) {
            return;
        }
        // A packet only starts on a chunk whose first byte is 0xD5; other chunks that arrive while
        // idle are dropped.
        if (receiveBytes == null) {
            //首字节为0xD5的是发送响应包
            if (value[0] == (byte) 0xD5) {
                if (value.length < 8) {
                    return;
                }
                // Total length is the big-endian value in bytes 6 and 7 plus 9, so the bytes 0x00
                // 0x05 give a 14-byte packet.
                int length = ((value[6] & 0xff) << 8) + (value[7] & 0xff) + 9;
                if (value.length > length) {
                    return;
                }
                receiveBytes = new byte[length];
                System.arraycopy(value, 0, receiveBytes, 0, value.length);
                destPos = value.length;
            }
        } else {
            //非首包
            destPos = destPos + value.length;
            // A continuation chunk is appended only if it fits; an overflow abandons the whole
            // packet.
            if (destPos <= receiveBytes.length) {
                System.arraycopy(value, 0, receiveBytes, destPos - value.length, value.length);
            } else {
                receiveBytes = null;
                destPos = 0;
            }
        }
        // A packet that is exactly full counts as the head command's response, so the queue
        // advances before parsing.
        if (receiveBytes != null && destPos == receiveBytes.length) {
            resetStatus();
            destPos = 0;
            switch (receiveBytes[3]) {
                case (byte) 0x81:
                    if (receiveBytes.length == 9) {
                        // No parameters; the current values stay in effect.
                    } else if (receiveBytes.length >= 14) {
                        // MTU and interval are big-endian 16-bit values, and a zero interval falls
                        // back to 300 ms. The timeout comes in 5-second units, so a byte of 2
                        // gives 10000 ms.
                        deviceMtu = ((receiveBytes[8] & 0xff) << 8) + (receiveBytes[9] & 0xff);
                        sendInterval = ((receiveBytes[10] & 0xff) << 8) + (receiveBytes[11] & 0xff);
                        sendInterval = sendInterval == 0 ? 300 : sendInterval;
                        groupPacNum = receiveBytes[12];
                        timeOut = receiveBytes[13] * 5000;
                    }
                    break;
                default:
                    break;
            }
            receiveBytes = null;
        }
    }

    public static OTANotifyWriteUtils getInstance() {
        if (mInstance == null) {
            mInstance = new OTANotifyWriteUtils();
        }
        return mInstance;
    }

    /**
     * 添加指令
     */
    public synchronized void write(byte[] write) {
        // A null argument adds nothing and only re-triggers sending, which resetStatus relies on.
        if (write != null) {
            commandList.add(write);
        }
        if (!isSending && commandList.size() != 0) {
            threadHandler.post(sendRun);
        }
    }

    public static void runSendLoop(OTANotifyWriteUtils client) {
        client.sendLoop();
    }

    private void sendLoop() {
        try {
            // The body runs at most once per call because every path returns, so each call handles
            // only the head command.
            while (!isSending && commandList.size() != 0) {
                isSending = true;
                Thread.sleep(sendInterval);
                byte[] bytes = commandList.get(0);
                // A command longer than deviceMtu is not written, but the timeout below is still
                // armed for it.
                if (bytes.length <= deviceMtu) {
                    writeData(bytes, "0000FF00-0000-1000-8000-00805F9B34FB", "0000FF02-0000-1000-8000-00805F9B34FB");
                    // 0xD6 packets are not waited on: resetStatus removes them at once and moves
                    // on to the next command.
                    if (bytes[0] == (byte) 0xD6) {
                        resetStatus();
                        return;
                    }
                }
                //这里非0xD6才创建超时定时器
                threadHandler.postDelayed(timeoutRun, timeOut);
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean writeData(byte[] bytes, String serviceUuid, String notifyUuid) {
        // Returns false without writing when no device is held; otherwise it returns the result of
        // the characteristic write.
        boolean isConnect = BleConnection.getInstance().getDevice() != null;
        if (isConnect) {
            isConnect = BleConnection.getInstance().writeCharacteristic(serviceUuid, notifyUuid, bytes);
        }
        return isConnect;
    }

    private static void disconnect() {
        BleConnection.getInstance().disconnect();
    }

    private void resetStatus() {
        // isSending must be cleared before write(null), or write would not post the next send.
        threadHandler.removeCallbacks(timeoutRun);
        isSending = false;
        if (commandList.size() > 0) {
            commandList.remove(0);
        }
        if (commandList.size() > 0) {
            write(null);
        }
    }
}
