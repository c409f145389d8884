/*
 * Holder of a key, a value and details whose toString never prints those fields. Instead it
 * returns a fixed redacted label chosen by kind.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class RedactedRecord {
    public final int kind;
    public Object key;
    public Object value;
    public Object details;

    public RedactedRecord(String key, Supplier value, ResultCallback details) {
        this.kind = 2;
        this.key = key;
        this.value = value;
        this.details = details;
    }

    @Override
    public String toString() {
        // Kinds 0, 1 and 2 come from the typed constructors. Any other kind can only come from the
        // int constructor and falls back to Object.toString.
        switch (this.kind) {
            case 0:
                return "WatchReminderValidation[redacted]";
            case 1:
                return "WatchWearReading[redacted]";
            case 2:
                return "WechatPayPending[redacted]";
            default:
                return super.toString();
        }
    }

    public RedactedRecord(String key, String value, String label, ArrayList details) {
        this.kind = 1;
        this.key = key;
        this.value = value;
        this.details = details;
    }

    /**
     * Leaves key, value and details null, so only kind decides what toString returns.
     */
    public RedactedRecord(int i) {
        this.kind = i;
    }

    public RedactedRecord(ValidationResult value, Map details, String key) {
        this.kind = 0;
        this.value = value;
        this.details = details;
        this.key = key;
    }
}
