/*
 * Turns a medicine alarm broadcast into a notification, unless the global medicine-notification
 * switch is off. onReceive reads the extras and builds the title and text for one of three cases:
 * an expiry reminder, an alarm-style dose, or an ordinary dose. For the two dose cases it re-arms
 * tomorrow's firing before posting. Alarm-style doses use scheduleAlarm and ordinary ones use
 * MedicineReminderScheduler.scheduleReminder. scheduleAlarm puts the whole config into the next
 * intent as JSON, so each firing can schedule the following day and keep a daily chain going. Both
 * notification channels are created on Android 8.0 and later, and dose notifications get "taken"
 * and "skip" actions.
 */
package com.obvato.timelandapp.ui.medicine;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.model.medicine.MedicineReminderConfig;
import com.obvato.timelandapp.util.MessageDispatcher;
import com.obvato.timelandapp.util.PlatformApiHelper;
import com.obvato.timelandapp.util.SharedPrefsManager;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 服药提醒广播接收器
 * <p>
 * 接收 AlarmManager 触发的服药提醒广播，显示通知，受 SharedPrefsManager 总开关控制。
 * <p>
 * 对于普通提醒：触发通知后，自动调度下一天同时刻的提醒。
 * 对于闹钟式提醒：以闹钟级别通知，触发后自动调度次日同时刻。
 */
public class MedicineReminderReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {

        // 检查总开关
        boolean notifyMedicine = SharedPrefsManager.getInstance().isNotifyMedicineEnabled();

        // Returning here also skips the rescheduling below, so an alarm that fires while the
        // switch is off ends its daily chain.
        if (!notifyMedicine) {
            return;
        }

        String medicineName = intent.getStringExtra("medicine_name");
        String reminderId = intent.getStringExtra("reminder_id");
        boolean isExpiryReminder = intent.getBooleanExtra("is_expiry_reminder", false);
        boolean isAlarmStyle = intent.getBooleanExtra("is_alarm_style", false);
        String reminderText = intent.getStringExtra("reminder_text");
        // Missing extras fall back to defaults: one tablet per dose, and a time index of -1, which
        // turns off rescheduling below.
        int tabletsPerTime = intent.getIntExtra("tablets", 1);
        String timing = intent.getStringExtra("timing");
        int timeIndex = intent.getIntExtra("time_index", -1);
        String configJson = intent.getStringExtra("config_json");

        // The fallback name is used both in the message-center dispatch and in the notification
        // text.
        if (medicineName == null) {
            medicineName = "药物";
        }

        // 非过期提醒同时交给消息中心处理
        if (!isExpiryReminder) {
            // Expiry reminders are shown only as a notification and are not passed to the message
            // center.
            MessageDispatcher.notifyMedicineReminder(context, medicineName);
        }

        String title;
        String body;

        // The expiry flag is checked first, so it wins when both flags are set, and an expiry
        // reminder is never rescheduled here.
        if (isExpiryReminder) {
            title = "药品过期提醒";
            if (reminderText == null) {
                reminderText = medicineName + " 即将过期，请注意检查";
            }
            body = reminderText;
        } else if (isAlarmStyle) {
            title = "\u23F0 服药闹钟";
            body = "该服用 " + medicineName + " 了，每次 " + tabletsPerTime + " 片/粒";
            String timingLabel = null;
            if (timing != null) {
                // Timing values other than the four listed leave timingLabel null, so the body
                // gets no suffix.
                switch (timing) {
                    case "before_meal": timingLabel = "\u996d\u524d"; break;
                    case "after_meal": timingLabel = "\u996d\u540e"; break;
                    case "bedtime": timingLabel = "\u7761\u524d"; break;
                    case "empty_stomach": timingLabel = "\u7A7A\u8179"; break;
                }
            }
            if (timingLabel != null) {
                body += "\uFF08" + timingLabel + "\uFF09";
            }
            // 自动调度下一天同时刻的闹钟
            if (configJson != null && timeIndex >= 0) {
                try {
                    Gson gson = new Gson();
                    // The config is rebuilt from the JSON snapshot carried by this intent, not
                    // reloaded. If that snapshot is inactive, no next alarm is set and the chain
                    // stops.
                    MedicineReminderConfig rebuiltConfig = gson.fromJson(configJson, MedicineReminderConfig.class);
                    if (rebuiltConfig != null && rebuiltConfig.isActive()) {
                        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                        if (alarmManager != null) {
                            // For example, a firing for slot index 1 of a config schedules slot 1
                            // again tomorrow through the same request code, which replaces any
                            // pending alarm for that slot.
                            scheduleAlarm(context, alarmManager, rebuiltConfig, timeIndex);
                        }
                    }
                } catch (Exception e) {
                    // 调度失败不影响当前通知
                    Log.e("MedicineReminderReceiver", "Failed to schedule next day's medicine alarm", e);
                }
            }
        } else {
            title = "服药提醒";
            body = "该服用 " + medicineName + " 了，每次 " + tabletsPerTime + " 片/粒";
            String timingLabel = null;
            if (timing != null) {
                switch (timing) {
                    case "before_meal":
                        timingLabel = "饭前";
                        break;
                    case "after_meal":
                        timingLabel = "饭后";
                        break;
                    case "bedtime":
                        timingLabel = "睡前";
                        break;
                    case "empty_stomach":
                        timingLabel = "空腹";
                        break;
                }
            }
            if (timingLabel != null) {
                body += "（" + timingLabel + "）";
            }

            // 调度下一天同时刻的提醒（仅普通提醒）
            if (configJson != null && timeIndex >= 0) {
                try {
                    Gson gson = new Gson();
                    MedicineReminderConfig rebuiltConfig = gson.fromJson(configJson, MedicineReminderConfig.class);
                    if (rebuiltConfig != null && rebuiltConfig.isActive()) {
                        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
                        if (alarmManager != null) {
                            // Ordinary reminders are re-armed by the scheduler class rather than
                            // by scheduleAlarm, so the two styles keep separate alarm chains.
                            MedicineReminderScheduler.scheduleReminder(context, alarmManager, rebuiltConfig, timeIndex);
                        }
                    }
                } catch (Exception e) {
                    // 调度失败不影响当前通知
                    Log.e("MedicineReminderReceiver", "Failed to schedule next day's medicine reminder", e);
                }
            }
        }

