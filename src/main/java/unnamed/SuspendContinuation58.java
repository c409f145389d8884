/*
 * Resumption state for publishSaveResult on a SettingsViewModel. invokeSuspend stores the value it
 * is resumed with, sets the sign bit of label and calls publishSaveResult again with null
 * arguments and this object. The call then continues from the saved label and fields instead of
 * starting over.
 */
package unnamed;

public final class SuspendContinuation58 extends Continuation3 {

    public Object result;
    public int label = 0;
    public String key;
    public ActionRejection state;
    public SuspendScope scope;
    public final SettingsViewModel owner;

    public SuspendContinuation58(SettingsViewModel owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.publishSaveResult(null, null, ((Continuation3)this));
    }
}
