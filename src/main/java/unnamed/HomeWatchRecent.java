/*
 * Holds the latest heart-rate and sleep readings as an immutable value, and any part of it may be
 * null. pickLatestSleep chooses between two snapshots by their sleep data. withCleared drops parts
 * and returns null once nothing is left. equals, hashCode and toString cover all six fields.
 */
package unnamed;

import java.time.Instant;

public final class HomeWatchRecent {
    public final Integer heartBpm;
    public final Instant heartAt;
    public final Integer sleepMinutes;
    public final Instant sleepStart;
    public final Instant sleepEnd;
    public final boolean fromLastRead;

    public HomeWatchRecent(Integer heartBpm, Instant heartAt, Integer sleepMinutes, Instant sleepStart, Instant sleepEnd, boolean fromLastRead) {
        super();
        this.heartBpm = heartBpm;
        this.heartAt = heartAt;
        this.sleepMinutes = sleepMinutes;
        this.sleepStart = sleepStart;
        this.sleepEnd = sleepEnd;
        this.fromLastRead = fromLastRead;
    }

    /**
     * Returns whichever of this and other has the later complete sleep record, where complete
     * means minutes, start and end are all non-null. A side without complete sleep never wins, and
     * the result is null when neither side is complete. A later end wins outright. When the ends
     * are equal, this is kept if other starts at the same time or later, or if other has fewer
     * minutes. Example: both end at 07:00, this starts at 23:00 with 420 minutes and other at
     * 22:30 with 450, so other is returned.
     */
    public final HomeWatchRecent pickLatestSleep(HomeWatchRecent other) {
        HomeWatchRecent candidate;
        if(other != null && other.sleepMinutes != null && other.sleepStart != null && other.sleepEnd != null) {
            candidate = other;
        }
        else {
            candidate = null;
        }

        if(this.sleepMinutes != null && this.sleepStart != null && this.sleepEnd != null) {
            if(candidate != null) {
                Instant otherEnd = candidate.sleepEnd;
                if(otherEnd != null) {
                    if(otherEnd.compareTo(this.sleepEnd) <= 0) {
                        if(!otherEnd.equals(this.sleepEnd)) {
                            return this;
                        }

                        Instant otherStart = candidate.sleepStart;
                        otherStart.getClass();
                        if(otherStart.compareTo(this.sleepStart) >= 0) {
                            return this;
                        }

                        Integer otherMinutes = candidate.sleepMinutes;
                        otherMinutes.getClass();
                        if(otherMinutes.intValue() < this.sleepMinutes.intValue()) {
                            return this;
                        }
                    }

                    return candidate;
                }
            }

            return this;
        }

        return candidate;
    }

    public final HomeWatchRecent withCleared(boolean clearHeart, boolean clearSleep) {
        HomeWatchRecent recent = this;
        // With neither flag set, no copy is made and this itself goes on to the emptiness check
        // below.
        if(clearHeart || clearSleep) {
            Integer bpm = !clearHeart ? this.heartBpm : null;
            Instant heartTime = !clearHeart ? this.heartAt : null;
            Integer minutes = !clearSleep ? this.sleepMinutes : null;
            Instant start = !clearSleep ? this.sleepStart : null;
            Instant end = clearSleep ? null : this.sleepEnd;
            recent = new HomeWatchRecent(bpm, heartTime, minutes, start, end, this.fromLastRead);
        }

        // A snapshot with neither heart rate nor sleep minutes counts as empty, so the caller gets
        // null. For example, clearing heart on a record that has no sleep yields null, and so does
        // passing both flags false on a record that already lacks both.
        if(recent.heartBpm == null && recent.sleepMinutes == null) {
            return null;
        }

        return recent;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof HomeWatchRecent)) {
            return false;
        }

        HomeWatchRecent recent = (HomeWatchRecent) other;
        if(!Objects2.nullSafeEquals(this.heartBpm, recent.heartBpm)) {
            return false;
        }

        if(!Objects2.nullSafeEquals(this.heartAt, recent.heartAt)) {
            return false;
        }

        if(!Objects2.nullSafeEquals(this.sleepMinutes, recent.sleepMinutes)) {
            return false;
        }

        if(!Objects2.nullSafeEquals(this.sleepStart, recent.sleepStart)) {
            return false;
        }

        if(!Objects2.nullSafeEquals(this.sleepEnd, recent.sleepEnd)) {
            return false;
        }

        return this.fromLastRead == recent.fromLastRead;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in equals order with the usual 31 multiplier, counting nulls as 0, so
        // equal snapshots get equal hashes.
        int hash = (this.heartBpm == null ? 0 : this.heartBpm.hashCode()) * 31;
        hash = (hash + (this.heartAt == null ? 0 : this.heartAt.hashCode())) * 31;
        hash = (hash + (this.sleepMinutes == null ? 0 : this.sleepMinutes.hashCode())) * 31;
        hash = (hash + (this.sleepStart == null ? 0 : this.sleepStart.hashCode())) * 31;
        hash = (hash + (this.sleepEnd != null ? this.sleepEnd.hashCode() : 0)) * 31;
        return Boolean.hashCode(this.fromLastRead) + hash;
    }

    @Override
    public final String toString() {
        return "HomeWatchRecent(heartBpm=" + this.heartBpm + ", heartAt=" + this.heartAt + ", sleepMinutes=" + this.sleepMinutes + ", sleepStart=" + this.sleepStart + ", sleepEnd=" + this.sleepEnd + ", fromLastRead=" + this.fromLastRead + ")";
    }
}
