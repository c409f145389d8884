/*
 * Twenty screen modes; ordinal() and values() follow this declaration order, so reordering changes
 * both.
 */
package unnamed;

public enum ScreenMode {
    WELCOME,
    DISCOVERY,
    SUCCESS,
    MANAGE,
    GUIDE,
    DETAILS,
    DATA,
    CHANNEL,
    REALTIME,
    ALERT_SAVE,
    ARCHIVE,
    HEART_ARCHIVE,
    SOURCES,
    SOURCE_DATA,
    DEVICE_SETTINGS,
    REMINDERS,
    MEASUREMENT,
    INFO,
    SETTINGS,
    HELP
}
