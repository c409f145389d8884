/*
 * Holds two parsed fields and a kind flag. toString never prints the fields, only a redacted
 * label, with kind 0 and every other kind giving different labels.
 */
package unnamed;

public final class TimeRange2 {
    public final int kind;
    public final ParsedField first;
    public final ParsedField second;

    public TimeRange2(ParsedField first, ParsedField second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "WatchHeartMonitorSettings[redacted]";
            default:
                return "WatchSettingTimeRange[redacted]";
        }
    }
}
