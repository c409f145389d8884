/*
 * Holds every local of AuthHelper.runAnalysis that must outlive a suspension: the request, two
 * texts, the callback, the current task and item, the item iterator, the item and completed lists,
 * and its counters. On resumption it stores the value, sets label's top bit and re-enters
 * runAnalysis with null arguments and this object.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import java.util.Iterator;
import java.util.List;

public final class PhotoAnalysisContinuation extends Continuation2 {
    public Account request;
    public String firstText;
    public String secondText;
    public Function1 callback;
    public AnalysisTask task;
    public AnalysisItem item;
    public Iterator iterator;
    public List items;
    public List completed;
    public int index;
    public int total;
    public int attempt;
    public int step;
    public Object result;
    public int label;
    public final AuthHelper this$0;

    public PhotoAnalysisContinuation(AuthHelper authHelper, Continuation2 continuation) {
        super(continuation);
        this.this$0 = authHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runAnalysis(null, null, null, null, this);
    }
}
