/*
 * Holds the locals and resume point of ReportReviewController.pollForReport while it is suspended.
 * invokeSuspend stores the delivered result, sets the sign bit of label and calls pollForReport
 * again, with null and itself as arguments.
 */
package unnamed;

import java.util.Iterator;

public final class ResumableCollect extends Continuation3 {
    // values kept across suspension points
    public String savedText;
    public PollState savedState;
    public Iterator savedIterator;
    public int savedInt;
    public long savedLong;
    public Object result;
    public int label;
    /**
     * The controller whose pollForReport is re-entered on each resumption.
     */
    public final ReportReviewController controller;

    public ResumableCollect(ReportReviewController reportReviewController, Continuation3 continuation3) {
        super(continuation3);
        this.controller = reportReviewController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flags the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.controller.pollForReport(null, this);
    }
}
