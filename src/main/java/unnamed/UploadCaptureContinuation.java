package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * The fields keep uploadCapture's locals across a suspension. invokeSuspend stores the resumed value and sets
 * label's sign bit before re-entering uploadCapture with this frame.
 */
public final class UploadCaptureContinuation extends ContinuationImpl {
    public String text;
    public String detail;
    public Mutex lock;
    public PhoneSleepDraft draft;
    public Object pending;
    public String caption;
    public PhoneSleepDraft pendingDraft;
    public JournalEntry entry;
    public int index;
    public int total;
    public long elapsed;
    public Object result;
    public int label;
    public final FlowCollector2 owner;

    public UploadCaptureContinuation(FlowCollector2 flowCollector2, ContinuationImpl continuation) {
        super(continuation);
        this.owner = flowCollector2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.uploadCapture(null, null, this);
    }
}
