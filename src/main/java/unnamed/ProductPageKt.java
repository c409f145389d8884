/*
 * Renders a store's product page with Jetpack Compose. SkuSelectionPanel collects view-model state
 * into remembered option, quantity and sheet-visibility state, and opens ProductGalleryRow or
 * ProductImageBanner as modal sheets when those flags are set. ProductDetailSection lays out an
 * image pager, a price or status line, a seller badge, a notice and fact cards, using isNotForSale
 * to hide some text. Each composable follows the same restartable shape: it folds per-parameter
 * "changed" bits into an int, skips its body when nothing changed, emits layout nodes through the
 * composer, and stores a re-invoking lambda on the restart handle. Two non-UI helpers pack a
 * cursor position into a long and run a call that falls back to a blocking task when its result is
 * a ClosedToken.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Static holder for the page's composables; it keeps no per-instance state, so all shared data
 * lives in the composer's remembered slots or in the arguments.
 */
public abstract class ProductPageKt {
    /**
     * Built once in the static initializer from a ComposableDispatcher with selector 2; the same
     * lambda object is shared by every caller.
     */
    public static final ComposableLambda10 cartTheme;
    /**
     * Built once in the static initializer from a ComposableDispatcher2 with selector 0, like
     * cartTheme.
     */
    public static final ComposableLambda10 productTheme;

    static {
        // The integer handed to each dispatcher picks its behaviour, and the number passed to
        // ComposableLambda10 is its fixed composition key, so both must stay unchanged for
        // remembered state to line up.
        ComposableDispatcher cartDispatcher = new ComposableDispatcher(2);
        cartTheme = new ComposableLambda10(590973529, false, cartDispatcher);
        ComposableDispatcher2 productDispatcher = new ComposableDispatcher2(0);
        productTheme = new ComposableLambda10(1136110199, false, productDispatcher);
    }

