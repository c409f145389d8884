package com.obvato.timelandapp.ui.medicine;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvato.timelandapp.data.model.medicine.MedicineReminderConfig;
import com.obvato.timelandapp.util.SharedPrefsManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The medicine reminders kept on the device (as JSON in the app's preferences, so a broadcast can
 * read them on the main thread) and their daily notification alarms: each reminder time fires
 * MedicineReminderReceiver at its next occurrence, which books the one after.
 */
public final class MedicineReminderScheduler {

    static final String KEY_CONFIGS = "medicine_reminder_configs";

    public static final Gson gson = new Gson();

    private MedicineReminderScheduler() {
    }

    public static List<MedicineReminderConfig> getAllConfigs() {
        String json = SharedPrefsManager.getInstance().getString(KEY_CONFIGS, null);
        List<MedicineReminderConfig> configs = null;
        if (json != null) {
            configs = gson.fromJson(json, new TypeToken<List<MedicineReminderConfig>>() {}.getType());
        }
        return configs != null ? configs : new ArrayList<>();
    }

    /** The active reminder of a scan record, or null. */
    public static MedicineReminderConfig getConfig(String recordId) {
        if (recordId == null) return null;
        for (MedicineReminderConfig config : getAllConfigs()) {
            if (recordId.equals(config.getRecordId()) && config.isActive()) return config;
        }
        return null;
    }

    /** Stores the config (replacing the one with its reminder id) and arms all its times. */
    public static void saveAndSchedule(Context context, MedicineReminderConfig config) {
        List<MedicineReminderConfig> configs = getAllConfigs();
        for (int i = configs.size() - 1; i >= 0; i--) {
            if (config.getReminderId().equals(configs.get(i).getReminderId())) configs.remove(i);
        }
        configs.add(config);
        SharedPrefsManager.getInstance().putString(KEY_CONFIGS, gson.toJson(configs));
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager == null || config.getReminderTimes() == null) return;
        for (int i = 0; i < config.getReminderTimes().size(); i++) {
            scheduleReminder(context, alarmManager, config, i);
        }
    }

    /**
     * Arms the notification alarm of one reminder time at its next occurrence: today if still
     * ahead, else tomorrow. A time that is not "HH:mm" is skipped.
     */
    public static void scheduleReminder(Context context, AlarmManager alarmManager,
                                        MedicineReminderConfig config, int timeIndex) {
        List<String> times = config.getReminderTimes();
        if (times == null || timeIndex < 0 || timeIndex >= times.size()) return;
        String[] parts = times.get(timeIndex).split(":");
        if (parts.length < 2) return;

        Intent intent = new Intent(context, MedicineReminderReceiver.class);
        intent.putExtra("medicine_name", config.getMedicineName());
        intent.putExtra("reminder_id", config.getReminderId());
        intent.putExtra("tablets", config.getTabletsPerTime());
        intent.putExtra("timing", config.getTiming());
        intent.putExtra("time_index", timeIndex);
        intent.putExtra("config_json", gson.toJson(config));
        // Each slot of a reminder has its own request code, below the alarm-style ones (+40000).
        PendingIntent pending = PendingIntent.getBroadcast(context,
                config.getReminderId().hashCode() + 20000 + timeIndex, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(parts[0].trim()));
        cal.set(Calendar.MINUTE, Integer.parseInt(parts[1].trim()));
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        if (cal.getTimeInMillis() <= System.currentTimeMillis()) {
            cal.add(Calendar.DAY_OF_YEAR, 1);
        }
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, cal.getTimeInMillis(), pending);
    }
}
