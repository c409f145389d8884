package timer;

/**
 * The splash screen's timeout token: made once per splash, before its timeout task, and handed to
 * that task. The number is the decompiler's index of the lambda it stood for; nothing reads it.
 */
public final class TimerState {

    public TimerState(int index) {
    }
}
