package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public final class StepLedger {
    public final List days;
    public final StepBaseline baseline;

    /**
     * When bit 0 of define is set, container is ignored and an empty list is used. The baseline is
     * always null here.
     */
    public StepLedger(int define, List container) {
        this((define & 1) != 0 ? EmptyList.INSTANCE : container, null);
    }

    public StepLedger(List days, StepBaseline baseline) {
        // Fails fast with NullPointerException when days is null.
        days.getClass();
        this.days = days;
        this.baseline = baseline;
    }

    /**
     * The ledger with a step counter reading counted in. The counter gives the steps since boot, so
     * a reading's steps are its total less the baseline's, the last total of the same boot. A
     * reading with no baseline (the first of a run), of another boot or with a lower total only
     * becomes the baseline. The steps go to the day of the reading's time in its zone.
     */
    public final StepLedger record(StepReading reading) {
        StepBaseline last = this.baseline;
        StepBaseline next = new StepBaseline(reading.bootId, reading.total);
        if (last == null || !last.bootId.equals(reading.bootId) || reading.total < last.total) {
            return new StepLedger(this.days, next);
        }
        long steps = reading.total - last.total;
        LocalDate date = reading.recordedAt.atZone(ZoneId.of(reading.zoneId)).toLocalDate();
        ArrayList updated = new ArrayList(this.days);
        for (int i = 0; i < updated.size(); i++) {
            PhoneStepDay day = (PhoneStepDay) updated.get(i);
            if (day.date.equals(date) && day.zoneId.equals(reading.zoneId)) {
                updated.set(i, new PhoneStepDay(date, day.count + steps, reading.zoneId, null));
                return new StepLedger(updated, next);
            }
        }
        updated.add(new PhoneStepDay(date, steps, reading.zoneId, null));
        return new StepLedger(updated, next);
    }

    public final boolean equals(Object modifiers) {
        if (this == modifiers) {
            return true;
        }
        if (!(modifiers instanceof StepLedger)) {
            return false;
        }
        StepLedger age = (StepLedger) modifiers;
        if (!Objects2.nullSafeEquals(this.days, age.days)) {
            return false;
        }
        if (!Objects2.nullSafeEquals(this.baseline, age.baseline)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Hashes the same fields that equals compares. A null baseline adds 0.
        int index = this.days.hashCode() * 31;
        StepBaseline border = this.baseline;
        return index + (border == null ? 0 : border.hashCode());
    }

    public final String toString() {
        return "StepLedger(days=" + this.days + ", baseline=" + this.baseline + ")";
    }
}
