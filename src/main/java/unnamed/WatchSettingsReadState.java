/*
 * Immutable read state with a ReadState2 status, optional settings, a label and an extra block,
 * compared field by field.
 */
package unnamed;

public final class WatchSettingsReadState {
    public final ReadState2 state;
    public final SettingsState2 settings;
    public final String label;
    public final SettingsExtra extra;

    /**
     * Bits in i select defaults: 1 sets state to IDLE, while 2, 4 and 8 null the settings, label
     * and extra; for example i = 14 keeps the given state and nulls the rest.
     */
    public WatchSettingsReadState(ReadState2 state, SettingsState2 settings, String str, SettingsExtra settingsExtra, int i) {
        state = (i & 1) != 0 ? ReadState2.IDLE : state;
        settings = (i & 2) != 0 ? null : settings;
        str = (i & 4) != 0 ? null : str;
        settingsExtra = (i & 8) != 0 ? null : settingsExtra;
        this.state = state;
        this.settings = settings;
        this.label = str;
        this.extra = settingsExtra;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof WatchSettingsReadState) {
                WatchSettingsReadState watchSettingsReadState = (WatchSettingsReadState) obj;
                // state compares by identity; the other three fields may be null and compare
                // null-safely.
                if (this.state == watchSettingsReadState.state && Objects2.nullSafeEquals(this.settings, watchSettingsReadState.settings) && Objects2.nullSafeEquals(this.label, watchSettingsReadState.label) && Objects2.nullSafeEquals(this.extra, watchSettingsReadState.extra)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // state is dereferenced, so hashing fails if a null state was passed with bit 1 of i
        // clear.
        int hashCode = this.state.hashCode() * 31;
        SettingsState2 settingsState = this.settings;
        int hashCode2 = (hashCode + (settingsState == null ? 0 : settingsState.hashCode())) * 31;
        String str = this.label;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        SettingsExtra settingsExtra = this.extra;
        return hashCode3 + (settingsExtra != null ? settingsExtra.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Field values are never printed; every instance gives the same fixed text.
        return "WatchSettingsReadState[redacted]";
    }
}
