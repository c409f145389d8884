/*
 * Continuation frame for ResumeHost.handle: resuming stores the result, sets the sign bit of
 * resumeLabel and re-enters handle with this frame; it also carries two MutableHolder fields.
 */
package unnamed;

public final class ResumeContinuation13 extends Continuation3 {
    public final ResumeHost host;
    public Object result;
    public int resumeLabel;

    public ResumeContinuation13(ResumeHost owner, Continuation3 completion) {
        super(completion);
        this.host = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= 0x80000000;
        return host.handle(this);
    }

    public MutableHolder primaryHandle;
    public MutableHolder secondaryHandle;
}
