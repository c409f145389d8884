/*
 * Composable body for two consent sections, chosen by caseIndex. Case 0 draws one toggle row per
 * profile level, each with its own description and icon; any other value draws a single detail row
 * bound to a boolean. Both read valueState, disable input while state.busy is true, and build a
 * new click handler only when the composer checks report a change or the stored slot is the shared
 * sentinel.
 */
package unnamed;


import androidx.compose.foundation.layout.ColumnScope;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import java.util.Iterator;
import java.util.Set;

public final class ConsentLambda implements Function3 {
    public final int caseIndex;

    public final HealthAuthorizationState state;

    /**
     * Must hold a Set of ProfileLevel values for case 0 and a Boolean otherwise; the casts in
     * invoke fail if the type does not fit the case.
     */
    public final MutableState valueState;

    public ConsentLambda(HealthAuthorizationState authState, MutableState selectionState, int index) {
        caseIndex = index;
        state = authState;
        valueState = selectionState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int inputValue = caseIndex;

        Unit unit = Unit.INSTANCE;

        Object sharedCache = SharedCacheHolder.sharedCache;

        if (inputValue == 0) {
            ColumnScope scope = (ColumnScope) scopeArg;
            Composer composer = (Composer) composerArg;

            int changed = (Integer) changedArg;

            scope.getClass();

            // Rows are drawn only when composer.W returns true for these arguments, otherwise
            // composer.Z is called. The expression (changed & 0x11) != 16 is false for 16 and true
            // for 17 or 0.
            if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                Iterator iterator = ProfileLevel.LEVELS.iterator();
                int index = 0;

                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextIndex = index + 1;

                    // index goes negative only after int overflow, which is reported through
                    // MembershipOrderUiKt.throwIndexOverflow.
                    if (index < 0) {
                        MembershipOrderUiKt.throwIndexOverflow();

                        throw null;
                    }

                    ProfileLevel ordinal = (ProfileLevel) next;

                    // Every row after the first is preceded by a divider
                    if (index > 0) {
                        composer.f0(479932351);
                        ConsentScreensKt.RowDivider(0, composer);
                    } else {
                        composer.f0(1983660881);
                    }

                    composer.q(false);

                    Pair2 p2;

                    // profileLevelMap maps the ordinal to a case number from 1 to 3. An unmapped
                    // level reads 0, falls to default, and the lambda returns null after
                    // Unreachable.fail.
                    switch (ProfileEnumSwitchMap.profileLevelMap[ordinal.ordinal()]) {
                        case 1:
                            p2 = new Pair2("保存你填写的身体情况、生活与偏好", IconType.EDIT);

                            break;
                        case 2:
                            p2 = new Pair2("你保存的测量结果与报告", IconType.REPORT);

                            break;
                        case 3:
                            p2 = new Pair2("只作参考，不当作诊断", IconType.CHECK);

                            break;
                        default:
                            Unreachable.fail();

                            return null;
                    }

                    String s = (String) p2.first;

                    IconType iconType = (IconType) p2.second;

                    String categoryTitleString = ConsentScreensKt.categoryTitle(ordinal);

                    // A level shows as switched on when it is in the selected set.
                    boolean toggleState = ((Set) valueState.getValue()).contains(ordinal);

                    boolean enabled = !state.busy;

                    // Uses | rather than ||, so both composer checks always run.
                    boolean needsUpdate = composer.g(valueState) | composer.e(ordinal.ordinal());

                    Object iconContent = composer.T();

                    // A new ActionHandler3 for this level is built and passed to composer.o0 when
                    // either check is true or composer.T returns the sentinel. Otherwise the
                    // object from composer.T is reused.
                    if (needsUpdate || iconContent == sharedCache) {
                        iconContent = new ActionHandler3(10, ordinal, valueState);

                        composer.o0(iconContent);
                    }

                    ConsentScreensKt.IconToggleRow(categoryTitleString, s, toggleState, enabled, iconType, (SuspendFunction1) iconContent, composer, 0);

                    index = nextIndex;
                }
            } else {
                composer.Z();
            }

            return unit;
        } else {
            ColumnScope scope = (ColumnScope) scopeArg;
            Composer composer = (Composer) composerArg;

            int changed = (Integer) changedArg;

            scope.getClass();

            if (composer.W(changed & 1, (changed & 0x11) != 16)) {
                // valueState must hold a non-null Boolean here, because the value is unboxed.
                boolean useAutoStartValue = (Boolean) valueState.getValue();

                boolean enabled = !state.busy;

                boolean needsUpdate = composer.g(valueState);

                Object iconContent = composer.T();

                if (needsUpdate || iconContent == sharedCache) {
                    // The same rebuild rule as for the rows, but only composer.g(valueState) is
                    // checked.
                    iconContent = new ToggleLambda(17, valueState);

                    composer.o0(iconContent);
                }

                ConsentScreensKt.DetailRow(54, (SuspendFunction1) iconContent, composer, "", "关闭后，不再主动发起关怀", useAutoStartValue, enabled);

                return unit;
            } else {
                composer.Z();

                return unit;
            }
        }
    }
}
