/*
 * Immutable value for one home device: id, active flag, last-seen time, display name and serial
 * number. Equality and hashing cover all five fields, and toString prints none of them.
 */
package unnamed;

import java.time.Instant;

public final class HomeDevice {

    public final String deviceId;
    public final boolean active;
    public final Instant lastSeen;
    public final String displayName;
    public final String serialNumber;

    public HomeDevice(String deviceId, boolean active, Instant lastSeen, String displayName, String serialNumber) {
        this.deviceId = deviceId;
        this.active = active;
        this.lastSeen = lastSeen;
        this.displayName = displayName;
        this.serialNumber = serialNumber;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeDevice)) {
            return false;
        }
        HomeDevice homeDevice = (HomeDevice) other;
        // deviceId and displayName are compared with equals and must be non-null; a null lastSeen
        // or serialNumber matches only another null.
        return this.deviceId.equals(homeDevice.deviceId) && this.active == homeDevice.active && Objects2.nullSafeEquals(this.lastSeen, homeDevice.lastSeen) && this.displayName.equals(homeDevice.displayName) && Objects2.nullSafeEquals(this.serialNumber, homeDevice.serialNumber);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; a null lastSeen or
        // serialNumber adds 0, matching equals.
        int result = HashCombiner.addBoolean(this.deviceId.hashCode() * 31, 31, this.active);
        Instant lastSeen = this.lastSeen;
        result = HashCombiner.addString((result + (lastSeen == null ? 0 : lastSeen.hashCode())) * 31, 31, this.displayName);
        String str = this.serialNumber;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "HomeDevice[redacted]";
    }
}
