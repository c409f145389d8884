/*
 * Holds the arguments of one row call and replays that call when n is invoked with a composer. The
 * constructors record title, subtitle, two booleans, a Function1, the changed bits and
 * switchIndex. n uses switchIndex to choose among five row functions: 0 through 3 each select a
 * specific one, and any other value falls to LabelPair. Every branch passes the same fields in the
 * same order, so whichever function is chosen receives identical data.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ComposableLambda6 implements by2 {
    public final String title;
    public final boolean enabled;
    public final boolean visible;
    public final String subtitle;
    public final Function1 modifier;
    /**
     * Changed bits as captured at construction; n passes them on with bit 0 forced on.
     */
    public final int changed;
    /**
     * Selects the row function in n; values outside 0 to 3 all reach the default branch.
     */
    public final int switchIndex;

    /**
     * Always yields switchIndex 0, which selects ToggleIncludeRow. The parameter called visible is
     * stored in enabled, and supresseddefault is stored in visible.
     */
    public ComposableLambda6(String title, boolean visible, boolean supresseddefault,
                              String subtitle, Function1 modifier, int changed) {
        this.switchIndex = 0;
        this.title = title;
        this.enabled = visible;
        this.visible = supresseddefault;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * General form: switchIndex is stored as given, and each other argument goes into the field of
     * the same name.
     */
    public ComposableLambda6(String title, String subtitle, boolean enabled,
                              boolean visible, Function1 modifier,
                              int changed, int switchIndex) {
        this.switchIndex = switchIndex;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.visible = visible;
        this.modifier = modifier;
        this.changed = changed;
    }

    /**
     * receiver must be a Composer, or the cast throws ClassCastException; flags is only checked
     * for null. Always returns Unit.INSTANCE after the row call.
     */
    @Override
    public final Object n(Object receiver, Object flags) {
        Unit result = Unit.INSTANCE;
        final int changedV = this.changed;
        switch (this.switchIndex) {
            case 0: {
                Composer composer = (Composer) receiver;
                // getClass() throws NullPointerException on a null flags, so no row is drawn for
                // that input.
                flags.getClass();
                String titleV = title;
                String subtitleV = subtitle;
                boolean enabledV = enabled;
                boolean visibleV = visible;
                Function1 modifierV = modifier;
                // Passes changed | 1 through vcc.m, so captured bits 6 become 7, while bits 7 stay
                // 7.
                PostComposer.ToggleIncludeRow(vcc.m(changedV | 1),
                        modifierV, composer, titleV, subtitleV, enabledV, visibleV);
                return result;
            }
            case 1: {
                Composer composer = (Composer) receiver;
                flags.getClass();
                String titleV = title;
                String subtitleV = subtitle;
                boolean enabledV = enabled;
                boolean visibleV = visible;
                Function1 modifierV = modifier;
                ReportUiHelper.SettingRow(vcc.m(changedV | 1),
                        modifierV, composer, titleV, subtitleV, enabledV, visibleV);
                return result;
            }
            case 2: {
                Composer composer = (Composer) receiver;
                flags.getClass();
                String titleV = title;
                String subtitleV = subtitle;
                boolean enabledV = enabled;
                boolean visibleV = visible;
                Function1 modifierV = modifier;
                ConsentScreensKt.DetailRow(vcc.m(changedV | 1),
                        modifierV, composer, titleV, subtitleV, enabledV, visibleV);
                return result;
            }
            case 3: {
                Composer composer = (Composer) receiver;
                flags.getClass();
                String titleV = title;
                String subtitleV = subtitle;
                boolean enabledV = enabled;
                boolean visibleV = visible;
                Function1 modifierV = modifier;
                ListRow.Content(vcc.m(changedV | 1),
                        modifierV, composer, titleV, subtitleV, enabledV, visibleV);
                return result;
            }
            // Reached for switchIndex 4 and for any other unmatched value, including negatives.
            default: {
                Composer composer = (Composer) receiver;
                flags.getClass();
                String titleV = title;
                String subtitleV = subtitle;
                boolean enabledV = enabled;
                boolean visibleV = visible;
                Function1 modifierV = modifier;
                ProductReviewSections.LabelPair(vcc.m(changedV | 1),
                        modifierV, composer, titleV, subtitleV, enabledV, visibleV);
                return result;
            }
        }
    }
}
