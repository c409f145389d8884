/*
 * Holds the locals that CalendarHistoryStore2.requestAnalysis keeps across suspension. On
 * resumption it stores the value, sets the sign bit of resultState, and re-enters requestAnalysis
 * with this frame while passing null and false for the other arguments.
 */
package unnamed;

public final class SuspendContinuationState extends Continuation3 {
    public int resultState;
    public int index;
    public AnalysisPayload pending;
    public Object value;
    public String subtitle;
    public PhotoAnalysisInput store;
    public AnalysisSource loadResult;
    public AnalysisConfig config;
    public String title;
    public AnalysisTask source;
    public boolean loading;
    public AnalysisPayload callback;
    public AnalysisPayload profile;
    public final CalendarHistoryStore2 owner;

    public SuspendContinuationState(CalendarHistoryStore2 owner, Continuation3 f$r2) {
        super(f$r2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p1) {
        this.value = p1;
        // ORing in Integer.MIN_VALUE leaves the lower bits of resultState as they were.
        this.resultState |= Integer.MIN_VALUE;
        return owner.requestAnalysis(null, null, null, null, false, this);
    }
}
