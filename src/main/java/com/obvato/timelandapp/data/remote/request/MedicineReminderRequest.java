/*
 * Describes one medicine reminder to create. It gives the record and medicine it belongs to, the
 * times per day and tablets per time, the timing text, clock times, length in days, start date and
 * channels. All values are final and fixed by the constructor, and there are no getters.
 */
package com.obvato.timelandapp.data.remote.request;

import java.util.List;

public class MedicineReminderRequest {
    private final String recordId;
    private final String medicineName;
    private final int timesPerDay;
    private final int tabletsPerTime;
    private final String timing;
    /**
     * Both this list and channels are kept as the caller's references, not copied.
     */
    private final List<String> reminderTimes;
    private final int durationDays;
    private final String startDate;
    private final List<String> channels;

    public MedicineReminderRequest(String recordId,
                                   String medicineName,
                                   int timesPerDay,
                                   int tabletsPerTime,
                                   String timing,
                                   List<String> reminderTimes,
                                   int durationDays,
                                   String startDate,
                                   List<String> channels) {
        this.recordId = recordId;
        this.medicineName = medicineName;
        this.timesPerDay = timesPerDay;
        this.tabletsPerTime = tabletsPerTime;
        this.timing = timing;
        this.reminderTimes = reminderTimes;
        this.durationDays = durationDays;
        this.startDate = startDate;
        this.channels = channels;
    }
}
