/*
 * Handles the analysis result screen's buttons, one instance per button, chosen by an action
 * number: 1 opens the medicine history, 3 puts the tapped chip's text into the follow-up field and
 * sends it, and any other number starts the reminder flow. The reminder flow offers one to four
 * doses a day from DOSE_TIMES. It builds a reminder config from the screen's record and analysis
 * result and hands it to MedicineReminderScheduler to save and schedule. It then relabels the
 * button, shows a toast, and on a background thread upserts a matching database row marked PENDING
 * and asks MedicineScanRepository to sync it.
 */
package com.obvato.timelandapp.ui.medicine;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.obvato.timelandapp.R;
import com.obvato.timelandapp.data.local.AppDatabase;
import com.obvato.timelandapp.data.local.entity.MedicineReminderEntity;
import com.obvato.timelandapp.data.model.medicine.MedicineAnalysisResult;
import com.obvato.timelandapp.data.model.medicine.MedicineReminderConfig;
import com.obvato.timelandapp.data.repository.MedicineScanRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The analysis result's buttons, by the decompiler's index of the lambda: 1 history, 3 a quick
 * question chip (asked as a follow-up), 4 set or update the reminder of this medicine.
 */
public final class ResultActionClickListener implements View.OnClickListener {

    /** The day's reminder times for 1 to 4 doses a day. */
    static final String[][] DOSE_TIMES = {
            {"08:00"},
            {"08:00", "20:00"},
            {"08:00", "12:00", "18:00"},
            {"08:00", "12:00", "18:00", "22:00"}
    };

    private final MedicineAnalysisResultActivity activity;
    /**
     * Picks the behaviour in onClick; every value other than 1 and 3 reaches the reminder flow.
     */
    private final int action;

    public ResultActionClickListener(MedicineAnalysisResultActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 1:
                activity.startActivity(new Intent(activity, MedicineHistoryActivity.class));
                break;
            case 3:
                // The clicked view is cast to a TextView; its text is placed in the follow-up
                // field before sendFollowup is called.
                activity.followupInput.setText(((TextView) v).getText());
                activity.sendFollowup();
                break;
            default:
                chooseTimesPerDay();
                break;
        }
    }

    private void chooseTimesPerDay() {
        // Without a loaded record there is nothing to attach a reminder to, so the tap does
        // nothing.
        if (activity.record == null) return;
        String[] labels = new String[DOSE_TIMES.length];
        for (int i = 0; i < labels.length; i++) {
            // Label i describes i+1 doses a day with its times joined by spaces; e.g. i = 1 gives
            // 2 and "08:00 20:00".
            labels[i] = activity.getString(R.string.medicine_reminder_times_per_day, i + 1,
                    String.join(" ", DOSE_TIMES[i]));
        }
        // The picked index is 0-based, so which+1 is the dose count, and setReminder subtracts 1
        // again to reach the same DOSE_TIMES row.
        new AlertDialog.Builder(activity)
                .setTitle(R.string.medicine_scan_set_reminder)
                .setItems(labels, (dialog, which) -> setReminder(which + 1))
                .show();
    }

    /** Stores and arms the reminder (one tablet at each time, every day), then sends it. */
    void setReminder(int timesPerDay) {
        // An existing config for this record lends its reminder id and creation time, so choosing
        // again updates that reminder instead of adding a second one.
        MedicineReminderConfig existing = MedicineReminderScheduler.getConfig(activity.record.getRecordId());
        // Formatted once and reused for the start date, a new reminder's creation time and the
        // row's update time.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        MedicineReminderConfig config = new MedicineReminderConfig();
        config.setReminderId(existing != null ? existing.getReminderId() : "reminder_" + System.currentTimeMillis());
        config.setRecordId(activity.record.getRecordId());
        config.setMedicineName(medicineName());
        config.setTimesPerDay(timesPerDay);
        config.setTabletsPerTime(1);
        MedicineAnalysisResult result = activity.analysisResult;
        if (result != null && result.getDosageAndAdmin() != null) {
            config.setTiming(result.getDosageAndAdmin().getTiming());
        }
        // Copies the fixed times into a mutable list; timesPerDay must be 1 to 4, or the index
        // falls outside DOSE_TIMES.
        config.setReminderTimes(new ArrayList<>(Arrays.asList(DOSE_TIMES[timesPerDay - 1])));
        // The first ten characters of the yyyy-MM-dd HH:mm:ss string are the date alone.
        config.setStartDate(now.substring(0, 10));
        config.setChannels(new ArrayList<>(Collections.singletonList("notification")));
        config.setActive(true);
        config.setCreatedAt(existing != null ? existing.getCreatedAt() : now);
        MedicineReminderScheduler.saveAndSchedule(activity, config);

        MaterialButton button = activity.findViewById(R.id.btnSetReminder);
        button.setText(activity.getString(R.string.medicine_scan_update_reminder, timesPerDay));
        activity.showSuccessToast(activity.getString(R.string.medicine_scan_set_reminder));

        // The database row mirrors the config; both lists are stored as JSON text through the
        // scheduler's Gson instance, and PENDING marks the row for sending to the backend.
        MedicineReminderEntity entity = new MedicineReminderEntity();
        entity.setReminderId(config.getReminderId());
        entity.setRecordId(config.getRecordId());
        entity.setMedicineName(config.getMedicineName());
        entity.setTimesPerDay(timesPerDay);
        entity.setTabletsPerTime(1);
        entity.setTiming(config.getTiming());
        entity.setReminderTimesJson(MedicineReminderScheduler.gson.toJson(config.getReminderTimes()));
        entity.setStartDate(config.getStartDate());
        entity.setChannelsJson(MedicineReminderScheduler.gson.toJson(config.getChannels()));
        entity.setActive(true);
        entity.setSyncStatus("PENDING");
        entity.setCreatedAt(config.getCreatedAt());
        entity.setUpdatedAt(now);
        android.content.Context app = activity.getApplicationContext();
        // Each call creates its own single-thread executor for the database work. Calling shutdown
        // right after execute still lets the queued task run, then frees the thread.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            AppDatabase db = AppDatabase.getInstance(app);
            // Updates the row if one with this reminder id exists and inserts otherwise, so
            // repeated choices keep a single row.
            if (db.medicineReminderDao().getById(entity.getReminderId()) != null) {
                db.medicineReminderDao().update(entity);
            } else {
                db.medicineReminderDao().insert(entity);
            }
            // The repository is initialised with the application context before the sync call.
            MedicineScanRepository.getInstance().init(app);
            MedicineScanRepository.getInstance().syncReminderToBackend(entity.getReminderId());
        });
        executor.shutdown();
    }

    /**
     * Prefers the record's name and falls back to the analysis result's when it is null or empty;
     * the result can still be null.
     */
    private String medicineName() {
        String name = activity.record.getMedicineName();
        if ((name == null || name.isEmpty()) && activity.analysisResult != null) {
            name = activity.analysisResult.getMedicineName();
        }
        return name;
    }
}
