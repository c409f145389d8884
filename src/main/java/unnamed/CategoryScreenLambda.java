/*
 * Composable body in two modes that share `items` and `onClick`. Mode 0 emits a padded layout node
 * holding a title text and a `Surface2` container. That container's content is a new
 * `CategoryScreenLambda` in mode 1, built from the same `items` and `onClick`. Mode 1 walks the
 * `MallDirectory` list in `items.d` and shows one labeled badge per directory, each with a click
 * supplier. Remembered values are read through `composer.T()`. They are rebuilt only when the slot
 * holds the `SharedCacheHolder.sharedCache` sentinel or when a tracked input changed.
 */
package unnamed;

import androidx.compose.foundation.layout.FlowRowScope;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.List;

public final class CategoryScreenLambda implements cy2 {
    public final int mode;
    public final ViewState2 items;
    public final nx2 onClick;

    public CategoryScreenLambda(ViewState2 viewState2, nx2 onClick, int i) {
        this.mode = i;
        this.items = viewState2;
        this.onClick = onClick;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        int mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Object macVar = SharedCacheHolder.sharedCache;
        boolean z = false;
        nx2 onClick = this.onClick;
        ViewState2 viewState2 = this.items;
        switch (mode) {
            case 0: {
                Object receiver = obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                receiver.getClass();
                // `W` receives `(changed & 17) != 16` as its second argument. For example,
                // `changed` = 16 gives false, while 0 or 17 gives true. When `W` returns false,
                // `Z()` is called and the body is skipped.
                if (composer.W(changed & 1, (changed & 17) != 16)) {
                    EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
                    Modifier padded = HealthRecordMapper.paddingEach(AnimationSpecs2.f(emptyModifier, 1.0f), 16.0f, 12.0f, 16.0f, 8.0f);
                    MeasurePolicy a = Layout2.a(Arrangements.SPACE_AROUND_ARRANGEMENT, Alignments.START_ALIGNMENT, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    ComposeScopeState m = composer.m();
                    Modifier e = ComposeRememberHelper.e(composer, padded);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    // The layout node opened here is closed by `q(true)` after the surface.
                    // Everything between them becomes that node's children.
                    composer.i0();
                    // When `S` is set, the node is created through `l`; otherwise `r0()` is called
                    // instead. Either way, the same setters then apply the measure policy, scope
                    // state, key hash and modifier.
                    if (composer.S) {
                        composer.l(ComposeCompositionKey.S);
                    } else {
                        composer.r0();
                    }
                    ComposeNodeSetter.i(NodeSetters.scoreFactory29, composer, a);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory28, composer, m);
                    ComposeNodeSetter.i(NodeSetters.zeroCounter, composer, Integer.valueOf(hashCode));
                    ComposeNodeSetter.h(composer);
                    ComposeNodeSetter.i(NodeSetters.scoreFactory27, composer, e);
                    // The `ShopDispatcher` is built only while the slot holds the sentinel, so
                    // every recomposition reuses one instance for the title's `CardSurface`
                    // modifier.
                    Object T = composer.T();
                    if (T == macVar) {
                        T = new ShopDispatcher(3);
                        composer.o0(T);
                    }
                    Modifier title = CardSurface.b(emptyModifier, false, (nx2) T);
                    long j = Dimen.e;
                    long packInt = ReportComposables2.packInt(17);
                    long packInt2 = ReportComposables2.packInt(24);
                    ComposeStyles.StyledTextField("按分类找", title, j, packInt, FontWeights.SEMI_BOLD, null, 0L, null, packInt2, 0, false, 0, 0, null, null, composer, 1597830, 48, 260008);
                    // The surface's content is the mode 1 lambda, so the badge list is rendered
                    // inside this container.
                    Surface2.a(HealthRecordMapper.paddingEachWithMask(emptyModifier, 0.0f, 4.0f, 0.0f, 0.0f, 13), new uy(8.0f, true, new cu(2)), new uy(0.0f, true, new cu(2)), null, 0, 0, ComposeSupport2.d(1685410089, new CategoryScreenLambda(viewState2, onClick, 1), composer), composer, 1573302, 56);
                    composer.q(true);
                } else {
                    composer.Z();
                }
                return unit;
            }
            default: {
                FlowRowScope scope = (FlowRowScope) obj;
                Composer composer2 = (Composer) obj2;
                int changed2 = (Integer) obj3;
                scope.getClass();
                // `z` is always false here, so this is the same skip test as in mode 0.
                if (composer2.W(changed2 & 1, (changed2 & 17) != 16 ? true : z)) {
                    // The unchecked cast assumes `items.d` holds a `List` of `MallDirectory`. An
                    // empty list emits no badges.
                    for (MallDirectory directory : (List<MallDirectory>) viewState2.d) {
                        String name = directory.getName();
                        // `g` and `i` report whether `onClick` or the current directory changed.
                        // Either change forces a new `MultiActionRunnable`, so each badge's
                        // supplier always captures its own directory and the latest handler.
                        boolean g = composer2.g(onClick) | composer2.i(directory);
                        Object T2 = composer2.T();
                        if (g || T2 == macVar) {
                            T2 = new MultiActionRunnable(24, onClick, directory);
                            composer2.o0(T2);
                        }
                        MallComposeUiKt.ShowLabeledBadge(name, false, false, (Supplier) T2, composer2, 48, 4);
                    }
                } else {
                    composer2.Z();
                }
                return unit;
            }
        }
    }
}
