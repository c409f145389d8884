/*
 * Renders a home screen body as the three-argument d callback of cy2, taking padding, a Composer
 * and an int of change flags, and returning Unit. With no snapshot, it emits a full-size box over
 * a background. The box holds a top-end notifications header, then either a loading placeholder or
 * a row with an error message and retry and report buttons. With a snapshot, it hands listState, a
 * content padding built from 0, 0, 0 and 20, and a content lambda capturing the snapshot and
 * callbacks to khc.a. Callbacks and lambdas are kept in composer slots and rebuilt only when their
 * inputs change or the slot equals the shared empty marker.
 */
package unnamed;




import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import java.util.WeakHashMap;
import kotlin.Unit;

/**
 * Holds the screen's inputs as final fields; each d call reads them afresh, so showing different
 * data means building a new instance.
 */
public final class HomeScreenContent implements cy2 {
    public final HomeSnapshot snapshot;
    public final jr4 listState;
    public final float headerOffset;
    public final nx2 onNavigate;
    public final Long unreadCount;
    public final FilterState filterState;
    public final lx2 onRetry;
    public final HomeUiState uiState;
    public final lx2 onAction;
    public final nx2 onItemAction;
    public final MutableState itemState;

    public HomeScreenContent(HomeSnapshot homeSnapshot, jr4 listState, float headerOffset, nx2 onNavigate, Long unreadCount, FilterState filterState, lx2 onRetry, HomeUiState homeUiState, lx2 onAction, nx2 onItemAction, MutableState itemState) {
        this.snapshot = homeSnapshot;
        this.listState = listState;
        this.headerOffset = headerOffset;
        this.onNavigate = onNavigate;
        this.unreadCount = unreadCount;
        this.filterState = filterState;
        this.onRetry = onRetry;
        this.uiState = homeUiState;
        this.onAction = onAction;
        this.onItemAction = onItemAction;
        this.itemState = itemState;
    }

