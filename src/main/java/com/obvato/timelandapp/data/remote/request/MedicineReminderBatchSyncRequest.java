/*
 * Batches medicine reminder schedules for sync in one list. Each reminder payload carries a
 * client-made id, the linked record id, the dosing plan, reminder times, date range, delivery
 * channels, an active flag and a creation time, all fixed in the constructor. It extends the
 * single reminder request shape with the client id, end date, active flag and creation time.
 */
package com.obvato.timelandapp.data.remote.request;

import java.util.List;

public class MedicineReminderBatchSyncRequest {
    private final List<ReminderPayload> reminders;

    public MedicineReminderBatchSyncRequest(List<ReminderPayload> reminders) {
        this.reminders = reminders;
    }

    public List<ReminderPayload> getReminders() {
        return reminders;
    }

    public static class ReminderPayload {
        private final String clientReminderId;
        private final String recordId;
        private final String medicineName;
        /**
         * These counts are primitive ints, so each always goes out as a number, including zero
         * when the caller passes zero. No range is enforced here.
         */
        private final int timesPerDay;
        private final int tabletsPerTime;
        private final String timing;
        private final List<String> reminderTimes;
        private final int durationDays;
        /**
         * Start and end dates are strings and are not checked against durationDays or against each
         * other.
         */
        private final String startDate;
        private final String endDate;
        private final List<String> channels;
        private final boolean active;
        private final String createdAt;

        public ReminderPayload(String clientReminderId,
                               String recordId,
                               String medicineName,
                               int timesPerDay,
                               int tabletsPerTime,
                               String timing,
                               List<String> reminderTimes,
                               int durationDays,
                               String startDate,
                               String endDate,
                               List<String> channels,
                               boolean active,
                               String createdAt) {
            this.clientReminderId = clientReminderId;
            this.recordId = recordId;
            this.medicineName = medicineName;
            this.timesPerDay = timesPerDay;
            this.tabletsPerTime = tabletsPerTime;
            this.timing = timing;
            this.reminderTimes = reminderTimes;
            this.durationDays = durationDays;
            this.startDate = startDate;
            this.endDate = endDate;
            this.channels = channels;
            this.active = active;
            this.createdAt = createdAt;
        }
    }
}
