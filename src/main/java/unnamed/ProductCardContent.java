/*
 * Renders one product card row inside Compose. The row shows the product image, or placeholder art
 * when product is null. Next to it a weighted column holds the name, an optional subtitle, and
 * either a price label or a fallback caption. The row ends with a themed action whose click task
 * is remembered and rebuilt only when viewModel or cartItem change. The price comes from
 * cartItem's options, not this.product. The cheapest parsed amount is chosen, and a suffix is
 * added when the options carry more than one distinct amount string.
 */
package unnamed;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

public final class ProductCardContent implements TriFunction {
    public final ProductDto product;
    public final StoreViewModel viewModel;
    public final NotificationModel cartItem;
    public final boolean isEnabled;

    public ProductCardContent(ProductDto product, StoreViewModel viewModel, NotificationModel cartItem, boolean isEnabled) {
        this.product = product;
        this.viewModel = viewModel;
        this.cartItem = cartItem;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();
        // The low bit and the 17-mask of changed decide whether this runs. If shouldExecute
        // returns false, the whole group is skipped and the previous output is kept.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            DensityProvider localDensity = (DensityProvider) composer.consume(LocalKeys.localDensity);
            // Example: a font scale of 1.3 selects the 72 image size below, while 1.0 selects 88.
            boolean largeScale = localDensity.getFontScale() > 1.25F;
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            Modifier paddingEach = HealthRecordMapper.paddingEach(AnimationSpecs2.fillWidth(modifier, 1.0F), 12.0F, 12.0F, 2.0F, 12.0F);
            Alignment.Horizontal rowAlignment = AlignmentCompanion.HORIZONTAL_START;
            MeasurePolicy rowPolicy = DateFormatter2.rowMeasurePolicy(Arrangements.ROW_SPACING_ARRANGEMENT, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState rowLocals = composer.currentLocals();
            Modifier paddingEach2 = ComposeRememberHelper.materializeModifier(composer, paddingEach);
            // The node must exist, either newly created while inserting or reused, before the
            // setters below write to it.
            composer.startReusableNode();
            NodeConstructor nodeFactory = ComposeCompositionKey.NODE_FACTORY;
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The four setters give the row node its measure policy, locals, compound key hash and
            // materialized modifier. The same setters are reused for the column node.
            NodeSetter set = NodeSetters.scoreFactory29;
            ComposeNodeSetter.set(set, composer, rowPolicy);
            NodeSetter set2 = NodeSetters.scoreFactory28;
            ComposeNodeSetter.set(set2, composer, rowLocals);
            NodeSetter set3 = NodeSetters.zeroCounter;
            ComposeNodeSetter.set(set3, composer, (Integer) rowKeyHash);
            ComposeNodeSetter.applyReuse(composer);
            NodeSetter set4 = NodeSetters.scoreFactory27;
            ComposeNodeSetter.set(set4, composer, paddingEach2);
            ProductDto product = this.product;
            StoreViewModel viewModel = this.viewModel;
            // Each branch opens its own replace group with a distinct key, so the image and
            // placeholder slots never get mixed up.
            if (product != null) {
                composer.startReplaceGroup(1479292115);
                SingleKeyBackoffRunner repository = viewModel.repository;
                ImageInfo imageInfo = product.getImageInfo();
                String imageUrl = imageInfo != null ? imageInfo.getUrl() : null;
                String productId = product.getId();
                String productName = product.getName();
                // A larger font scale leaves less room, so the image shrinks
                Modifier imageModifier = BackgroundModifiers.withBrushBackground(AnimationSpecs2.size(modifier, largeScale ? 72.0F : 88.0F), Dimen.imageBackground);
                MallComposeUiKt.ShowProductImage(repository, imageUrl, productId, ImageSize.CARD, productName, imageModifier, null, null, true, null, composer, 100666368, 704);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1479300151);
                // The placeholder art always uses 72, whatever the font scale.
                AccountComponentsKt.ShowAccountArt(2, 54, composer, AnimationSpecs2.size(modifier, 72.0F));
                composer.endGroup(false);
            }
            // Weight 1 with fill lets the column take the width left over after the image.
            Modifier column = HealthRecordMapper.paddingEachDefault(new LayoutWeightElement(1.0F, true), 12.0F, 2.0F, 0.0F, 0.0F, 12);
            MeasurePolicy columnPolicy = Layout2.columnMeasurePolicy(new uy(6.0F, true, new cu(2)), AlignmentCompanion.VERTICAL_TOP, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            ComposeScopeState columnLocals = composer.currentLocals();
            Modifier content2 = ComposeRememberHelper.materializeModifier(composer, column);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(set, composer, columnPolicy);
            ComposeNodeSetter.set(set2, composer, columnLocals);
            StringUtil.setKeyHash(columnKeyHash, composer, set3, composer);
            ComposeNodeSetter.set(set4, composer, content2);
            // When product is null, a fixed fallback string takes the place of the name.
            ComposeStyles.StyledTextField(product != null ? product.getName() : "\u5546\u54c1\u5df2\u5931\u6548", null, Dimen.titleColor, ReportComposables2.packInt(15), null, null, 0L, null, ReportComposables2.packInt(21), 2, false, 2, 0, null, null, composer, 24960, 25008, 239594);
            String subtitle = product != null ? CardHelpers.firstTitle(product) : null;
            // Both branches open a group, and the single endGroup after the if closes it. An empty
            // group is still recorded when there is no subtitle.
            if (subtitle == null) {
                composer.startReplaceGroup(2077544447);
            } else {
                composer.startReplaceGroup(2077544448);
                ComposeStyles.StyledTextField(subtitle, null, Dimen.subtitleColor, ReportComposables2.packInt(12), null, null, 0L, null, ReportComposables2.packInt(17), 2, false, 1, 0, null, null, composer, 24960, 25008, 239594);
            }
            composer.endGroup(false);
            NotificationModel cartItem = this.cartItem;
            String priceText;
            // Only a purchasable cartItem yields a price. Null product options are treated as
            // empty, which leaves cheapest null and falls through to the caption.
            if (PurchaseChecks.isPurchasable(cartItem)) {
                ProductDto itemProduct = cartItem.getProduct();
                Iterable optionItems;
                if (itemProduct != null) {
                    optionItems = itemProduct.getOptions();
                } else {
                    optionItems = null;
                }
                if (optionItems == null) {
                    optionItems = EmptyItems.INSTANCE;
                }
                ArrayList<MallPrice> optionPrices = new ArrayList<>(ListUtils.sizeHint(optionItems));
                for (MallOption option : (Iterable<MallOption>) optionItems) {
                    optionPrices.add(option.getPrice());
                }
                // Pick the cheapest option; prices that fail to parse count as zero
                Iterator<MallPrice> iterator = optionPrices.iterator();
                MallPrice cheapest;
                if (!iterator.hasNext()) {
                    cheapest = null;
                } else {
                    cheapest = iterator.next();
                    if (iterator.hasNext()) {
                        Object parsed;
                        try {
                            parsed = new BigDecimal(cheapest.getAmount());
                        } catch (Throwable e) {
                            parsed = new FailureResult(e);
                        }
                        // Example: amounts "5.00", "3.50", "x" give 5.00, then 3.50 replaces it,
                        // then "x" parses as zero and becomes the cheapest.
                        BigDecimal minPrice = (BigDecimal) (parsed instanceof FailureResult ? BigDecimal.ZERO : parsed);
                        do {
                            MallPrice next = iterator.next();
                            Object nextParsed;
                            try {
                                nextParsed = new BigDecimal(next.getAmount());
                            } catch (Throwable e) {
                                nextParsed = new FailureResult(e);
                            }
                            if (nextParsed instanceof FailureResult) {
                                nextParsed = BigDecimal.ZERO;
                            }
                            BigDecimal nextPrice = (BigDecimal) nextParsed;
                            if (minPrice.compareTo(nextPrice) > 0) {
                                cheapest = next;
                                minPrice = nextPrice;
                            }
                        } while (iterator.hasNext());
                    }
                }
                if (cheapest != null) {
                    // Distinct amounts are counted as raw strings, so "5" and "5.00" count as two.
                    ArrayList amounts = new ArrayList<>(ListUtils.sizeHint(optionPrices));
                    int size = optionPrices.size();
                    for (int index = 0; index < size; index++) {
                        amounts.add(optionPrices.get(index).getAmount());
                    }
                    boolean hasMultipleOptionPrices = TextUtils3.countDistinct(amounts) > 1;
                    // The suffix is added only when at least two distinct amounts exist, marking
                    // the label as a starting price.
                    priceText = cheapest.getLabel().concat(hasMultipleOptionPrices ? " \u8d77" : "");
                } else {
                    priceText = null;
                }
            } else {
                priceText = null;
            }
            if (priceText != null) {
                composer.startReplaceGroup(-764254947);
                CartUi.PriceText(priceText, ReportComposables2.packInt(18), null, 0L, composer, 48, 12);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-764253123);
                MallComposeUiKt.ShowCaptionText("\u6682\u4e0d\u53ef\u8d2d\u4e70", null, composer, 6);
                composer.endGroup(false);
            }
            // This closes the column node; the endGroup(true) further down closes the row node.
            composer.endGroup(true);
            // The non-short-circuit | makes both changed calls run every time, so the composer
            // records both inputs even when the first one has already changed.
            boolean invalid = composer.changed(viewModel) | composer.changed(cartItem);
            Object onClick = composer.rememberedValue();
            // The click task is also built when the slot still holds the shared empty sentinel,
            // which happens on first composition.
            if (invalid || onClick == SharedCacheHolder.sharedCache) {
                onClick = new DispatchTask2(4, viewModel, cartItem);
                composer.updateRememberedValue(onClick);
            }
            // isEnabled passes straight to the themed action, and the remembered task is its click
            // handler.
            SettingsHelper.displayWithTheme((NoArgFunction) onClick, null, this.isEnabled, null, null, null, MerchantImageUi.sharedSpec, composer, 1572864, 58);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
