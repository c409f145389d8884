/*
 * Immutable value describing a watch screen: name, connection and reading flags, tiles, week data,
 * today's steps and last night's sleep. copy derives a new instance that can replace only the two
 * flags and the tiles. equals, hashCode and toString all cover the same seven fields.
 */
package unnamed;

import java.util.List;

public final class WatchSnapshot implements ScreenEnvironment {
    public final String name;
    public final boolean connected, reading;
    public final List tiles;
    public final WeekData week;
    /**
     * week, todaySteps and lastNight may be null, and equals and hashCode handle null for each of
     * them.
     */
    public final Long todaySteps;
    public final SleepData lastNight;

    public WatchSnapshot(String name, boolean connected, boolean reading, List tiles, WeekData week, Long todaySteps, SleepData lastNight) {
        this.name = name;
        this.connected = connected;
        this.reading = reading;
        this.tiles = tiles;
        this.week = week;
        this.todaySteps = todaySteps;
        this.lastNight = lastNight;
    }

    // Mask bits 2, 4 and 8 keep the source's connected, reading and tiles values.
    public static WatchSnapshot copy(WatchSnapshot source, boolean connected, boolean reading, List tiles, int mask) {
        // name, week, todaySteps and lastNight always come from source. With mask 6, for example,
        // the source's two flags are kept and the tiles argument is used.
        String name = source.name;
        boolean newConnected = (mask & 2) != 0 ? source.connected : connected;
        boolean newReading = (mask & 4) != 0 ? source.reading : reading;
        List newTiles = (mask & 8) != 0 ? source.tiles : tiles;
        WeekData weekData = source.week;
        Long steps = source.todaySteps;
        SleepData sleepData = source.lastNight;
        // These null checks run after the fields are chosen, so a null tiles argument passes when
        // mask bit 8 selects the source's tiles.
        source.getClass();
        name.getClass();
        newTiles.getClass();
        return new WatchSnapshot(name, newConnected, newReading, newTiles, weekData, steps, sleepData);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WatchSnapshot)) return false;
        WatchSnapshot that = (WatchSnapshot) other;
        if (!Objects2.nullSafeEquals(this.name, that.name)) return false;
        if (this.connected != that.connected) return false;
        if (this.reading != that.reading) return false;
        if (!Objects2.nullSafeEquals(this.tiles, that.tiles)) return false;
        if (!Objects2.nullSafeEquals(this.week, that.week)) return false;
        if (!Objects2.nullSafeEquals(this.todaySteps, that.todaySteps)) return false;
        if (!Objects2.nullSafeEquals(this.lastNight, that.lastNight)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31; the three nullable fields
        // contribute 0 when null, matching equals, which compares all seven.
        int result = JsonBuilder.combineList(HashCombiner.combine(HashCombiner.combine(this.name.hashCode() * 31, 31, this.connected), 31, this.reading), 31, this.tiles);
        WeekData weekData = this.week;
        int hash = (result + (weekData == null ? 0 : weekData.hashCode())) * 31;
        Long steps = this.todaySteps;
        hash = (hash + (steps == null ? 0 : steps.hashCode())) * 31;
        SleepData sleepData = this.lastNight;
        return hash + (sleepData != null ? sleepData.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Watch(name=" + this.name + ", connected=" + this.connected + ", reading=" + this.reading + ", tiles=" + this.tiles + ", week=" + this.week + ", todaySteps=" + this.todaySteps + ", lastNight=" + this.lastNight + ")";
    }
}
