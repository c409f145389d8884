/*
 * Immutable result of onboarding, with value equality over all three fields.
 */
package unnamed;

public final class OnboardingResult {
    public final boolean connectWatch;
    public final boolean skipped;
    public final ModeEnum direction;

    public OnboardingResult(boolean connectWatch, boolean skipped, ModeEnum direction) {
        this.connectWatch = connectWatch;
        this.skipped = skipped;
        this.direction = direction;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OnboardingResult)) return false;
        OnboardingResult that = (OnboardingResult) other;
        // direction is compared with ==, so equality uses the ModeEnum reference.
        return this.connectWatch == that.connectWatch
                && this.skipped == that.skipped
                && this.direction == that.direction;
    }

    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (false, false, null) hashes
        // to (1237·31 + 1237)·31 + 0 = 1227104.
        int result = Boolean.hashCode(connectWatch);
        result = 31 * result + Boolean.hashCode(skipped);
        result = 31 * result + (direction == null ? 0 : direction.hashCode());
        return result;
    }

    public String toString() {
        return "OnboardingResult(connectWatch=" + connectWatch
                + ", skipped=" + skipped
                + ", direction=" + direction + ")";
    }
}
