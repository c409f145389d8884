/*
 * Derived value whose elapsed time is read from the chart state on every call, using the flag
 * fixed at construction.
 */
package unnamed;

public final class ElapsedTimeSource implements DerivedValue {
    public final boolean flag;
    public final ChartState source;

    public ElapsedTimeSource(ChartState chartState, boolean flag) {
        this.source = chartState;
        this.flag = flag;
    }

    @Override // unnamed.DerivedValue
    public final long getElapsedTime() {
        return this.source.elapsedTime(this.flag);
    }
}
