/*
 * Immutable record of a run over a span of epochs, with its input and state, that validates itself
 * on construction and compares by all four fields.
 */
package unnamed;

public final class EpochInputRun {
    public final RunState state;

    public final EpochInput input;
    public final int epochCount;
    public final int firstEpoch;

    public EpochInputRun(int firstEpoch, int epochCount, EpochInput input, RunState state) {
        this.firstEpoch = firstEpoch;
        this.epochCount = epochCount;
        this.input = input;
        this.state = state;
        // The span must fit in epochs 0 to 2399, so firstEpoch 2390 allows an epochCount of 1 to
        // 10; hard reasons are allowed only when the state is REJECTED.
        if (firstEpoch < 0 || firstEpoch >= 2400 || 1 > epochCount || epochCount > 2400 - firstEpoch
                || !(state == RunState.REJECTED || input.hardReasons.isEmpty()))
            throw new IllegalArgumentException("Failed requirement.");
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EpochInputRun)) return false;
        final EpochInputRun that = (EpochInputRun) other;
        return firstEpoch == that.firstEpoch && epochCount == that.epochCount
                && input.equals(that.input) && state == that.state;
    }

    /**
     * Mixes the same fields that equals compares, so equal runs hash alike.
     */
    public final int hashCode() {
        return state.hashCode() + (input.hashCode()
                + (Integer.hashCode(firstEpoch) * 31 + epochCount) * 31) * 31;
    }

    public final String toString() {
        return "EpochInputRun(firstEpoch=" + firstEpoch + ", epochCount=" + epochCount
                + ", input=" + input + ", state=" + state + ")";
    }
}