        // Android 8.0+ 创建通知渠道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels are created on every receive. Re-creating an existing channel does not
            // change its sound or vibration, so the settings below take effect only on first
            // creation.
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // 普通渠道
                NotificationChannel channel = PlatformApiHelper.medicineReminderChannel();
                PlatformApiHelper.setUpMedicineReminderChannel(channel);
                notificationManager.createNotificationChannel(channel);

                // 闹钟渠道：使用闹钟铃声与闹钟音频属性
                Uri alarmUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
                NotificationChannel alarmChannel = PlatformApiHelper.medicineAlarmChannel();
                PlatformApiHelper.describeMedicineAlarmChannel(alarmChannel);
                // With no default alarm sound on the device, the alarm channel keeps its default
                // sound.
                if (alarmUri != null) {
                    alarmChannel.setSound(alarmUri, new AudioAttributes.Builder()
                            .setUsage(AudioAttributes.USAGE_ALARM)
                            .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                            .build());
                }
                PlatformApiHelper.enableVibration(alarmChannel);
                // The pattern alternates off and on durations in milliseconds: no delay, then
                // three 500 ms buzzes separated by 200 ms pauses.
                alarmChannel.setVibrationPattern(new long[]{0, 500, 200, 500, 200, 500});
                notificationManager.createNotificationChannel(alarmChannel);
            }
        }

        // 点击跳转到服药历史页
        Intent tapIntent = new Intent(context, MedicineHistoryActivity.class);
        tapIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The same reminder always reuses the same tap PendingIntent, which FLAG_UPDATE_CURRENT
        // refreshes. Every reminder without an ID shares request code 0.
        int requestCode = reminderId != null ? reminderId.hashCode() : 0;
        PendingIntent tapPendingIntent = PendingIntent.getActivity(
                context,
                requestCode,
                tapIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        // 发送通知（闹钟级提醒使用独立 ID）
        int notificationId = reminderId != null ? reminderId.hashCode() : (int) System.currentTimeMillis();
        if (isAlarmStyle) {
            // For example, a reminder whose hash is 500 posts ordinary notifications as 500 and
            // alarm-style ones as 10500, so one does not replace the other.
            notificationId += 10000; // 闹钟通知 ID 偏移，与普通提醒区分
        }
        String targetChannel = isAlarmStyle
                ? "medicine_alarm"
                : "medicine_reminder";
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, targetChannel)
                .setSmallIcon(R.drawable.ic_ai_report)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(tapPendingIntent);

        // 服药操作按钮（过期提醒不显示）
        if (!isExpiryReminder && reminderId != null) {
            // The time recorded for the dose is when this broadcast fired, in the device's short
            // time format, not the configured reminder time.
            String scheduledTime = DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date());

            // "已服用" 按钮
            Intent takenIntent = new Intent(context, MedicineDoseActionReceiver.class);
            takenIntent.setAction("com.obvato.timelandapp.ACTION_DOSE_TAKEN");
            takenIntent.putExtra("reminder_id", reminderId);
            takenIntent.putExtra("scheduled_time", scheduledTime);
            // The action receiver gets the notification ID so it can act on this exact
            // notification.
            takenIntent.putExtra("notification_id", notificationId);
            // The offsets keep the two action PendingIntents apart. For notification 500, "taken"
            // uses request code 20500 and "skip" uses 30500.
            PendingIntent takenPendingIntent = PendingIntent.getBroadcast(context,
                    notificationId + 20000, takenIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.addAction(0, context.getString(R.string.medicine_reminder_action_taken), takenPendingIntent);

            // "跳过" 按钮
            Intent skipIntent = new Intent(context, MedicineDoseActionReceiver.class);
            skipIntent.setAction("com.obvato.timelandapp.ACTION_DOSE_SKIPPED");
            skipIntent.putExtra("reminder_id", reminderId);
            skipIntent.putExtra("scheduled_time", scheduledTime);
            skipIntent.putExtra("notification_id", notificationId);
            PendingIntent skipPendingIntent = PendingIntent.getBroadcast(context,
                    notificationId + 30000, skipIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            builder.addAction(0, context.getString(R.string.medicine_reminder_action_skip), skipPendingIntent);
        }

        // 闹钟式提醒的通知配置（闹钟铃声 + 震动）
        if (isAlarmStyle) {
            Uri alarmSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
            if (alarmSoundUri == null) {
                alarmSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            }
            // On Android 8.0 and later the channel's sound, vibration and importance apply instead
            // of these builder settings. The builder values matter on older versions.
            builder.setSound(alarmSoundUri);
            // 震动模式
            builder.setVibrate(new long[]{0, 500, 200, 500, 200, 500});
            // 最高优先级 + 闹钟类别
            builder.setPriority(NotificationCompat.PRIORITY_MAX);
            builder.setCategory(NotificationCompat.CATEGORY_ALARM);
            // 全屏意图，直接弹出服药历史页
            builder.setFullScreenIntent(tapPendingIntent, true);
        } else {
            builder.setPriority(NotificationCompat.PRIORITY_HIGH);
        }

        NotificationManager nm =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            // Posting with an ID that is already shown replaces that notification.
            nm.notify(notificationId, builder.build());
        }
    }

    /**
     * 调度次日同一时刻的闹钟式服药提醒
     * 与 MedicineReminderScheduler.scheduleReminder 互补：用于 is_alarm_style 的提醒
     */
    public static void scheduleAlarm(Context context, AlarmManager alarmManager,
                                     MedicineReminderConfig config, int timeIndex) {
        List<String> times = config.getReminderTimes();
        // A null list or an index past the end returns without scheduling. Callers here pass only
        // non-negative indexes.
        if (times == null || timeIndex >= times.size()) return;

        String timeStr = times.get(timeIndex);
        // "08:30" splits into hour 8 and minute 30, and any extra parts are ignored. A non-numeric
        // part makes parseInt throw, which the receiver's catch absorbs.
        String[] parts = timeStr.split(":");
        if (parts.length < 2) return;

        Intent intent = new Intent(context, MedicineReminderReceiver.class);
        intent.putExtra("medicine_name", config.getMedicineName());
        intent.putExtra("reminder_id", config.getReminderId());
        intent.putExtra("tablets", config.getTabletsPerTime());
        intent.putExtra("timing", config.getTiming());
        intent.putExtra("time_index", timeIndex);
        intent.putExtra("config_json", new Gson().toJson(config));
        intent.putExtra("is_alarm_style", true);

        // Each time slot of a reminder gets its own request code, so slots don't overwrite each
        // other. For a hash of 100, slot 2 uses 40102.
        int requestCode = config.getReminderId().hashCode() + 40000 + timeIndex;
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        int hour = Integer.parseInt(parts[0]);
        int minute = Integer.parseInt(parts[1]);

        Calendar alarmCalendar = Calendar.getInstance();
        // The alarm is always for tomorrow, even if today's time has not passed yet. Firing at
        // 07:00 for an 08:30 slot schedules tomorrow at 08:30.
        alarmCalendar.add(Calendar.DAY_OF_YEAR, 1);
        alarmCalendar.set(Calendar.HOUR_OF_DAY, hour);
        alarmCalendar.set(Calendar.MINUTE, minute);
        alarmCalendar.set(Calendar.SECOND, 0);
        alarmCalendar.set(Calendar.MILLISECOND, 0);

        // An exact RTC_WAKEUP alarm that may fire while the device is idle, so the dose time isn't
        // deferred.
        alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP, alarmCalendar.getTimeInMillis(), pendingIntent);
    }
}
