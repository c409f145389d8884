/*
 * Jetpack Compose UI for a shopping cart, a price bar and a dialog that hosts a CaptchaWebView,
 * plus helpers that slice text around an editor selection. showCartContent splits the state's
 * items into purchasable and invalid lists with isPurchasable, totals the selected purchasable
 * ones with BigDecimal, and passes those lists, the total and two pieces of remembered sheet state
 * into screen lambdas. showCartItem draws one row: it resolves the chosen option, then uses edit
 * to choose between a selection checkbox with a spec row and a dimmed notice with a remove button.
 * findSpec maps an item's selected id to its option, and both the eligibility check and the total
 * depend on it. All four composables follow the same sequence: build a dirty mask, run or skip the
 * body, then register a restart callback.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import android.content.Context;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

public abstract class CartPanels {
    /**
     * Built once when the class loads and shared by all callers; each wraps a
     * ComposableContentSwitch with its own index, 16 here and 17 below.
     */
    public static final ComposableLambda10 primarySpec = new ComposableLambda10(754246333, false, new ComposableContentSwitch(16));
    public static final ComposableLambda10 secondarySpec = new ComposableLambda10(743082376, false, new ComposableContentSwitch(17));

    /**
     * Hosts a CaptchaWebView that is remembered across recompositions, runs an effect tied to that
     * view, and shows the view through showPreview with mod.
     */
    public static final void showDialog(final CaptchaConfig2 config, final WatchSettingsSender listener, final Modifier mod, Composer $composer, final int $$changed) {
        $composer.startRestartGroup(1196767550);
        // Each parameter owns a three-bit slot in $dirty, holding 4 when the composer reports it
        // changed and 2 when unchanged. config uses bits 1–3 and listener bits 4–6. mod is never
        // compared, so its slot comes only from $$changed.
        int $dirty = ($composer.changedInstance(config) ? 4 : 2) | $$changed | ($composer.changedInstance(listener) ? 32 : 16);
        // The second argument is false only when bit 0 is clear and all three slots carry the
        // unchanged bit (2 + 16 + 128 = 146 under mask 0x93); otherwise the body may run.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            Context context = (Context) $composer.consume(ContextLocal.CONTEXT);
            // The view is keyed on config.enabled, not on the config instance. A new config with
            // the same enabled flag keeps the old view and the callbacks it was built with.
            boolean configChanged = $composer.changedValue(config.enabled);
            Object rememberedView = $composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (configChanged || rememberedView == empty) {
                CaptchaWebView created = new CaptchaWebView(context, config, new ExecuteActionContinuation(25, listener, config), new WebErrorListener(listener, config, 0), new WebErrorListener(listener, config, 1));
                $composer.updateRememberedValue(created);
                rememberedView = created;
            }
            CaptchaWebView webView = (CaptchaWebView) rememberedView;
            // Uses | rather than || so all three changedInstance calls run and record their
            // values, even when an earlier one already reports a change.
            boolean effectChanged = $composer.changedInstance(webView) | $composer.changedInstance(listener) | $composer.changedInstance(config);
            Object effect = $composer.rememberedValue();
            if (effectChanged || effect == empty) {
                // The task captures the current view, listener and config. It is rebuilt whenever
                // any of those instances changes, so it never holds a view that was replaced.
                effect = new DispatchingTask(webView, listener, config, 7);
                $composer.updateRememberedValue(effect);
            }
            EffectSupport.keyedEffect(webView, (Lambda1) effect, $composer);
            boolean viewChanged = $composer.changedInstance(webView);
            Object factory = $composer.rememberedValue();
            if (viewChanged || factory == empty) {
                // The factory only captures webView, so it is rebuilt only when the remembered
                // view itself is replaced.
                factory = new CallbackDispatcher3(22, webView);
                $composer.updateRememberedValue(factory);
            }
            CameraPreviewEffect.showPreview((Lambda1) factory, mod, null, $composer, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        // The scope exists only when this group can be restarted. The callback keeps the original
        // arguments and $$changed so this function can be called again with them; the other
        // composables here do the same.
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ComposeBlockLambda3($$changed, 6, config, listener, mod);
        }
    }

    /**
     * Lays out a container with weight 1. Its content receives edit together with three remembered
     * blocks: a header driven by pickingText, editedText and onSelect, the price display, and an
     * action block holding the counts and both trailing callbacks.
     */
    public static final void showPriceBar(final boolean edit, final boolean pickingText, final boolean editedText, final Lambda1 onSelect, final MallPrice price, final long leadingContent, final boolean trailingContent, final Lambda0 leading, final int itemCount, final boolean showTrailingButton, final Lambda0 trailing, Composer $composer, final int $$changed) {
        $composer.startRestartGroup(1129697357);
        // Ten parameters fill slots 0–9 (bits 1–30), leaving no room for trailing. trailing
        // therefore gets its own mask, $dirty1, where 4 means changed and 2 unchanged.
        int $dirty = $$changed | ($composer.changed(edit) ? 4 : 2) | ($composer.changed(pickingText) ? 32 : 16)
                | ($composer.changed(editedText) ? 256 : 128) | ($composer.changedInstance(onSelect) ? 2048 : 1024)
                | ($composer.changedInstance(price) ? 16384 : 8192) | ($composer.changed(leadingContent) ? 131072 : 65536)
                | ($composer.changed(trailingContent) ? 1048576 : 524288) | ($composer.changedInstance(leading) ? 8388608 : 4194304)
                | ($composer.changed(itemCount) ? 67108864 : 33554432) | ($composer.changed(showTrailingButton) ? 536870912 : 268435456);
        int $dirty1 = !$composer.changedInstance(trailing) ? 2 : 4;
        // The body can be skipped only when bit 0 is clear, every slot equals its unchanged value
        // (mask 0x12492493 against 0x12492492 = 306783378), and trailing's slot in $dirty1 is also
        // unchanged.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 3) != 2)) {
            ComposableBlock header = ComposeSupport2.rememberLambda(837619839, new HeaderLayoutLambda(pickingText, editedText, onSelect), $composer);
            ComposableBlock priceContent = ComposeSupport2.rememberLambda(-1579049135, new RenderStep(7, price), $composer);
            ComposableBlock actions = ComposeSupport2.rememberLambda(-741329786, new LambdaActionButton(edit, itemCount, showTrailingButton, trailing, leadingContent, trailingContent, leading), $composer);
            LayoutHelper.SpacedContainer(AnimationSpecs2.weight(EmptyModifier.INSTANCE, 1.0F), null, ComposeSupport2.rememberLambda(1198347959, new ComposeScreenLambda3(edit, priceContent, header, actions, 13), $composer), $composer, 3078, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new PriceBarScopeUpdate(edit, pickingText, editedText, onSelect, price, leadingContent, trailingContent, leading, itemCount, showTrailingButton, trailing, $$changed);
        }
    }

    /**
     * Draws one cart row: a leading checkbox or spacer, the product image or a placeholder, then a
     * column with the name, the option label, and either a spec row or a notice with a remove
     * action.
     */
    public static final void showCartItem(final NotificationModel item, final boolean edit, final boolean trailingContent, final StoreViewModel viewModel, final Lambda1 onProductClick, Composer $composer, final int $$changed) {
        $composer.startRestartGroup(883205847);
        // Slots are item 0, edit 1, trailingContent 2, viewModel 3, onProductClick 4. edit is not
        // compared, so its slot comes only from $$changed.
        int $dirty = $$changed | ($composer.changedInstance(item) ? 4 : 2) | ($composer.changed(trailingContent) ? 256 : 128)
                | ($composer.changedInstance(viewModel) ? 2048 : 1024) | ($composer.changedInstance(onProductClick) ? 16384 : 8192);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            ProductDto product = item.getProduct();
            Iterable options;
            MallOption matched;
            // Walks the product's options for the first whose optionId equals the item's selected
            // id. matched stays null when the product or its option list is null, or when no
            // option matches.
            if (product != null && (options = product.getOptions()) != null) {
                Iterator iterator = options.iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!ObjectUtilsKt.nullSafeEquals(((MallOption) candidate).getOptionId(), item.getSelectedId()));
                matched = (MallOption) candidate;
            } else {
                matched = null;
            }
            // Larger font scales get a smaller product image.
            float imageSizeDp;
            // Example: a font scale of 1.3 gives 64 dp, while exactly 1.25 still gives 88 dp
            // because the test is strict.
            if (((ScreenDensity) $composer.consume(LocalKeys.LOCAL_DENSITY)).getFontScale() > 1.25F) {
                imageSizeDp = 64.0F;
            } else {
                imageSizeDp = 88.0F;
            }
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier rowModifier = HealthRecordMapper.paddingEach(AnimationSpecs2.weight(modifier, 1.0F), 4.0F, 8.0F, 12.0F, 12.0F);
            Alignment.Horizontal verticalAlignment = Alignments.HORIZONTAL_START;
            SpacingArrangement arrangement = LayoutHelper.ROW_SPACING_ARRANGEMENT;
            MeasurePolicy rowPolicy = DateFormatter2.boxMeasurePolicy(arrangement, verticalAlignment, $composer, 48);
            // The key hash, current locals and materialized modifier are read before the node is
            // created or skipped, so the setters below can write them into it.
            int keyHash = Long.hashCode($composer.compositeKeyHash);
            LocalValueMap localMap = $composer.compositionContext();
            Modifier materialized = ComposeRememberHelper.resolveModifier($composer, rowModifier);
            DefaultsHolder4.DEFAULT_VALUE.getClass();
            $composer.endDefaults();
            boolean inserting = $composer.inserting;
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_CONSTRUCTOR;
            // A node is created only while the composer is inserting; otherwise skipCurrentGroup
            // is called, and the setters below still run on every pass.
            if (inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.skipCurrentGroup();
            }
            // Setters run in a fixed order: measure policy, locals, key hash, reconcile, then
            // modifier. The column and footer nodes below reuse the same setter objects and node
            // factory.
            NodeSetter setPolicy = NodeSetters.scoreFactory29;
            ComposeNodeSetter.set(setPolicy, $composer, rowPolicy);
            NodeSetter setLocals = NodeSetters.scoreFactory28;
            ComposeNodeSetter.set(setLocals, $composer, localMap);
            Integer keyHashValue = keyHash;
            KeyHashSetter setKeyHash = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(setKeyHash, $composer, keyHashValue);
            ComposeNodeSetter.reconcile($composer);
            NodeSetter setModifier = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(setModifier, $composer, materialized);
            Object empty = SharedCacheHolder.sharedCache;
            // edit selects one of two replaceable groups with distinct keys, so toggling it swaps
            // the checkbox for a 48 dp spacer without reusing the other branch's remembered slots.
            if (edit) {
                $composer.startReplaceableGroup(673609466);
                boolean selected = item.isSelected();
                // The label puts a fixed word before the product name and uses a fixed noun when
                // the product is missing.
                String label = "选择".concat(product != null ? product.getName() : "商品");
                // Padding scales with the image: imageSizeDp / 2 - 24 gives 20 for an 88 dp image
                // and 8 for a 64 dp one.
                Modifier checkboxModifier = HealthRecordMapper.paddingWithDefaults(modifier, 0.0F, imageSizeDp / 2.0F - 24.0F, 0.0F, 0.0F, 13);
                boolean selectionChanged = $composer.changedInstance(viewModel) | $composer.changedInstance(item);
                Object onToggle = $composer.rememberedValue();
                if (selectionChanged || onToggle == empty) {
                    onToggle = new DispatchTask5(26, viewModel, item);
                    $composer.updateRememberedValue(onToggle);
                }
                // $dirty & 0x380 forwards only trailingContent's slot (bits 7–9) as the checkbox's
                // change flags.
                CartUi.selectCheckbox(selected, label, trailingContent, checkboxModifier, (Lambda1) onToggle, $composer, $dirty & 0x380, 0);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(673614864);
                Spacers.spacer($composer, AnimationSpecs2.height(modifier, 48.0F));
                $composer.endGroup(false);
            }

            // With no product, ShowAccountArt is drawn at the same width in place of the image.
            if (product != null) {
                $composer.startReplaceableGroup(673617071);
                ImageRepository repository = viewModel.imageRepository;
                ProductImage image = product.getImage();
                String imageUrl = image != null ? image.getUrl() : null;
                String imageKey = product.getImageKey();
                String contentDescription = product.getName();
                // Outside edit mode the image is drawn at half alpha. In edit mode the empty
                // modifier is appended, which leaves the chain unchanged.
                Modifier imageModifier = ComposeSupport3.withBrushBackground(AnimationSpecs2.width(modifier, imageSizeDp), Dimen.imageShape).then(edit ? modifier : ColorUtils.withAlpha(modifier, 0.5F));
                // ($dirty & 0xe000) == 16384 tests whether onProductClick's slot (bits 13–15)
                // holds the changed value 4. The click callback is rebuilt on that or on a new
                // product instance.
                boolean clickChanged = ($dirty & 0xe000) == 16384 | $composer.changedInstance(product);
                Object onClick = $composer.rememberedValue();
                if (clickChanged || onClick == empty) {
                    onClick = new CallbackRunner(onProductClick, product, 0);
                    $composer.updateRememberedValue(onClick);
                }
                Modifier clickableModifier = GraphicsLayer.clickableWithLabel(imageModifier, trailingContent, "查看商品", null, (Lambda0) onClick, 12);
                ImageUtils2.ShowProductImage(repository, imageUrl, imageKey, MediaOptions.CARD, contentDescription, clickableModifier, null, null, true, null, $composer, 100666368, 704);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(673628348);
                AccountComponentsKt.ShowAccountArt(0, 6, $composer, AnimationSpecs2.width(modifier, imageSizeDp));
                $composer.endGroup(false);
            }

            if (!(1.0F > 0.0)) {
                Checks.illegalArgument("invalid weight; must be greater than zero");
            }
            Modifier columnModifier = HealthRecordMapper.paddingWithDefaults(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 10.0F, 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy columnPolicy = Layout2.measure(new uy(6.0F, true, new cu(2)), Alignments.VERTICAL_TOP, $composer, 6);
            int columnKeyHash = Long.hashCode($composer.compositeKeyHash);
            LocalValueMap columnLocals = $composer.compositionContext();
            Modifier columnMaterialized = ComposeRememberHelper.resolveModifier($composer, columnModifier);
            $composer.endDefaults();
            if ($composer.inserting) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.skipCurrentGroup();
            }
            ComposeNodeSetter.set(setPolicy, $composer, columnPolicy);
            ComposeNodeSetter.set(setLocals, $composer, columnLocals);
            StringUtil.setKeyHash(columnKeyHash, $composer, setKeyHash, $composer);
            ComposeNodeSetter.set(setModifier, $composer, columnMaterialized);
            // The name falls back to a fixed notice when the product is missing, and takes the
            // disabled colour outside edit mode.
            ComposeStyles.StyledTextField(product != null ? product.getName() : "商品已失效", null, edit ? Dimen.primaryText : Dimen.disabledText, ReportComposables2.packInt(15), null,
                    null, 0L, null, ReportComposables2.packInt(21), 2, false, 2, 0, null, null, $composer, 24576, 25008, 239594);
            String label2;
            // Uses a fixed notice when no option matched or the matched option has no label.
            if (matched == null || (label2 = matched.getLabel()) == null) {
                label2 = "规格已失效";
            }
            ComposeStyles.StyledTextField(label2, HealthRecordMapper.paddingSymmetric(ObjectUtilsKt.withBackground(modifier, Dimen.chipBackground, CornerShapes.cornerRadius(4.0F)), 6.0F, 1.0F), Dimen.secondaryText, ReportComposables2.packInt(13), null, null, 0L, null, ReportComposables2.packInt(18),
                    2, false, 1, 0, null, null, $composer, 24960, 25008, 239592);
            // In edit mode the spec row gets the matched option and a block bound to the item and
            // view model. Otherwise a third node, a weighted row, holds a fixed notice and a
            // remove action.
            if (edit) {
                $composer.startReplaceableGroup(1498417897);
                CartUi.specRow(ComposeSupport2.rememberLambda(568230258, new ComposeLambdaWrapper4(9, matched), $composer), ComposeSupport2.rememberLambda(-496736973, new ComposeBlock(item, trailingContent, viewModel, 8), $composer), null, $composer, 54);
                $composer.endGroup(false);
            } else {
                $composer.startReplaceableGroup(1498434002);
                Modifier footerModifier = AnimationSpecs2.weight(modifier, 1.0F);
                MeasurePolicy footerPolicy = DateFormatter2.boxMeasurePolicy(arrangement, Alignments.CENTER_START, $composer, 48);
                int footerKeyHash = Long.hashCode($composer.compositeKeyHash);
                LocalValueMap footerLocals = $composer.compositionContext();
                Modifier footerMaterialized = ComposeRememberHelper.resolveModifier($composer, footerModifier);
                $composer.endDefaults();
                if ($composer.inserting) {
                    $composer.createNode(nodeFactory);
                } else {
                    $composer.skipCurrentGroup();
                }
                ComposeNodeSetter.set(setPolicy, $composer, footerPolicy);
                ComposeNodeSetter.set(setLocals, $composer, footerLocals);
                StringUtil.setKeyHash(footerKeyHash, $composer, setKeyHash, $composer);
                ComposeNodeSetter.set(setModifier, $composer, footerMaterialized);
                if (!(1.0F > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero");
                }
                ComposeStyles.StyledTextField("商品或库存已变化",
                        new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), Dimen.disabledText, ReportComposables2.packInt(13), null, null,
                        0L, null, ReportComposables2.packInt(18), 0, false, 0, 0, null, null, $composer, 24966, 48, 260072);
                // The remove callback is rebuilt when either the view model or the item instance
                // changes.
                boolean removeChanged = $composer.changedInstance(viewModel) | $composer.changedInstance(item);
                Object onRemove = $composer.rememberedValue();
                if (removeChanged || onRemove == empty) {
                    onRemove = new SeekAction(viewModel, item, 0);
                    $composer.updateRememberedValue(onRemove);
                }
                // $dirty >> 3 & 0x70 moves trailingContent's slot from bits 7–9 down to bits 4–6
                // of the button's flags, and 6 is set in the low bits.
                ImageUtils2.actionButton($dirty >> 3 & 0x70 | 6, 0, (Lambda0) onRemove, $composer, "移除", trailingContent);
                // endGroup(true) closes the footer row node, then endGroup(false) closes its
                // replaceable group. These closes mirror the order in which they were opened.
                $composer.endGroup(true);
                $composer.endGroup(false);
            }
            // These two calls run in both branches and close the column node, then the outer row
            // node, matching the order they were opened.
            $composer.endGroup(true);
            $composer.endGroup(true);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new CartItemScopeUpdate(item, edit, trailingContent, viewModel, onProductClick, $$changed);
        }
    }

    /**
     * Derives every list, flag and total from state on each composition. These go into
     * ShowScreenContent's lambdas and, when sheetItems holds a list, into CartSheets.showSheet.
     */
    public static final void showCartContent(final PageUiState state, final StoreViewModel viewModel, final Lambda0 onOpenProducts, final Lambda2 onAdjustQuantity, final Lambda1 onToggleSelected, final Lambda0 onConfirmationRoute, final List toggleScopeTitle, Composer $composer, final int $$changed) {
        boolean loading = state.loading;
        List items = state.items;
        $composer.startRestartGroup(445100886);
        int $dirty = $$changed | ($composer.changedInstance(state) ? 4 : 2) | ($composer.changedInstance(viewModel) ? 32 : 16)
                | ($composer.changedInstance(onOpenProducts) ? 256 : 128) | ($composer.changedInstance(onAdjustQuantity) ? 2048 : 1024)
                | ($composer.changedInstance(onToggleSelected) ? 16384 : 8192) | ($composer.changedInstance(onConfirmationRoute) ? 131072 : 65536)
                | ($composer.changedInstance(toggleScopeTitle) ? 1048576 : 524288);
        // Seven slots are tracked; mask 0x92493 against 599186 (0x92492) tests bit 0 and each
        // slot's unchanged bit, as in showDialog.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x92493) != 599186)) {
            $composer.startDefaults();
            // When bit 0 of $$changed is set and the defaults are still valid, the rest of the
            // defaults group is skipped.
            if (($$changed & 1) != 0 && !$composer.defaultsInvalid()) {
                $composer.skipToGroupEnd();
            }
            $composer.endDefaultsGroup();
            boolean locked = IsLocked.isLocked($composer);
            // Controls are enabled only while neither a fetch nor a load is in progress.
            boolean interactive = !state.fetching && !loading;
            // The two passes put every item into exactly one of eligible or invalid, each list
            // keeping the original order.
            ArrayList eligible = new ArrayList<>();
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (isPurchasable((NotificationModel) element)) {
                    eligible.add(element);
                }
            }
            ArrayList invalid = new ArrayList<>();
            Iterator iterator1 = items.iterator();
            while (iterator1.hasNext()) {
                Object element = iterator1.next();
                if (!isPurchasable((NotificationModel) element)) {
                    invalid.add(element);
                }
            }
            // selected draws only from eligible, so an item that is selected but not purchasable
            // is never counted.
            ArrayList selected = new ArrayList<>();
            int eligibleCount = eligible.size();
            for (int index = 0; index < eligibleCount; index++) {
                Object element = eligible.get(index);
                if (((NotificationModel) element).isSelected()) {
                    selected.add(element);
                }
            }
            // allSelected is false for an empty eligible list, so a cart holding only invalid
            // items never reports everything as selected.
            boolean allSelected;
            if (!eligible.isEmpty()) {
                allSelected = true;
                for (int index = 0; index < eligibleCount; index++) {
                    if (!((NotificationModel) eligible.get(index)).isSelected()) {
                        allSelected = false;
                        break;
                    }
                }
            } else {
                allSelected = false;
            }
            // Total of the selected purchasable items; any failure yields no price.
            Object total;
            try {
                // Rebuilds the same selected-and-purchasable filter directly from items, inside
                // the try block.
                ArrayList cart = new ArrayList<>();
                Iterator iterator2 = items.iterator();
                while (iterator2.hasNext()) {
                    Object element = iterator2.next();
                    NotificationModel cartItem = (NotificationModel) element;
                    if (cartItem.isSelected() && isPurchasable(cartItem)) {
                        cart.add(element);
                    }
                }
                // An empty selection gives a zero total in CNY instead of reaching the currency
                // check, which would fail on an empty set.
                if (cart.isEmpty()) {
                    total = new MallPrice("0", "CNY");
                } else {
                    ArrayList currencies = new ArrayList<>(CollectionSizes.sizeOrDefault(cart));
                    int cartSize = cart.size();
                    for (int index = 0; index < cartSize; index++) {
                        MallOption selectedSpec = findSpec((NotificationModel) cart.get(index));
                        MallPrice price = selectedSpec != null ? selectedSpec.getPrice() : null;
                        if (price == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        currencies.add(price.getCurrency());
                    }
                    // Every selected item needs an option price. The set of their currencies must
                    // have exactly one element, and that element becomes the total's currency.
                    List distinctCurrencies = CollectionUtils.toList(CollectionUtils.toSet(currencies));
                    if (distinctCurrencies.size() != 1) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    BigDecimal sum = BigDecimal.ZERO;
                    for (int index = 0; index < cartSize; index++) {
                        NotificationModel cartItem = (NotificationModel) cart.get(index);
                        MallOption selectedSpec = findSpec(cartItem);
                        MallPrice price = selectedSpec != null ? selectedSpec.getPrice() : null;
                        if (price == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        String money = price.getValue();
                        // Each value must be 1–18 digits with an optional fraction of 1–4 digits.
                        // A sign, an exponent or a comma throws, and the whole total becomes a
                        // failure.
                        Pattern currencyPattern = Pattern.compile("[0-9]{1,18}(\\.[0-9]{1,4})?");
                        if (!currencyPattern.matcher(money).matches()) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Example: value "12.50" at quantity 2 plus "3" at quantity 1 gives 25.00
                        // + 3 = 28.00, and toPlainString yields "28.00".
                        BigDecimal lineTotal = new BigDecimal(money).multiply(BigDecimal.valueOf(cartItem.getQuantity()));
                        sum = sum.add(lineTotal);
                    }
                    total = new MallPrice(Objects.requireNonNull(sum.toPlainString()), (String) CollectionUtils.first(distinctCurrencies));
                }
            } catch (Throwable error) {
                // Any throw in the block, including the requirement checks above, is wrapped here,
                // so totalPrice below becomes null.
                total = new FailureResult(error);
            }
            MallPrice totalPrice = (MallPrice) (total instanceof FailureResult ? null : total);
            Object[] inputs = new Object[0];
            Object initializer = $composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (initializer == empty) {
                initializer = new ResourceTask(2);
                $composer.updateRememberedValue(initializer);
            }
            // rememberSaved is given an empty input array and an initializer remembered once; the
            // value it produces is read as a Boolean below.
            StateHolder sheetVisible = (StateHolder) SaveableState.rememberSaved(inputs, (Lambda0) initializer, $composer, 48);
            Object sheetValue = $composer.rememberedValue();
            if (sheetValue == empty) {
                // sheetItems starts as null; only a non-null list makes the sheet group below
                // render.
                sheetValue = StateFactory.mutableStateOf(null);
                $composer.updateRememberedValue(sheetValue);
            }
            StateHolder sheetItems = (StateHolder) sheetValue;
            // Forces sheetVisible back to false once the cart has no items, so an open sheet does
            // not stay open over an empty cart.
            if (items.isEmpty() && (Boolean) sheetVisible.getValue()) {
                sheetVisible.setValue(Boolean.FALSE);
            }

            String title;
            // An empty cart shows the bare title; otherwise the item count is passed to
            // TextFormat.surround with a fixed prefix and a closing parenthesis.
            if (items.isEmpty()) {
                title = "购物车";
            } else {
                title = TextFormat.surround(items.size(), "购物车(", ")");
            }
            boolean fetching = state.fetching;
            boolean notLoading = !loading;
            long barColor = !items.isEmpty() ? Dimen.activeColor : Dimen.inactiveColor;
            // $dirty >> 3 & 0x70 moves onOpenProducts's slot from bits 7–9 into bits 4–6, which is
            // its position as the callee's second argument.
            AccountComponentsKt.ShowScreenContent(title, onOpenProducts, fetching, notLoading, ComposeSupport2.rememberLambda(-214467761, new ComposeLambdaWrapper3(4, state, sheetVisible), $composer),
                    ComposeSupport2.rememberLambda(-629794578, new SharePanelContent(state, selected, allSelected, interactive, eligible, viewModel, totalPrice, onAdjustQuantity, sheetVisible, sheetItems), $composer), barColor,
                    ComposeSupport2.rememberLambda(1615199900, new CartListLambda(onConfirmationRoute, onToggleSelected, state, viewModel, eligible, invalid, toggleScopeTitle, allSelected, interactive, locked), $composer), $composer,
                    $dirty >> 3 & 0x70 | 0xc36000, 0);
            List localItems = (List) sheetItems.getValue();
            // The two group keys differ by one, so the null and non-null cases are separate
            // replaceable groups. The single endGroup below closes whichever one was started.
            if (localItems == null) {
                $composer.startReplaceableGroup(1442983682);
            } else {
                $composer.startReplaceableGroup(1442983683);
                Object onDismiss = $composer.rememberedValue();
                if (onDismiss == empty) {
                    // Remembered once with no keys because sheetItems is itself remembered once
                    // and keeps the same identity.
                    onDismiss = new ValueSetterAction(12, sheetItems);
                    $composer.updateRememberedValue(onDismiss);
                }
                CartSheets.showSheet((Lambda0) onDismiss, ComposeSupport2.rememberLambda(-520383315, new ComposeContentLambda2(viewModel, localItems, sheetItems, 8), $composer), null,
                        ComposeSupport2.rememberLambda(255864239, new IndexedLambda(8, sheetItems), $composer), null, ComposeSupport2.rememberLambda(1032111793, new ValueLambda(7, localItems), $composer), SheetStyles.accentStyle,
                        null, 0L, 0L, 0L, 0L, null, $composer, 1772598, 0, 16276);
            }
            $composer.endGroup(false);
        } else {
            $composer.skipToGroupEnd();
        }
        cn7 endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.callback = new ScreenContent5(state, viewModel, onOpenProducts, onAdjustQuantity, onToggleSelected, onConfirmationRoute, toggleScopeTitle, $$changed, 3);
        }
    }

    /**
     * Requires status "AVAILABLE", a non-null option id, an option found by findSpec, and a
     * quantity between 1 and the smaller of 99 and that option's available count. Example:
     * available 5 allows 1–5, available 200 is capped at 99, and quantity 0 fails.
     */
    public static final boolean isPurchasable(final NotificationModel item) {
        if (ObjectUtilsKt.nullSafeEquals(item.getStatus(), "AVAILABLE") && item.getOptionId() != null) {
            MallOption option = findSpec(item);
            if (option != null) {
                long max = Math.min(99L, option.getAvailable());
                long quantity = item.getQuantity();
                if (1L <= quantity && quantity <= max) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the first of the product's skus whose optionId equals the item's selectedId, or null
     * when the product is null or nothing matches. isPurchasable and the cart total both rely on
     * this lookup.
     */
    public static final MallOption findSpec(final NotificationModel item) {
        ProductDto product = item.getProduct();
        MallOption spec = null;
        if (product != null) {
            Object match = null;
            Iterator iterator = product.getSkus().iterator();
            while (iterator.hasNext()) {
                Object candidate = iterator.next();
                if (ObjectUtilsKt.nullSafeEquals(((MallOption) candidate).getOptionId(), item.getSelectedId())) {
                    match = candidate;
                    break;
                }
            }
            spec = (MallOption) match;
            return spec;
        }
        return spec;
    }

    /**
     * Slices from the selection's getMin end to its getMax end, so a selection stored in either
     * direction gives the same span.
     */
    public static final SearchText getSelectedText(final EditorValue value) {
        SearchText text = value.text;
        long selection = value.selection;
        return text.subSequence(TextRange2.getMin(selection), TextRange2.getMax(selection));
    }

    /**
     * Takes up to count characters starting at the selection's getMax end; start and end are both
     * that end.
     */
    public static final SearchText takeTextAfter(final EditorValue value, final int count) {
        SearchText text = value.text;
        long selection = value.selection;
        int start = TextRange2.getMax(selection);
        int end = TextRange2.getMax(selection);
        // Overflow is detected when sum differs in sign from both count and end. Example: end =
        // Integer.MAX_VALUE - 1 and count = 5 wrap sum to a negative value, so the text length is
        // used instead; an ordinary sum is still capped at the length.
        int sum = end + count;
        // An overflowing end index is clamped to the text length.
        return text.subSequence(start, Math.min(((count ^ sum) & (end ^ sum)) < 0 ? text.raw.length() : sum, text.raw.length()));
    }

    /**
     * Takes up to count characters ending at the selection's getMin end.
     */
    public static final SearchText takeTextBefore(final EditorValue value, final int count) {
        SearchText text = value.text;
        long selection = value.selection;
        int start = TextRange2.getMin(selection);
        // Underflow shows as start and count differing in sign while difference differs in sign
        // from start. Even without overflow, Math.max clamps a negative result: start 3 and count
        // 10 give -7, so the slice runs from 0 to 3.
        int difference = start - count;
        // An underflowing start index is clamped to zero.
        return text.subSequence(Math.max(0, ((start ^ difference) & (count ^ start)) < 0 ? 0 : difference), TextRange2.getMin(selection));
    }
}
