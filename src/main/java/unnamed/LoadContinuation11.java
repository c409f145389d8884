/*
 * Suspend frame for AlarmSettings.load whose fields keep load's locals across suspension.
 * invokeSuspend stores the resumed result, sets the sign bit of label, and calls load again with
 * null arguments and this frame so it resumes where it stopped.
 */
package unnamed;

import java.time.LocalDate;
import java.util.Map;
import java.util.Set;

public final class LoadContinuation11 extends Continuation2 {
    public AlarmStore store;
    public String name;
    public Set firstSet;
    public AlarmEntry entry;
    public LocalDate date;
    public Map cache;
    public Set secondSet;
    public Object result;
    public int label;
    public final AlarmSettings this$0;

    public LoadContinuation11(AlarmSettings alarmSettings, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = alarmSettings;
    }

    @Override // unnamed.Continuation2
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(null, null, null, null, this);
    }
}
