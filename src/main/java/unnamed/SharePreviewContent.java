/*
 * Composable body for a share preview screen, chosen by caseIndex. Case 0 draws a full-size
 * surface in ShareUi.SurfaceColor. Its content is a second SharePreviewContent with caseIndex 1,
 * which lands in the default branch with the same items, title and onShare. The default branch
 * lays out a header row above a weighted content area built from items and title. The header row
 * holds a text and a 48-size close button wired to onShare. Both branches draw only when the flag
 * test on the incoming int passes.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

public final class SharePreviewContent implements Function2 {
    public final int caseIndex;
    public final List items;
    public final String title;
    public final MutableState onShare;

    public SharePreviewContent(List items, String title, MutableState onShare, int i) {
        this.caseIndex = i;
        this.items = items;
        this.title = title;
        this.onShare = onShare;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int caseIndex = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        boolean flag = false;
        MutableState onShare = this.onShare;
        String title = this.title;
        List items = this.items;
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) first;
                // The second argument is an int of flags. composer.W gets bit 0 and whether the
                // low two bits differ from 2, so flags 2 or 6 give false while 0, 1 or 3 give
                // true.
                int intValue = (Integer) second;
                if (composer.W(intValue & 1, (intValue & 3) != 2 ? true : flag)) {
                    SurfaceBox.render(SizeModifiers.fillMaxSize(modifierCompanion, 1.0F), null, ShareUi.SurfaceColor, 0L, 0.0F, 0.0F, null,
                        ComposableLambdas.composableLambda(1294966871, new SharePreviewContent(items, title, onShare, 1), composer), composer, 12583302, 122);
                } else {
                    composer.Z();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                if (composer.W(intValue & 1, (intValue & 3) != 2)) {
                    // The outer layout uses SPACE_AROUND_ARRANGEMENT and VERTICAL_TOP. The
                    // NODE_FACTORY and the node ops fetched below are kept in locals so the header
                    // row can repeat the same setup.
                    MeasurePolicy boxMeasure = BoxLayout.measurePolicy(Alignments.SPACE_AROUND_ARRANGEMENT, AlignmentCompanion.VERTICAL_TOP, composer, 0);
                    int hashCode = Long.hashCode(composer.T);
                    CompositionContext compositionContext = composer.m();
                    Modifier modifier = ComposeUtils.materialize(composer, modifierCompanion);
                    DefaultsHolder4.DEFAULT_VALUE.getClass();
                    composer.i0();
                    boolean applierReady = composer.S;
                    NodeConstructor applier = ComposeCompositionKey.NODE_FACTORY;
                    if (applierReady) {
                        composer.l(applier);
                    } else {
                        composer.r0();
                    }
                    // The measure policy, composition context, key hash and materialized modifier
                    // are applied to the new node in this order through ComposeNodeSetter.
                    NodeUpdateOp measurePolicyOp = ComposeLocals.SET_MEASURE_POLICY;
                    ComposeNodeSetter.set(measurePolicyOp, composer, boxMeasure);
                    NodeUpdateOp localsOp = ComposeLocals.SET_LOCALS;
                    ComposeNodeSetter.set(localsOp, composer, compositionContext);
                    Integer integer = hashCode;
                    NodeSetter keyHashOp = ComposeLocals.SET_KEY_HASH;
                    ComposeNodeSetter.set(keyHashOp, composer, integer);
                    ComposeNodeSetter.updateKeyHash(composer);
                    NodeUpdateOp modifierOp = ComposeLocals.SET_MODIFIER;
                    ComposeNodeSetter.set(modifierOp, composer, modifier);
                    // The header row fills the width, gets padding values 20 and 8 through
                    // paddingEach, and passes HORIZONTAL_CENTER to its row measure policy.
                    Modifier headerModifier = PaddingValues2.paddingEach(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 20.0F, 0.0F, 8.0F, 0.0F, 10);
                    Alignment.Horizontal alignment = AlignmentCompanion.HORIZONTAL_CENTER;
                    MeasurePolicy rowPolicy = BoxLayout2.rowMeasurePolicy(Alignments.ROW_SPACING_ARRANGEMENT, alignment, composer, 48);
                    int rowKeyHash = Long.hashCode(composer.T);
                    CompositionContext rowLocals = composer.m();
                    Modifier rowModifier = ComposeUtils.materialize(composer, headerModifier);
                    composer.i0();
                    if (composer.S) {
                        composer.l(applier);
                    } else {
                        composer.r0();
                    }
                    ComposeNodeSetter.set(measurePolicyOp, composer, rowPolicy);
                    ComposeNodeSetter.set(localsOp, composer, rowLocals);
                    // For the row, the key hash goes through applyKeyHash and the modifier through
                    // applyModifier inside the text call, rather than through separate set calls.
                    ComposeNodeHelpers.applyKeyHash(rowKeyHash, composer, keyHashOp, composer);
                    Text.StyledTextField("", ComposeNodeHelpers.applyModifier(composer, rowModifier, modifierOp, 1.0F, true), ShareUi.ButtonColor, ColorKt.d(20), ColorDefault.TITLE, null,
                        0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597830, 0, 262056);
                    // A new StateResetAction over onShare is built only when stateChanged is true
                    // or the composer returns the sharedCache marker; otherwise the object it
                    // returned is used as is.
                    boolean stateChanged = composer.g(onShare);
                    Object closeAction = composer.T();
                    Object emptyMarker = SharedCacheHolder.sharedCache;
                    if (stateChanged || closeAction == emptyMarker) {
                        closeAction = new StateResetAction(13, onShare);
                        composer.o0(closeAction);
                    }
                    // The action is cast to Supplier for the close button, which is 48 in size and
                    // tagged share_preview_close.
                    SettingsHelper.displayWithTheme((Supplier) closeAction, TestTagModifier.testTag(SizeModifiers.size(modifierCompanion, 48.0F), "share_preview_close"), false, null, null, null, MediaTypeParser.closeIcon, composer, 1572912, 60);
                    composer.q(true);
                    // LayoutWeightElement(1.0F, true) gives the content weight 1 with fill on top
                    // of full width; the tag share_full_preview marks it.
                    Modifier contentModifier = TestTagModifier.testTag(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F).then(new LayoutWeightElement(1.0F, true)), "share_full_preview");
                    PaddingValuesImpl paddings = new PaddingValuesImpl(12.0F, 12.0F, 12.0F, 12.0F);
                    uy arrangement = new uy(16.0F, true, new cu(2));
                    // The single | makes both composer.i(items) and composer.g(title) run every
                    // time, unlike ||. A new DispatchTask5 is built when either returns true or
                    // the marker comes back.
                    boolean itemsChanged = composer.i(items) | composer.g(title);
                    Object contentBuilder = composer.T();
                    if (itemsChanged || contentBuilder == emptyMarker) {
                        contentBuilder = new DispatchTask5(3, items, title);
                        composer.o0(contentBuilder);
                    }
                    // contentBuilder is cast to Function1 and drives RenderSurface, which gets 12
                    // padding on each side.
                    ComposableHelpersKt.RenderSurface(contentModifier, null, paddings, arrangement, null, null, false, null, (Function1) contentBuilder, composer, 24960, 490);
                    composer.q(true);
                } else {
                    composer.Z();
                }
                return unit;
            }
        }
    }
}
