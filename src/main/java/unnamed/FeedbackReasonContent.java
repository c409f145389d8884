/*
 * Draws one of two fixed pairs of selectable option rows, chosen by variant: 0 shows CHANGE and
 * CORRECTION matched against state.changeKind, and any other value shows UNKNOWN and DECLINED
 * matched against state.status. d ignores its first argument and reads the composer and a
 * changed-flags int from the second and third. For each row the click action is read from the
 * composer and built anew only when an input changed. Every row is disabled while state.busy is
 * true, and d always returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import java.util.List;
import kotlin.Unit;

public final class FeedbackReasonContent implements cy2 {
    public final int variant;
    public final M03State state;
    public final ConsentViewModel handler;

    public FeedbackReasonContent(M03State state, ConsentViewModel handler, int variant) {
        this.variant = variant;
        this.state = state;
        this.handler = handler;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // The low bit of changed and whether bits 0x11 equal 16 go to composer.W; when it
                // returns false no rows are drawn and composer.Z is called instead.
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    for (Tuple4 option : (List<Tuple4>) MembershipOrderUiKt.listOf(new Tuple4[]{new Tuple4("CHANGE", "情况有变化"), new Tuple4("CORRECTION", "之前填错了")})) {
                        String key = (String) option.first;
                        String label = (String) option.second;
                        // A row shows as selected when state.changeKind matches that row's key, so
                        // at most one of the two rows is selected.
                        boolean selected = Objects2.nullSafeEquals(this.state.changeKind, key);
                        // The non-short-circuit | makes both the i and g calls run for every row,
                        // even when the first already reports a change.
                        boolean inputsChanged = composer.i(this.handler) | composer.g(key);
                        Object onClick = composer.T();
                        // Reuses the stored action unless an input changed or the slot still holds
                        // SharedCacheHolder.sharedCache. In that case a new action is stored through o0.
                        if (inputsChanged || onClick == SharedCacheHolder.sharedCache) {
                            // The action captures the handler and this row's key and gets 1 as its
                            // last argument.
                            onClick = new StatusUpdateAction(this.handler, key, 1);
                            composer.o0(onClick);
                        }
                        // The label string is built from the key, for example
                        // m03_change_CORRECTION, and the row is enabled only while state.busy is
                        // false.
                        ButtonComponents.showLoadingRow(label, selected, (lx2) onClick, OptionStyle.SELECTABLE, TimeFormatUtils.withLabel(Modifier.Companion, "m03_change_" + key), !this.state.busy, 0, false, composer, 3072, 448);
                    }
                } else {
                    composer.Z();
                }
                break;
            }
            default: {
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                    for (Tuple4 option : (List<Tuple4>) MembershipOrderUiKt.listOf(new Tuple4[]{new Tuple4("UNKNOWN", "不清楚"), new Tuple4("DECLINED", "不想说")})) {
                        String key = (String) option.first;
                        String label = (String) option.second;
                        boolean selected = Objects2.nullSafeEquals(this.state.status, key);
                        // state is checked here too, since this action captures state along with
                        // handler and key.
                        boolean inputsChanged = composer.i(this.handler) | composer.i(this.state) | composer.g(key);
                        Object onClick = composer.T();
                        if (inputsChanged || onClick == SharedCacheHolder.sharedCache) {
                            // Passes 26 as the last argument, unlike the 1 in the other variant.
                            onClick = new StateKeyedAction(this.handler, this.state, key, 26);
                            composer.o0(onClick);
                        }
                        ButtonComponents.showLoadingRow(label, selected, (lx2) onClick, OptionStyle.SELECTABLE, TimeFormatUtils.withLabel(Modifier.Companion, "m03_status_" + key), !this.state.busy, 0, false, composer, 3072, 448);
                    }
                } else {
                    composer.Z();
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
