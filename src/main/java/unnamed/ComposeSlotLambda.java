/*
 * Renders one of six list-item bodies chosen by the slot number fixed at construction, each
 * reading the shared SearchState and handing the stored owner callback to the button or tag it
 * draws. The d method receives a LazyItemScope, a Composer and a boxed Integer of change bits, and
 * every branch casts them the same way. Each branch checks the bits through the composer's W call
 * and calls Z instead when W returns false. Slots 0 and 2 draw a network action button, 1 and 3 a
 * full-width outline tag, and 4 a status line with a refresh tag. Any other slot draws an
 * order-notification card with an unread summary and an action button.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposeSlotLambda implements cy2 {
    /**
     * Selects the branch in d: 0 to 4 have their own cases, and every other value, negatives
     * included, falls to the default card.
     */
    public final int slot;
    public final SearchState params;
    /**
     * Callback passed on to whichever button or tag the branch draws; d never invokes it directly.
     */
    public final lx2 owner;

    public ComposeSlotLambda(SearchState searchState, lx2 onClick, int i) {
        this.slot = i;
        this.params = searchState;
        this.owner = onClick;
    }

    /**
     * Always returns Unit.INSTANCE. The arguments are cast inside each branch, so a caller must
     * pass a LazyItemScope, a Composer and an Integer, or a ClassCastException follows.
     */
    @Override
    public final Object d(Object scopeObject, Object composerObject, Object changedObject) {
        NodeConstructor nodeFactory = ComposeCompositionKey.nodeConstructor;
        EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        SearchState searchState = this.params;
        // Each slot value selects a different composable body.
        switch (this.slot) {
            case 0:
                LazyItemScope scope = (LazyItemScope) scopeObject;
                Composer composer = (Composer) composerObject;
                int intValue = ((Integer) changedObject).intValue();
                // getClass throws NullPointerException for a null scope; the scope is otherwise
                // unused.
                scope.getClass();
                // The first argument is bit 0 of the change mask, and the second is false only
                // when bit 4 is set and bit 0 is clear. For 16, 16 & 17 is 16, so it is false; for
                // 17 or 0 it is true. The body draws only when W returns true.
                if (composer.W(intValue & 1, (intValue & 17) != 16)) {
                    String str = searchState.buttonText;
                    // The action is enabled only while no load is in progress.
                    boolean z = !searchState.loading;
                    int i = 2;
                    AccountComponentsKt.ShowNetworkAction(0, i, this.owner, composer, str, null, z);
                } else {
                    composer.Z();
                }
                return unit;
            // Full-width outline tag with a fixed label, disabled while loading.
            case 1:
                LazyItemScope scope2 = (LazyItemScope) scopeObject;
                Composer composer2 = (Composer) composerObject;
                int intValue2 = ((Integer) changedObject).intValue();
                scope2.getClass();
                if (composer2.W(intValue2 & 1, (intValue2 & 17) != 16)) {
                    boolean z2 = !searchState.loading;
                    Modifier composableLambda = AnimationSpecs2.fillMaxWidth(emptyModifier, 1.0f);
                    MallComposeUiKt.ShowOutlineTag(390, this.owner, composer2, composableLambda, "加载更多", z2);
                } else {
                    composer2.Z();
                }
                return unit;
            // Same body as case 0.
            case 2:
                LazyItemScope scope3 = (LazyItemScope) scopeObject;
                Composer composer3 = (Composer) composerObject;
                int intValue3 = ((Integer) changedObject).intValue();
                scope3.getClass();
                if (composer3.W(intValue3 & 1, (intValue3 & 17) != 16)) {
                    String str2 = searchState.buttonText;
                    boolean z3 = !searchState.loading;
                    int i2 = 2;
                    AccountComponentsKt.ShowNetworkAction(0, i2, this.owner, composer3, str2, null, z3);
                } else {
                    composer3.Z();
                }
                return unit;
            // Same body as case 1.
            case 3:
                LazyItemScope scope4 = (LazyItemScope) scopeObject;
                Composer composer4 = (Composer) composerObject;
                int intValue4 = ((Integer) changedObject).intValue();
                scope4.getClass();
                if (composer4.W(intValue4 & 1, (intValue4 & 17) != 16)) {
                    boolean z4 = !searchState.loading;
                    Modifier composableLambda2 = AnimationSpecs2.fillMaxWidth(emptyModifier, 1.0f);
                    MallComposeUiKt.ShowOutlineTag(390, this.owner, composer4, composableLambda2, "加载更多", z4);
                } else {
                    composer4.Z();
                }
                return unit;
            case 4:
                LazyItemScope scope5 = (LazyItemScope) scopeObject;
                Composer composer5 = (Composer) composerObject;
                int intValue5 = ((Integer) changedObject).intValue();
                scope5.getClass();
                if (composer5.W(intValue5 & 1, (intValue5 & 17) != 16)) {
                    // Builds a box-style measure policy from a uy value of 8.0f with top
                    // alignment, for the node opened just below.
                    MeasurePolicy columnMeasure = Layout2.boxMeasure(new uy(8.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer5, 6);
                    int hashCompose = Long.hashCode(composer5.T);
                    ComposeScopeState compositionContext = composer5.m();
                    Modifier composedModifier = ComposeRememberHelper.materialize(composer5, emptyModifier);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer5.i0();
                    // The S flag decides whether l receives the shared node constructor or r0 is
                    // called; one of the two runs before the setters.
                    if (composer5.S) {
                        composer5.l(nodeFactory);
                    } else {
                        composer5.r0();
                    }
                    // The setters run in a fixed order: measure policy, composition context and
                    // the hash of composer field T, then endSetters, and only after that the
                    // materialized modifier.
                    ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer5, columnMeasure);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer5, compositionContext);
                    Integer valueOf = Integer.valueOf(hashCompose);
                    ComposeNodeSetter.set(NodeSetters.zeroCounter, composer5, valueOf);
                    ComposeNodeSetter.endSetters(composer5);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer5, composedModifier);
                    ComposeStyles.StyledTextField(searchState.statusText, null, Dimen.PRIMARY_TEXT, ReportComposables2.packInt(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 24960, 0, 262122);
                    // A non-short-circuit & of two negations, so the refresh tag is enabled only
                    // when neither a load nor a read-state refresh is running.
                    boolean z5 = (!searchState.loading) & (!searchState.refreshingReadState);
                    Modifier composableLambda3 = AnimationSpecs2.fillMaxWidth(emptyModifier, 1.0f);
                    MallComposeUiKt.ShowOutlineTag(390, this.owner, composer5, composableLambda3, "刷新已读状态", z5);
                    // Closes the node opened above, after its children are emitted.
                    composer5.q(true);
                } else {
                    composer5.Z();
                }
                return unit;
            // Default card: an outer column with a uy value of 4.0f holds a title and an inner row
            // with the unread text and an action button.
            default:
                LazyItemScope scope6 = (LazyItemScope) scopeObject;
                Composer composer6 = (Composer) composerObject;
                int intValue6 = ((Integer) changedObject).intValue();
                scope6.getClass();
                if (composer6.W(intValue6 & 1, (intValue6 & 17) != 16)) {
                    Modifier fillMaxWidth = AnimationSpecs2.fillMaxWidth(emptyModifier, 1.0f);
                    MeasurePolicy columnMeasure2 = Layout2.boxMeasure(new uy(4.0f, true, new cu(2)), Alignments.VERTICAL_TOP, composer6, 6);
                    int hashCompose2 = Long.hashCode(composer6.T);
                    ComposeScopeState compositionContext2 = composer6.m();
                    Modifier composedModifier2 = ComposeRememberHelper.materialize(composer6, fillMaxWidth);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer6.i0();
                    if (composer6.S) {
                        composer6.l(nodeFactory);
                    } else {
                        composer6.r0();
                    }
                    ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer6, columnMeasure2);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer6, compositionContext2);
                    Integer valueOf2 = Integer.valueOf(hashCompose2);
                    ComposeNodeSetter.set(NodeSetters.zeroCounter, composer6, valueOf2);
                    ComposeNodeSetter.endSetters(composer6);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer6, composedModifier2);
                    ComposeStyles.StyledTextField("订单与售后通知", null, Dimen.SECONDARY_TEXT, ReportComposables2.packInt(19), FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 1597830, 0, 262058);
                    Modifier fillMaxWidth2 = AnimationSpecs2.fillMaxWidth(emptyModifier, 1.0f);
                    // The inner row node follows the outer node's sequence, except that
                    // StringUtil.setNodeHash stands where the outer node set zeroCounter directly,
                    // and no separate endSetters call follows.
                    MeasurePolicy composeState = DateFormatter2.rowMeasure(LayoutHelper.OFFSET_MODIFIER, Alignments.HORIZONTAL_START, composer6, 6);
                    int hashCompose3 = Long.hashCode(composer6.T);
                    ComposeScopeState compositionContext3 = composer6.m();
                    Modifier composedModifier3 = ComposeRememberHelper.materialize(composer6, fillMaxWidth2);
                    composer6.i0();
                    if (composer6.S) {
                        composer6.l(nodeFactory);
                    } else {
                        composer6.r0();
                    }
                    ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer6, composeState);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer6, compositionContext3);
                    StringUtil.setNodeHash(hashCompose3, composer6, NodeSetters.zeroCounter, composer6);
                    ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer6, composedModifier3);
                    // Unread summary; falls back to a hint when the count is unknown.
                    Number number = searchState.unreadCount;
                    String formatUnreadCount;
                    // A null count gives null here, which the fallback below replaces with a hint.
                    // Zero yields a fixed all-read label, and any other value, such as 5, goes to
                    // formatUnreadCount(5, suffix).
                    if (number != null) {
                        long longValue = number.longValue();
                        formatUnreadCount = longValue == 0L ? "消息已读完" : StringUtil.formatUnreadCount(longValue, " 条未读消息");
                    } else {
                        formatUnreadCount = null;
                    }
                    String str3 = formatUnreadCount == null ? "查看订单的最新进展" : formatUnreadCount;
                    ComposeStyles.StyledTextField(str3, TextUtils3.createPaddedRange(1.0f, true, 0.0f, 14.0f, 1), Dimen.PRIMARY_TEXT, ReportComposables2.packInt(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 24960, 0, 262120);
                    // The button is enabled only when not loading and the count is unknown or
                    // nonzero. With loading false, a count of 0 disables it, while null or 3
                    // enables it.
                    boolean z6;
                    if (!searchState.loading) {
                        Long unreadCount = searchState.unreadCount;
                        z6 = unreadCount == null || unreadCount.longValue() != 0L;
                    } else {
                        z6 = false;
                    }
                    int i3 = 805306368;
                    IconButtonLayout.ShowActionButton(this.owner, null, z6, null, null, null, null, CommunityPublishScreens.composableLambda11, composer6, i3, 506);
                    // Two q(true) calls, one for the inner row and one for the outer column, match
                    // the two nodes opened above.
                    composer6.q(true);
                    composer6.q(true);
                } else {
                    composer6.Z();
                }
                return unit;
        }
    }
}
