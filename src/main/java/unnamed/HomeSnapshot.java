/*
 * Immutable snapshot of the home screen: hero, heart samples, sleep timing and segments, device,
 * banners, companion, recent health data, an error text and watch readings. copy builds a new
 * snapshot where each bit of a mask decides whether a field keeps the old value or takes the
 * argument. equals, hashCode and toString cover the stored fields plus two constant entries, plan
 * and isDemo, that no field backs.
 */
package unnamed;

import java.time.Instant;
import java.util.List;

public final class HomeSnapshot {
    public final HomeHero hero;
    public final List heartSamples;
    public final String heartSource;
    public final Integer sleepMinutes;
    public final Instant sleepStart;
    public final Instant sleepEnd;
    public final String sleepSource;
    public final List sleepSegments;
    public final HomeDevice device;
    public final List banners;
    public final CompanionState companion;
    public final HealthRecent recent;
    public final String healthError;
    public final HomeWatchRecent watchRecent;
    public final boolean watchReading;
    public final WatchSleepNight watchSleepNight;

    public HomeSnapshot(HomeHero homeHero, List list, String str, Integer num, Instant instant, Instant instant2, String str2, List list2, HomeDevice homeDevice, List list3, CompanionState companionState, HealthRecent healthRecent, String str3, HomeWatchRecent homeWatchRecent, boolean z, WatchSleepNight watchSleepNight) {
        this.hero = homeHero;
        this.heartSamples = list;
        this.heartSource = str;
        this.sleepMinutes = num;
        this.sleepStart = instant;
        this.sleepEnd = instant2;
        this.sleepSource = str2;
        this.sleepSegments = list2;
        this.device = homeDevice;
        this.banners = list3;
        this.companion = companionState;
        this.recent = healthRecent;
        this.healthError = str3;
        this.watchRecent = homeWatchRecent;
        this.watchReading = z;
        this.watchSleepNight = watchSleepNight;
    }

