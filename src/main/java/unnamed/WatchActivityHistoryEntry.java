/*
 * Final-field record of one activity entry: id, update time, source, start time, an optional end,
 * optional steps, calories and distance, a type and a device id. copy builds a changed entry in
 * which mask bits keep existing fields. covers and hasSameMetrics compare duration and the three
 * metrics of two entries, while equals and hashCode use all ten fields. toString returns fixed
 * text with no field values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class WatchActivityHistoryEntry {
    public final String id;
    public final long updatedAt;
    public final String source;
    public final long startTime;
    public final Long endTime;
    public final Long steps;
    public final Long calories;
    public final Long distance;
    public final String type;
    public final String deviceId;

    public WatchActivityHistoryEntry(String id, long updatedAt, String source, long startTime, Long endTime,
            Long steps, Long calories, Long distance, String type, String deviceId) {
        this.id = id;
        this.updatedAt = updatedAt;
        this.source = source;
        this.startTime = startTime;
        this.endTime = endTime;
        this.steps = steps;
        this.calories = calories;
        this.distance = distance;
        this.type = type;
        this.deviceId = deviceId;
    }

    /**
     * A set mask bit keeps the entry's value and a clear bit takes the argument: 1 for id, 0x10
     * endTime, 0x20 steps, 0x40 calories, 0x80 distance, 0x100 type. updatedAt and source always
     * come from the arguments, and startTime and deviceId always from the entry. For example, mask
     * 0x21 keeps id and steps.
     */
    public static WatchActivityHistoryEntry copy(WatchActivityHistoryEntry entry, String id, long updatedAt,
            String source, Long endTime, Long steps, Long calories, Long distance, String type, int mask) {
        String newId;
        if ((mask & 1) != 0) {
            newId = entry.id;
        } else {
            newId = id;
        }
        long startTime = entry.startTime;
        Long newEndTime = (mask & 0x10) != 0 ? entry.endTime : endTime;
        Long newSteps = (mask & 0x20) != 0 ? entry.steps : steps;
        Long newCalories = (mask & 0x40) != 0 ? entry.calories : calories;
        Long newDistance = (mask & 0x80) != 0 ? entry.distance : distance;
        String newType = (mask & 0x100) != 0 ? entry.type : type;
        String deviceId = entry.deviceId;
        return new WatchActivityHistoryEntry(newId, updatedAt, source, startTime, newEndTime, newSteps, newCalories,
                newDistance, newType, deviceId);
    }

    public static final boolean atLeast(Long value, Long minimum) {
        // A null minimum always passes; otherwise a null value fails. So atLeast(null, 5L) is
        // false and atLeast(3L, null) is true.
        return minimum == null || value != null && value >= minimum;
    }

    public final Long duration() {
        Number endTime = this.endTime;
        if (endTime != null) {
            // Not clamped: an end before the start gives a negative duration.
            return endTime.longValue() - startTime;
        }
        return null;
    }

    public final boolean covers(WatchActivityHistoryEntry other) {
        Long otherDuration = other.duration();
        Long ownDuration = duration();
        // Duration, steps, calories and distance must each be at least the other entry's value,
        // and the other's null sets no bound. Own steps 100 against other steps null passes, but
        // own duration null against other duration 60 fails.
        return (otherDuration == null || ownDuration != null && ownDuration >= otherDuration)
                && atLeast(steps, other.steps) && atLeast(calories, other.calories)
                && atLeast(distance, other.distance);
    }

    public final boolean hasSameMetrics(WatchActivityHistoryEntry other) {
        // Compares duration rather than start and end, so start 0, end 10 matches start 5, end 15;
        // id, source, type, device and update time are ignored.
        return Intrinsics.areEqual(duration(), other.duration()) && Intrinsics.areEqual(steps, other.steps) && Intrinsics.areEqual(calories, other.calories)
                && Intrinsics.areEqual(distance, other.distance);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof WatchActivityHistoryEntry) {
                WatchActivityHistoryEntry other = (WatchActivityHistoryEntry) o;
                // id, source, type and deviceId are compared by calling equals on this entry's
                // value, so they are treated as non-null.
                if (id.equals(other.id) && updatedAt == other.updatedAt && source.equals(other.source)
                        && startTime == other.startTime && Intrinsics.areEqual(endTime, other.endTime)
                        && Intrinsics.areEqual(steps, other.steps) && Intrinsics.areEqual(calories, other.calories)
                        && Intrinsics.areEqual(distance, other.distance) && type.equals(other.type)
                        && deviceId.equals(other.deviceId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = ValueUtils.mixLongHash(
                HashUtils.mixHash(ValueUtils.mixLongHash(id.hashCode() * 31, 31, updatedAt), 31, this.source), 31,
                startTime);
        Long endTime = this.endTime;
        // Each nullable field adds 0 when null, and the running value is multiplied by 31 after
        // each field, covering the same fields equals compares.
        int withEnd = (hash + (endTime == null ? 0 : endTime.hashCode())) * 31;
        Long steps = this.steps;
        int withSteps = (withEnd + (steps == null ? 0 : steps.hashCode())) * 31;
        Long calories = this.calories;
        int withCalories = (withSteps + (calories == null ? 0 : calories.hashCode())) * 31;
        Long distance = this.distance;
        int withType = HashUtils.mixHash((withCalories + (distance != null ? distance.hashCode() : 0)) * 31, 31,
                this.type);
        return deviceId.hashCode() + withType;
    }

    @Override
    public final String toString() {
        return "WatchActivityHistoryEntry[redacted]";
    }
}
