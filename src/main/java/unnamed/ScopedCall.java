/*
 * Continuation for SettingsViewModel.verifyAccount: when resumed, it stores the result and calls
 * verifyAccount again with itself so that method can continue from its saved state.
 */
package unnamed;

public final class ScopedCall extends Continuation3 {
    /**
     * tag, input and state are read and written by verifyAccount across suspensions.
     */
    public String tag;
    public Object input;
    public int state;
    public final SettingsViewModel owner;

    public ScopedCall(SettingsViewModel owner, Continuation3 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Sets the resume marker bit before re-entering verifyAccount.
        this.state |= Integer.MIN_VALUE;
        return owner.verifyAccount(null, this);
    }
}
