/*
 * Reminder settings for tongue checks: an enabled flag, a time of day as hour and minute, a
 * timezone name and the next trigger time as a string. No range check is made on hour or minute
 * here.
 */
package com.obvato.timelandapp.data.remote.response;

public class TongueReminderConfigResponse {
    private boolean enabled;
    private int hour;
    private int minute;
    private String timezone;
    private String nextTriggerAt;

    public boolean isEnabled() {
        return enabled;
    }

    public int getHour() {
        return hour;
    }

    public int getMinute() {
        return minute;
    }

    public String getTimezone() {
        return timezone;
    }

    public String getNextTriggerAt() {
        return nextTriggerAt;
    }
}
