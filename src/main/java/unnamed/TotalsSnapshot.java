/*
 * Copies six counters from an AuthHelper into final Long fields.
 */
package unnamed;

public final class TotalsSnapshot {
    public final Long countA;
    public final Long countB;
    public final Long countC;
    public final Long countD;
    public final Long countE;
    public final Long countF;

    public TotalsSnapshot(AuthHelper authHelper) {
        // A null passes through unchanged, but any non-Long value throws ClassCastException during
        // construction.
        this.countA = (Long) authHelper.countA;
        this.countB = (Long) authHelper.countB;
        this.countC = (Long) authHelper.countC;
        this.countD = (Long) authHelper.countD;
        this.countE = (Long) authHelper.countE;
        this.countF = (Long) authHelper.countF;
    }
}