    @Override
    public final Object d(Object paddingArg, Object composerArg, Object changedArg) {
        jg6 padding = (jg6) paddingArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        padding.getClass();
        // Only when the caller left padding's two-bit field (mask 6) empty is it filled, with 4
        // when composer.g(padding) is true and 2 otherwise.
        if ((intValue & 6) == 0) {
            intValue |= composer.g(padding) ? 4 : 2;
        }
        // The second argument is false only when the bits under mask 19 equal 18; for example,
        // intValue 18 gives false and 20 gives true. When W returns false the body is skipped and
        // only composer.Z() runs.
        if (composer.W(intValue & 1, (intValue & 19) != 18)) {
            Modifier modifier = Modifier.Companion;
            HomeSnapshot homeSnapshot = this.snapshot;
            nx2 navigate = this.onNavigate;
            Long count = this.unreadCount;
            lx2 retry = this.onRetry;
            HomeUiState homeUiState = this.uiState;
            // Each composer.T() result below is compared with this value; a slot equal to it is
            // handled like a changed input, so a new value is built and stored with o0.
            ValueFactory empty = SharedCacheHolder.sharedCache;
            if (homeSnapshot == null) {
                // No snapshot yet: header with notifications, then a loading skeleton or an error row
                composer.f0(132504636);
                Modifier insetModifier = mdc.b(pac.k(SizeModifiers.fillMaxSize(modifier, 1.0F), padding), padding);
                WeakHashMap insetsCache = jya.w;
                Modifier backgroundModifier = IdGenerator.background(jac.b(composer).l, 16, insetModifier);
                MeasurePolicy measurePolicy = xc0.c(r03.g, false);
                int hashCode = Long.hashCode(composer.T);
                zl6 localMap = composer.m();
                Modifier materialized = a0c.e(composer, backgroundModifier);
                DefaultsHolder4.DEFAULT_VALUE.getClass();
                // Node emission: i0 opens a node that q(true) at the end of this branch pairs
                // with. l(constructor) runs when composer.S is true and r0 otherwise, then measure
                // policy, resolved locals, key hash and modifier are set in that order.
                composer.i0();
                boolean inserting = composer.S;
                NodeConstructor constructor = NodeSetters.CONSTRUCTOR;
                if (inserting) {
                    composer.l(constructor);
                } else {
                    composer.r0();
                }
                NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                gub.i(setMeasurePolicy, composer, measurePolicy);
                NodeSetter setLocalMap = NodeSetters.SET_RESOLVED_LOCALS;
                gub.i(setLocalMap, composer, localMap);
                Integer integer = hashCode;
                NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                gub.i(setKeyHash, composer, integer);
                gub.h(composer);
                NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                gub.i(setModifier, composer, materialized);
                // The click handler is rebuilt only when navigate changes; the report button below
                // uses the same class with 7 instead of 6.
                boolean changedInstance = composer.g(navigate);
                Object rememberedValue = composer.T();
                if (changedInstance || rememberedValue == empty) {
                    rememberedValue = new NotificationActionRunner(6, navigate);
                    composer.o0(rememberedValue);
                }
                lx2 notificationsClick = (lx2) rememberedValue;
                Alignment topEnd = r03.e;
                BoxScope boxScope = BoxScopeInstance.INSTANCE;
                // The header is aligned to the box's top end and given padding values 0, 12, 18
                // and 0.
                Modifier headerModifier = pac.p(boxScope.align(modifier, topEnd), 0.0F, 12.0F, 18.0F, 0.0F, 9);
                boolean changed2 = composer.g(count);
                Object rememberedValue2 = composer.T();
                // ReportLambda is rebuilt when count changes, and the header's content lambda also
                // captures count, so the header reflects the current unread count.
                if (changed2 || rememberedValue2 == empty) {
                    rememberedValue2 = new ReportLambda(count, 0);
                    composer.o0(rememberedValue2);
                }
                n7c.b(notificationsClick, xcc.c(mc8.b(headerModifier, false, (nx2) rememberedValue2), "header_notifications"), false, null, null, null,
                        szb.d(2074957407, new ComposeRouteLambda(count, 2, (byte) 0), composer), composer, 1572864, 60);
                // Loading takes precedence: when it is set, the error text and buttons are not
                // emitted even if error is non-null.
                if (homeUiState.loading) {
                    composer.f0(472627956);
                    // The placeholder is aligned by r03.c with padding 18, 64, 18 and 0, and gets
                    // three c62 entries of 144, 92 and 92.
                    LoadingIndicator.show(390, 8, composer, pac.p(boxScope.align(modifier, r03.c), 18.0F, 64.0F, 18.0F, 0.0F, 8), null,
                            "\u6b63\u5728\u52a0\u8f7d\u9996\u9875",
                            ListUtils.n(new c62[]{new c62(144.0F), new c62(92.0F), new c62(92.0F)}));
                    composer.q(false);
                } else {
                    composer.f0(-1093125641);
                    Alignment.Horizontal centerVertically = r03.p;
                    MeasurePolicy rowPolicy = f41.a(qe4.e, centerVertically, composer, 48);
                    int hashCode2 = Long.hashCode(composer.T);
                    zl6 localMap2 = composer.m();
                    Modifier materialized2 = a0c.e(composer, modifier);
                    composer.i0();
                    if (composer.S) {
                        composer.l(constructor);
                    } else {
                        composer.r0();
                    }
                    gub.i(setMeasurePolicy, composer, rowPolicy);
                    gub.i(setLocalMap, composer, localMap2);
                    CollectionsUtil.setInt(hashCode2, composer, setKeyHash, composer);
                    gub.i(setModifier, composer, materialized2);
                    String error = homeUiState.error;
                    // A null error falls back to a fixed message, so the row always shows text.
                    String str = error == null ? "\u9996\u9875\u5c1a\u672a\u51c6\u5907\u597d" : error;
                    xd9.b(str, null, HealthSummaryUi.primaryColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 262138);
                    // Retry uses the PRIMARY surface and the report action uses SECONDARY, both
                    // through y26.f; the report button gets a minimum height of 48 and the test
                    // tag home_report.
                    y26.f(retry, null, false, null, null, null, null, SurfaceLayout.PRIMARY, composer, 805306368, 510);
                    boolean changedInstance2 = composer.g(navigate);
                    Object rememberedValue3 = composer.T();
                    if (changedInstance2 || rememberedValue3 == empty) {
                        rememberedValue3 = new NotificationActionRunner(7, navigate);
                        composer.o0(rememberedValue3);
                    }
                    y26.f((lx2) rememberedValue3, xcc.c(SizeModifiers.heightIn(modifier, 48.0F, 0.0F, 2), "home_report"), false, null, null, null, null,
                            SurfaceLayout.SECONDARY, composer, 805306416, 508);
                    // q(true) pairs with the row node opened at 119 and q(false) with the group
                    // from 113; the outer box is closed the same way at 144 and 145.
                    composer.q(true);
                    composer.q(false);
                }
                composer.q(true);
                composer.q(false);
            } else {
                composer.f0(133883485);
                Modifier background = Backgrounds.background(mdc.b(pac.k(SizeModifiers.fillMaxSize(modifier, 1.0F), padding), padding), t31.c, fbc.a);
                jr4 state = this.listState;
                boolean changedInstance3 = composer.g(state);
                float offset = this.headerOffset;
                // The draw lambda depends on both listState and headerOffset, so a new offset
                // alone is enough to rebuild DrawingOperation.
                boolean changed = changedInstance3 | composer.d(offset);
                Object rememberedValue4 = composer.T();
                if (changed || rememberedValue4 == empty) {
                    rememberedValue4 = new DrawingOperation(state, offset, 3);
                    composer.o0(rememberedValue4);
                }
                Modifier listModifier = xcc.c(z5c.c(background, (nx2) rememberedValue4), "home_list");
                ng6 contentPadding = pac.b(0.0F, 0.0F, 0.0F, 20.0F, 7);
                // Snapshot and uiState are compared with composer.i and the callbacks and count
                // with composer.g; any true result rebuilds HomeContentLambda with all nine
                // captured values.
                boolean changedInstance4 = composer.i(homeSnapshot) | composer.g(navigate) | composer.g(count);
                FilterState filter = this.filterState;
                boolean changed2 = changedInstance4 | composer.g(filter) | composer.g(retry) | composer.i(homeUiState);
                lx2 action = this.onAction;
                boolean changed3 = changed2 | composer.g(action);
                nx2 itemAction = this.onItemAction;
                boolean changed4 = changed3 | composer.g(itemAction);
                Object rememberedValue5 = composer.T();
                if (changed4 || rememberedValue5 == empty) {
                    rememberedValue5 = new HomeContentLambda(homeSnapshot, navigate, count, this.itemState, filter, retry, homeUiState, action, itemAction);
                    composer.o0(rememberedValue5);
                }
                khc.a(listModifier, state, contentPadding, null, null, null, false, null, (nx2) rememberedValue5, composer, 384, 504);
                composer.q(false);
            }
        } else {
            // When W returns false only composer.Z() runs, and Unit is still returned.
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
