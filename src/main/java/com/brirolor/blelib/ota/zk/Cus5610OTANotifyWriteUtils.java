/*
 * Queues OTA command packets and writes them one at a time through BleManager on a dedicated
 * handler thread, with no delay between sends. write posts sendRun while nothing is in flight.
 * sendLoop writes the head command and arms timeoutRun unless the packet starts with 0xD6. onWrite
 * drives the queue: a successful write removes the head command and calls resetStatus, which
 * cancels the timer and posts the next command, while a failed write disconnects. onChange
 * reassembles response packets that start with 0xD6, and a complete 0x01 response stores a hex
 * unique code in OtaConfig.
 */
package com.brirolor.blelib.ota.zk;

import android.os.Handler;
import android.os.HandlerThread;

import com.brirolor.blelib.BleManager;
import com.brirolor.blelib.BleUuids;
import com.brirolor.blelib.bledata.BleDataProcessing;
import com.brirolor.blelib.bluetooth.BleConnection;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.BleTask;
import unnamed.DelayedAction;
import unnamed.HeartRecordUtil;

public class Cus5610OTANotifyWriteUtils {
    private HandlerThread handlerThread = null;

    private static Cus5610OTANotifyWriteUtils mInstance;

    /**
     * Static queue; index 0 is the command in flight until a successful onWrite removes it.
     */
    private static List<byte[]> commandList = new ArrayList<byte[]>();

    /**
     * Instance field; it stays true from a send until resetStatus runs.
     */
    private boolean isSending = false;

    /**
     * Response being reassembled; null means no packet is in progress.
     */
    private static byte[] receiveBytes = null;

    private Handler threadHandler = null;

    private int destPos = 0;

    private int timeOut = 10000;

    /**
     * sendLoop never writes a command longer than this many bytes.
     */
    private int deviceMtu = 20;

    private int groupPacNum = 1;

    private int sendInterval = 500;

    private static Runnable timeoutRun = new DelayedAction(3);

    private final Runnable sendRun = new BleTask(12,this);


    private Cus5610OTANotifyWriteUtils() {
        handlerThread = new HandlerThread("writeThread");
        handlerThread.start();
        threadHandler = new Handler(handlerThread.getLooper());
    }

    public static void disconnectBle() {
        disconnect();
    }

    public void setOTAReady() {

    }

