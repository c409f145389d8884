/*
 * Wraps a list of the MedicineReminderConfig model type directly under a single reminders field,
 * rather than using a separate response shape.
 */
package com.obvato.timelandapp.data.remote.response.medicine;

import com.obvato.timelandapp.data.model.medicine.MedicineReminderConfig;

import java.util.List;

public class MedicineReminderResponse {

    private List<MedicineReminderConfig> reminders;

    public List<MedicineReminderConfig> getReminders() {
        return reminders;
    }
}
