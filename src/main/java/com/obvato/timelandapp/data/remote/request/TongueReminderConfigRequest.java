/*
 * Reminder settings: on or off, a time of day and a time zone. hour and minute are stored
 * unchecked, so values such as 25 or 61 pass through.
 */
package com.obvato.timelandapp.data.remote.request;

public class TongueReminderConfigRequest {
    private boolean enabled;
    private int hour;
    private int minute;
    private String timezone;

    public TongueReminderConfigRequest(boolean enabled, int hour, int minute, String timezone) {
        this.enabled = enabled;
        this.hour = hour;
        this.minute = minute;
        this.timezone = timezone;
    }
}
