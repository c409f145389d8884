/*
 * Stores one SleepComparison as a SourceProvider and adds no behaviour.
 */
package unnamed;

public final class SourceWrapper2 implements SourceProvider {
    public final SleepComparison source;

    public SourceWrapper2(SleepComparison sleepComparison) {
        this.source = sleepComparison;
    }
}
