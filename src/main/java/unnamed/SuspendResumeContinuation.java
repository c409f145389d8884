package unnamed;

/**
 * {@link MembershipSync#loadContracts}挂起时使用的续延：恢复时记下结果并置标志位，再重新进入该方法。
 */
public final class SuspendResumeContinuation extends Continuation3 {
    /** 发起该可挂起调用的对象。 */
    public final MembershipSync owner;
    /** 恢复时传入的结果。 */
    public Object result;
    /** 续延的标志位，恢复时置最高位。 */
    public int resultFlags;
    public MembershipSync delegate;

    /**
     * 以发起调用的对象与父续延构造。
     *
     * @param owner 发起调用的对象。
     * @param completion 父续延。
     */
    public SuspendResumeContinuation(MembershipSync owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    /**
     * 记下恢复结果并置标志位后，调{@code owner.loadContracts(this)}继续执行。
     *
     * @param result 恢复时传入的结果。
     * @return {@code owner.loadContracts(this)}的返回值。
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of the flags and keeps the other bits, so the flags record that this
        // continuation has been resumed.
        this.resultFlags |= Integer.MIN_VALUE;
        // Re-enters with this same continuation, so state kept in it carries across the
        // suspension.
        return owner.loadContracts(this);
    }
}
