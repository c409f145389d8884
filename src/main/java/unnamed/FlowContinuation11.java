/*
 * Resumable state for a suspending sendSettings call on a reminder settings owner; the public
 * fields keep their values between resumes.
 */
package unnamed;

public final class FlowContinuation11 extends Continuation2 {

    public SettingsEntry entry;
    public SettingsEntry otherEntry;
    public SettingsRequest request;
    public SettingsResult outcome;
    public long time;
    public Object result;
    public int stateBits;
    public final SitReminderSettings owner;

    public FlowContinuation11(SitReminderSettings owner, Continuation2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // On each resume, the sign bit of stateBits is set before sendSettings is re-entered with
        // this object.
        stateBits |= Integer.MIN_VALUE;
        return this.owner.sendSettings(null, null, this);
    }
}
