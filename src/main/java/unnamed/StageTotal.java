/*
 * Pairs a sleep stage with a millisecond total. The constructor rejects a null stage through
 * getClass, equality compares the stage by reference and the millis by value, and toString returns
 * fixed text that shows neither.
 */
package unnamed;

public final class StageTotal
{
    public final SleepStage stage;
    public final long sleepMillis;

    public StageTotal(final SleepStage stage, final long sleepMillis) {
        stage.getClass();
        this.stage = stage;
        this.sleepMillis = sleepMillis;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StageTotal)) {
            return false;
        }
        final StageTotal sleepStageTotal = (StageTotal)o;
        return this.stage == sleepStageTotal.stage && this.sleepMillis == sleepStageTotal.sleepMillis;
    }

    /**
     * Stage hash times 31 plus Long.hashCode of the millis.
     */
    @Override
    public final int hashCode() {
        return Long.hashCode(this.sleepMillis) + this.stage.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "RecentSleepStageTotal[redacted]";
    }
}
