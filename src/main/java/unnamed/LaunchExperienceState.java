package unnamed;

import java.time.Instant;

/**
 * Holds a launch-experience snapshot: a state string, server time, optional end time, and
 * membership flag with an optional expiry. It has value equality and a hash that agree with each
 * other.
 */
public final class LaunchExperienceState {
    public final String state;
    public final Instant serverTime;
    public final Instant endsAt;
    public final boolean memberActive;
    public final Instant memberUntil;

    public LaunchExperienceState(String state, Instant serverTime, Instant endsAt, boolean memberActive, Instant memberUntil) {
        this.state = state;
        this.serverTime = serverTime;
        this.endsAt = endsAt;
        this.memberActive = memberActive;
        this.memberUntil = memberUntil;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LaunchExperienceState other)) return false;
        // state and serverTime are compared with equals directly, so they must be non-null. endsAt
        // and memberUntil may be null, and two nulls count as equal.
        return state.equals(other.state) && serverTime.equals(other.serverTime)
                && Objects2.nullSafeEquals(endsAt, other.endsAt) && memberActive == other.memberActive
                && Objects2.nullSafeEquals(memberUntil, other.memberUntil);
    }

    @Override
    public final int hashCode() {
        // Combines the five fields with the usual multiply-by-31 scheme, using 0 for a null endsAt
        // or memberUntil. Equal instances therefore always hash alike.
        int base = HashUtils.combine(state.hashCode() * 31, 31, serverTime);
        int withFlag = HashMixer.combineBoolean((base + (endsAt == null ? 0 : endsAt.hashCode())) * 31, 31, memberActive);
        return withFlag + (memberUntil != null ? memberUntil.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LaunchExperience("
                + "state=" + state + ", "
                + "serverTime=" + serverTime + ", "
                + "endsAt=" + endsAt + ", "
                + "memberActive=" + memberActive + ", "
                + "memberUntil=" + memberUntil
                + ")";
    }
}