    /**
     * Draws a tappable icon above a small label inside a rounded 52-wide box; when enabled is
     * false the box is not clickable and the icon is drawn in the muted colour.
     */
    public static final void IconTextRow(int changedFlags, int defaults, lx2 onClick, Composer composer, IconType icon, String label, boolean enabled) {
        composer.startRestartGroup(1287441707);
        // Only onClick and enabled are compared against the previous composition; the other
        // arguments contribute only the bits the caller already set in changedFlags.
        int changed = changedFlags | (composer.changedInstance(onClick) ? 256 : 128);
        // Bit 8 of defaults means the caller left enabled at its default; in that case its slot is
        // forced to 0xc00 and no comparison runs, and the body later resets enabled to true.
        int defaultMask = defaults & 8;
        int sel;
        if (defaultMask != 0) {
            sel = changed | 0xc00;
        } else {
            sel = changed | (composer.changed(enabled) ? 2048 : 1024);
        }
        // The mask 0x493 keeps bit 0 and the low bit of each 3-bit parameter slot; 1170 is the
        // pattern where every slot reads "unchanged", so the body runs when bit 0 is set or any
        // slot differs.
        if (composer.shouldExecute(sel & 1, (sel & 0x493) != 1170)) {
            if (defaultMask != 0) {
                enabled = true;
            }
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // Modifiers apply from the inside out: a minimum width of 48, a required width of 52,
            // a brush background clipped to a 10-radius shape, a clickable surface gated by
            // enabled with onClick, then 4 units of vertical padding outside.
            Modifier box = PaddingModifiers.paddingSymmetric(GraphicsLayer.surface(PaymentStatusKt.withBrushBackground(AnimationSpecs2.requiredSize(AnimationSpecs2.defaultMinSize(modifier, 48.0F, 0.0F, 2), 52.0F, 0.0F, 2), CornerShapes.cornerRadius(10.0F)), enabled, null, new RoleValue(0), onClick, 10), 0.0F, 4.0F, 1);
            Alignment.Horizontal alignment = Alignments.VERTICAL_CENTER;
            // Builds the measure policy from a fixed arrangement and a vertically centred
            // horizontal alignment, so the icon and label stack on one axis.
            MeasurePolicy policy = Layout2.measurePolicy(LayoutHelper.SIZE_SPEC_TRANSFORMER, alignment, composer, 54);
            // The composite key hash is stored on the node so that saved state can find this node
            // again; Long.hashCode folds the 64-bit key into an int.
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState scopeState = composer.compositionContext();
            Modifier modifierChain = ComposeRememberHelper.applyModifier(composer, box);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            // inserting is true only the first time this position is composed, so the node is
            // created once and reused on every later recomposition.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals and key hash are written before initNode, and the
            // resolved modifier after it; all other node-building blocks in this class use the
            // same order.
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, policy);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, scopeState);
            Integer keyHashBox = keyHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHashBox);
            ComposeNodeSetter.initNode(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, modifierChain);
            // The icon's tint is the only visual that depends on enabled; the label colour below
            // stays fixed.
            ComposeUtilsKt.ContentFooter(icon, AnimationSpecs2.size(modifier, 22.0F), null, enabled ? Dimen.colorText : Dimen.colorMuted, false, composer, 54, 20);
            // The label is limited by the 1 passed for the max-lines slot, so long text does not
            // grow the box.
            ComposeStyles.StyledTextField(label, null, Dimen.colorSubtle, FontSizes.sp(12), null, null, 0L, null, FontSizes.sp(16), 0, false, 1, 0, null, null, composer, 24966, 24624, 243690);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when this group cannot be recomposed on its own; otherwise
        // the callback re-runs IconTextRow with the same arguments and the original changedFlags.
        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new ComposeContentLambda4(changedFlags, defaults, onClick, icon, label, enabled);
        }
    }

    /**
     * Draws a cart title button and a "more" title whose tap shows an animated expandable body
     * containing the checkout, promo, edit and remove actions; when enabled is true it emits
     * nothing at all.
     */
    public static final void CartSection(boolean enabled, Supplier onClick, Supplier onEdit, Supplier onRemove, Supplier onCheckout, Supplier onPromo, Composer composer, int changedFlags) {
        composer.startRestartGroup(20956500);
        // Each parameter has a 3-bit slot starting at bit 1: 4 means changed and 2 unchanged for
        // the first, then 32/16, 256/128, 2048/1024, 16384/8192 and 131072/65536.
        int changed = changedFlags | (composer.changed(enabled) ? 4 : 2) | (composer.changedInstance(onClick) ? 32 : 16) | (composer.changedInstance(onEdit) ? 256 : 128) | (composer.changedInstance(onRemove) ? 2048 : 1024)
                | (composer.changedInstance(onCheckout) ? 16384 : 8192) | (composer.changedInstance(onPromo) ? 131072 : 65536);
        cn7 handle;
        ContentRenderer renderer;
        // 0x12493 keeps bit 0 and the low bit of all six slots, and 74898 (0x12492) is every slot
        // at "unchanged"; if any one callback changes, its slot reads 4 instead of 2 and the body
        // runs.
        if (composer.shouldExecute(changed & 1, (0x12493 & changed) != 74898)) {
            // With enabled true the group is closed right away and the restart callback is
            // registered with selector 0, so the section stays empty until a later recomposition
            // passes false.
            if (enabled) {
                handle = composer.endRestartGroup();
                if (handle != null) {
                    renderer = new ContentRenderer(enabled, onClick, onEdit, onRemove, onCheckout, onPromo, changedFlags, 0);
                    handle.callback = renderer;
                    return;
                }
                return;
            }
            // Expanded state is created once as false and kept across recompositions; the sentinel
            // marks a slot that has never been written.
            Object expandedRemembered = composer.rememberedValue();
            Object sentinel = SharedCacheHolder.sharedCache;
            if (expandedRemembered == sentinel) {
                expandedRemembered = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(expandedRemembered);
            }
            MutableState expanded = (MutableState) expandedRemembered;
            // changed & 0x70 passes onClick's own slot through as SectionTitle's second slot, and
            // 0x186 presets the title and content slots so SectionTitle does not compare them.
            SectionTitle("\u8d2d\u7269\u8f66", onClick, ProgressIndicator.cartLambda, composer, changed & 0x70 | 0x186);
            // A top-start box that is not propagating minimum constraints hosts the "more" button
            // and the expandable body.
            MeasurePolicy spec = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState scopeState = composer.compositionContext();
            Modifier modifierChain = ComposeRememberHelper.applyModifier(composer, EmptyModifier.INSTANCE);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, spec);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, scopeState);
            Integer keyHashBox = keyHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHashBox);
            ComposeNodeSetter.initNode(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, modifierChain);
            // Both actions wrap the same expanded state, with selectors 18 and 19 choosing the
            // behaviour; they are remembered once because the state object never changes.
            Object expandedAction = composer.rememberedValue();
            if (expandedAction == sentinel) {
                expandedAction = new ValueSetterAction(18, expanded);
                composer.updateRememberedValue(expandedAction);
            }
            SectionTitle("\u66f4\u591a", (Supplier) expandedAction, ProgressIndicator.moreLambda, composer, 438);
            // The body box is driven from the current value, so flipping expanded through either
            // action recomposes this read and animates the box.
            boolean expandedValue = (Boolean) expanded.getValue();
            Object bodyAction = composer.rememberedValue();
            if (bodyAction == sentinel) {
                bodyAction = new ValueSetterAction(19, expanded);
                composer.updateRememberedValue(bodyAction);
            }
            // The body lambda captures onCheckout, onPromo, onEdit, onRemove and the expanded
            // state; the fixed key -1032168183 keeps its remembered slot stable.
            ComposeWidgetsKt.AnimatedSelectionBox(expandedValue, (Supplier) bodyAction, null, 0L, null, null, null, 0L, 0.0F,
                    ComposeSupport2.rememberLambda(-1032168183, new ScreenLambda(onCheckout, onPromo, onEdit, onRemove, expanded, 4), composer), composer, 48, 2044);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The normal exit registers selector 1, unlike the early-return path's selector 0, so the
        // restart lambda can tell which path it came from.
        handle = composer.endRestartGroup();
        if (handle == null) {
            return;
        }
        // changedFlags, not the computed changed value, is captured so a restart re-compares every
        // argument from scratch.
        renderer = new ContentRenderer(enabled, onClick, onEdit, onRemove, onCheckout, onPromo, changedFlags, 1);
        handle.callback = renderer;
    }

    /**
     * Shows the product's details in a modal bottom sheet with a rounded top and the primary
     * container colour; onClick is handed to the sheet as its dismiss callback.
     */
    public static final void ProductImageBanner(ProductDto product, MallOption option, Supplier onClick, Composer composer, int changedFlags) {
        composer.startRestartGroup(1238505222);
        // Only product and option are compared here; onClick's slot keeps whatever the caller put
        // in changedFlags.
        int changed = changedFlags | (composer.changedInstance(product) ? 4 : 2) | (composer.changedInstance(option) ? 32 : 16);
        cn7 handle;
        ImageBannerLambda bannerLambda;
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            ProductDetails details = product.getDetails();
            // Without details there is nothing to show, so the group ends immediately and the
            // restart lambda uses selector 0.
            if (details == null) {
                handle = composer.endRestartGroup();
                if (handle != null) {
                    bannerLambda = new ImageBannerLambda(product, option, onClick, changedFlags, 0);
                    handle.callback = bannerLambda;
                    return;
                }
                return;
            }
            // The sheet state is remembered by the helper, so open/close progress survives
            // recomposition.
            ViewModelState sheetState = ModalSheetKt.rememberSheetState(null, composer, 2);
            long containerColor = Dimen.colorPrimary;
            // The top corners use a 16 radius and the bottom 0; the content lambda with selector 9
            // renders details together with the chosen option.
            ModalSheetKt.ModalSheet(onClick, null, sheetState, 0.0F, false, CornerShapes.cornerRadiiWithDefaults(16.0F, 16.0F, 0.0F, 12), containerColor, 0L, 0L, null, null, null,
                    ComposeSupport2.rememberLambda(-248302360, new IndexedContentLambda(9, details, option), composer), composer, 1572870, 3072, 8090);
        } else {
            composer.skipToGroupEnd();
        }
        // Reached both after drawing the sheet and after skipping; selector 1 marks this exit.
        handle = composer.endRestartGroup();
        if (handle == null) {
            return;
        }
        bannerLambda = new ImageBannerLambda(product, option, onClick, changedFlags, 1);
        handle.callback = bannerLambda;
    }

    /**
     * Draws a 48-unit clickable circular target with a 36-unit shadowed, slightly translucent
     * white disc inside it and invokes content inside that disc.
     */
    public static final void SectionTitle(String title, Supplier onClick, ComposableLambda10 content, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1935031868);
        int changed;
        // When the caller already filled the onClick slot (bits 4-5), the composer comparison is
        // skipped and the caller's bits are trusted.
        if ((changedFlags & 0x30) == 0) {
            changed = changedFlags | (composer.changedInstance(onClick) ? 32 : 16);
        } else {
            changed = changedFlags;
        }
        // 0x93 keeps bit 0 and the low bits of the first three slots, and 146 is all three at
        // "unchanged"; title and content are compared only through bits the caller provides.
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier sized = AnimationSpecs2.size(modifier, 48.0F);
            QuadShape shape = CornerShapes.defaultShape;
            // The surface is clickable with onClick and not gated, and the shape clip comes from
            // the default corner shape.
            Modifier clip = GraphicsLayer.surface(PaymentStatusKt.withBrushBackground(sized, shape), false, null, new RoleValue(0), onClick, 11);
            // The click semantics handler is built from title with selector 3 the first time only;
            // it is not keyed on title.
            Object semantics = composer.rememberedValue();
            if (semantics == SharedCacheHolder.sharedCache) {
                semantics = new OperationHandler(title, 3);
                composer.updateRememberedValue(semantics);
            }
            // Adds the semantics handler on top of the clipped surface; it becomes the outer
            // modifier of the target box.
            Modifier clickable = ArrowIcons.clickable(clip, false, (SuspendFunction1) semantics);
            Alignment alignment = Alignments.CENTER;
            MeasurePolicy spec = BoxLayout.measurePolicy(alignment, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState scopeState = composer.compositionContext();
            Modifier modifierChain = ComposeRememberHelper.applyModifier(composer, clickable);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.scoreFactory29;
            ComposeNodeSetter.set(setPolicy, composer, spec);
            NodeSetter setLocals = NodeSetters.scoreFactory28;
            ComposeNodeSetter.set(setLocals, composer, scopeState);
            Integer keyHashBox = keyHash;
            NodeSetter setHash = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(setHash, composer, keyHashBox);
            ComposeNodeSetter.initNode(composer);
            NodeSetter setResolved = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(setResolved, composer, modifierChain);
            // Inner disc: size 36, shadow of elevation 2 clipped to the same shape, then a white
            // background at 0.92 alpha so the page shows through slightly.
            Modifier inner = OnboardingUtils.withBackground(ShadowModifiers.shadow(AnimationSpecs2.size(modifier, 36.0F), 2.0F, shape, 0L, 0L, 28), Color2.withAlpha(0.92F, Color2.White), shape);
            MeasurePolicy spec1 = BoxLayout.measurePolicy(alignment, false);
            int keyHash1 = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState scopeState1 = composer.compositionContext();
            Modifier modifierChain1 = ComposeRememberHelper.applyModifier(composer, inner);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, spec1);
            ComposeNodeSetter.set(setLocals, composer, scopeState1);
            // Writes the nested node's key hash through a helper instead of boxing it by hand as
            // the outer node does; both paths store the same value.
            StringUtil.setCompositeKeyHash(keyHash1, composer, setHash, composer);
            ComposeNodeSetter.set(setResolved, composer, modifierChain1);
            // The 6 passed as changed flags tells content its slot is static, so it does not
            // compare its own inputs.
            content.invoke(composer, 6);
            // Two endNode calls close the inner disc and then the outer target, in reverse order
            // of creation.
            composer.endNode(true);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda captures the original changedFlags so a later restart recomputes
        // onClick's slot.
        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new ContentLambdaSection(title, onClick, content, changedFlags, 0);
        }
    }

    /**
     * Renders a "combo plan" screen for one bundle: it reads view-model state, keeps a quantity
     * that resets when the selected bundle changes, and adds a confirm footer only while the
     * bundle is selected and the page is not locked.
     */
    public static final void ComboPlanPicker(StoreViewModel viewModel, String bundleId, Supplier onBack, BinaryOperation onConfirm, SuspendFunction1 onItemClick, Composer composer, int changedFlags) {
        // getClass serves as a null check: a null bundleId or callback throws NullPointerException
        // before any group is opened.
        bundleId.getClass();
        onBack.getClass();
        onConfirm.getClass();
        onItemClick.getClass();
        composer.startRestartGroup(-1062177531);
        // Five slots at bits 1, 4, 7, 10 and 13; 0x2493 with 9362 is the "all unchanged and bit 0
        // clear" test.
        int changed = changedFlags | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(bundleId) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128) | (composer.changedInstance(onConfirm) ? 2048 : 1024)
                | (composer.changedInstance(onItemClick) ? 16384 : 8192);
        if (composer.shouldExecute(changed & 1, (changed & 0x2493) != 9362)) {
            // Collects the view model's state holder into a State that follows the lifecycle, so
            // reading its value subscribes this scope to updates.
            MutableState uiState = PhotoPickerSupport.collectWithLifecycle(viewModel.stateHolder, composer);
            BundleDto selectedBundle = ((PageUiState) uiState.getValue()).selectedBundle;
            ComposableLambda10 footer = null;
            // The selected bundle is used only when its id equals bundleId; for any other or null
            // id everything below treats the bundle as absent.
            if (selectedBundle == null || !Objects2.nullSafeEquals(selectedBundle.getId(), bundleId)) {
                selectedBundle = null;
            }
            // Id and quantity form the reset key: a different bundle or a changed bundle quantity
            // creates a fresh counter starting at 1.
            String selectedId = selectedBundle != null ? selectedBundle.getId() : null;
            Integer quantity = selectedBundle != null ? Integer.valueOf(selectedBundle.getQuantity()) : null;
            boolean keyChanged = composer.changed(selectedId) | composer.changed(quantity);
            Object remembered = composer.rememberedValue();
            // The remembered slot is reused only when neither key changed and the slot was already
            // written; otherwise the helper makes a new counter.
            MutableIntState quantityState = (MutableIntState) (keyChanged || remembered == SharedCacheHolder.sharedCache ? TextUtils3.rememberMutableInt(1, composer) : remembered);
            // The refresh indicator is shown only while the page is refreshing and a matching
            // bundle exists.
            boolean refreshing = ((PageUiState) uiState.getValue()).isRefreshing && selectedBundle != null;
            // The footer lambda is built in its own replaceable group so removing it later does
            // not shift the remembered slots after it.
            if (selectedBundle != null && !((PageUiState) uiState.getValue()).isLocked) {
                composer.startReplaceableGroup(1449628232);
                footer = ComposeSupport2.rememberLambda(920381142, new ComposableBlock(quantityState, selectedBundle, onConfirm, uiState, 26), composer);
            } else {
                composer.startReplaceableGroup(1988760600);
            }
            // Closes whichever replaceable group was opened above; both branches must open exactly
            // one group for this call to balance.
            composer.endNode(false);
            // changed >> 3 & 0x70 moves onBack's slot (bits 7-9) into the second slot of show;
            // 0x180006 presets the other slots of that call.
            PlanSectionFrame.show("\u7ec4\u5408\u65b9\u6848", onBack, null, refreshing, null, footer, ComposeSupport2.rememberLambda(2001145782, new ComposeScreenLambda(selectedBundle, viewModel, uiState, onItemClick, 26), composer),
                    composer, changed >> 3 & 0x70 | 0x180006, 20);
        } else {
            composer.skipToGroupEnd();
        }
        // Selector 17 of ComposeLambda2 re-runs this picker with the same five arguments on
        // restart.
        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new ComposeLambda2(viewModel, bundleId, onBack, onConfirm, onItemClick, changedFlags, 17);
        }
    }

    /**
     * Builds the product detail body: an image pager with a page counter, a header with price or
     * status text, the seller badge and a notice, then shipping, service, fact and image cards,
     * all sized to width.
     */
    public static final void ProductDetailSection(ProductDto product, StoreViewModel viewModel, MallOption option, int quantity, Supplier onShippingClick, Supplier onFactsClick, BinaryOperation onServiceAction, float width, Composer composer, int changedFlags) {
        composer.startRestartGroup(-203589167);
        // Six of the eight parameters are compared here; onShippingClick and onFactsClick take
        // their slot bits from changedFlags only.
        int changed = changedFlags | (composer.changedInstance(product) ? 4 : 2) | (composer.changedInstance(viewModel) ? 32 : 16) | (composer.changedInstance(option) ? 256 : 128) | (composer.changed(quantity) ? 2048 : 1024)
                | (composer.changedInstance(onServiceAction) ? 1048576 : 524288) | (composer.changed(width) ? 8388608 : 4194304);
        // 0x492493 covers bit 0 and the low bit of all eight slots, and 4793490 is every slot at
        // "unchanged".
        if (composer.shouldExecute(changed & 1, (0x492493 & changed) != 4793490)) {
            ProductDetails details = product.getDetails();
            // Without details the section draws nothing and registers the restart lambda with
            // selector 0.
            if (details == null) {
                cn7 handle = composer.endRestartGroup();
                if (handle != null) {
                    handle.callback = new ProductDetailLambda(product, viewModel, option, quantity, onShippingClick, onFactsClick, onServiceAction, width, changedFlags, 0);
                    return;
                }
                return;
            }
            // When the repository reports authorized, the header shows a fixed preview line, the
            // notice is replaced by a fixed text, and the method returns before the fact cards.
            boolean isShowcase = viewModel.repository.isAuthorized();
            // Pager candidates are the option image (or null), the summary and then every tag, in
            // that order.
            ArrayList candidates = CollectionUtils.concat(ArrayUtils.toList(new String[]{option != null ? option.getImage() : null, details.getSummary()}), details.getTags());
            ArrayList nonBlank = new ArrayList<>();
            int size = candidates.size();
            int index = 0;
            // Indexed loop keeps candidates in order and drops blank entries, so the pager's pages
            // match the visible list.
            while (index < size) {
                Object item = candidates.get(index);
                index++;
                if (!Strings.isBlank((String) item)) {
                    nonBlank.add(item);
                }
            }
            // Chunks into pages of at most 12; for example 25 non-blank entries become pages of
            // 12, 12 and 1, and the counter then reads "1/3" on the first page.
            List pages = CollectionUtils.chunked(CollectionUtils.toList(CollectionUtils.copyOf(nonBlank)), 12);
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The pager box fills the width, is then fixed to width, and is painted with the
            // border colour on the default background shape.
            Modifier box = OnboardingUtils.withBackground(AnimationSpecs2.width(AnimationSpecs2.fillWidth(modifier, 1.0F), width), Dimen.colorBorder, DefaultBackground.INSTANCE);
            MeasurePolicy spec = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState scopeState = composer.compositionContext();
            Modifier modifierChain = ComposeRememberHelper.applyModifier(composer, box);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor factory = ComposeCompositionKey.NODE_FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.scoreFactory29;
            ComposeNodeSetter.set(setPolicy, composer, spec);
            NodeSetter setLocals = NodeSetters.scoreFactory28;
            ComposeNodeSetter.set(setLocals, composer, scopeState);
            Integer keyHashBox = keyHash;
            NodeSetter setHash = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(setHash, composer, keyHashBox);
            ComposeNodeSetter.initNode(composer);
            NodeSetter setResolved = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(setResolved, composer, modifierChain);
            // No usable entries: a centred 56-unit shopping icon in the muted colour stands in for
            // the pager.
            if (pages.isEmpty()) {
                composer.startReplaceableGroup(-717590089);
                Modifier emptyBox = AnimationSpecs2.fillSize(modifier, 1.0F);
                MeasurePolicy emptySpec = BoxLayout.measurePolicy(Alignments.CENTER, false);
                int emptyKeyHash = Long.hashCode(composer.compositeKeyHash);
                ComposeScopeState emptyScope = composer.compositionContext();
                Modifier emptyChain = ComposeRememberHelper.applyModifier(composer, emptyBox);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setPolicy, composer, emptySpec);
                ComposeNodeSetter.set(setLocals, composer, emptyScope);
                StringUtil.setCompositeKeyHash(emptyKeyHash, composer, setHash, composer);
                ComposeNodeSetter.set(setResolved, composer, emptyChain);
                Modifier iconModifier = AnimationSpecs2.size(modifier, 56.0F);
                long iconColor = Dimen.colorMuted;
                // 3126 presets the icon, modifier and tint slots so ContentFooter skips comparing
                // them.
                ComposeUtilsKt.ContentFooter(IconType.SHOPPING, iconModifier, null, iconColor, false, composer, 3126, 20);
                composer.endNode(true);
                composer.endNode(false);
            } else {
                // Pager branch; it uses its own group key so switching between placeholder and
                // pager does not mix their remembered slots.
                composer.startReplaceableGroup(-770268789);
                // The page-count supplier is rebuilt whenever the pages list instance changes, so
                // the pager state always reads the current page count.
                boolean pagesChanged = composer.changedInstance(pages);
                Object countFactory = composer.rememberedValue();
                Object sentinel = SharedCacheHolder.sharedCache;
                if (pagesChanged || countFactory == sentinel) {
                    countFactory = new DataEvent(4, pages);
                    composer.updateRememberedValue(countFactory);
                }
                // The pager state is remembered by the factory and keeps the current page across
                // recompositions.
                PagerState pagerState = PagerFactory.rememberPagerState((Supplier) countFactory, composer);
                Modifier pagerBox = AnimationSpecs2.fillSize(modifier, 1.0F);
                // The page-key function is keyed on the same pages instance so keys and counts
                // stay consistent.
                boolean pagesChangedForKey = composer.changedInstance(pages);
                Object keyRemembered = composer.rememberedValue();
                if (pagesChangedForKey || keyRemembered == sentinel) {
                    keyRemembered = new ActionDispatcher13(8, pages);
                    composer.updateRememberedValue(keyRemembered);
                }
                SuspendFunction1 pageKey = (SuspendFunction1) keyRemembered;
                ProductDetails pageDetails;
                // The page lambda captures the view model, pages, product and details; the details
                // variable is reassigned to the same object and keeps its value.
                HealthStewardLambda pageLambda = new HealthStewardLambda(viewModel, pages, product, pageDetails = details, 2);
                details = pageDetails;
                MeasureFactory.measureScreen(0, 48, 15356, null, null, ComposeSupport2.rememberLambda(739672636, pageLambda, composer), pageKey, composer, pagerBox, null, null, pagerState, null, null, null,
                        false);
                // The counter appears only for two or more pages; a single page has no indicator.
                if (pages.size() > 1) {
                    composer.startReplaceableGroup(-717569047);
                    // getCurrentPage is zero-based, so 1 is added: page 0 of 3 shows "1/3".
                    String pageLabel = pagerState.getCurrentPage() + 1 + "/" + pages.size();
                    Alignment alignment = Alignments.BOTTOM_END;
                    Modifier indicatorModifier = PaddingModifiers.symmetricPadding(OnboardingUtils.withBackground(PaddingModifiers.paddingEach(DefaultGestureModifier.INSTANCE.align(modifier, alignment), 0.0F, 0.0F, 12.0F, 24.0F, 3), ColorUtils.intToHighBits(1881025071), CornerShapes.defaultShape),
                            9.0F, 1.0F);
                    // Its click semantics depend on both the pager state and the pages, so a
                    // change to either rebuilds the handler.
                    boolean indicatorChanged = composer.changed(pagerState) | composer.changedInstance(pages);
                    Object indicatorSemantics = composer.rememberedValue();
                    if (indicatorChanged || indicatorSemantics == sentinel) {
                        indicatorSemantics = new UiActionHandler(0, pagerState, pages);
                        composer.updateRememberedValue(indicatorSemantics);
                    }
                    ComposeStyles.StyledTextField(pageLabel, ArrowIcons.clickable(indicatorModifier, false, (SuspendFunction1) indicatorSemantics), Color2.White, FontSizes.sp(12), null, null, 0L, null, FontSizes.sp(18), 0, false, 0,
                            0, null, null, composer, 24960, 48, 260072);
                } else {
                    composer.startReplaceableGroup(-786536597);
                }
                // The first endNode closes the counter's group and the second closes the pager
                // branch group opened above.
                composer.endNode(false);
                composer.endNode(false);
            }
            // Closes the outer pager box node created at the top of the section.
            composer.endNode(true);
            // The header column gets a primary background with 14-radius top corners, padding of
            // 16/14/16/16, and an 6-unit item spacing.
            Modifier titleBox = PaddingModifiers.paddingAllSides(OnboardingUtils.withBackground(AnimationSpecs2.fillWidth(PhotoPickerSupport.applyBlock(modifier, new ModifierBlock(14)), 1.0F), Dimen.colorPrimary, CornerShapes.cornerRadiiWithDefaults(14.0F, 14.0F, 0.0F, 12)), 16.0F,
                    14.0F, 16.0F, 16.0F);
            uy titleSpacing = new uy(6.0F, true, new cu(2));
            Alignment.Horizontal startAlignment = Alignments.VERTICAL_TOP;
            MeasurePolicy titlePolicy = Layout2.measurePolicy(titleSpacing, startAlignment, composer, 6);
            int titleKeyHash = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState titleScope = composer.compositionContext();
            Modifier titleChain = ComposeRememberHelper.applyModifier(composer, titleBox);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, titlePolicy);
            ComposeNodeSetter.set(setLocals, composer, titleScope);
            StringUtil.setCompositeKeyHash(titleKeyHash, composer, setHash, composer);
            ComposeNodeSetter.set(setResolved, composer, titleChain);
            // The header text has three outcomes in this order: the authorized preview line, the
            // caption for a showcase product, or the price/status line.
            if (isShowcase) {
                composer.startReplaceableGroup(1863823466);
                long previewColor = Dimen.colorAccent;
                long previewSize = FontSizes.sp(16);
                long previewLineHeight = FontSizes.sp(22);
                ComposeStyles.StyledTextField("\u6f14\u793a\u9884\u89c8 \u00b7 \u4ef7\u683c\u5f85\u5b9a", null, previewColor, previewSize, FontWeights.SemiBold, null, 0L, null,
                        previewLineHeight, 0, false, 0, 0, null, null, composer, 1597830, 48, 260010);
                composer.endNode(false);
            } else if (CardHelpers.isShowcase(product)) {
                composer.startReplaceableGroup(-1602440003);
                MallComposeUiKt.ShowCaptionText("\u6682\u672a\u5f00\u552e", null, composer, 6);
                composer.endNode(false);
            } else {
                composer.startReplaceableGroup(1864014395);
                MallPrice price;
                String amount;
                // The amount is read only when both the option and its price exist; any null along
                // the way leaves amount null.
                if (option != null && (price = option.getPrice()) != null) {
                    amount = price.getAmount();
                } else {
                    amount = null;
                }
                Unit shown;
                // Null amount opens and closes an empty group so the group structure is the same
                // in both branches.
                if (amount == null) {
                    composer.startReplaceableGroup(1864036094);
                    composer.endNode(false);
                    shown = null;
                } else {
                    composer.startReplaceableGroup(1864036095);
                    CartUi.PriceText(amount, FontSizes.sp(30), null, 0L, composer, 48, 12);
                    composer.endNode(false);
                    shown = Unit.INSTANCE;
                }
                // shown is null exactly when no price was drawn, and then the fallback status text
                // is drawn in its place.
                if (shown == null) {
                    composer.startReplaceableGroup(-1602436195);
                    ComposeStyles.StyledTextField("\u6682\u4e0d\u53ef\u552e", null, Dimen.colorText, FontSizes.sp(17), FontWeights.Normal, null, 0L, null, 0L, 0, false, 0, 0,
                            null, null, composer, 1597830, 0, 262058);
                    composer.endNode(false);
                } else {
                    composer.startReplaceableGroup(-1602438489);
                    composer.endNode(false);
                }
                composer.endNode(false);
            }
            // The badge is drawn for every non-authorized or authorized view alike, before the
            // notice.
            SelfOperatedBadge(product.getSellerName(), composer, 0);
            String notice;
            // Authorized views always show a fixed notice; otherwise a null notice becomes an
            // empty string so the blank check below hides it.
            if (isShowcase) {
                notice = "\u56fe\u6587\u8d44\u6599\u5f85\u5ba1\u6838";
            } else {
                notice = details.getNotice();
                if (notice == null) {
                    notice = "";
                }
            }
            // The notice is hidden when blank or when isNotForSale matches it; it is shown with at
            // most 3 lines and the 2 in the overflow slot.
            if (!Strings.isBlank(notice) && !isNotForSale(product, notice)) {
                composer.startReplaceableGroup(1864501436);
                ComposeStyles.StyledTextField(notice, null, Dimen.colorSubtle, FontSizes.sp(14), null, null, 0L, null, FontSizes.sp(21), 2, false, 3, 0, null, null, composer, 24960,
                        25008, 239594);
            } else {
                composer.startReplaceableGroup(1846393499);
            }
            composer.endNode(false);
            composer.endNode(true);
            // The authorized view stops here with restart selector 2, so no shipping, service,
            // fact or image cards are drawn.
            if (isShowcase) {
                cn7 handle = composer.endRestartGroup();
                if (handle != null) {
                    handle.callback = new ProductDetailLambda(product, viewModel, option, quantity, onShippingClick, onFactsClick, onServiceAction, width, changedFlags, 2);
                    return;
                }
                return;
            }
            // Cards column: full width, padding 8 on start, top and end, and 8-unit spacing
            // between cards.
            Modifier sectionBox = PaddingModifiers.paddingEach(AnimationSpecs2.fillWidth(modifier, 1.0F), 8.0F, 8.0F, 8.0F, 0.0F, 8);
            MeasurePolicy sectionPolicy = Layout2.measurePolicy(new uy(8.0F, true, new cu(2)), startAlignment, composer, 6);
            int sectionKeyHash = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState sectionScope = composer.compositionContext();
            Modifier sectionChain = ComposeRememberHelper.applyModifier(composer, sectionBox);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setPolicy, composer, sectionPolicy);
            ComposeNodeSetter.set(setLocals, composer, sectionScope);
            StringUtil.setCompositeKeyHash(sectionKeyHash, composer, setHash, composer);
            ComposeNodeSetter.set(setResolved, composer, sectionChain);
            // The shipping and service cards are always drawn for non-authorized views.
            CartUi.ContentContainer(null, ComposeSupport2.rememberLambda(1610647328, new ShippingNoticeContent(quantity, 0, product, option, onShippingClick), composer), composer, 48, 1);
            CartUi.ContentContainer(null, ComposeSupport2.rememberLambda(-320524265, new ScreenContentLambda6(onServiceAction, product, option, 26), composer), composer, 48, 1);
            // Finds the first variant whose key equals the option id; with a null option it
            // matches a variant whose key is null.
            Iterator iterator = details.getVariants().iterator();
            Object found;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
            } while (!Objects2.nullSafeEquals(((MallVariant) found).getKey(), option != null ? option.getOptionId() : null));
            MallVariant variant = (MallVariant) found;
            // No match falls back to the first variant, or null when the list is empty.
            if (variant == null) {
                variant = (MallVariant) CollectionUtils.firstOrNull(details.getVariants());
            }
            // facts and variant may each be null; every row reads them through null checks.
            MallFacts facts = details.getFacts();
            String brand = facts != null ? facts.getBrand() : null;
            Pair2 brandRow = new Pair2("\u54c1\u724c", brand);
            String specText = variant != null ? variant.getSpec() : null;
            Pair2 specRow = new Pair2("\u89c4\u683c", specText);
            String packaging = variant != null ? variant.getPackaging() : null;
            Pair2 packagingRow = new Pair2("\u5305\u88c5", packaging);
            String manufacturer = facts != null ? facts.getManufacturer() : null;
            // Four basic rows in fixed order: brand, spec, packaging and manufacturer; each label
            // is paired with its possibly null value.
            Iterable basicRows = MembershipOrderUiKt.listOf(new Pair2[]{brandRow, specRow, packagingRow, new Pair2("\u751f\u4ea7\u4f01\u4e1a", manufacturer)});
            ArrayList basicInfo = new ArrayList<>();
            // A row is kept only when its value is non-null and not blank, so a card with three
            // filled rows lists just those three.
            for (Pair2 row : (Iterable<Pair2>) basicRows) {
                String label = (String) row.first;
                String value = (String) row.second;
                Pair2 entry;
                if (value != null) {
                    if (Strings.isBlank(value)) {
                        value = null;
                    }
                    if (value != null) {
                        entry = new Pair2(label, value);
                    } else {
                        entry = null;
                    }
                } else {
                    entry = null;
                }
                if (entry != null) {
                    basicInfo.add(entry);
                }
            }
            // The basic card is skipped when no row survives, keeping its group key distinct from
            // the shown case.
            if (!basicInfo.isEmpty()) {
                composer.startReplaceableGroup(-98009551);
                CartUi.ContentContainer(null, ComposeSupport2.rememberLambda(454353211, new PurchaseNoticeRenderer(onFactsClick, basicInfo, 0), composer), composer, 48, 1);
            } else {
                composer.startReplaceableGroup(1236257252);
            }
            composer.endNode(false);
            // Usage rows follow the same filter: suitable people, unsuitable people and warnings.
            String suitable = facts != null ? facts.getSuitablePeople() : null;
            Pair2 suitableRow = new Pair2("\u9002\u5b9c\u4eba\u7fa4", suitable);
            String unsuitable = facts != null ? facts.getUnsuitablePeople() : null;
            Pair2 unsuitableRow = new Pair2("\u4e0d\u9002\u5b9c\u4eba\u7fa4", unsuitable);
            String warnings = facts != null ? facts.getWarnings() : null;
            Iterable usageRows = MembershipOrderUiKt.listOf(new Pair2[]{suitableRow, unsuitableRow, new Pair2("\u6ce8\u610f\u4e8b\u9879", warnings)});
            ArrayList usageInfo = new ArrayList<>();
            for (Pair2 row : (Iterable<Pair2>) usageRows) {
                String label = (String) row.first;
                String value = (String) row.second;
                Pair2 entry;
                if (value != null) {
                    if (Strings.isBlank(value)) {
                        value = null;
                    }
                    if (value != null) {
                        entry = new Pair2(label, value);
                    } else {
                        entry = null;
                    }
                } else {
                    entry = null;
                }
                if (entry != null) {
                    usageInfo.add(entry);
                }
            }
            // When usage rows exist, that card is drawn with selector 1 of PurchaseNoticeRenderer.
            if (!usageInfo.isEmpty()) {
                composer.startReplaceableGroup(-97955848);
                CartUi.ContentContainer(null, ComposeSupport2.rememberLambda(877358962, new PurchaseNoticeRenderer(onFactsClick, usageInfo, 1), composer), composer, 48, 1);
                composer.endNode(false);
            } else {
                // With both lists empty but facts or a variant present, a single card with only
                // the facts click action is drawn instead.
                if (basicInfo.isEmpty() && (facts != null || variant != null)) {
                    composer.startReplaceableGroup(-97932883);
                    CartUi.ContentContainer(null, ComposeSupport2.rememberLambda(-312723301, new ScreenContentLambda9(onFactsClick, 6), composer), composer, 48, 1);
                } else {
                    composer.startReplaceableGroup(1236257252);
                }
                composer.endNode(false);
            }
            // Entries that have an owner id are always kept; the other entries are filtered as
            // described below.
            Iterable images = details.getImages();
            ArrayList visibleImages = new ArrayList<>();
            for (Object item : images) {
                Object current;
                Object kept = current = item;
                MediaItem media = (MediaItem) current;
                // Entries without an owner are kept only when they carry a usable URL
                if (media.getOwnerId() == null) {
                    String url = media.getUrl();
                    if (url == null || Strings.isBlank(url)) {
                        continue;
                    }
                    String urlText = media.getUrl();
                    if (urlText == null) {
                        urlText = "";
                    }
                    if (isNotForSale(product, urlText)) {
                        continue;
                    }
                }
                visibleImages.add(kept);
            }
            // The image card is drawn only when at least one entry passed the filter.
            if (!visibleImages.isEmpty()) {
                composer.startReplaceableGroup(-97923741);
                CartUi.ContentContainer(null, ComposeSupport2.rememberLambda(-1927039629, new ScreenContentLambda6(visibleImages, viewModel, product, 25), composer), composer, 48, 1);
            } else {
                composer.startReplaceableGroup(1236257252);
            }
            composer.endNode(false);
            // Closes the cards column; the method then falls through to the common restart
            // registration.
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        // Selector 1 marks the full path; selectors 0 and 2 mark the two early returns.
        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new ProductDetailLambda(product, viewModel, option, quantity, onShippingClick, onFactsClick, onServiceAction, width, changedFlags, 1);
        }
    }

    /**
     * Product page for one product id: it keeps the chosen option, quantity and two sheet flags,
     * computes add-to-cart and buy actions, renders the page scaffold, and shows the option sheet
     * or the detail sheet when their flags are true.
     */
    public static final void SkuSelectionPanel(StoreViewModel viewModel, String productId, Supplier onBack, BinaryOperation onBuyNow, BinaryOperation onComboSelect, Supplier onOpenCart, Supplier onOpenShipping, Supplier onOpenFacts, Supplier onShare, Supplier onCustomerService,
            Supplier onOpenStore, Composer composer, int changedFlags) {
        // These getClass calls and requireNonNulls throw early on null callbacks or id;
        // onCustomerService and onOpenStore are not checked here.
        productId.getClass();
        onBack.getClass();
        onBuyNow.getClass();
        onComboSelect.getClass();
        onOpenCart.getClass();
        // Ten parameters fill 30 bits plus bit 0, so the eleventh, onOpenStore, goes into a
        // separate flags word.
        StringUtil.requireNonNulls(onOpenShipping, onOpenFacts, onShare);
        composer.startRestartGroup(294753349);
        int changed = changedFlags | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changed(productId) ? 32 : 16) | (composer.changedInstance(onBack) ? 256 : 128) | (composer.changedInstance(onBuyNow) ? 2048 : 1024)
                | (composer.changedInstance(onComboSelect) ? 16384 : 8192) | (composer.changedInstance(onOpenCart) ? 131072 : 65536) | (composer.changedInstance(onOpenShipping) ? 1048576 : 524288)
                | (composer.changedInstance(onOpenFacts) ? 8388608 : 4194304) | (composer.changedInstance(onShare) ? 67108864 : 33554432)
                | (composer.changedInstance(onCustomerService) ? 536870912 : 268435456);
        // Second word: 4 means onOpenStore changed and 2 unchanged; the skip test checks its low
        // two bits against 2.
        int changed2 = !composer.changedInstance(onOpenStore) ? 2 : 4;
        // The body runs when bit 0 is set, any of the ten slots differs from the "unchanged"
        // pattern 306783378, or onOpenStore changed.
        if (composer.shouldExecute(changed & 1, (changed & 0x12492493) != 306783378 || (changed2 & 3) != 2)) {
            // The defaults block is empty apart from the skip, so it only balances
            // startDefaults/endDefaults for callers that pass bit 0.
            composer.startDefaults();
            if ((changedFlags & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // Lifecycle-aware collection of the view model's state; every read of uiState below
            // subscribes this scope.
            MutableState uiState = PhotoPickerSupport.collectWithLifecycle(viewModel.stateHolder, composer);
            boolean locked = IsLocked.isLocked(composer);
            ProductDto product = ((PageUiState) uiState.getValue()).selectedProduct;
            ProductDetails missingDetails = null;
            // The selected product is used only when its id equals productId; otherwise the page
            // treats it as not loaded.
            if (product == null || !Objects2.nullSafeEquals(product.getProductId(), productId)) {
                product = null;
            }
            String currentId = product != null ? product.getProductId() : null;
            Integer currentVersion = product != null ? Integer.valueOf(product.getVersion()) : null;
            // Product id and version key the option state: a new id or version reseeds it with the
            // first option's id, or null when there are no options.
            boolean productChanged = composer.changed(currentId) | composer.changed(currentVersion);
            Object selectedRemembered = composer.rememberedValue();
            Object sentinel = SharedCacheHolder.sharedCache;
            if (productChanged || selectedRemembered == sentinel) {
                MallOption firstOption;
                String firstOptionId;
                if (product != null && (firstOption = (MallOption) CollectionUtils.firstOrNull(product.getOptions())) != null) {
                    firstOptionId = firstOption.getOptionId();
                } else {
                    firstOptionId = null;
                }
                selectedRemembered = StateFactory.createState(firstOptionId);
                composer.updateRememberedValue(selectedRemembered);
            }
            MutableState selectedOptionId = (MutableState) selectedRemembered;
            String productKey = product != null ? product.getProductId() : null;
            Integer versionKey;
            if (product != null) {
                versionKey = product.getVersion();
            } else {
                versionKey = null;
            }
            // The quantity counter uses the same id/version keys, starting at 1 whenever they
            // change.
            boolean idChanged = composer.changed(productKey);
            boolean quantityKeyChanged = composer.changed(versionKey) | idChanged;
            Object quantityRemembered = composer.rememberedValue();
            MutableIntState quantityState = (MutableIntState) (quantityKeyChanged || quantityRemembered == sentinel ? TextUtils3.rememberMutableInt(1, composer) : quantityRemembered);
            // Both sheet flags start false and are created once; they are not reset when the
            // product changes.
            Object sheetRemembered = composer.rememberedValue();
            if (sheetRemembered == sentinel) {
                sheetRemembered = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(sheetRemembered);
            }
            MutableState showSkuSheet = (MutableState) sheetRemembered;
            Object detailsRemembered = composer.rememberedValue();
            if (detailsRemembered == sentinel) {
                detailsRemembered = StateFactory.createState(Boolean.FALSE);
                composer.updateRememberedValue(detailsRemembered);
            }
            MutableState showDetails = (MutableState) detailsRemembered;
            Iterable skus;
            MallOption selectedOption;
            // The selected option is looked up in the product's SKU list by the stored option id;
            // a missing product, list or match gives null.
            if (product != null && (skus = product.getSkus()) != null) {
                Iterator iterator = skus.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Objects2.nullSafeEquals(((MallOption) candidate).getOptionId(), (String) selectedOptionId.getValue()));
                selectedOption = (MallOption) candidate;
            } else {
                selectedOption = null;
            }
            // Stock is capped at 99, and a missing option counts as 1; for example an option with
            // 250 available gives 99.
            int available = (int) Math.min(99L, selectedOption != null ? selectedOption.getAvailable() : 1L);
            // A stock of 0 or less still allows 1, so the range below is never empty.
            int maxQuantity = available < 1 ? 1 : available;
            // The stored quantity is clamped into 1..maxQuantity; a stored 5 with 3 available is
            // read as 3 while the state keeps 5.
            int quantity = MathUtils.coerceInt(quantityState.getIntValue(), 1, maxQuantity);
            // Remembered throttle used by the content lambda below.
            ThrottledFlow throttle = ModifierBuilder.rememberThrottled(composer);
            boolean hasDetails;
            if ((product != null ? product.getDetails() : null) != null) {
                hasDetails = true;
            } else {
                hasDetails = false;
            }
            // Buying needs a product, a finished refresh, and a selected option that is also
            // present in the product's option list.
            boolean canBuy = product != null && !((PageUiState) uiState.getValue()).isRefreshing && CollectionUtils.contains(product.getOptions(), selectedOption);
            // The add-to-cart task is rebuilt when product, option, view model or the clamped
            // quantity changes, so it always uses current values.
            boolean addChanged = composer.changedInstance(product) | composer.changedInstance(selectedOption) | composer.changedInstance(viewModel) | composer.changed(quantity);
            Object addRemembered = composer.rememberedValue();
            if (addChanged || addRemembered == sentinel) {
                addRemembered = new DispatchTask(product, selectedOption, viewModel, quantity, 0);
                composer.updateRememberedValue(addRemembered);
            }
            Supplier onAddToCart = (Supplier) addRemembered;
            // (changed & 0x1c00) == 2048 is true when onBuyNow's slot reads "changed", so a new
            // buy callback rebuilds the task.
            boolean buyChanged = composer.changedInstance(product) | composer.changedInstance(selectedOption) | (changed & 0x1c00) == 2048 | composer.changed(quantity);
            Object buyRemembered = composer.rememberedValue();
            MallOption optionForBuy;
            int quantityForBuy;
            // The reuse branch copies the current option and quantity so later code reads the same
            // values on either path.
            if (!buyChanged && buyRemembered != sentinel) {
                optionForBuy = selectedOption;
                quantityForBuy = quantity;
            } else {
                DispatchTask buyTask = new DispatchTask(product, optionForBuy = selectedOption, onBuyNow, quantityForBuy = quantity, 1);
                composer.updateRememberedValue(buyTask);
                buyRemembered = buyTask;
            }
            Supplier onBuy = (Supplier) buyRemembered;
            long background = Dimen.colorBackground;
            // Tags the page root with a fixed label.
            Modifier pageModifier = TimeFormatUtils.withLabel(EmptyModifier.INSTANCE, "mall_product_page");
            ScrollModifier insets;
            // With details present, the inset modifier is wrapped with a sides mask; otherwise the
            // current modifier is used as is, each in its own group.
            if (hasDetails) {
                composer.startReplaceableGroup(-209815294);
                WeakHashMap insetsCache = Binder2.cache;
                ModifierWrapper baseInsets = OffsetModifier3.current(composer).modifier;
                insets = new SidedScrollModifier(baseInsets, 0xf | 0x20);
            } else {
                composer.startReplaceableGroup(-209812784);
                WeakHashMap insetsCache = Binder2.cache;
                insets = OffsetModifier3.current(composer).modifier;
            }
            composer.endNode(false);
            boolean canBuyFlag;
            int quantityValue;
            MutableState sheetState;
            MutableState detailsState;
            Supplier buyAction;
            MallOption currentOption;
            // The first lambda draws the bottom bar with add and buy actions, the second draws the
            // page body, and insets decide the scaffold's padding.
            SleepChartComposables.SleepTimelineChart(pageModifier, null, ComposeSupport2.rememberLambda(-1264793910, new LoadingLambda(product, hasDetails, canBuyFlag = canBuy, onCustomerService, onOpenStore, viewModel, onAddToCart, buyAction = onBuy, uiState), composer), null,
                    null, 0, background, 0L, insets,
                    ComposeSupport2.rememberLambda(-1503762668,
                    new ContentBlockLambda(product, hasDetails, locked, uiState, onBack, viewModel, onShare, productId, throttle, currentOption = optionForBuy, quantityValue = quantityForBuy, onComboSelect, sheetState = showSkuSheet, detailsState = showDetails, onOpenCart, onOpenShipping, onOpenFacts,
                    onCustomerService, onOpenStore), composer), composer, 806879622, 186);
            // The option sheet is shown only while its flag is true, a product is loaded and the
            // page is not locked.
            if ((Boolean) sheetState.getValue() && product != null && !((PageUiState) uiState.getValue()).isLocked) {
                composer.startReplaceableGroup(-209633654);
                // Option and quantity setters are keyed on their state objects so the sheet always
                // writes into the current state.
                boolean optionChanged = composer.changed(selectedOptionId);
                Object optionSetter = composer.rememberedValue();
                if (optionChanged || optionSetter == sentinel) {
                    optionSetter = new StateRefLambda(6, selectedOptionId);
                    composer.updateRememberedValue(optionSetter);
                }
                SuspendFunction1 onOptionSelected = (SuspendFunction1) optionSetter;
                boolean quantityChanged = composer.changed(quantityState);
                Object quantitySetter = composer.rememberedValue();
                if (quantityChanged || quantitySetter == sentinel) {
                    quantitySetter = new CounterLambda(quantityState, 0);
                    composer.updateRememberedValue(quantitySetter);
                }
                SuspendFunction1 onQuantityChange = (SuspendFunction1) quantitySetter;
                boolean addActionChanged = composer.changed(onAddToCart);
                Object addHandler = composer.rememberedValue();
                MutableState sheetVisible;
                if (!addActionChanged && addHandler != sentinel) {
                    sheetVisible = sheetState;
                } else {
                    // Both confirm handlers wrap their action and the sheet flag, with selectors
                    // 11 and 12 choosing the behaviour.
                    addHandler = new CallbackLambda(onAddToCart, sheetVisible = sheetState, 11);
                    composer.updateRememberedValue(addHandler);
                }
                Supplier confirmAdd = (Supplier) addHandler;
                boolean buyActionChanged = composer.changed(buyAction);
                Object buyHandler = composer.rememberedValue();
                if (buyActionChanged || buyHandler == sentinel) {
                    buyHandler = new CallbackLambda(buyAction, sheetVisible, 12);
                    composer.updateRememberedValue(buyHandler);
                }
                Supplier confirmBuy = (Supplier) buyHandler;
                // The dismiss handler is created once since the sheet flag object never changes.
                Object dismissHandler = composer.rememberedValue();
                if (dismissHandler == sentinel) {
                    dismissHandler = new ValueSetterAction(21, sheetVisible);
                    composer.updateRememberedValue(dismissHandler);
                }
                // changed << 3 & 0x70 moves viewModel's slot into ProductGalleryRow's second slot,
                // and 0x30000000 presets the onDismiss slot so it is not compared.
                ProductGalleryRow(product, viewModel, currentOption, quantityValue, canBuyFlag, onOptionSelected, onQuantityChange, confirmAdd, confirmBuy, (Supplier) dismissHandler, composer, changed << 3 & 0x70 | 0x30000000);
            } else {
                composer.startReplaceableGroup(2078821725);
            }
            composer.endNode(false);
            // The detail sheet needs its flag and non-null details; ProductImageBanner also
            // returns early without details.
            if ((Boolean) detailsState.getValue() && (product != null ? product.getDetails() : missingDetails) != null) {
                composer.startReplaceableGroup(-209625889);
                Object dismissDetails = composer.rememberedValue();
                if (dismissDetails == sentinel) {
                    dismissDetails = new ValueSetterAction(20, detailsState);
                    composer.updateRememberedValue(dismissDetails);
                }
                // The 384 value presets the onClick slot of ProductImageBanner.
                ProductImageBanner(product, currentOption, (Supplier) dismissDetails, composer, 384);
            } else {
                composer.startReplaceableGroup(2078821725);
            }
            composer.endNode(false);
        } else {
            composer.skipToGroupEnd();
        }
        // ComposeLambdaSku re-runs the panel with all eleven arguments and the original flags.
        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new ComposeLambdaSku(viewModel, productId, onBack, onBuyNow, onComboSelect, onOpenCart, onOpenShipping, onOpenFacts, onShare, onCustomerService, onOpenStore, changedFlags);
        }
    }

    /**
     * Draws a title header with a fixed title and onBack as the back action.
     */
    public static final void ProductDetailsHeader(lx2 onBack, Composer composer, int changedFlags) {
        composer.startRestartGroup(825171840);
        // 0x13 with 18 tests bit 0 and the first two slots; changed & 0x7e forwards both slots to
        // the header.
        int changed = (composer.changedInstance(onBack) ? 32 : 16) | changedFlags;
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            ProductPageComposables.TitleHeader("\u5546\u54c1\u8be6\u60c5", onBack, null, null, null, composer, changed & 0x7e, 60);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new SupportScreenContent(changedFlags, 6, onBack);
        }
    }

    /**
     * Draws the bottom action bar on a primary-coloured surface with elevation 8; the content
     * lambda lays out store, service, favourite, add-to-cart and buy buttons.
     */
    public static final void ActionButtonBar(ProductDto product, boolean favorite, boolean purchasable, Supplier onStore, Supplier onService, Supplier onFavorite, Supplier onAddToCart, Supplier onBuy, Composer composer, int changedFlags) {
        composer.startRestartGroup(-1562074155);
        int changed = changedFlags | (composer.changedInstance(product) ? 4 : 2) | (composer.changed(favorite) ? 32 : 16) | (composer.changed(purchasable) ? 256 : 128) | (composer.changedInstance(onStore) ? 2048 : 1024)
                | (composer.changedInstance(onService) ? 16384 : 8192) | (composer.changedInstance(onFavorite) ? 131072 : 65536) | (composer.changedInstance(onAddToCart) ? 1048576 : 524288)
                | (composer.changedInstance(onBuy) ? 8388608 : 4194304);
        if (composer.shouldExecute(changed & 1, (0x492493 & changed) != 4793490)) {
            // The content uses purchasable and favorite to shape the buttons; 12779904 presets the
            // surface call's slots.
            SurfaceFactory.surface(null, null, Dimen.colorPrimary, 0L, 0.0F, 8.0F, null,
                    ComposeSupport2.rememberLambda(1323883120, new DialogContent(onStore, onService, product, onFavorite, purchasable, favorite, onAddToCart, onBuy), composer), composer, 12779904, 91);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            // The restart callback reuses DialogContent through its other constructor, which also
            // takes changedFlags.
            handle.callback = new DialogContent(product, favorite, purchasable, onStore, onService, onFavorite, onAddToCart, onBuy, changedFlags);
        }
    }

    /**
     * Draws an annotated line with an inline "self" badge followed by a space and the seller name.
     */
    public static final void SelfOperatedBadge(String sellerName, Composer composer, int changedFlags) {
        composer.startRestartGroup(1996533196);
        int changed = changedFlags | (composer.changed(sellerName) ? 4 : 2);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // The annotated text is rebuilt only when sellerName's slot reads "changed" (4) or the
            // slot is empty.
            int nameChanged = (changed & 0xe) == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            Object sentinel = SharedCacheHolder.sharedCache;
            if (nameChanged != 0 || remembered == sentinel) {
                // Opens a range annotation tagged "self" at the current end of the text, so the
                // badge characters become the inline placeholder.
                AnnotatedTextBuilder builder = new AnnotatedTextBuilder();
                RangeAnnotation annotation = new RangeAnnotation(new StringAnnotation("self"), builder.text.length(), 0, 4);
                ArrayList styles = builder.styles;
                styles.add(annotation);
                builder.stack.add(annotation);
                styles.size();
                // pop closes the annotation after the badge literal, so the space and seller name
                // are outside it.
                builder.append("\u81ea\u8425");
                builder.pop();
                builder.append(" ");
                builder.append(sellerName);
                remembered = builder.build();
                composer.updateRememberedValue(remembered);
            }
            AnnotatedText text = (AnnotatedText) remembered;
            TextStyle labelStyle = CartUi.labelStyle;
            // The badge label is measured to size the inline "self" placeholder
            long measuredSize = TextMeasurer.measure(TextMeasurerFactory.rememberMeasurer(composer), "\u81ea\u8425", ((TextStyle) composer.consume(ComposeStyles.LocalTextStyle)).merge(CartUi.labelStyle), 0L, 996).packedSize;
            Density2 density = (Density2) composer.consume(LocalKeys.LocalDensity);
            // Width is two small spacings plus the measured width plus 2, and height two thin
            // widths plus the measured height plus 2; a 30-pixel-wide label with 4-pixel spacing
            // gives 4·2+30+2 = 40.
            PlaceholderSize badgeSize = new PlaceholderSize(density.roundToPx(density.toPx(CartUi.smallSpacing) * 2 + (int) (measuredSize >> 32) + 2),
                    density.roundToPx(density.toPx(CartUi.thinWidth) * 2 + (int) (measuredSize & 0xffffffffL) + 2));
            // The inline content map is rebuilt whenever the placeholder size changes, for example
            // after a density or font change.
            boolean sizeChanged = composer.changed(badgeSize);
            Object inlineRemembered = composer.rememberedValue();
            if (sizeChanged || inlineRemembered == sentinel) {
                // The key "self" must match the annotation tag used in the text for the
                // placeholder to be filled.
                inlineRemembered = Collections.singletonMap("self", new DataHolder(badgeSize));
                inlineRemembered.getClass();
                composer.updateRememberedValue(inlineRemembered);
            }
            Map inlineContent = (Map) inlineRemembered;
            long color = Dimen.colorText;
            long fontSize = FontSizes.sp(18);
            long lineHeight = FontSizes.sp(26);
            // The annotated text is drawn with the inline content map so the badge renders in the
            // placeholder.
            ComposeStyles.StyledButton(text, null, color, fontSize, FontWeights.Normal, null, 0L, lineHeight, 0, false, 0, 0, inlineContent, null, null, composer, 1597824, 48, 456618);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new SelfBadgeLambda(sellerName, changedFlags, 1);
        }
    }

    /**
     * Draws a selectable chip; its border, background, text colour and weight depend on selected
     * and enabled.
     */
    public static final void TagChip(int changedFlags, Supplier onClick, Composer composer, String label, boolean selected, boolean enabled) {
        composer.startRestartGroup(-1032226042);
        int changed = changedFlags | (composer.changed(label) ? 4 : 2) | (composer.changed(selected) ? 32 : 16) | (composer.changed(enabled) ? 256 : 128) | (composer.changedInstance(onClick) ? 2048 : 1024);
        if (composer.shouldExecute(changed & 1, (changed & 0x493) != 1170)) {
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            // The chip surface is selectable with role value 3, gated by enabled, with a 48
            // minimum size and an 8-radius shape.
            Modifier chip = ButtonModifiers.clickableSurface(PaymentStatusKt.withBrushBackground(AnimationSpecs2.defaultMinSize(AnimationSpecs2.requiredSize(modifier, 48.0F, 0.0F, 2), 48.0F, 0.0F, 2), CornerShapes.cornerRadius(8.0F)), selected, enabled, new RoleValue(3), onClick, 8);
            MeasurePolicy spec = BoxLayout.measurePolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            ComposeScopeState scopeState = composer.compositionContext();
            Modifier modifierChain = ComposeRememberHelper.applyModifier(composer, chip);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(ComposeCompositionKey.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(NodeSetters.scoreFactory29, composer, spec);
            ComposeNodeSetter.set(NodeSetters.scoreFactory28, composer, scopeState);
            Integer keyHashBox = keyHash;
            ComposeNodeSetter.set(NodeSetters.zeroCounter, composer, keyHashBox);
            ComposeNodeSetter.initNode(composer);
            ComposeNodeSetter.set(NodeSetters.scoreFactory27, composer, modifierChain);
            // The selected chip uses the accent background and accent border; an unselected one
            // uses the border colour for both.
            Modifier textModifier = PaddingModifiers.symmetricPadding(ShapeModifiers.border(OnboardingUtils.withBackground(modifier, selected ? Dimen.colorAccentBackground : Dimen.colorBorder, CornerShapes.cornerRadius(8.0F)), 1.0F, selected ? Dimen.colorAccent : Dimen.colorBorder, CornerShapes.cornerRadius(8.0F)), 14.0F,
                    8.0F);
            // Selected always wins: a selected but disabled chip still uses the accent colour.
            long textColor = selected ? Dimen.colorAccent : enabled ? Dimen.colorText : Dimen.colorMuted;
            long fontSize = FontSizes.sp(14);
            long lineHeight = FontSizes.sp(20);
            // 0xe & changed forwards label's own slot to the text call.
            ComposeStyles.StyledTextField(label, textModifier, textColor, fontSize, selected ? FontWeights.SemiBold : FontWeights.Medium, null, 0L, null, lineHeight, 0, false, 0, 0, null, null, composer, 0xe & changed | 0x6000,
                    48, 260008);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new TagChipLambda(label, selected, enabled, onClick, changedFlags, 3);
        }
    }

    /**
     * Shows the option picker in a bottom sheet, passing the clamped quantity range, the purchase
     * flag and all callbacks to the sheet content.
     */
    public static final void ProductGalleryRow(ProductDto product, StoreViewModel viewModel, MallOption option, int quantity, boolean canBuy, SuspendFunction1 onOptionSelected, SuspendFunction1 onQuantityChange, Supplier onAddToCart, Supplier onBuy, Supplier onDismiss,
            Composer composer, int changedFlags) {
        composer.startRestartGroup(1796267881);
        int changed;
        // Each slot is compared only when the caller left it zero; callers can preset slots to
        // skip the comparison.
        if ((changedFlags & 6) == 0) {
            changed = (composer.changedInstance(product) ? 4 : 2) | changedFlags;
        } else {
            changed = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            changed |= composer.changedInstance(viewModel) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            changed |= composer.changedInstance(option) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            changed |= composer.changed(quantity) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            changed |= composer.changed(canBuy) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            changed |= composer.changedInstance(onOptionSelected) ? 131072 : 65536;
        }
        if ((changedFlags & 0x180000) == 0) {
            changed |= composer.changedInstance(onQuantityChange) ? 1048576 : 524288;
        }
        if ((0xc00000 & changedFlags) == 0) {
            changed |= composer.changedInstance(onAddToCart) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changedFlags) == 0) {
            changed |= composer.changedInstance(onBuy) ? 67108864 : 33554432;
        }
        // onDismiss's slot is bits 28-30; 536870912 marks changed and 268435456 unchanged.
        int resolved = (0x30000000 & changedFlags) == 0 ? changed | (composer.changedInstance(onDismiss) ? 536870912 : 268435456) : changed;
        if (composer.shouldExecute(resolved & 1, (0x12492493 & resolved) != 306783378)) {
            // Same range rule as the panel: at most 99, and at least 1 even when stock is 0.
            int available = (int) Math.min(99L, option != null ? option.getAvailable() : 1L);
            int maxQuantity = available < 1 ? 1 : available;
            ViewModelState sheetState = ModalSheetKt.rememberSheetState(null, composer, 2);
            long containerColor = Dimen.colorPrimary;
            // resolved >> 27 & 0xe moves onDismiss's slot into the sheet's first slot.
            ModalSheetKt.ModalSheet(onDismiss, null, sheetState, 0.0F, false, CornerShapes.cornerRadiiWithDefaults(16.0F, 16.0F, 0.0F, 12), containerColor, 0L, 0L, null, null, null,
                    ComposeSupport2.rememberLambda(1479642567, new SheetContentLambda(canBuy, onAddToCart, onBuy, viewModel, option, product, onOptionSelected, quantity, maxQuantity, onQuantityChange), composer), composer,
                    resolved >> 27 & 0xe | 0x180000, 3072, 8090);
        } else {
            composer.skipToGroupEnd();
        }
        cn7 handle = composer.endRestartGroup();
        if (handle != null) {
            handle.callback = new ProductGalleryRowUpdater(product, viewModel, option, quantity, canBuy, onOptionSelected, onQuantityChange, onAddToCart, onBuy, onDismiss, changedFlags);
        }
    }

    /**
     * Computes a text cursor point for an offset: x is the horizontal position on the offset's
     * line and y that line's bottom, both clamped to the layout size.
     */
    public static final long encodeCursorOffset(LayoutResult layout, int offset, boolean isStart, boolean isRtl) {
        TextLayout textLayout = layout.textLayout;
        long size = layout.packedSize;
        // An offset whose line is at or beyond the line count yields the packed "unspecified"
        // value.
        int line = textLayout.getLineForOffset(offset);
        if (line >= textLayout.lineCount) {
            // packed "unspecified" offset
            return 9205357640488583168L;
        }
        // The offset used for the line-start check is offset when start with LTR or end with RTL,
        // else offset-1 clamped to 0; for offset 5, isStart false and LTR, it checks 4.
        float x = MathUtils.coerceFloat(layout.getHorizontalPosition(offset, layout.getLineStart(isStart && !isRtl || !isStart && isRtl ? offset : Math.max(offset - 1, 0)) == layout.getLineEnd(offset)), 0.0F, (int) (size >> 32));
        // y is the bottom of the line, clamped between 0 and the layout height taken from the low
        // 32 bits of the packed size.
        float y = MathUtils.coerceFloat(textLayout.getLineBottom(line), 0.0F, (int) (size & 0xffffffffL));
        // x's float bits go in the high 32 bits and y's in the low 32; masking y stops its sign
        // bit from spreading into x.
        return (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * Returns true only for a showcase product whose text, with spaces removed, contains the
     * marker literal and is at most 12 characters long.
     */
    public static final boolean isNotForSale(ProductDto product, String text) {
        product.getClass();
        if (CardHelpers.isShowcase(product)) {
            // Only plain spaces are removed; tabs and other whitespace still count towards the
            // length.
            String compact = StringExtensionsKt.replace(text, " ", "");
            // The length limit keeps longer sentences that merely mention the marker from being
            // hidden.
            if (Strings.contains(compact, "\u6682\u672a\u5f00\u552e", false) && compact.length() <= 12) {
                return true;
            }
        }
        return false;
    }

    /**
     * Invokes the call once; a non-ClosedToken result returns Unit, otherwise a task is run
     * blocking and its ChannelResult value is returned.
     */
    public static final Object awaitResult(SuspendCall channel, Object element) {
        Object result = channel.invoke(element);
        if (!(result instanceof ClosedToken)) {
            Unit unit = (Unit) result;
            return Unit.INSTANCE;
        }
        // The follow-up task gets the same channel and element, so the retry works on identical
        // input.
        CoroutineTask2 task = new CoroutineTask2(channel, element, null, 25);
        return ((ChannelResult) ComposeUtilsKt.runBlocking(EmptyCoroutineContext.INSTANCE, task)).value;
    }
}
