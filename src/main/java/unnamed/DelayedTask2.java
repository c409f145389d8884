/*
 * Runs one step of session command handling: mode 0 only calls SessionCommands.process on the
 * session, and any other mode first sets the session state to COMMAND_UNCONFIRMED and then
 * processes it.
 */
package unnamed;

public final class DelayedTask2 implements Runnable {
    public final int mode;
    public final EcgSession target;

    public DelayedTask2(EcgSession ecgSession, int n) {
        this.mode = n;
        this.target = ecgSession;
    }

    @Override
    public final void run() {
        switch (this.mode) {
        case 0: {
            SessionCommands.process(this.target);
            return;
        }
        }
        this.target.state.set(CommandState.COMMAND_UNCONFIRMED);
        SessionCommands.process(this.target);
    }
}
