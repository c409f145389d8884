/*
 * Holds the suspended state of CalendarHistoryStore2.buildRecordDetail. On resume, invokeSuspend
 * stores the incoming result and sets the sign bit of labelBits. It then calls buildRecordDetail
 * again with null arguments and this object.
 */
package unnamed;

import java.util.List;

public final class ContinuationState7 extends Continuation2 {
    public Account context;
    public String endTime;
    public List history;
    public int labelBits;
    public RequestInfo options;
    public final CalendarHistoryStore2 owner;
    public AccountProfile profile;
    public QuerySpec query;
    public PortraitVersions result;
    public Object results;
    public ControlInfo root;
    public ControlInfo scope;
    public String startTime;
    public String token;
    public List user_fragment_view_map;

    public ContinuationState7(CalendarHistoryStore2 calendarHistoryStore2, Continuation2 continuation2) {
        super(continuation2);
        this.owner = calendarHistoryStore2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.results = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.buildRecordDetail(null, null, null, null, null, this);
    }
}
