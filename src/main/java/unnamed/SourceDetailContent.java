/*
 * Composable body for a detail screen drawn inside a box scope. A scrolling column holds the
 * product section and a spacer. Below them come a header whose offset follows the scroll position
 * and a bar with a title, an icon row, a loading indicator and an animated message area. invoke
 * reads the box size to size the header and caches actions and the offset calculator in the
 * composer's remembered values. It re-reads one MutableState several times to decide what the bar
 * shows. The class keeps no state of its own between calls.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.WeakHashMap;

public final class SourceDetailContent implements ThreeArgFunction {
    /**
     * Used as the scroll state of the column and handed to HeaderOffset, so the header offset
     * tracks the same scroll the column uses.
     */
    public final SheetOptions theme;
    public final ProductDto state;
    public final DiaryRepositoryHolder navigator;
    public final MallOption viewModel;
    public final int pageIndex;
    public final Function2 listener;
    /**
     * This field and the next are wrapped in ValueSetterAction with keys 16 and 17, and both
     * resulting actions go to ProductDetailSection.
     */
    public final MutableState primaryState;
    public final MutableState secondaryState;
    /**
     * onRetry feeds SectionTitle, and the following five suppliers go to IconTextRow in
     * declaration order.
     */
    public final Supplier onRetry;
    public final Supplier onOpen;
    public final Supplier onRefresh;
    public final Supplier onDelete;
    public final Supplier onCancel;
    public final Supplier onConfirm;
    /**
     * Read for its settings, loading, error and notice fields while the bar is composed. The casts
     * assume it holds a ListScope.
     */
    public final MutableState stateFlow;

    /**
     * Stores every argument unchanged; each parameter maps to the field in the same position even
     * where the names differ.
     */
    public SourceDetailContent(SheetOptions sheetOptions, ProductDto productDto, DiaryRepositoryHolder diaryRepositoryHolder, MallOption mallOption, int pageIndex, Function2 play, MutableState mutableState, MutableState mutableState2, Supplier fetchProfile, Supplier enableWatchMode, Supplier continuousHrConfirm, Supplier bootPersistenceOn, Supplier bootPersistenceOff, Supplier pushDeviceSettings, MutableState mutableState3) {
        this.theme = sheetOptions;
        this.state = productDto;
        this.navigator = diaryRepositoryHolder;
        this.viewModel = mallOption;
        this.pageIndex = pageIndex;
        this.listener = play;
        this.primaryState = mutableState;
        this.secondaryState = mutableState2;
        this.onRetry = fetchProfile;
        this.onOpen = enableWatchMode;
        this.onRefresh = continuousHrConfirm;
        this.onDelete = bootPersistenceOn;
        this.onCancel = bootPersistenceOff;
        this.onConfirm = pushDeviceSettings;
        this.stateFlow = mutableState3;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object flagsArg) {
        BoxScope2 boxScope2 = (BoxScope2) scopeArg;
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        // getClass() throws NullPointerException on a null scope before any layout work starts.
        boxScope2.getClass();
        // The bits worth 2 and 4 (mask 6) carry the scope's change status. When the caller left
        // them unset, the composer is asked and 4 (changed) or 2 (unchanged) is or-ed in.
        if ((flags & 6) == 0) {
            flags |= composer.changed(boxScope2) ? 4 : 2;
        }
        // 0x13 keeps the bits worth 1, 2 and 16. With flags = 18 (16 + 2) the second argument is
        // false, so the composer may take the skip branch; a set bit 1 or a changed scope forces a
        // run.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            float fMaxHeight = boxScope2.maxHeight();
            // The scaled width is 62% of the box width, for example 400 → 248. It then goes
            // through MathUtils.limit with 300, and the result is capped by the box height, so a
            // 200-high box gives at most 200.
            float scaledWidth = boxScope2.maxWidth() * 0.62F;
            float headerHeight = Math.min(fMaxHeight, ((Dp) MathUtils.limit(new Dp(scaledWidth), new Dp(300.0F))).value);
            Modifier companion = ModifierCompanion.INSTANCE;
            Modifier fillModifier = SizeModifiers.fillMaxSize(companion, 1.0F);
            SheetOptions scrollState = this.theme;
            Modifier scrollModifier = ModifierBuilder.scroll(fillModifier, scrollState, true, true);
            Alignment.Vertical alignmentStart = AlignmentCompanion.VERTICAL_TOP;
            Arrangement.Vertical arrangementPlacer = Alignments.SPACE_AROUND_ARRANGEMENT;
            // This arrangement and alignment pair is reused for the header and bar nodes below.
            MeasurePolicy columnMeasure = BoxLayout.measurePolicy(arrangementPlacer, alignmentStart, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext localMap = composer.currentLocalMap();
            Modifier materialized = ComposeUtils.materialize(composer, scrollModifier);
            // Every node here follows the same sequence: start a reusable node, create it when
            // inserting or reuse the existing one, then set the measure policy, locals, key hash
            // and modifier.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeFactory = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasure = ComposeLocals.SET_MEASURE;
            ComposeNodeSetter.set(setMeasure, composer, columnMeasure);
            NodeSetter setLocals = ComposeLocals.SET_LOCALS;
            ComposeNodeSetter.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = ComposeLocals.SET_KEY_HASH;
            ComposeNodeSetter.set(setKeyHash, composer, keyHashValue);
            // The later nodes replace the explicit key-hash set and this reconcile call with
            // CollectionsUtil.applyKeyHash.
            ComposeNodeSetter.reconcile(composer);
            NodeSetter setModifier = ComposeLocals.SET_MODIFIER;
            ComposeNodeSetter.set(setModifier, composer, materialized);
            // A remembered value equal to the shared sentinel means the slot is empty, so the
            // action is built and stored once and later runs get the same object back. Successive
            // lookups rely on being read in this fixed order.
            Object primaryLambda = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (primaryLambda == empty) {
                primaryLambda = new ValueSetterAction(16, this.primaryState);
                composer.updateRememberedValue(primaryLambda);
            }
            Supplier primaryAction = (Supplier) primaryLambda;
            Object secondaryLambda = composer.rememberedValue();
            if (secondaryLambda == empty) {
                secondaryLambda = new ValueSetterAction(17, this.secondaryState);
                composer.updateRememberedValue(secondaryLambda);
            }
            Supplier secondaryAction = (Supplier) secondaryLambda;
            ProductDto product = this.state;
            DiaryRepositoryHolder repositoryHolder = this.navigator;
            // Receives the computed header height along with both cached actions and the listener.
            ProductSections.ProductDetailSection(product, repositoryHolder, this.viewModel, this.pageIndex, primaryAction, secondaryAction, this.listener, headerHeight, composer, 221184);
            HashCombiner.addSpacer(companion, 20.0F, composer, true);
            Density density = (Density) composer.consume(LocalDensity.DENSITY);
            WeakHashMap insetsCache = ModifierCache.INSETS;
            // The top inset is an int and is subtracted only after the dp terms are converted with
            // the density.
            int topInset = ThemeLocal.current(composer).topInsets.resolve().top;
            // Distance the header may move: the header height minus 12 and the 56-high header bar,
            // in pixels, minus the top inset. For example, 248 dp leaves 180 dp converted, less
            // the inset; a header under 68 dp makes this negative.
            float maxOffset = density.toPx(headerHeight - 12.0F - 56.0F) - topInset;
            float collapseDistance = density.toPx(72.0F);
            Modifier headerWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
            // The non-short-circuit | makes all three checks run every time. The offset calculator
            // is rebuilt when any of them reports a change, or when its slot is still empty.
            boolean changed = composer.changed(scrollState) | composer.changedValue(maxOffset) | composer.changedValue(collapseDistance);
            Object offsetLambda = composer.rememberedValue();
            if (changed || offsetLambda == empty) {
                offsetLambda = new HeaderOffset(scrollState, maxOffset, collapseDistance);
                composer.updateRememberedValue(offsetLambda);
            }
            // The header applies the remembered offset function as a layer, then a HEADER-colored
            // background with EmptyStyle.
            Modifier headerModifier = Objects2.withBackground(ExceptionUtils.withLayer(headerWidth, (Function1) offsetLambda), ColorTokens2.HEADER, EmptyStyle.INSTANCE);
            MeasurePolicy headerMeasure = BoxLayout.measurePolicy(arrangementPlacer, alignmentStart, composer, 0);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext headerLocalMap = composer.currentLocalMap();
            Modifier headerMaterialized = ComposeUtils.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasure, composer, headerMeasure);
            ComposeNodeSetter.set(setLocals, composer, headerLocalMap);
            CollectionsUtil.applyKeyHash(headerKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, headerMaterialized);
            // Emits a full-width element sized by the top insets, then one 56 high; endGroup(true)
            // closes the header node.
            ComposableHelpersKt.updateNode(composer, DiaryComposablesKt.withFill(SizeModifiers.fillMaxWidth(companion, 1.0F), ThemeLocal.current(composer).topInsets));
            ComposableHelpersKt.updateNode(composer, SizeModifiers.height(companion, 56.0F));
            composer.endGroup(true);
            Modifier barWidth = SizeModifiers.fillMaxWidth(companion, 1.0F);
            // The bar modifier is derived from the bottom insets, 16 and a full-width base.
            Modifier modifier2ClipToBounds = IdGenerator.transformWith(ThemeLocal.current(composer).bottomInsets, 16, barWidth);
            MeasurePolicy barMeasure = BoxLayout.measurePolicy(arrangementPlacer, alignmentStart, composer, 0);
            int barKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext barLocalMap = composer.currentLocalMap();
            Modifier barMaterialized = ComposeUtils.materialize(composer, modifier2ClipToBounds);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasure, composer, barMeasure);
            ComposeNodeSetter.set(setLocals, composer, barLocalMap);
            CollectionsUtil.applyKeyHash(barKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, barMaterialized);
            // Row inside the bar, padded with 6 and 4, with children centered on the cross axis.
            Modifier rowModifier = Padding2.paddingSymmetric(SizeModifiers.fillMaxWidth(companion, 1.0F), 6.0F, 4.0F);
            Alignment.Horizontal centerVertically = AlignmentCompanion.HORIZONTAL_CENTER;
            MeasurePolicy spacedColumnMeasure = BoxLayout2.measurePolicy(Alignments.ROW_SPACING_ARRANGEMENT, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext rowLocalMap = composer.currentLocalMap();
            Modifier rowMaterialized = ComposeUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasure, composer, spacedColumnMeasure);
            ComposeNodeSetter.set(setLocals, composer, rowLocalMap);
            CollectionsUtil.applyKeyHash(rowKeyHash, composer, setKeyHash, composer);
            ComposeNodeSetter.set(setModifier, composer, rowMaterialized);
            ComposableLambda titleIcon = ProgressIndicator.TITLE_ICON;
            ProductSections.SectionTitle("", this.onRetry, titleIcon, composer, 390);
            // The weight-1 filler takes the free width between the title and the icon row.
            ComposableHelpersKt.updateNode(composer, new LayoutWeightElement(1.0F, true));
            ReadableState listState = this.stateFlow;
            ProductSections.IconTextRow(((ListScope) listState.getValue()).settings, this.onOpen, this.onRefresh, this.onDelete, this.onCancel, this.onConfirm, composer, 0);
            composer.endGroup(true);
            // Both branches open a group under distinct keys and close it the same way, so the
            // group structure matches whether or not the indicator is shown.
            if (((ListScope) listState.getValue()).loading) {
                composer.startGroup(1050750270);
                LoadingIndicator.linear(SizeModifiers.fillMaxWidth(companion, 1.0F), ColorTokens2.PROGRESS, 0L, 0, 0.0F, composer, 54, 28);
            } else {
                composer.startGroup(-1797290068);
            }
            composer.endGroup(false);
            // The message area is visible when either error or notice is set; the state is read
            // again here instead of through a cached local.
            boolean hasMessage = ((ListScope) listState.getValue()).error != null || ((ListScope) listState.getValue()).notice != null;
            AnimationSpec spec = AnimationSpecs.fadeIn(null, 3);
            // Enter and exit slide offsets are cached like the earlier actions, one slot each, so
            // their order relative to the other lookups must not change.
            Object enterOffset = composer.rememberedValue();
            if (enterOffset == empty) {
                enterOffset = new ShopDispatcher(6);
                composer.updateRememberedValue(enterOffset);
            }
            AnimationSpec spec2 = spec.plus(AnimationSpecs.slideIn((Function1) enterOffset));
            TransitionSpec transition = AnimationSpecs.fadeOut(null, 3);
            Object exitOffset = composer.rememberedValue();
            if (exitOffset == empty) {
                exitOffset = new ShopDispatcher(7);
                composer.updateRememberedValue(exitOffset);
            }
            // The content lambda, remembered under a fixed key, captures the state and the
            // repository holder.
            SheetContainer.visible(hasMessage, null, spec2, transition.plus(AnimationSpecs.slideOut((Function1) exitOffset)), null, ComposableLambdas.remember(676964286, new ComposeLambdaHost(7, listState, repositoryHolder), composer), composer, 1600518);
            composer.endGroup(true);
        } else {
            // Nothing is read or emitted on this path.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
