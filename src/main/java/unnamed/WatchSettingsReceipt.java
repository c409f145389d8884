/*
 * Pairs a settings state with a GATT session; toString returns fixed text, so neither field shows
 * up in its text form.
 */
package unnamed;

public final class WatchSettingsReceipt {

    public final GattSession receiptData;
    public final SettingsState2 settings;

    public WatchSettingsReceipt(SettingsState2 settingsState2, GattSession gattSession) {
        this.settings = settingsState2;
        this.receiptData = gattSession;
    }

    public final String toString() {
        return "WatchSettingsReceipt[redacted]";
    }
}
