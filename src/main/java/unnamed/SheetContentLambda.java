/*
 * The composable body of a sheet. When the flag check passes, it builds a full-width modifier
 * chain from the background returned by content, the peek height and sheetState, and emits a
 * column layout node with it. It can then add a drag handle with click and accessibility behavior,
 * and finally runs the windowInsets content. When the check fails, it calls composer.Z.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import com.obvato.timelandapp.R;

public final class SheetContentLambda implements BinaryOperation {
    public final BinaryOperation content;
    public final float peekHeight;
    public final ViewModelState sheetState;
    public final BinaryOperation dragHandle;
    public final Supplier onDismiss;
    public final CoroutineScope confirmValueChange;
    public final boolean enableDismiss;
    public final ComposableLambda windowInsets;

    public SheetContentLambda(BinaryOperation content, float peekHeight, ViewModelState sheetState, BinaryOperation dragHandle, Supplier onDismiss, CoroutineScope confirmValueChange, boolean enableDismiss, ComposableLambda windowInsets) {
        this.content = content;
        this.peekHeight = peekHeight;
        this.sheetState = sheetState;
        this.dragHandle = dragHandle;
        this.onDismiss = onDismiss;
        this.confirmValueChange = confirmValueChange;
        this.enableDismiss = enableDismiss;
        this.windowInsets = windowInsets;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Modifier b;
        Object T;
        Composer composer = (Composer) obj;
        int i = (Integer) obj2;
        if (composer.W(i & 1, (i & 3) != 2)) {
            // content is invoked with the composer and 0, and its result is used as a Modifier.
            // peekHeight goes into a ViewPropertyAnimation whose first value is 0.
            Modifier sheet = ErrorUtils.chain(BackgroundModifier.apply(AnimationSpecs2.fillWidth(EmptyModifier.INSTANCE, 1.0f), (Modifier) this.content.invoke(composer, 0)), new ViewPropertyAnimation(0, this.peekHeight));
            int i2 = SheetDefaults.flags;
            // The SheetStateLambda element is chained after the peek height element, so it comes
            // last in the chain.
            Modifier glassSurface = ErrorUtils.chain(sheet, new SheetStateLambda(this.sheetState, 2));
            MeasurePolicy columnMeasurePolicy = Layout2.columnPolicy(LayoutHelper.SPACE_AROUND_ARRANGEMENT, Alignments.VERTICAL_TOP, composer, 0);
            int i3 = Long.hashCode(composer.T);
            ComposeScopeState heightModifier = composer.m();
            Modifier windowInsetsPadding = ComposeRememberHelper.materialize(composer, glassSurface);
            ComposeUiNodeHolder.COMPANION.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.r0();
            }
            ReportParser.Companion companion = NodeSetters.scoreFactory29;
            // Node properties are set in this order: the measure policy, the composer.m() scope
            // state and the composer.T hash, then a flush, and only after that the materialized
            // modifier.
            ComposeNodeSetter.set(companion, composer, columnMeasurePolicy);
            ReportParser.Companion companion2 = NodeSetters.scoreFactory28;
            ComposeNodeSetter.set(companion2, composer, heightModifier);
            ReportParser.Companion companion3 = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(companion3, composer, Integer.valueOf(i3));
            ComposeNodeSetter.flush(composer);
            ReportParser.Companion companion4 = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(companion4, composer, windowInsetsPadding);
            BinaryOperation binaryOperation = this.dragHandle;
            // A null dragHandle skips the handle entirely; both branches end with
            // composer.q(false).
            if (binaryOperation != null) {
                composer.f0(-444181086);
                // The three localized collapse, dismiss and expand descriptions are looked up by
                // resource id and passed to the semantics lambda.
                int i4 = R.string.m3c_bottom_sheet_collapse_description;
                String string = LayoutHelper.getStringResource(i4, composer);
                String string2 = LayoutHelper.getStringResource(R.string.m3c_bottom_sheet_dismiss_description, composer);
                String string3 = LayoutHelper.getStringResource(R.string.m3c_bottom_sheet_expand_description, composer);
                boolean g = composer.g(this.sheetState);
                boolean g2 = g | composer.g(this.onDismiss);
                CoroutineScope routeHolder = this.confirmValueChange;
                boolean z2 = g2 | composer.i(routeHolder);
                Object T2 = composer.T();
                ExtfileParser.Companion companion5 = ComposerSentinels.EMPTY;
                // A new CompositionLambda is built and passed to composer.o0 when any check on
                // sheetState, onDismiss or the scope returns true, or when composer.T() returns
                // ComposerSentinels.EMPTY. Otherwise the value from composer.T() is used as it is.
                if (z2 || T2 == companion5) {
                    T2 = new CompositionLambda(this.sheetState, this.onDismiss, routeHolder);
                    composer.o0(T2);
                }
                Modifier d = GraphicsLayer.clickable(EmptyModifier.INSTANCE, false, null, null, (Supplier) T2, 15);
                boolean z3 = this.enableDismiss;
                // The checks are joined with the non-short-circuit |, so all seven run even after
                // one returns true.
                boolean h = composer.h(z3) | composer.g(this.sheetState) | composer.g(string2) | composer.g(this.onDismiss) | composer.g(string3) | composer.i(routeHolder) | composer.g(string);
                T = composer.T();
                if (h || T == companion5) {
                    T = new SheetSemanticsLambda(z3, this.sheetState, string2, string3, string, this.onDismiss, routeHolder);
                    composer.o0(T);
                }
                b = ArrowIcons.semantics(d, true, (SuspendFunction1) T);
                // The modifier carrying the click and semantics goes to
                // SheetDefaults.dragHandleBox together with dragHandle.
                SheetDefaults.dragHandleBox(b, binaryOperation, composer, 0);
                composer.q(false);
            } else {
                composer.f0(-441815104);
                composer.q(false);
            }
            // The windowInsets content runs after the layout node is set up, whichever drag handle
            // branch was taken.
            StringUtil.invokeContent(6, this.windowInsets, ComposeModifier.SCOPE, composer, true);
        } else {
            composer.Z();
        }
        return Unit.INSTANCE;
    }
}
