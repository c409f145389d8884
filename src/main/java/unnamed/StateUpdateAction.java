/*
 * Callback over four shared state holders whose behavior depends on stage. Stage 0 records the
 * first text it receives and sets the flag, then ignores later texts until primaryState is
 * cleared. Any other stage resets the holders and forwards the value to the function stored in
 * nextAction.
 */
package unnamed;

import kotlin.Unit;

public final class StateUpdateAction implements SuspendFunction1 {
    public final int stage;
    public final MutableState primaryState;
    public final MutableState secondaryState;
    public final MutableState flagState;
    public final MutableState nextAction;

    public StateUpdateAction(MutableState primaryState, MutableState secondaryState, MutableState flagState, MutableState nextAction, int stage) {
        this.stage = stage;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
        this.flagState = flagState;
        this.nextAction = nextAction;
    }

    @Override
    public final Object invoke(Object value) {
        int stage = this.stage;
        Unit unit = Unit.INSTANCE;
        MutableState nextAction = this.nextAction;
        MutableState flagState = this.flagState;
        MutableState secondaryState = this.secondaryState;
        MutableState primaryState = this.primaryState;
        switch (stage) {
            case 0: {
                String text = (String) value;
                // getClass makes a null text fail here, before any state changes.
                text.getClass();
                if (((String) primaryState.getValue()) == null) {
                    // The flag's current Boolean is copied into nextAction only when
                    // secondaryState is also null; unboxing makes a null flag throw.
                    if (((String) secondaryState.getValue()) == null) {
                        Boolean flagValue = (Boolean) flagState.getValue();
                        flagValue.booleanValue();
                        nextAction.setValue(flagValue);
                    }
                    primaryState.setValue(text);
                    flagState.setValue(Boolean.TRUE);
                }
                return unit;
            }
            default: {
                // The resets happen before the forwarded call, so that call sees cleared state.
                primaryState.setValue(null);
                Boolean falseValue = Boolean.FALSE;
                secondaryState.setValue(falseValue);
                flagState.setValue(falseValue);
                ((SuspendFunction1) nextAction.getValue()).invoke(value);
                return unit;
            }
        }
    }
}
