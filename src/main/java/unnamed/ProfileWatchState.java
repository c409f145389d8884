/*
 * An immutable value holding a status, a connected flag, an optional model id and an optional
 * battery value. equals compares all four fields through nullSafeEquals, hashCode combines them in
 * the same field order, and toString prints them under the ProfileWatch prefix. The second
 * constructor fixes battery to null and connected to false.
 */
package unnamed;

public final class ProfileWatchState {
    public final String status;
    public final boolean connected;
    public final String modelId;
    public final Integer battery;

    /**
     * The parameter order (battery, status, modelId, connected) differs from the field order, so
     * callers must match it by position.
     */
    public ProfileWatchState(Integer battery, String status, String modelId, boolean connected) {
        this.status = status;
        this.connected = connected;
        this.modelId = modelId;
        this.battery = battery;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ProfileWatchState) {
                ProfileWatchState other = (ProfileWatchState) obj;
                if (Objects2.nullSafeEquals(this.status, other.status)
                        && this.connected == other.connected
                        && Objects2.nullSafeEquals(this.modelId, other.modelId)
                        && Objects2.nullSafeEquals(this.battery, other.battery)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // status.hashCode is called without a null check, so hashCode needs a non-null status even
        // though equals and toString accept null.
        int hash = HashUtils.combine(this.status.hashCode() * 31, 31, this.connected);
        String modelId = this.modelId;
        // A null modelId or battery contributes 0 to its term, so two states that differ only by
        // null against a value whose hash is 0 collide.
        int result = (hash + (modelId == null ? 0 : modelId.hashCode())) * 31;
        Integer battery = this.battery;
        return result + (battery != null ? battery.hashCode() : 0);
    }

    @Override
    public final String toString() {
        String status = this.status;
        boolean connected = this.connected;
        String modelId = this.modelId;
        Integer battery = this.battery;
        StringBuilder sb = new StringBuilder("ProfileWatch(status=");
        sb.append(status);
        sb.append(", connected=");
        sb.append(connected);
        sb.append(", modelId=");
        sb.append(modelId);
        sb.append(", battery=");
        sb.append(battery);
        sb.append(")");
        return sb.toString();
    }

    // Bit 4 of flags marks modelId as omitted.
    public ProfileWatchState(String status, String modelId, int flags) {
        // With flags 4 or 6 the modelId is dropped, while flags 0 or 3 keep it; battery is always
        // null and connected false.
        this(null, status, (flags & 4) != 0 ? null : modelId, false);
    }
}
