package unnamed;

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

    public final boolean equals(Object modifiers) {
        if (this == modifiers) {
            return true;
        }
        if (!(modifiers instanceof StepLedger)) {
            return false;
        }
        StepLedger age = (StepLedger) modifiers;
        if (!OnboardingUtils.nullSafeEquals(this.days, age.days)) {
            return false;
        }
        if (!OnboardingUtils.nullSafeEquals(this.baseline, age.baseline)) {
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
