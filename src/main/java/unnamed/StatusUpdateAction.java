/*
 * Zero-argument action bound to a ConsentViewModel and a string. Its kind picks one of three
 * updates when a() runs, and every path returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class StatusUpdateAction implements lx2
{
    public final int kind;
    public final ConsentViewModel model;
    public final String argument;

    public StatusUpdateAction(final ConsentViewModel model, final String argument, final int kind) {
        this.kind = kind;
        this.model = model;
        this.argument = argument;
    }

    @Override
    public final Object a() {
        final int kind = this.kind;
        final String argument = this.argument;
        final Unit unit = Unit.INSTANCE;
        final ConsentViewModel consentViewModel = this.model;
        switch (kind) {
            case 0: {
                // Kind 0 sets the literal KNOWN as the note before the argument becomes the
                // content.
                consentViewModel.setNote("KNOWN");
                consentViewModel.setContent(argument);
                return unit;
            }
            case 1: {
                final String s = this.argument;
                // A null argument throws NullPointerException here. State changes only while no
                // submission is running and the result of ArrayUtils.N over CHANGE and CORRECTION
                // contains the argument; for example, UPDATE leaves it untouched.
                s.getClass();
                if (!consentViewModel.isSubmitting() && ArrayUtils.N(new String[] { "CHANGE", "CORRECTION" }).contains(s)) {
                    final MutableStateFlow stateFlow = consentViewModel.get_state();
                    Object expected;
                    M03State current;
                    // retry until the state update is applied atomically
                    do {
                        // Each pass rebuilds the copy from the freshly read value, so a change
                        // another writer made in between is not overwritten with stale data.
                        expected = stateFlow.getValue();
                        current = (M03State)expected;
                    } while (!stateFlow.compareAndSet(expected, M03State.copy(current, null, null, null, null, null, false, null, false, null, false, null, null, s, false, 49151)));
                }
                return unit;
            }
            default: {
                // Any kind other than 0 or 1 sets the argument as the note.
                consentViewModel.setNote(argument);
                return unit;
            }
        }
    }
}
