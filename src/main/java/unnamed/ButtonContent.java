/*
 * Composable button body with three variants chosen by the variant field. When composer.W accepts
 * the pass, it makes one y26.f call with a cached onClick built from action and state; otherwise
 * it calls composer.Z(). Variants 0 and 1 cache an ActionWithState (tags 17 and 25) keyed only on
 * action. Any other variant caches a StateBoundAction keyed on both state and action. The label
 * lambda and the modifier passed to y26.f differ per variant.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ButtonContent implements by2 {
    public final int variant;
    public final lx2 action;
    public final MutableState state;

    /**
     * Fixes variant to 2, so instances made here always take the default branch.
     */
    public ButtonContent(MutableState state, lx2 action) {
        this.variant = 2;
        this.state = state;
        this.action = action;
    }

    @Override
    public final Object n(Object composerArg, Object changedArg) {
        lx2 action = this.action;
        MutableState state = this.state;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    boolean actionChanged = composer.g(action);
                    Object onClick = composer.T();
                    // The cached ActionWithState is rebuilt only when composer.g(action) reports a
                    // change or the slot still equals SharedCacheHolder.sharedCache; a different
                    // state object alone does not rebuild it.
                    if (actionChanged || onClick == SharedCacheHolder.sharedCache) {
                        onClick = new ActionWithState(action, state, 17);
                        composer.o0(onClick);
                    }
                    y26.f((lx2) onClick, null, false, null, null, null, null, ButtonLabels.close, composer, 805306368, 510);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    boolean actionChanged = composer.g(action);
                    Object onClick = composer.T();
                    if (actionChanged || onClick == SharedCacheHolder.sharedCache) {
                        onClick = new ActionWithState(action, state, 25);
                        composer.o0(onClick);
                    }
                    // Unlike variant 0, a modifier is passed here: the SizeModifiers.heightIn
                    // result with 48.0F, wrapped by xcc.c with the string privacy_decline_exit.
                    y26.f((lx2) onClick, xcc.c(SizeModifiers.heightIn(Modifier.Companion, 48.0F, 0.0F, 2), "privacy_decline_exit"), false, null, null, null, null, HealthRecordScreensKt.composeLambda22, composer, 805306416, 508);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.W(1 & changed, (changed & 3) != 2)) {
                    // The single | keeps both composer.g calls running on every pass, so the
                    // change check covers state as well as action.
                    boolean inputsChanged = composer.g(state) | composer.g(action);
                    Object onClick = composer.T();
                    if (inputsChanged || onClick == SharedCacheHolder.sharedCache) {
                        onClick = new StateBoundAction(action, state, 3);
                        composer.o0(onClick);
                    }
                    y26.f((lx2) onClick, SizeModifiers.heightIn(Modifier.Companion, 48.0F, 0.0F, 2), false, null, null, null, null, HeartRateRecordScreens.buttonLabel, composer, 805306416, 508);
                } else {
                    composer.Z();
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes an explicit variant: 0 and 1 pick their own branches, and every other value falls to
     * the default branch.
     */
    public ButtonContent(lx2 action, MutableState state, int variant) {
        this.variant = variant;
        this.action = action;
        this.state = state;
    }
}
