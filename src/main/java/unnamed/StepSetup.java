/*
 * Pairs a step number with its source. Equality checks the step first, then the source. The hash
 * adds the source's hash to step times 31, and toString hides both fields. The constructor rejects
 * a null source with NullPointerException.
 */
package unnamed;

public final class StepSetup {
    public final StepSource config;
    public final int step;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StepSetup)) {
            return false;
        }
        StepSetup stepSetup = (StepSetup) obj;
        if (this.step != stepSetup.step) {
            return false;
        }
        return Objects2.nullSafeEquals(this.config, stepSetup.config);
    }

    @Override
    public final int hashCode() {
        return this.config.hashCode() + (Integer.hashCode(this.step) * 31);
    }

    @Override
    public final String toString() {
        return "StepSetup[redacted]";
    }

    public StepSetup(int i, StepSource stepSource) {
        stepSource.getClass();
        this.step = i;
        this.config = stepSource;
    }
}
