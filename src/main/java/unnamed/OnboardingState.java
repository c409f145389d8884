/*
 * An immutable onboarding state in which step and availability are fixed constants and only saving
 * varies per instance. equals and hashCode therefore differ between instances only by saving.
 * toString prints the real fields alongside fixed placeholder values for direction, agreed, saved,
 * message and result.
 */
package unnamed;

public final class OnboardingState {

    public final boolean saving;
    public final OnboardingStep step = OnboardingStep.WATCH;
    public final AvailabilityState availability = DefaultAvailability.INSTANCE;

    public OnboardingState(boolean saving) {
        this.saving = saving;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof OnboardingState) {
            OnboardingState onboardingState = (OnboardingState) other;
            // step is compared by identity, which works because it is an enum constant;
            // availability uses equals.
            if (this.step == onboardingState.step && this.availability.equals(onboardingState.availability) && this.saving == onboardingState.saving) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared and 29791 is 31 cubed, powers of the usual 31 multiplier. The constant
        // false mix stands in for a field that is not stored.
        int stepHash = this.step.hashCode() * 961;
        return HashCombiner.mixBoolean(HashCombiner.mixBoolean((this.availability.hashCode() + stepHash) * 31, 31, false), 29791, this.saving);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("OnboardingState(step=");
        sb.append(this.step);
        sb.append(", direction=");
        sb.append((Object) null);
        sb.append(", availability=");
        sb.append(this.availability);
        sb.append(", agreed=");
        sb.append(false);
        sb.append(", saving=");
        return JsonBuilder.appendTail(sb, this.saving, ", saved=null, message=null, result=null)");
    }
}
