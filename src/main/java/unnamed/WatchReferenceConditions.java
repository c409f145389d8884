/*
 * Immutable set of optional health and measurement conditions, every field nullable, that
 * validates age, duration and time zone on construction and accepts any other combination. copy
 * builds a changed instance through the same constructor, so its result is validated too. equals
 * and hashCode cover all fourteen fields, while toString prints fixed text with no field values.
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;

public final class WatchReferenceConditions {
    public final LocalDate birthDate;
    public final Boolean drinker;
    public final Long durationSeconds;
    public final String timeZoneId;
    public final Integer age;
    public final Boolean smoker;
    public final SexCategory sex;
    public final ActivityLevel activity;
    public final Boolean diabetes;
    public final Boolean hypertension;
    public final Boolean kidneyDisease;
    public final Boolean asthma;
    public final Boolean heartDisease;
    public final Boolean hasConsent;

    /**
     * Null skips each check. A non-null age must be 0 to 130 inclusive, durationSeconds 1 to
     * 999999999999, and timeZoneId one of ZoneId.getAvailableZoneIds(); a failed check aborts
     * construction.
     */
    public WatchReferenceConditions(Integer age, Boolean smoker, Boolean drinker, SexCategory sex, ActivityLevel activity, Boolean diabetes, Boolean hypertension, Boolean kidneyDisease, Boolean asthma, Boolean heartDisease, Long durationSeconds, Boolean hasConsent, LocalDate birthDate, String timeZoneId) {
        this.age = age;
        this.smoker = smoker;
        this.drinker = drinker;
        this.sex = sex;
        this.activity = activity;
        this.diabetes = diabetes;
        this.hypertension = hypertension;
        this.kidneyDisease = kidneyDisease;
        this.asthma = asthma;
        this.heartDisease = heartDisease;
        this.durationSeconds = durationSeconds;
        this.hasConsent = hasConsent;
        this.birthDate = birthDate;
        this.timeZoneId = timeZoneId;
        // Example: 0 and 130 pass, -1 and 131 fail.
        if (age != null && !new IntInterval(0, 130, 1).contains(age)) {
            Preconditions2.requireFailed("Failed requirement.");
            throw null;
        }
        if (durationSeconds != null) {
            // Only bounds.last is read; the lower bound 1 is written into the test. Example: 0
            // fails, 1 passes, 1000000000000 fails.
            LongBounds bounds = new LongInterval(1L, 999999999999L);
            long seconds = durationSeconds;
            if (1L > seconds || seconds > bounds.last) {
                Preconditions2.requireFailed("Failed requirement.");
                throw null;
            }
        }
        // Only IDs listed by ZoneId pass; a fixed offset such as "+08:00", which ZoneId.of
        // accepts, is not in that set and fails. getAvailableZoneIds returns a fresh set on each
        // call.
        if (timeZoneId != null && !ZoneId.getAvailableZoneIds().contains(timeZoneId)) {
            Preconditions2.requireFailed("Failed requirement.");
            throw null;
        }
    }

    @Override
    public final java.lang.String toString() {
        // Returns the same text for every instance, so field values never appear in strings built
        // from it.
        return "WatchReferenceConditions[redacted]";
    }

    // Each set bit in mask keeps the matching value of source instead of the given argument.
    public static WatchReferenceConditions copy(WatchReferenceConditions source, Integer age, Boolean smoker, Boolean drinker, SexCategory sex, ActivityLevel activity, Boolean diabetes, Boolean hypertension, Boolean kidneyDisease, Boolean asthma, Boolean heartDisease, Long durationSeconds, Boolean hasConsent, LocalDate birthDate, java.lang.String timeZoneId, int mask) {
        // Bit values follow parameter order, from 1 for age to 8192 for timeZoneId. Example: mask
        // 4097 (1 + 4096) keeps source's age and birthDate and takes every other value from the
        // arguments; with mask 0 source is never read.
        return new WatchReferenceConditions((mask & 1) != 0 ? source.age : age, (mask & 2) != 0 ? source.smoker : smoker, (mask & 4) != 0 ? source.drinker : drinker, (mask & 8) != 0 ? source.sex : sex, (mask & 16) != 0 ? source.activity : activity, (mask & 32) != 0 ? source.diabetes : diabetes, (mask & 64) != 0 ? source.hypertension : hypertension, (mask & 128) != 0 ? source.kidneyDisease : kidneyDisease, (mask & 256) != 0 ? source.asthma : asthma, (mask & 512) != 0 ? source.heartDisease : heartDisease, (mask & 1024) != 0 ? source.durationSeconds : durationSeconds, (mask & 2048) != 0 ? source.hasConsent : hasConsent, (mask & 4096) != 0 ? source.birthDate : birthDate, (mask & 8192) != 0 ? source.timeZoneId : timeZoneId);
    }

    @Override
    public final boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WatchReferenceConditions)) {
            return false;
        }
        WatchReferenceConditions watchReferenceConditions = (WatchReferenceConditions) obj;
        // sex and activity are compared by reference; every other field null-safely, so two nulls
        // count as equal.
        return Objects2.nullSafeEquals(this.age, watchReferenceConditions.age) && Objects2.nullSafeEquals(this.smoker, watchReferenceConditions.smoker) && Objects2.nullSafeEquals(this.drinker, watchReferenceConditions.drinker) && this.sex == watchReferenceConditions.sex && this.activity == watchReferenceConditions.activity && Objects2.nullSafeEquals(this.diabetes, watchReferenceConditions.diabetes) && Objects2.nullSafeEquals(this.hypertension, watchReferenceConditions.hypertension) && Objects2.nullSafeEquals(this.kidneyDisease, watchReferenceConditions.kidneyDisease) && Objects2.nullSafeEquals(this.asthma, watchReferenceConditions.asthma) && Objects2.nullSafeEquals(this.heartDisease, watchReferenceConditions.heartDisease) && Objects2.nullSafeEquals(this.durationSeconds, watchReferenceConditions.durationSeconds) && Objects2.nullSafeEquals(this.hasConsent, watchReferenceConditions.hasConsent) && Objects2.nullSafeEquals(this.birthDate, watchReferenceConditions.birthDate) && Objects2.nullSafeEquals(this.timeZoneId, watchReferenceConditions.timeZoneId);
    }

    @Override
    public final int hashCode() {
        Integer age = this.age;
        // Each field contributes its hash, or 0 when null, multiplied by 31 before the next, in
        // the field order equals uses; timeZoneId is added last without a multiply.
        int iHashCode = (age == null ? 0 : age.hashCode()) * 31;
        Boolean smoker = this.smoker;
        int iHashCode2 = (iHashCode + (smoker == null ? 0 : smoker.hashCode())) * 31;
        Boolean drinker = this.drinker;
        int iHashCode3 = (iHashCode2 + (drinker == null ? 0 : drinker.hashCode())) * 31;
        SexCategory sex = this.sex;
        int iHashCode4 = (iHashCode3 + (sex == null ? 0 : sex.hashCode())) * 31;
        ActivityLevel activity = this.activity;
        int iHashCode5 = (iHashCode4 + (activity == null ? 0 : activity.hashCode())) * 31;
        Boolean diabetes = this.diabetes;
        int iHashCode6 = (iHashCode5 + (diabetes == null ? 0 : diabetes.hashCode())) * 31;
        Boolean hypertension = this.hypertension;
        int iHashCode7 = (iHashCode6 + (hypertension == null ? 0 : hypertension.hashCode())) * 31;
        Boolean kidneyDisease = this.kidneyDisease;
        int iHashCode8 = (iHashCode7 + (kidneyDisease == null ? 0 : kidneyDisease.hashCode())) * 31;
        Boolean asthma = this.asthma;
        int iHashCode9 = (iHashCode8 + (asthma == null ? 0 : asthma.hashCode())) * 31;
        Boolean heartDisease = this.heartDisease;
        int iHashCode10 = (iHashCode9 + (heartDisease == null ? 0 : heartDisease.hashCode())) * 31;
        Long durationSeconds = this.durationSeconds;
        int iHashCode11 = (iHashCode10 + (durationSeconds == null ? 0 : durationSeconds.hashCode())) * 31;
        Boolean hasConsent = this.hasConsent;
        int iHashCode12 = (iHashCode11 + (hasConsent == null ? 0 : hasConsent.hashCode())) * 31;
        LocalDate localDate = this.birthDate;
        int iHashCode13 = (iHashCode12 + (localDate == null ? 0 : localDate.hashCode())) * 31;
        java.lang.String str = this.timeZoneId;
        return iHashCode13 + (str != null ? str.hashCode() : 0);
    }
}
