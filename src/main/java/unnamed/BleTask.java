/*
 * Runs one queued step on the watch SDK's write thread. run casts target to the type its taskId
 * needs and hands it on. send turns a FineSettingValue into a single WriteCommandToBle call,
 * chosen by the value's class and, for time ranges, by its key. Nothing is kept between runs.
 */
package unnamed;

import com.brirolor.blelib.WriteCommandToBle;
import com.brirolor.blelib.ota.OTANotifyWriteUtils;
import com.brirolor.blelib.ota.zk.Cus5610OTANotifyWriteUtils;

import java.time.LocalTime;

/**
 * A step of the watch SDK run on one of its write threads, chosen by taskId: 12 and 26 send the
 * next queued command of the 5610 and zk OTA queues; 21 lets the current settings session complete
 * once a command of the channel has gone out; 23 is a settings write, sending the setting its
 * holder asks for.
 */
public final class BleTask implements Runnable {
    /**
     * Values other than 12, 26, 21 and 23 reach the default branch and throw
     * IllegalArgumentException.
     */
    public final int taskId;
    /**
     * The type it must have follows from taskId; a target of any other type throws
     * ClassCastException in run.
     */
    public final Object target;

    public BleTask(int taskId, Object target) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 12:
                // The send loop takes the queue object itself, so target must be exactly that
                // class.
                Cus5610OTANotifyWriteUtils.runSendLoop((Cus5610OTANotifyWriteUtils) this.target);
                return;
            case 26:
                OTANotifyWriteUtils.runSendLoop((OTANotifyWriteUtils) this.target);
                return;
            case 21:
                SettingsExchange.flushSession((BleDeviceState) this.target);
                return;
            case 23:
                // The holder's extra must be a FineSettingValue; send runs synchronously on this
                // thread.
                send((FineSettingValue) ((VersatileHolder) this.target).extra);
                return;
            default:
                throw new IllegalArgumentException("BleTask " + this.taskId);
        }
    }

    /** Sends one setting with the watch command of its key. */
    public static void send(FineSettingValue setting) {
        // The checks run in this order, and a value that matches none of the earlier classes is
        // cast to AutoTempWindow, so any other type throws ClassCastException.
        if (setting instanceof ActivityReminderSetting) {
            ActivityReminderSetting reminder = (ActivityReminderSetting) setting;
            WriteCommandToBle.setSedentaryRemind(reminder.enabled, reminder.secondaryEnabled, reminder.threshold,
                    reminder.interval, reminder.startHour, reminder.endHour, reminder.repeat);
        } else if (setting instanceof HandSetting) {
            // True means left; any other side sends false.
            WriteCommandToBle.setWearHand(((HandSetting) setting).side == HandOption.LEFT);
        } else if (setting instanceof VibrationToggle) {
            WriteCommandToBle.setVibrationEnable(((VibrationToggle) setting).enabled);
        } else if (setting instanceof TimeRangeSetting) {
            TimeRangeSetting range = (TimeRangeSetting) setting;
            LocalTime start = range.startTime;
            LocalTime end = range.endTime;
            // The key picks the command; any key other than these two sends the do-not-disturb
            // window.
            if (range.settings == Key2.RAISE_TO_WAKE) {
                // Times go as hour and minute only, so seconds are dropped: 07:30:45 sends 7 and
                // 30.
                WriteCommandToBle.setRaiseBrighten(range.enabled, start.getHour(), start.getMinute(), end.getHour(), end.getMinute());
            } else if (range.settings == Key2.SLEEP_MONITOR) {
                WriteCommandToBle.setSleepMonitor(range.enabled, start.getHour(), start.getMinute(), end.getHour(), end.getMinute());
            } else {
                WriteCommandToBle.setDNDSetting(range.enabled, start.getHour(), start.getMinute(), end.getHour(), end.getMinute());
            }
        } else if (setting instanceof AutoHeartWindow) {
            AutoHeartWindow heart = (AutoHeartWindow) setting;
            WriteCommandToBle.setHeartAuto(heart.heartEnabled, heart.notifyEnabled, heart.startTime.getHour(), heart.startTime.getMinute(),
                    heart.endTime.getHour(), heart.endTime.getMinute(), heart.intervalMinutes);
        } else {
            AutoTempWindow temperature = (AutoTempWindow) setting;
            WriteCommandToBle.setTemperatureAuto(temperature.enabled, temperature.startTime.getHour(), temperature.startTime.getMinute(),
                    temperature.endTime.getHour(), temperature.endTime.getMinute(), temperature.intervalMinutes);
        }
    }
}
