/*
 * Keeps the last selection and passes each different one to store. A value equal to the current
 * one, compared null-safely, changes nothing and calls nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SelectionHolder extends ModifierNodeBase implements EventHandler2 {
    public Function1 store;
    public SelectionState selection;

    @Override
    public final void onEvent(SelectionState value) {
        if (!Objects2.nullSafeEquals(this.selection, value)) {
            this.selection = value;
            this.store.invoke(value);
        }
    }
}
