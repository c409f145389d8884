/*
 * Copies five settings from a WatchSettingsSender into typed final fields. A value of another type
 * makes the constructor throw ClassCastException.
 */
package unnamed;

public final class UserSettings {
    public final Long state;
    public final Surface2 cache;
    public final Boolean enabled, notifier, sink;

    public UserSettings(WatchSettingsSender settingsSender) {
        this.state = (Long) settingsSender.state;
        this.cache = (Surface2)settingsSender.cache;
        this.enabled = (Boolean) settingsSender.enabled;
        this.notifier = (Boolean) settingsSender.notifier;
        this.sink = (Boolean) settingsSender.sink;
    }
}
