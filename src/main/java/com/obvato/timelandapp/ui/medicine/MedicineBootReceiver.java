/*
 * Re-arms medication reminders once the device has finished booting, because alarms set through
 * AlarmManager do not survive a reboot. onReceive reads every stored reminder config from
 * MedicineReminderScheduler and handles each reminder time separately. When a config's channels
 * contain "notification", it delegates that time to the scheduler. When they contain "alarm", it
 * builds its own exact alarm-style broadcast to MedicineReminderReceiver, so a config with both
 * channels gets both for each time.
 */
package com.obvato.timelandapp.ui.medicine;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.obvato.timelandapp.data.model.medicine.MedicineReminderConfig;

import java.util.Calendar;
import java.util.List;

/**
 * 开机广播接收器
 * 系统重启后重新注册所有用药提醒闹钟
 */
public class MedicineBootReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action delivered to this receiver is ignored.
        if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) return;

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(
                Context.ALARM_SERVICE);
        if (alarmManager == null) return;

        List<MedicineReminderConfig> configs = MedicineReminderScheduler.getAllConfigs();
        for (MedicineReminderConfig config : configs) {
            List<String> methods = config.getChannels();
            List<String> times = config.getReminderTimes();
            // A config without reminder times schedules nothing, whatever its channels.
            if (times == null) continue;

            for (int timeIndex = 0; timeIndex < times.size(); timeIndex++) {
                if (methods != null && methods.contains("notification")) {
                    MedicineReminderScheduler.scheduleReminder(context, alarmManager, config, timeIndex);
                }
                if (methods != null && methods.contains("alarm")) {
                    // 闹钟样式提醒：在下一个对应时间点触发
                    List<String> configTimes = config.getReminderTimes();
                    if (configTimes == null || timeIndex >= configTimes.size()) continue;

                    // Times are read as "HH:mm"; an entry without a colon is skipped.
                    String[] parts = configTimes.get(timeIndex).split(":");
                    if (parts.length < 2) continue;
                    int hour = Integer.parseInt(parts[0]);
                    int minute = Integer.parseInt(parts[1]);

                    android.content.Intent alarmIntent = new android.content.Intent(context,
                            com.obvato.timelandapp.ui.medicine.MedicineReminderReceiver.class);
                    alarmIntent.putExtra("medicine_name", config.getMedicineName());
                    alarmIntent.putExtra("reminder_id", config.getReminderId());
                    alarmIntent.putExtra("tablets", config.getTabletsPerTime());
                    alarmIntent.putExtra("timing", config.getTiming());
                    alarmIntent.putExtra("time_index", timeIndex);
                    alarmIntent.putExtra("config_json", MedicineReminderScheduler.gson.toJson(config));
                    alarmIntent.putExtra("is_alarm_style", true);

                    // The request code is the reminder id's hash plus 40000 plus the time index,
                    // so each time slot of a reminder gets its own PendingIntent; for hash 100 and
                    // index 2 it is 40102. If a PendingIntent with that code already exists,
                    // FLAG_UPDATE_CURRENT swaps in the fresh extras.
                    android.app.PendingIntent alarmPending = android.app.PendingIntent.getBroadcast(context,
                            config.getReminderId().hashCode() + 40000 + timeIndex,
                            alarmIntent,
                            android.app.PendingIntent.FLAG_UPDATE_CURRENT |
                            android.app.PendingIntent.FLAG_IMMUTABLE);

                    java.util.Calendar cal = java.util.Calendar.getInstance();
                    cal.set(Calendar.HOUR_OF_DAY, hour);
                    cal.set(Calendar.MINUTE, minute);
                    cal.set(Calendar.SECOND, 0);
                    cal.set(Calendar.MILLISECOND, 0);
                    // A time at or before now moves to the next day: at 09:30, "08:00" fires
                    // tomorrow at 08:00, while "18:00" fires today.
                    if (cal.getTimeInMillis() <= System.currentTimeMillis()) {
                        cal.add(Calendar.DAY_OF_YEAR, 1);
                    }
                    // Only the next occurrence is set here, because this alarm fires once.
                    alarmManager.setExactAndAllowWhileIdle(
                            AlarmManager.RTC_WAKEUP,
                            cal.getTimeInMillis(),
                            alarmPending);
                }
            }
        }
    }
}