    /**
     * A set bit keeps the source value and a clear bit takes the argument: 1 hero, 2 heartSamples,
     * 4 heartSource, 8 sleepMinutes, 16 sleepStart, 32 sleepEnd, 64 sleepSource, 128
     * sleepSegments, 512 device, 8192 recent, 16384 healthError, 32768 watchRecent, 65536
     * watchReading, 131072 watchSleepNight. For example, i = 131071 keeps every field except
     * watchSleepNight, which comes from the argument.
     */
    public static HomeSnapshot copy(HomeSnapshot homeSnapshot, HomeHero homeHero, List list, String str, Integer num, Instant instant, Instant instant2, String str2, HomeDevice homeDevice, HealthRecent healthRecent, HomeWatchRecent homeWatchRecent, boolean z, WatchSleepNight watchSleepNight, int i) {
        List list2;
        HealthRecent healthRecent2;
        HomeHero homeHero2 = (i & 1) != 0 ? homeSnapshot.hero : homeHero;
        List list3 = (i & 2) != 0 ? homeSnapshot.heartSamples : list;
        String str3 = (i & 4) != 0 ? homeSnapshot.heartSource : str;
        Integer num2 = (i & 8) != 0 ? homeSnapshot.sleepMinutes : num;
        Instant instant3 = (i & 16) != 0 ? homeSnapshot.sleepStart : instant;
        Instant instant4 = (i & 32) != 0 ? homeSnapshot.sleepEnd : instant2;
        String str4 = (i & 64) != 0 ? homeSnapshot.sleepSource : str2;
        // There is no parameter for sleepSegments. With bit 128 clear it becomes EmptyList.INSTANCE, never a
        // caller value.
        List list4 = (i & 128) != 0 ? homeSnapshot.sleepSegments : EmptyList.INSTANCE;
        // Bit 256 only triggers a null check on the source snapshot; it selects no field.
        if ((i & 256) != 0) {
            homeSnapshot.getClass();
        }
        HomeDevice homeDevice2 = (i & 512) != 0 ? homeSnapshot.device : homeDevice;
        // banners and companion have no parameter and no bit, so every copy carries them over
        // unchanged.
        List list5 = homeSnapshot.banners;
        homeSnapshot.getClass();
        CompanionState companionState = homeSnapshot.companion;
        if ((i & 8192) != 0) {
            list2 = list4;
            healthRecent2 = homeSnapshot.recent;
        } else {
            list2 = list4;
            healthRecent2 = healthRecent;
        }
        // healthError has no parameter either; with bit 16384 clear it becomes null, so a copy
        // clears the error unless that bit is set.
        String str5 = (i & 16384) != 0 ? homeSnapshot.healthError : null;
        HomeWatchRecent homeWatchRecent2 = (i & 32768) != 0 ? homeSnapshot.watchRecent : homeWatchRecent;
        boolean z2 = (i & 65536) != 0 ? homeSnapshot.watchReading : z;
        WatchSleepNight watchSleepNight2 = (i & 131072) != 0 ? homeSnapshot.watchSleepNight : watchSleepNight;
        // getClass on null throws, so passing a null snapshot fails with NullPointerException even
        // when no earlier bit checked it.
        homeSnapshot.getClass();
        return new HomeSnapshot(homeHero2, list3, str3, num2, instant3, instant4, str4, list2, homeDevice2, list5, companionState, healthRecent2, str5, homeWatchRecent2, z2, watchSleepNight2);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // hero, heartSamples, heartSource, sleepSource, sleepSegments, banners and companion
            // are compared with a direct equals call, so they must be non-null in this snapshot.
            // The remaining reference fields go through Equality.areEqual.
            return (obj instanceof HomeSnapshot) && this.hero.equals(((HomeSnapshot) obj).hero) && this.heartSamples.equals(((HomeSnapshot) obj).heartSamples) && this.heartSource.equals(((HomeSnapshot) obj).heartSource) && Equality.areEqual(this.sleepMinutes, ((HomeSnapshot) obj).sleepMinutes) && Equality.areEqual(this.sleepStart, ((HomeSnapshot) obj).sleepStart) && Equality.areEqual(this.sleepEnd, ((HomeSnapshot) obj).sleepEnd) && this.sleepSource.equals(((HomeSnapshot) obj).sleepSource) && this.sleepSegments.equals(((HomeSnapshot) obj).sleepSegments) && Equality.areEqual(this.device, ((HomeSnapshot) obj).device) && this.banners.equals(((HomeSnapshot) obj).banners) && this.companion.equals(((HomeSnapshot) obj).companion) && Equality.areEqual(this.recent, ((HomeSnapshot) obj).recent) && Equality.areEqual(this.healthError, ((HomeSnapshot) obj).healthError) && Equality.areEqual(this.watchRecent, ((HomeSnapshot) obj).watchRecent) && this.watchReading == ((HomeSnapshot) obj).watchReading && Equality.areEqual(this.watchSleepNight, ((HomeSnapshot) obj).watchSleepNight);
        }
        return true;
    }

    public final int hashCode() {
        // Accumulates in field order by multiplying by 31 before each next field, the same order
        // equals uses. Each nullable field adds 0 when null, so equal snapshots give equal hashes.
        int g = HashUtils.hashString(HashUtil.hashList(this.hero.hashCode() * 31, 31, this.heartSamples), 31, this.heartSource);
        Integer num = this.sleepMinutes;
        int hashCode = (g + (num == null ? 0 : num.hashCode())) * 31;
        Instant instant = this.sleepStart;
        int hashCode2 = (hashCode + (instant == null ? 0 : instant.hashCode())) * 31;
        Instant instant2 = this.sleepEnd;
        // 961 also covers the always-null plan; false is the fixed isDemo flag
        int hashCode3 = HashUtil.hashList(HashUtils.hashString((hashCode2 + (instant2 == null ? 0 : instant2.hashCode())) * 31, 31, this.sleepSource), 961, this.sleepSegments);
        HomeDevice homeDevice = this.device;
        int h = HashUtils.hashBoolean(HashUtil.hashList((hashCode3 + (homeDevice == null ? 0 : homeDevice.hashCode())) * 31, 31, this.banners), 31, false);
        // The companion hash is added without a null guard, consistent with equals treating
        // companion as non-null.
        int companionHash = (this.companion.hashCode() + h) * 31;
        HealthRecent healthRecent = this.recent;
        int hashCode4 = (companionHash + (healthRecent == null ? 0 : healthRecent.hashCode())) * 31;
        String str = this.healthError;
        int hashCode5 = (hashCode4 + (str == null ? 0 : str.hashCode())) * 31;
        HomeWatchRecent homeWatchRecent = this.watchRecent;
        int h2 = HashUtils.hashBoolean((hashCode5 + (homeWatchRecent == null ? 0 : homeWatchRecent.hashCode())) * 31, 31, this.watchReading);
        WatchSleepNight watchSleepNight = this.watchSleepNight;
        return h2 + (watchSleepNight != null ? watchSleepNight.hashCode() : 0);
    }

    public final String toString() {
        // plan=null and isDemo=false are printed as literal text, matching the constants folded
        // into hashCode.
        return "HomeSnapshot(hero=" + this.hero + ", heartSamples=" + this.heartSamples + ", heartSource=" + this.heartSource + ", sleepMinutes=" + this.sleepMinutes + ", sleepStart=" + this.sleepStart + ", sleepEnd=" + this.sleepEnd + ", sleepSource=" + this.sleepSource + ", sleepSegments=" + this.sleepSegments + ", plan=null, device=" + this.device + ", banners=" + this.banners + ", isDemo=false, companion=" + this.companion + ", recent=" + this.recent + ", healthError=" + this.healthError + ", watchRecent=" + this.watchRecent + ", watchReading=" + this.watchReading + ", watchSleepNight=" + this.watchSleepNight + ")";
    }
}