    /**
     * Notify 触发接收数据
     */
    public void onChange(byte[] receiveBytes) {
        // Parsing exceptions are printed and swallowed, so a malformed notification does not reach
        // the caller.
        try {
            dataHandle(receiveBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Success removes the head command before resetStatus so that the next command is sent.
     * Failure only disconnects and leaves the queue and isSending unchanged.
     */
    public void onWrite(boolean s) {
        if (s){
            if (commandList.size() > 0) {
                commandList.remove(0);
            }
            resetStatus();
        }else{
            disconnect();
        }
    }

    private void dataHandle(byte[] value) {
        if (value == null || value.length == 0) {
            return;
        }
        // Only a chunk that starts with 0xD6 opens a packet; other chunks that arrive while idle
        // are ignored.
        if (Cus5610OTANotifyWriteUtils.receiveBytes == null) {
            //首字节为0xD6的是发送响应包
            if (value[0] == (byte) 0xD6) {
                // At least nine bytes are required because byte 8 holds the length.
                if(value.length<9){
                    return;
                }
                byte command = value[3];
                // Total length is byte 8 plus 9, so 0x06 means a 15-byte packet; a first chunk
                // longer than that is discarded.
                int length = (value[8] & 0xff) + 9;
                if (value.length > length) {
                    return;
                }
                Cus5610OTANotifyWriteUtils.receiveBytes = new byte[length];
                System.arraycopy(value, 0, Cus5610OTANotifyWriteUtils.receiveBytes, 0, value.length);
                destPos = value.length;
            }
        } else {
            //非首包
            destPos = destPos + value.length;
            // A continuation chunk is appended only if it fits; an overflow abandons the packet.
            if (destPos <= Cus5610OTANotifyWriteUtils.receiveBytes.length) {
                System.arraycopy(value, 0, Cus5610OTANotifyWriteUtils.receiveBytes, destPos - value.length, value.length);
            } else {
                Cus5610OTANotifyWriteUtils.receiveBytes = null;
                destPos = 0;
            }
        }
        // A full packet cancels the timer and re-posts sending, but unlike onWrite it does not
        // remove the head command.
        if (Cus5610OTANotifyWriteUtils.receiveBytes != null && destPos == Cus5610OTANotifyWriteUtils.receiveBytes.length) {
            resetStatus();
            destPos = 0;
            // Byte 1 selects the parser, and only 0x01 is handled.
            switch (Cus5610OTANotifyWriteUtils.receiveBytes[1]) {
                case 0x01:
                    // Byte 13 holds the serial-number length, so the packet must have 14 bytes
                    // before that byte is read.
                    if (receiveBytes.length < 14) {
                        break;
                    }
                    int mark = Cus5610OTANotifyWriteUtils.receiveBytes[9] & 0xff;
                    int i = receiveBytes[10];
                    i = receiveBytes[11];
                    i = receiveBytes[12];
                    int serialNumberLength = receiveBytes[13] & 0xFF;
                    // The packet must also hold the serial number and the model-length byte after
                    // it. With a serial length of 4, the serial occupies bytes 14 to 17 and the
                    // model length sits in byte 18, so 19 bytes are needed.
                    if (receiveBytes.length < 15 + serialNumberLength) {
                        break;
                    }
                    byte[] serialNumberBytes = new byte[serialNumberLength];
                    System.arraycopy(receiveBytes, 14, serialNumberBytes, 0, serialNumberLength);
                    String serialNumber = new String(serialNumberBytes, StandardCharsets.UTF_8);

                    int modelLength = receiveBytes[14 + serialNumberLength] & 0xFF;
                    // The model bytes follow the model-length byte; continuing the example, a
                    // model length of 2 requires 21 bytes.
                    if (receiveBytes.length < 15 + serialNumberLength + modelLength) {
                        break;
                    }
                    byte[] modelBytes = new byte[modelLength];
                    System.arraycopy(receiveBytes, 15 + serialNumberLength, modelBytes, 0, modelLength);
                    String model = new String(modelBytes, StandardCharsets.UTF_8);

                    // 唯一码
                    String mac = HeartRecordUtil.bytesToHexWithSpaces(Arrays.copyOfRange(Cus5610OTANotifyWriteUtils.receiveBytes, 9, Cus5610OTANotifyWriteUtils.receiveBytes.length), false).toUpperCase();
                    // The stored code covers every byte from index 9 to the end, passed through
                    // bytesToHexWithSpaces and upper-cased, not just the serial or model strings.
                    OtaConfig.getInstance().setOtaUniqueCode(mac);

                    BleDataProcessing.getInstance().getOtaUpgradeListener();

                    break;
            }
            // The buffer is cleared after any complete packet, including when a length check broke
            // out early.
            Cus5610OTANotifyWriteUtils.receiveBytes = null;
        }
    }

    public static Cus5610OTANotifyWriteUtils getInstance() {
        if (mInstance == null) {
            mInstance = new Cus5610OTANotifyWriteUtils();
        }
        return mInstance;
    }

    /**
     * 添加指令
     */
    public synchronized void write(byte[] write) {
        // A null argument adds nothing and only re-triggers sending; resetStatus uses it that way.
        if (write != null) {
            commandList.add(write);
        }
        if (!isSending && commandList.size() != 0) {
            threadHandler.post(sendRun);
        }
    }

    public static void runSendLoop(Cus5610OTANotifyWriteUtils client) {
        client.sendLoop();
    }

    private void sendLoop() {
        try {
            // The body runs at most once per call because every path returns.
            while (!isSending && commandList.size() != 0) {
                isSending = true;
                byte[] bytes = commandList.get(0);
                if (bytes.length <= deviceMtu) {
                    // Commands longer than deviceMtu are skipped, but the timeout below is still
                    // armed for them.
                    BleManager.getInstance().writeData(bytes, BleUuids.serviceUuid, BleUuids.notifyUuid);
                    // No timeout is armed for 0xD6 packets, and isSending stays true until
                    // resetStatus runs.
                    if (bytes[0] == (byte) 0xD6) {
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


    private static void disconnect() {
        BleConnection.getInstance().disconnect();
    }


    private void resetStatus() {
        // The head command is not removed here; onWrite does that. isSending is cleared before
        // write(null) so that write can post the next send.
        threadHandler.removeCallbacks(timeoutRun);
        isSending = false;
        if (commandList.size() > 0) {
            write(null);
        }
    }
}
