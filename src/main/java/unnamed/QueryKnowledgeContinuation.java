/*
 * Holds the suspended state of MedicineKnowledgeService.queryKnowledge. Its fields keep
 * intermediate strings, records and key info between suspension points, and invokeSuspend
 * re-enters queryKnowledge with this object when an awaited result arrives.
 */
package unnamed;

import java.time.Instant;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryKnowledgeContinuation extends ContinuationImpl {

    // Locals of queryKnowledge kept across suspension points.
    public String text1;
    public String text2;
    public PendingResultHolder pendingResult;
    public JsonRecord json1;
    public JsonRecord json2;
    public String text3;
    public String text4;
    public JsonRecord json3;
    public JsonRecord json4;
    public ProductKeyInfo keyInfo1;
    public String text5;
    public dp7 ref;
    public JsonRecord json5;
    public JsonRecord json6;
    public Instant instant;
    public JsonRecord json7;
    public ProductKeyInfo keyInfo2;
    public JsonRecord json8;
    public JsonRecord json9;
    public Object result;
    /**
     * Resume point: the low bits hold the step and the top bit is set on each resume.
     */
    public int label;
    public final MedicineKnowledgeService service;

    public QueryKnowledgeContinuation(MedicineKnowledgeService service, ContinuationImpl continuation) {
        super(continuation);
        this.service = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing Integer.MIN_VALUE sets only the top bit, so step 2 becomes 0x80000002 with the
        // step bits unchanged.
        this.label |= Integer.MIN_VALUE;
        // Re-enters with null arguments and this continuation, and returns whatever queryKnowledge
        // returns.
        return this.service.queryKnowledge(null, null, this);
    }
}
