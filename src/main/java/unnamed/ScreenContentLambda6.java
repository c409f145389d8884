/*
 * Renders one of thirty Compose content blocks picked by an integer branch, reading each block's
 * inputs from three captured objects whose types depend on that branch. invoke switches on the
 * branch: seven cases and the default are written inline, and the rest call private render methods
 * that all follow one pattern. Each method casts the captures, asks shouldExecute whether the
 * changed mask allows work, and then either emits nodes and text or calls skipToGroupEnd. Click
 * handlers are cached in composer slots through rememberedValue and updateRememberedValue, and are
 * rebuilt when a key changes or the slot still holds SharedCacheHolder.sharedCache. Paths that
 * fall through WhenErrors.noBranchMatched return null; every other path returns Unit.INSTANCE.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;


import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import com.obvato.android.MainActivity;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Implements ThreeArgFunction so a content slot can call invoke(scope, composer, changed). All
 * fields are final, so one instance always renders the same branch with the same captures, and a
 * new instance is needed to change either.
 */
public final class ScreenContentLambda6 implements ThreeArgFunction {
    /**
     * Chooses the render path in invoke: 0–5 and 8 are inline, 6, 7 and 9–28 delegate to render
     * methods, and any other value falls to the default refund-item list.
     */
    public final int branch;
    /**
     * The three captured inputs are untyped. Each branch casts them to its own types, so pairing a
     * branch with captures of the wrong types fails with ClassCastException at the first cast of
     * that branch.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * Stores the captures in the order given, so obj2 becomes secondCapture and obj3 becomes
     * thirdCapture; the overload at the end of the class stores these two the other way round.
     */
    public ScreenContentLambda6(Object obj, Object obj2, Object obj3, int i) {
        this.branch = i;
        this.firstCapture = obj;
        this.secondCapture = obj2;
        this.thirdCapture = obj3;
    }

    /**
     * Draws one chip per product option inside a row. Each chip is selected when its optionId
     * matches the captured selection and marked when the product lists it among its marked
     * options. Tapping it goes through a cached RouteLambda that carries the selection callback
     * and the option.
     */
    private final Object renderOptionChips(Object scope, Object composerArg, Object changedArg) {
        ProductDto product = (ProductDto) this.firstCapture;
        MallOption selectedOption = (MallOption) this.secondCapture;
        Callback1 onOptionSelected = (Callback1) this.thirdCapture;
        RowContentScope rowScope = (RowContentScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // getClass() throws NullPointerException for a null scope, so a non-null row scope is a
        // precondition of this branch; the same pattern guards the scope in every other render
        // path.
        rowScope.getClass();
        // shouldExecute gets bit 0 of the mask and whether bits 0 and 4 differ from exactly 16.
        // For example, changed = 16 gives 16 & 0x11 = 16, so the second argument is false and the
        // call may allow a skip; changed = 17 or 0 makes it true, so the chips are emitted again.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The loop walks product.options() directly and emits chips in list order. The loop
            // does no null check, so options() must return a list for this branch.
            for (MallOption option : (List<MallOption>) product.options()) {
                String optionTitle = option.label();
                // Selection is matched by optionId rather than by object identity, so an equal
                // option from a fresh product load still shows as selected. When no option is
                // selected, the id is compared with null through Objects2.areEqual.
                boolean isSelected = Objects2.areEqual(option.optionId(), selectedOption != null ? selectedOption.optionId() : null);
                // Marking is tested with contains on markedOptions, so it depends on the option's
                // equals, unlike selection, which compares only ids.
                boolean isMarked = product.markedOptions().contains(option);
                // The non-short-circuit | makes both changed checks run on every pass. With ||,
                // one check could be skipped and the slot reads that follow would shift out of
                // line.
                boolean invalid = composer.changed(onOptionSelected) | composer.changedInstance(option);
                Object rememberedValue = composer.rememberedValue();
                // A cached handler is reused only when neither key changed and the slot holds a
                // real value; the shared sentinel means nothing has been stored in this slot yet.
                if (invalid || rememberedValue == SharedCacheHolder.sharedCache) {
                    rememberedValue = new RouteLambda(25, onOptionSelected, option);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The cached handler goes to optionChip together with the title and both flags.
                // The int arguments are passed through to that call unchanged.
                ProductOptionKt.optionChip(0, (Callback2) rememberedValue, composer, optionTitle, isSelected, isMarked);
            }
        } else {
            // On the skip path nothing is emitted, and the chips from the previous pass stay in
            // place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the product-detail section: a section title and then a column with one entry per
     * image. An entry shows the picture when it has a URL and a caption line when the caption is
     * non-blank and not already in the product's description. The column node is emitted by hand,
     * step by step, in the same order as the other layout blocks in this class.
     */
    private final Object renderProductDetail(Object scope, Object composerArg, Object changedArg) {
        ArrayList images = (ArrayList) this.firstCapture;
        ProductDetailState detailState = (ProductDetailState) this.secondCapture;
        ProductDto product = (ProductDto) this.thirdCapture;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // Section title with 14 of horizontal padding and a fixed title literal. The same
            // literal is passed again to each image below as its description string.
            SectionTitleKt.sectionTitle(54, 12, null, composer, Padding.symmetricDefault(modifierCompanion, 14.0F, 0.0F, 2), "\u5546\u54c1\u8be6\u60c5", null);
            // Padding of 14 on the start, end and bottom sides and none on the top, so the images
            // sit right under the title.
            Modifier modifier = Padding.sidesDefault(modifierCompanion, 14.0F, 0.0F, 14.0F, 14.0F, 2);
            // Column arrangement with a spacing of 10 and start horizontal alignment; the uy and
            // cu arguments are passed as given.
            ColumnMeasurePolicy measurePolicy = ColumnMeasure.columnPolicy(new uy(10.0F, true, new cu(2)), AlignmentCompanion.startHorizontally, composer, 6);
            // The group's compound key is folded into an int so it can be stored on the node
            // together with the measure policy and the locals.
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContext = composer.currentCompositionContext();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            // Opens the reusable layout node; the endGroup(true) after the loop closes it.
            composer.startReusableNode();
            // On the first composition the node is created, and on later passes the existing node
            // is reused. Both paths then get the same setter calls, so the policy, locals, key
            // hash and modifier are always current.
            if (composer.inserting) {
                composer.createNode(UiNodeConstructors.constructor);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals and key hash are written before
            // syncCompositeKeyHash runs, and the modifier is written after it.
            ComposeNodeSetter.set(ComposeLocals.setMeasurePolicy, composer, measurePolicy);
            ComposeNodeSetter.set(ComposeLocals.setCompositionLocalMap, composer, compositionContext);
            Integer hashValue = compositeKeyHash;
            ComposeNodeSetter.set(ComposeLocals.setCompositeKeyHash, composer, hashValue);
            ComposeNodeSetter.syncCompositeKeyHash(composer);
            // Sets the materialized modifier on the column and returns the bound of the image loop
            // below, which also receives the images list.
            int imageCount = ComposeInline.setModifierAndCount(composer, materialized, ComposeLocals.setModifier, 1275294723, images);
            int index = 0;
            // The index loop reads by position and increments before use, so each image is visited
            // once in list order.
            while (index < imageCount) {
                Object element = images.get(index);
                index++;
                ProductImage image = (ProductImage) element;
                // Images without a URL still open and close a group, using the shared empty key
                // 1348442614. This keeps the group structure the same whether or not a picture is
                // drawn.
                if (image.imageUrl() != null) {
                    composer.startReplaceableGroup(-787032029);
                    ImageLoader imageLoader = detailState.imageLoader;
                    String imageUrl = image.imageUrl();
                    String productId = product.productId();
                    // Full-width image with the image background color behind it, so a slow or
                    // failed load leaves a colored block instead of a gap.
                    Modifier imageModifier = BackgroundModifier.background(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), ColorTokens.imageBackground);
                    // Width-to-height ratio 1.5, so a 300-wide image is given 200 of height and
                    // then cropped to fill that box.
                    Float aspectRatio = 1.5F;
                    // Loads at DETAIL size through the shared image loader in the detail state,
                    // with the product id passed along with the URL.
                    ProductImageKt.productImage(imageLoader, imageUrl, productId, ImageSize.DETAIL, "\u5546\u54c1\u8be6\u60c5", imageModifier, ContentScales.crop, aspectRatio, false, null, composer, 14380032,
                            768);
                } else {
                    composer.startReplaceableGroup(1348442614);
                }
                composer.endGroup(false);
                String caption = image.caption();
                // Captions that are null or blank are skipped before any further work, so no empty
                // text line is emitted.
                if (caption != null && !StringUtils.isBlank(caption)) {
                    String description = image.caption();
                    // A second null fallback follows the earlier check, so the string passed to
                    // containsDescription is never null.
                    if (description == null) {
                        description = "";
                    }
                    // A caption already found in the product description by containsDescription is
                    // not shown again under the picture.
                    if (!ProductOptionKt.containsDescription(product, description)) {
                        composer.startReplaceableGroup(-787020729);
                        String description2 = image.caption();
                        if (description2 == null) {
                            description2 = "";
                        }
                        // Caption at 15 sp with a 23 sp line height in the secondary text color.
                        Text.StyledTextField(description2, null, ColorTokens.secondaryText, TextUnits.sp(15), null, null, 0L, null, TextUnits.sp(23), 0, false, 0, 0, null, null,
                                composer, 24960, 48, 260074);
                    } else {
                        composer.startReplaceableGroup(1348442614);
                    }
                } else {
                    composer.startReplaceableGroup(1348442614);
                }
                composer.endGroup(false);
            }
            composer.endGroup(false);
            // Closes the reusable column node opened before the setters; the endGroup(false) just
            // before it closes the last replaceable group still open.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the assistant entry card: a clickable full-width row with a round chat icon, a
     * two-line text column that takes the leftover width, and a trailing chevron. Tapping runs a
     * cached TripleCaptureLambda that holds the callback, the product and the selected option, so
     * the assistant opens with that context.
     */
    private final Object renderAssistantEntry(Object scope, Object composerArg, Object changedArg) {
        Callback3 onOpenAssistant = (Callback3) this.firstCapture;
        ProductDto product = (ProductDto) this.secondCapture;
        MallOption selectedOption = (MallOption) this.thirdCapture;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // The card background is applied before the click handler, so the whole colored card
            // is the touch target.
            Modifier cardModifier = BackgroundModifier.background(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), ColorTokens.cardBackground);
            ClickRole role = new ClickRole(0);
            // All three captured values are keys: changing the callback, the product or the
            // selection rebuilds the click lambda.
            boolean invalid = composer.changed(onOpenAssistant) | composer.changedInstance(product) | composer.changedInstance(selectedOption);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == SharedCacheHolder.sharedCache) {
                rememberedValue = new TripleCaptureLambda(onOpenAssistant, product, selectedOption, 17);
                composer.updateRememberedValue(rememberedValue);
            }
            // Padding of 14 horizontally and 12 vertically sits inside the clickable area, so taps
            // on the padding still count.
            Modifier rowModifier = Padding.symmetric(Clickables.clickable(cardModifier, false, null, role, (Callback2) rememberedValue, 11), 14.0F, 12.0F);
            Alignment.Vertical centerVertically = AlignmentCompanion.centerVertically;
            // Row with start arrangement and vertical centering, so the icon, text and chevron
            // line up on one axis.
            RowMeasurePolicy rowPolicy = RowMeasure.rowPolicy(Arrangements.rowStart, centerVertically, composer, 48);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext rowContext = composer.currentCompositionContext();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            // The constructor and the setters are kept in locals because the same ones are used
            // again for the nested box and column nodes below.
            boolean inserting = composer.inserting;
            NodeConstructor constructor = UiNodeConstructors.constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeLocals.setMeasurePolicy;
            ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = ComposeLocals.setCompositionLocalMap;
            ComposeNodeSetter.set(setLocalMap, composer, rowContext);
            Integer rowHashValue = rowHash;
            HashSetter setHash = ComposeLocals.setCompositeKeyHash;
            ComposeNodeSetter.set(setHash, composer, rowHashValue);
            ComposeNodeSetter.syncCompositeKeyHash(composer);
            NodeSetter setModifier = ComposeLocals.setModifier;
            ComposeNodeSetter.set(setModifier, composer, rowMaterialized);
            // A 36-size circle in the icon background color holds the 20-size chat icon, centered
            // by the box policy.
            Modifier iconBoxModifier = CommonUtils.backgroundWithShape(SizeModifiers.size(modifierCompanion, 36.0F), ColorTokens.iconBackground, Shapes.circle);
            MeasurePolicy boxPolicy = BoxMeasure.boxPolicy(AlignmentCompanion.center, false);
            int boxHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext boxContext = composer.currentCompositionContext();
            Modifier boxMaterialized = ModifierMaterializer.materialize(composer, iconBoxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, boxPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, boxContext);
            // For the nested box the key hash is set through ComposeInline.setCompositeKeyHash
            // instead of the separate set and sync calls used for the row.
            ComposeInline.setCompositeKeyHash(boxHash, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, boxMaterialized);
            Modifier chatIconModifier = SizeModifiers.size(modifierCompanion, 20.0F);
            long iconTint = ColorTokens.iconTint;
            IconKt.icon(IconType.CHAT, chatIconModifier, null, iconTint, false, composer, 3126, 20);
            // Closes the icon box node and builds a weight-1 modifier, with a 12 start gap, for
            // the text column. The column then fills all width left between the icon and the
            // chevron.
            Modifier textColumnModifier = Padding.sidesDefault(ComposeInline.endNodeAndRowWeight(composer, true, 1.0F, true), 12.0F, 0.0F, 0.0F, 0.0F, 14);
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnPolicy(Arrangements.columnTop, AlignmentCompanion.startHorizontally, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext columnContext = composer.currentCompositionContext();
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, textColumnModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(setLocalMap, composer, columnContext);
            ComposeInline.setCompositeKeyHash(columnHash, composer, setHash, composer);
            ComposeNodeSetter.set(setModifier, composer, columnMaterialized);
            long primaryText = ColorTokens.primaryText;
            long titleSize = TextUnits.sp(15);
            long titleLineHeight = TextUnits.sp(21);
            // Title line at 15 sp with a 21 sp line height in the title weight; the subtitle below
            // uses 13 sp with 18 sp in the secondary color.
            Text.StyledTextField("\u95ee\u95ee AI \u7ba1\u5bb6", null, primaryText, titleSize, FontWeights.titleWeight, null, 0L, null, titleLineHeight, 0, false, 0, 0, null, null,
                    composer, 1597830, 48, 260010);
            Text.StyledTextField("\u6210\u5206\u3001\u89c4\u683c\u90fd\u53ef\u4ee5\u95ee", null, ColorTokens.secondaryText, TextUnits.sp(13), null, null, 0L,
                    null, TextUnits.sp(18), 0, false, 0, 0, null, null, composer, 24966, 48, 260074);
            // Closes the text column; the endGroup(true) after the chevron closes the row, so the
            // chevron is the row's last child.
            composer.endGroup(true);
            Modifier chevronModifier = SizeModifiers.size(modifierCompanion, 18.0F);
            long chevronTint = ColorTokens.chevronTint;
            IconKt.icon(IconType.CHEVRON_RIGHT, chevronModifier, null, chevronTint, false, composer, 3126, 20);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders a combo's contents. A heading carries the item count, and then each entry gets a
     * row. The row looks up the product in the current product list state, shows its name with the
     * quantity, adds the matching option label when the entry's optionId is found, and is
     * clickable with a chevron only when the product was found.
     */
    private final Object renderComboItems(Object scope, Object composerArg, Object changedArg) {
        ComboItems combo = (ComboItems) this.firstCapture;
        Callback1 onOpenProduct = (Callback1) this.thirdCapture;
        ReadableState uiState = (StateDelegate) this.secondCapture;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The heading wraps the entry count between two literals, so a combo of 3 entries puts
            // 3 between the prefix and the suffix.
            String heading = StringConcat.wrapInt(combo.items().size(), "\u7ec4\u5408\u5185\u5bb9\uff08", " \u4ef6\uff09");
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            SectionTitleKt.sectionTitle(48, 12, null, composer, Padding.symmetricDefault(modifierCompanion, 14.0F, 0.0F, 2), heading, null);
            // One replaceable group wraps the whole loop and is closed after it, so the spacer
            // that follows always sits at the same position whatever the entry count.
            composer.startReplaceableGroup(-506860654);
            Iterator entryIterator = combo.items().iterator();
            int index = 0;
            while (entryIterator.hasNext()) {
                Object next = entryIterator.next();
                int nextIndex = index + 1;
                MallOption matchedOption = null;
                Object optionMatch = null;
                // index grows from 0 by one per entry and can only become negative after passing
                // Integer.MAX_VALUE. The guard reports that overflow instead of working with a
                // negative position.
                if (index < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                ComboEntry entry = (ComboEntry) next;
                // The product is found by a linear search over the current product list, matched
                // on productId. The first match wins, and no match leaves candidate null.
                Iterator productIterator = ((ProductListState) uiState.getValue()).products.iterator();
                Object candidate;
                do {
                    if (!productIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = productIterator.next();
                } while (!Objects2.areEqual(((ProductDto) candidate).productId(), entry.productId()));
                ProductDto product = (ProductDto) candidate;
                // Every entry except the first is preceded by a divider with 14 of horizontal
                // inset, so dividers appear only between rows.
                if (index > 0) {
                    composer.startReplaceableGroup(972599063);
                    DividerKt.divider(Padding.symmetricDefault(modifierCompanion, 14.0F, 0.0F, 2), 0.0F, ColorTokens.divider, composer, 390, 2);
                } else {
                    composer.startReplaceableGroup(53606073);
                }
                composer.endGroup(false);
                // Rows are full width with a minimum height of 56, so a short entry still gives a
                // tall enough touch target.
                Modifier rowBase = SizeModifiers.heightInDefault(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 56.0F, 0.0F, 2);
                Modifier clickModifier;
                // Only a found product gets a click handler. The handler is cached under the
                // callback and the product, so a different product list rebuilds it.
                if (product != null) {
                    composer.startReplaceableGroup(86007490);
                    ClickRole role = new ClickRole(0);
                    boolean invalid = composer.changed(onOpenProduct) | composer.changedInstance(product);
                    Object rememberedValue = composer.rememberedValue();
                    if (invalid || rememberedValue == SharedCacheHolder.sharedCache) {
                        rememberedValue = new ProductClickLambda(onOpenProduct, product, 1);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The click modifier carries a label literal for accessibility and a ClickRole
                    // built with 0.
                    clickModifier = Clickables.clickable(modifierCompanion, false, "\u67e5\u770b\u5546\u54c1\u8d44\u6599", role, (Callback2) rememberedValue, 9);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceableGroup(972608657);
                    composer.endGroup(false);
                    // A missing product leaves the row with the plain companion modifier and an
                    // empty group, so the row is not clickable but the group shape stays the same.
                    clickModifier = modifierCompanion;
                }
                // The click modifier is added after the size rules and before the padding, so the
                // padding is part of the touch area.
                Modifier rowModifier = Padding.symmetric(rowBase.then(clickModifier), 14.0F, 8.0F);
                Alignment.Vertical centerVertically = AlignmentCompanion.centerVertically;
                RowMeasurePolicy rowPolicy = RowMeasure.rowPolicy(Arrangements.rowStart, centerVertically, composer, 48);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext rowContext = composer.currentCompositionContext();
                Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                composer.startReusableNode();
                boolean inserting = composer.inserting;
                NodeConstructor constructor = UiNodeConstructors.constructor;
                if (inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                NodeSetter setMeasurePolicy = ComposeLocals.setMeasurePolicy;
                ComposeNodeSetter.set(setMeasurePolicy, composer, rowPolicy);
                NodeSetter setLocalMap = ComposeLocals.setCompositionLocalMap;
                ComposeNodeSetter.set(setLocalMap, composer, rowContext);
                Integer rowHashValue = rowHash;
                HashSetter setHash = ComposeLocals.setCompositeKeyHash;
                ComposeNodeSetter.set(setHash, composer, rowHashValue);
                ComposeNodeSetter.syncCompositeKeyHash(composer);
                NodeSetter setModifier = ComposeLocals.setModifier;
                // Sets the row's modifier and returns a weight-1 modifier for the inner column, so
                // the text takes the row width the chevron leaves free.
                LayoutWeightModifier weightModifier = ComposeInline.setModifierAndRowWeight(composer, rowMaterialized, setModifier, 1.0F, true);
                ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnPolicy(Arrangements.columnTop, AlignmentCompanion.startHorizontally, composer, 0);
                int columnHash = Long.hashCode(composer.compoundKeyHash);
                CompositionContext columnContext = composer.currentCompositionContext();
                Modifier columnMaterialized = ModifierMaterializer.materialize(composer, weightModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSetter.set(setMeasurePolicy, composer, columnPolicy);
                ComposeNodeSetter.set(setLocalMap, composer, columnContext);
                ComposeInline.setCompositeKeyHash(columnHash, composer, setHash, composer);
                ComposeNodeSetter.set(setModifier, composer, columnMaterialized);
                // A missing product shows a fixed fallback name instead of failing, so the row
                // still shows what the combo contains.
                String productName = product != null ? product.name() : "\u5546\u54c1";
                long quantity = entry.quantity();
                // The line joins the name, a separator literal and the quantity; quantity is a
                // long, so large counts are printed in full.
                Text.StyledTextField(new StringBuilder(productName).append(" \u00d7 ").append(quantity).toString(), null, ColorTokens.primaryText, TextUnits.sp(15), null,
                        null, 0L, null, TextUnits.sp(21), 0, false, 0, 0, null, null, composer, 24960, 48, 260074);
                // The option search runs only for a found product with a non-null option list, and
                // stops at the first option whose optionId equals the entry's.
                if (product != null) {
                    Iterable options = product.options();
                    if (options != null) {
                        for (Object option : options) {
                            if (Objects2.areEqual(((MallOption) option).optionId(), entry.optionId())) {
                                optionMatch = option;
                                break;
                            }
                        }
                        matchedOption = (MallOption) optionMatch;
                        optionMatch = matchedOption;
                    }
                }
                // optionMatch stays null when there is no product, no option list or no matching
                // id, and then the label line is skipped with an empty group.
                if (optionMatch == null) {
                    composer.startReplaceableGroup(-1405923709);
                } else {
                    composer.startReplaceableGroup(-1405923708);
                    Text.StyledTextField(matchedOption.label(), null, ColorTokens.tertiaryText, TextUnits.sp(13), null, null, 0L, null, TextUnits.sp(18), 0, false, 0, 0, null, null,
                            composer, 24960, 48, 260074);
                }
                composer.endGroup(false);
                composer.endGroup(true);
                // The chevron is shown only for rows that have a product, since only those rows
                // respond to taps.
                if (product != null) {
                    composer.startReplaceableGroup(-1079185711);
                    Modifier chevronModifier = SizeModifiers.size(modifierCompanion, 18.0F);
                    long chevronTint = ColorTokens.chevronTint;
                    IconKt.icon(IconType.CHEVRON_RIGHT, chevronModifier, null, chevronTint, false, composer, 3126, 20);
                } else {
                    composer.startReplaceableGroup(871858077);
                }
                composer.endGroup(false);
                composer.endGroup(true);
                // The loop's own index moves forward only here, after the row is done, so the
                // divider check above always uses the index of the current entry.
                index = nextIndex;
            }
            composer.endGroup(false);
            // A spacer of 6 closes the section after the rows.
            SpacerKt.spacer(composer, SizeModifiers.height(modifierCompanion, 6.0F));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the order list's error-panel action: the status text, a button label that depends on
     * whether an operation is pending, and a refresh handler bound to the view model.
     */
    private final Object renderOrderRefresh(Object scope, Object composerArg, Object changedArg) {
        String status = (String) this.firstCapture;
        OrderViewModel viewModel = (OrderViewModel) this.secondCapture;
        ReadableState uiState = (StateDelegate) this.thirdCapture;
        PanelScope panelScope = (PanelScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        panelScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // A pending operation switches the label to a result-query literal, otherwise a reload
            // literal is used. Either way the button calls refresh.
            String operation = ((OrderListState) uiState.getValue()).pendingOperation ? "\u67e5\u8be2\u64cd\u4f5c\u7ed3\u679c" : "\u91cd\u65b0\u52a0\u8f7d";
            // The button is disabled while the state reports loading, so refresh cannot be
            // triggered again during a load.
            boolean enabled = !((OrderListState) uiState.getValue()).loading;
            boolean invalid = composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == SharedCacheHolder.sharedCache) {
                // The refresh reference is cached under the view model instance only, because the
                // label and the enabled flag are passed separately.
                FunctionReferenceAdapter reference = new FunctionReferenceAdapter(0, viewModel, OrderViewModel.class, "refresh", "refresh()V", 0, 22);
                composer.updateRememberedValue(reference);
                rememberedValue = reference;
            }
            StatePanelKt.errorPanel(0, 0, (Callback2) (FunctionReference3) rememberedValue, composer, status, operation, enabled);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders a reminder title that fits the available width. It measures the text in the body
     * style, and when the text is wider than the maximum width and ends with the suffix literal,
     * it moves that suffix onto its own line. It then draws the result with a cached semantics
     * modifier.
     */
    private final Object renderReminderTitle(Object scope, Object composerArg, Object changedArg) {
        TextMeasurer textMeasurer = (TextMeasurer) this.firstCapture;
        String text = (String) this.secondCapture;
        Density density = (Density) this.thirdCapture;
        ConstraintScope constraintScope = (ConstraintScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        constraintScope.getClass();
        // When the caller left the scope bits unset (bits 1–2 are 0), the code asks the composer
        // whether the scope changed and ORs in 4 for changed or 2 for the same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(constraintScope) ? 4 : 2;
        }
        // Mask 0x13 adds the scope bits to the check. For example, changed = 16 with an unchanged
        // scope becomes 18, and 18 & 0x13 = 18 allows a skip; a changed scope gives 20, which
        // forces the text to be emitted again.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // The same style is used for measuring and for drawing, so the width test matches what
            // is rendered.
            TextStyle bodyStyle = TextStyles.bodyStyle;
            // Moves the trailing "reminder" word to its own line when the title is wider than the box.
            if ((int) (TextMeasurer.measureDefault(textMeasurer, text, bodyStyle, 0L, 1012).size >> 32) > density.roundToPx(constraintScope.maxWidth()) && text.endsWith("\u63d0\u9192")) {
                // removeSuffix drops the trailing literal and concat adds a newline and the
                // literal again, so only the last word moves to the new line.
                text = StringUtils.removeSuffix(text, "\u63d0\u9192").concat("\n\u63d0\u9192");
            }
            long textColor = ReminderColors.primaryText;
            // The semantics lambda has no keys and is built only once, while the slot still holds
            // the sentinel.
            Object rememberedValue = composer.rememberedValue();
            if (rememberedValue == SharedCacheHolder.sharedCache) {
                rememberedValue = new TextSemanticsLambda(2);
                composer.updateRememberedValue(rememberedValue);
            }
            Callback1 semantics = (Callback1) rememberedValue;
            Text.StyledTextField(text, SemanticsModifier.semantics(ModifierCompanion.INSTANCE, false, semantics), textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 384,
                    12582912, 131064);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the share page: pageBody gets the share preview, a lock flag, the date text, the
     * navigation and a nested composable lambda that draws the share content from the same three
     * captures.
     */
    private final Object renderShareSection(Object scope, Object composerArg, Object changedArg) {
        ShareLink shareLink = (ShareLink) this.firstCapture;
        HeartState state = (HeartState) this.secondCapture;
        ShareActions actions = (ShareActions) this.thirdCapture;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        // The scope bits are computed here because the column scope is passed on to pageBody and
        // takes part in the skip decision.
        if ((changed & 6) == 0) {
            changed |= composer.changed(columnScope) ? 4 : 2;
        }
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            // With no share link the preview is null and the page is locked, whatever the value of
            // state.locked.
            HeartSectionsKt.pageBody(columnScope, shareLink != null ? shareLink.preview : null, state.locked || shareLink == null, state.dateText, actions.navigation,
                    ComposableLambdas.composableLambda(1524387394, new ShareContentLambda(shareLink, state, actions, 2), composer), composer, changed & 0xe | 0x30000);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the consent sheet inside a scrolling column: a title, the consent text, an optional
     * recipients line, the version, a note, and agree and later buttons. Every element that tests
     * need to find carries a test tag.
     */
    private final Object renderConsentSheet(Object scope, Object composerArg, Object changedArg) {
        ConsentState consent = (ConsentState) this.firstCapture;
        // recipients is read from the consent state before the changed check, so a null consent
        // fails at once on this branch.
        ArrayList recipients = consent.recipients;
        Callback2 onAgree = (Callback2) this.secondCapture;
        Callback2 onLater = (Callback2) this.thirdCapture;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // The modifier is built from the inside out: full width, vertical scroll with a
            // remembered scroll state, horizontal padding of 24, bottom padding of 16, then the
            // sheet test tag.
            Modifier sheetModifier = TestTags.testTag(Padding.sidesDefault(Padding.symmetricDefault(ScrollModifiers.verticalScroll(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), ScrollModifiers.rememberScrollState(composer), true, true), 24.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F,
                    16.0F, 7), "heart_consent_sheet");
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnPolicy(Arrangements.columnTop, AlignmentCompanion.startHorizontally, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContext = composer.currentCompositionContext();
            Modifier materialized = ModifierMaterializer.materialize(composer, sheetModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodeConstructors.constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(ComposeLocals.setCompositionLocalMap, composer, compositionContext);
            Integer hashValue = compositeKeyHash;
            ComposeNodeSetter.set(ComposeLocals.setCompositeKeyHash, composer, hashValue);
            ComposeNodeSetter.syncCompositeKeyHash(composer);
            ComposeNodeSetter.set(ComposeLocals.setModifier, composer, materialized);
            long bodyColor = ConsentTheme.bodyColor;
            Text.StyledTextField("\u4fdd\u5b58\u5230\u8d26\u53f7\u7684\u8bf4\u660e", null, bodyColor, 0L, null, null, 0L, null, 0L, 0, false,
                    0, 0, null, ConsentTheme.titleStyle, composer, 390, 12582912, 131066);
            String consentText = consent.text;
            Modifier textModifier = TestTags.testTag(Padding.sidesDefault(modifierCompanion, 0.0F, 12.0F, 0.0F, 0.0F, 13), "heart_consent_text");
            TextStyle bodyStyle = ConsentTheme.bodyStyle;
            Text.StyledTextField(consentText, textModifier, bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 432, 12582912, 131064);
            // The recipients line appears only for a non-empty list; the names are joined with a
            // separator literal after a label literal.
            if (!recipients.isEmpty()) {
                composer.startReplaceableGroup(653982446);
                Text.StyledTextField("\u63a5\u6536\u65b9\uff1a".concat(CollectionExtensions.joinToString(recipients, "\u3001", null, null, null, 62)),
                        Padding.sidesDefault(modifierCompanion, 0.0F, 12.0F, 0.0F, 0.0F, 13), bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        bodyStyle, composer, 432, 12582912, 131064);
            } else {
                composer.startReplaceableGroup(647357157);
            }
            composer.endGroup(false);
            // The consent version is appended to a fixed prefix literal and shown in the muted
            // note style.
            String versionText = "\u8bf4\u660e\u7248\u672c ".concat(consent.version);
            Modifier versionModifier = Padding.sidesDefault(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13);
            long mutedColor = ConsentTheme.mutedColor;
            TextStyle noteStyle = ConsentTheme.noteStyle;
            Text.StyledTextField(versionText, versionModifier, mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer, 432, 12582912, 131064);
            Text.StyledTextField("\u540c\u610f\u540e\u4e0d\u4f1a\u81ea\u52a8\u4fdd\u5b58\uff0c\u9700\u8981\u4f60\u518d\u70b9\u4e00\u6b21\u300c\u4fdd\u5b58\u5230\u8d26\u53f7\u300d\u3002",
                    Padding.sidesDefault(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13), mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, noteStyle, composer,
                    438, 12582912, 131064);
            // The agree button gets 20 of top spacing and the later button 10, and each carries
            // its own test tag so tests can press it.
            ConsentButtonsKt.primaryButton("\u540c\u610f", "heart_consent_agree", onAgree, Padding.sidesDefault(modifierCompanion, 0.0F, 20.0F, 0.0F, 0.0F, 13), 0L, 0L, false, composer,
                    3126, 112);
            ConsentButtonsKt.secondaryButton("\u6682\u4e0d\u540c\u610f", "heart_consent_later", onLater, Padding.sidesDefault(modifierCompanion, 0.0F, 10.0F, 0.0F, 0.0F, 13), false,
                    false, null, composer, 3126, 112);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders a confirmation sheet: title, body and one full-width filled button. Clicking runs a
     * cached SheetActionLambda that holds the action callback, the sheet and the captured action
     * state.
     */
    private final Object renderConfirmSheet(Object scope, Object composerArg, Object changedArg) {
        ConfirmSheet sheet = (ConfirmSheet) this.firstCapture;
        Callback1 onAction = (Callback1) this.thirdCapture;
        StateDelegate actionState = (StateDelegate) this.secondCapture;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            // Horizontal padding of 22 and bottom padding of 24 around the sheet column.
            Modifier sheetModifier = Padding.sidesDefault(Padding.symmetricDefault(modifierCompanion, 22.0F, 0.0F, 2), 0.0F, 0.0F, 0.0F, 24.0F, 7);
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnPolicy(Arrangements.columnTop, AlignmentCompanion.startHorizontally, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionContext compositionContext = composer.currentCompositionContext();
            Modifier materialized = ModifierMaterializer.materialize(composer, sheetModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(UiNodeConstructors.constructor);
            } else {
                composer.useNode();
            }
            ComposeNodeSetter.set(ComposeLocals.setMeasurePolicy, composer, columnPolicy);
            ComposeNodeSetter.set(ComposeLocals.setCompositionLocalMap, composer, compositionContext);
            Integer hashValue = compositeKeyHash;
            ComposeNodeSetter.set(ComposeLocals.setCompositeKeyHash, composer, hashValue);
            ComposeNodeSetter.syncCompositeKeyHash(composer);
            ComposeNodeSetter.set(ComposeLocals.setModifier, composer, materialized);
            // Title at 22 sp in the headline weight and the sheet title color.
            Text.StyledTextField(sheet.title, null, SheetColors.titleColor, TextUnits.sp(22), FontWeights.headlineWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 1597824, 0,
                    262058);
            SheetBodyKt.body(sheet.body, composer, 0);
            // The sheet is keyed by its ordinal, so changing to a different sheet value rebuilds
            // the click lambda even when the callback is the same.
            boolean invalid = composer.changed(onAction) | composer.changedInt(sheet.ordinal());
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == SharedCacheHolder.sharedCache) {
                rememberedValue = new SheetActionLambda(onAction, sheet, actionState, 19);
                composer.updateRememberedValue(rememberedValue);
            }
            Callback2 onClick = (Callback2) rememberedValue;
            // The button is full width with a minimum height of 52. Its label comes from a
            // ValueContentLambda that holds the sheet.
            Modifier buttonModifier = SizeModifiers.heightInDefault(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), 52.0F, 0.0F, 2);
            ButtonKt.filledButton(onClick, buttonModifier, false, null, ButtonColorDefaults.buttonColors(SheetColors.buttonColor, 0L, 0L, 0L, composer, 14), null, null, null, null,
                    ComposableLambdas.composableLambda(-238479382, new ValueContentLambda(0, sheet), composer), composer, 805306416, 492);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders reminder settings: an interval picker built from fixed minute steps, a title and
     * flow row of repeat-day chips, and two hour pickers for the start and end hours, followed by
     * a hint. Updates go through ReminderUpdateLambda instances that differ only by their last
     * argument.
     */
    private final Object renderReminderSettings(Object scope, Object composerArg, Object changedArg) {
        ReminderValue value = (ReminderValue) this.firstCapture;
        ReminderActions actions = (ReminderActions) this.secondCapture;
        HourPickerState picker = (HourPickerState) this.thirdCapture;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // The captured value is cast to ReminderSettings for reading, while the picker lambdas
            // keep the original captured value.
            ReminderSettings reminder = (ReminderSettings) value;
            Integer interval = reminder.intervalMinutes;
            // With a step of 15 over a span from 45 to 120, the options are 45, 60, 75, 90, 105
            // and 120 minutes, six in all.
            IntSteps steps = RangeUtils.step(15, new IntSpan(45, 120, 1));
            // The list is sized in advance from the progression size, so the loop below adds
            // without growing the list.
            ArrayList intervalOptions = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(steps));
            Iterator iterator = steps.iterator();
            while (true) {
                IntStepIterator stepIterator = (IntStepIterator) iterator;
                if (!stepIterator.hasNextValue) {
                    break;
                }
                // Each step turns into a pair of the minute value and a label made of the number
                // and a minute suffix literal, which the picker shows while keeping the integer as
                // the key.
                int minutes = stepIterator.nextInt();
                Integer key = minutes;
                String label = NumberText.withSuffix(minutes, " \u5206\u949f");
                intervalOptions.add(new ValuePair(key, label));
            }
            // Keyed on both the actions and the value, so a new settings value gives a lambda that
            // works with current data.
            boolean invalid = composer.changed(actions) | composer.changed(value);
            Object rememberedValue = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (invalid || rememberedValue == empty) {
                rememberedValue = new ReminderUpdateLambda(actions, value, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            ReminderPickersKt.intervalPicker("\u63d0\u9192\u95f4\u9694", interval, intervalOptions, (Callback1) rememberedValue, composer, 6);
            Text.StyledTextField("\u91cd\u590d\u65e5\u671f", null, SettingsColors.labelText, TextUnits.sp(16), null, null, 0L, null, TextUnits.sp(25), 0, false, 0, 0,
                    null, null, composer, 24966, 48, 260074);
            // Repeat-day chips sit in a flow row with spacing 8; they are drawn by a
            // ComposablePairLambda that holds the value and the actions.
            FlowRowKt.flowRow(null, new uy(8.0F, true, new cu(2)), null, null, 0, 0, ComposableLambdas.composableLambda(-349247465, new ComposablePairLambda(29, value, actions), composer), composer,
                    1572912, 61);
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            SpacerKt.spacer(composer, SizeModifiers.height(modifierCompanion, 14.0F));
            int startHour = reminder.startHour;
            // Hours are offered from 0 through 23, the range named in the picker label.
            IntSpan startRange = new IntSpan(0, 23, 1);
            // Each picker uses two cached lambdas: one keyed on the picker state to open it, one
            // keyed on actions and value to store the hour. These cached reads must keep this
            // order on every pass so the slots line up.
            boolean pickerChanged = composer.changed(picker);
            Object startPickerValue = composer.rememberedValue();
            if (pickerChanged || startPickerValue == empty) {
                // The last argument 2 here and 3 for the end picker make the two picker-opening
                // lambdas target different fields.
                startPickerValue = new HourPickerLambda(picker, 2);
                composer.updateRememberedValue(startPickerValue);
            }
            Callback1 onStartPicker = (Callback1) startPickerValue;
            boolean startInvalid = composer.changed(actions) | composer.changed(value);
            Object startUpdate = composer.rememberedValue();
            if (startInvalid || startUpdate == empty) {
                startUpdate = new ReminderUpdateLambda(actions, value, 1);
                composer.updateRememberedValue(startUpdate);
            }
            // The start hour picker gets its current hour, the range, the open callback and the
            // update callback together.
            ReminderPickersKt.hourPicker("\u5f00\u59cb\u949f\u70b9\uff080\u201323\uff09", startHour, startRange, true, onStartPicker, (Callback1) startUpdate, composer, 3078);
            SpacerKt.spacer(composer, SizeModifiers.height(modifierCompanion, 12.0F));
            int endHour = reminder.endHour;
            IntSpan endRange = new IntSpan(0, 23, 1);
            boolean endPickerChanged = composer.changed(picker);
            Object endPickerValue = composer.rememberedValue();
            if (endPickerChanged || endPickerValue == empty) {
                endPickerValue = new HourPickerLambda(picker, 3);
                composer.updateRememberedValue(endPickerValue);
            }
            Callback1 onEndPicker = (Callback1) endPickerValue;
            boolean endInvalid = composer.changed(actions) | composer.changed(value);
            Object endUpdate = composer.rememberedValue();
            if (endInvalid || endUpdate == empty) {
                endUpdate = new ReminderUpdateLambda(actions, value, 2);
                composer.updateRememberedValue(endUpdate);
            }
            ReminderPickersKt.hourPicker("\u7ed3\u675f\u949f\u70b9\uff080\u201323\uff09", endHour, endRange, true, onEndPicker, (Callback1) endUpdate, composer, 3078);
            // The hint line closes the section, with 12 of top spacing.
            CommonWidgets.hintText("\u6309\u6574\u70b9\u8bbe\u7f6e\uff0c\u6d3b\u52a8\u9608\u503c\u4fdd\u7559\u624b\u8868\u5f53\u524d\u503c\u3002",
                    Padding.sidesDefault(modifierCompanion, 0.0F, 12.0F, 0.0F, 0.0F, 13), composer, 54, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders sync status: a spinner while loading, otherwise a status icon, then a spacer, the
     * message as a title and the detail as body text.
     */
    private final Object renderSyncStatus(Object scope, Object composerArg, Object changedArg) {
        SyncStatusState syncState = (SyncStatusState) this.firstCapture;
        String message = (String) this.secondCapture;
        String detail = (String) this.thirdCapture;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Loading takes priority: while it is true the status icon is not shown, whatever the
            // status value is.
            boolean loading = syncState.isLoading();
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            if (loading) {
                composer.startReplaceableGroup(-761370331);
                ProgressKt.circularProgress(SizeModifiers.size(modifierCompanion, 32.0F), SettingsColors.progressTint, 0.0F, 0L, 0, 0.0F, composer, 54, 60);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-761367488);
                // A MATCHED status shows CHECK; every other status, including a null one, shows
                // LINK.
                CommonWidgets.statusIcon(syncState.status == MatchStatus.MATCHED ? StatusGlyph.CHECK : StatusGlyph.LINK, 0L, 0L, 0.0F, composer, 0, 14);
                composer.endGroup(false);
            }
            SpacerKt.spacer(composer, SizeModifiers.height(modifierCompanion, 16.0F));
            TitleKt.title(message, composer, 0);
            // The detail text is placed 8 below the title.
            CommonWidgets.bodyText(detail, Padding.sidesDefault(modifierCompanion, 0.0F, 8.0F, 0.0F, 0.0F, 13), false, composer, 48, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the invite preview: an explanation line, the QR image when an invite exists, and a
     * status line when one is set. Both states are read on every pass, so the view follows their
     * changes.
     */
    private final Object renderInvitePreview(Object scope, Object composerArg, Object changedArg) {
        ThemeStyles styles = (ThemeStyles) this.firstCapture;
        ReadableState inviteState = (StateDelegate) this.secondCapture;
        ReadableState statusState = (StateDelegate) this.thirdCapture;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            TextStyle bodyStyle = styles.bodyStyle;
            long bodyColor = ThemeColors.bodyText;
            Text.StyledTextField("\u56fe\u7247\u4f1a\u663e\u793a\u4f60\u7684\u6635\u79f0\u548c\u8131\u654f\u624b\u673a\u53f7\uff0c\u65b9\u4fbf\u5bf9\u65b9\u6838\u5bf9\u3002",
                    null, bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 12582912, 131066);
            // A null invite skips the preview with an empty group, so the status line keeps its
            // position in the layout.
            InviteCode invite = (InviteCode) inviteState.getValue();
            if (invite == null) {
                composer.startReplaceableGroup(1108360255);
            } else {
                composer.startReplaceableGroup(1108360256);
                // The QR image is wrapped in a one-element list for the image preview, with a
                // description literal.
                ImagePreviewKt.imagePreview(48, composer, "\u5373\u5c06\u5206\u4eab\u7684\u9080\u8bf7\u4e8c\u7ef4\u7801", CollectionUtils.listOf(invite.qrImage));
            }
            composer.endGroup(false);
            // The status text is shown only when non-null; an empty string would still emit an
            // empty line.
            String statusText = (String) statusState.getValue();
            if (statusText == null) {
                composer.startReplaceableGroup(1108434314);
            } else {
                composer.startReplaceableGroup(1108434315);
                Text.StyledTextField(statusText, null, bodyColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, styles.bodyStyle, composer, 384, 12582912,
                        131066);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders a record operation card: a title from the action, a result line from the outcome, an
     * erasure block when erasure progress exists, a resubmit block for pending outcomes and a
     * button to view the record. The three buttons use RecordActionLambda instances with last
     * arguments 0, 1 and 2, each cached under the view model and the operation.
     */
    private final Object renderRecordOperation(Object scope, Object composerArg, Object changedArg) {
        RecordOperation operation = (RecordOperation) this.firstCapture;
        ErasureProgress erasure = operation.erasure;
        OperationOutcome outcome = operation.outcome;
        RecordAction action = operation.action;
        RecordsState state = (RecordsState) this.secondCapture;
        RecordsViewModel viewModel = (RecordsViewModel) this.thirdCapture;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // getClass makes a null action fail here, before its ordinal is read.
            action.getClass();
            int ordinal = action.ordinal();
            String title;
            // Ordinals 0, 1 and 2 choose three title literals. Any other ordinal goes to
            // noBranchMatched and returns null without emitting anything.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        WhenErrors.noBranchMatched();
                        return null;
                    }
                    title = "\u5220\u9664\u8fd9\u4efd\u8bb0\u5f55";
                } else {
                    title = "\u6062\u590d\u4f7f\u7528\u8bb0\u5f55";
                }
            } else {
                title = "\u505c\u6b62\u4f7f\u7528\u8bb0\u5f55";
            }
            OperationCardKt.title(title, composer, 0);
            int outcomeOrdinal = outcome.ordinal();
            String outcomeText;
            // Outcome ordinal 0 gives an unconfirmed note, 2 a retry message, and 1 a completion
            // message that depends on the action.
            if (outcomeOrdinal != 0) {
                if (outcomeOrdinal != 1) {
                    if (outcomeOrdinal != 2) {
                        WhenErrors.noBranchMatched();
                        return null;
                    }
                    outcomeText = "\u6ca1\u80fd\u5b8c\u6210\uff0c\u7a0d\u540e\u518d\u8bd5\u3002\u8bf7\u5148\u5237\u65b0\u8bb0\u5f55\u3002";
                } else {
                    // For ERASE, the completion text says everything was cleared only when erasure
                    // exists and isComplete; otherwise it says the request was accepted but not
                    // fully confirmed.
                    outcomeText = action == RecordAction.ERASE
                            ? erasure != null && erasure.isComplete()
                            ? "\u8bb0\u5f55\u548c\u5907\u4efd\u5747\u5df2\u6e05\u7406\u5b8c\u6210\u3002"
                            : "\u5df2\u53d7\u7406\u5220\u9664\u5e76\u505c\u6b62\u4f7f\u7528\uff0c\u6e05\u7406\u7ed3\u679c\u5c1a\u672a\u5168\u90e8\u786e\u8ba4\u3002"
                            : "\u8fd9\u6b21\u64cd\u4f5c\u5df2\u5b8c\u6210\u3002\u6700\u65b0\u4f7f\u7528\u72b6\u6001\u8bf7\u67e5\u770b\u5bf9\u5e94\u8bb0\u5f55\u3002";
                }
            } else {
                outcomeText = "\u7ed3\u679c\u5c1a\u672a\u786e\u8ba4\u3002";
            }
            OperationCardKt.line(48, 0, composer, outcomeText, false);
            Object empty = SharedCacheHolder.sharedCache;
            // Without erasure data the whole block, including its refresh button, is skipped with
            // an empty group.
            if (erasure == null) {
                composer.startReplaceableGroup(-1745229835);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(-1745229834);
                // The status line shows the completed literal only when erasure reports complete,
                // so a partial erasure shows the in-progress wording.
                OperationCardKt.line(0, 2, composer,
                        erasure.isComplete() ? "\u8bb0\u5f55\u548c\u5907\u4efd\u90fd\u5df2\u5220\u9664"
                        : "\u5df2\u7533\u8bf7\u5220\u9664\uff0c\u8fd8\u5728\u786e\u8ba4\u662f\u5426\u5168\u90e8\u5220\u5b8c",
                        false);
                // Two fixed rows: account records and backup, each described by
                // StatusText.describe of its own status.
                ValuePair[] rows = new ValuePair[2];
                String accountStatus = StatusText.describe(erasure.accountStatus);
                rows[0] = new ValuePair("\u8d26\u53f7\u91cc\u7684\u8bb0\u5f55", accountStatus);
                String backupStatus = StatusText.describe(erasure.backupStatus);
                rows[1] = new ValuePair("\u5907\u4efd", backupStatus);
                KeyValueTableKt.table(CollectionUtils.listOfArray(rows), composer, 0);
                OperationCardKt.expandableSection("\u67e5\u770b\u5220\u9664\u8fdb\u5ea6", null, null, ComposableLambdas.composableLambda(186141860, new ValueContentLambda(2, erasure), composer), composer, 3078,
                        6);
                // The refresh button is disabled while the records state is busy, like the view
                // button at the end.
                boolean enabled = !state.busy;
                boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(operation);
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new RecordActionLambda(viewModel, operation, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                CommonWidgets.actionButton("\u5237\u65b0\u5220\u9664\u8fdb\u5ea6", enabled, true, (Callback2) rememberedValue, composer, 390, 0);
                composer.endGroup(false);
            }
            // Only a PENDING outcome gets the resubmit block; other outcomes open the shared empty
            // group key -1756312458.
            if (outcome == OperationOutcome.PENDING) {
                composer.startReplaceableGroup(-1744151623);
                OperationCardKt.line(6, 2, composer,
                        "\u70b9\u51fb\u91cd\u65b0\u63d0\u4ea4\uff0c\u4f1a\u518d\u6b21\u53d1\u9001\u4e0a\u6b21\u786e\u8ba4\u7684\u64cd\u4f5c\u3002",
                        false);
                Long pendingId = state.pendingRequestId;
                long requestId = operation.requestId;
                // The warning appears when no request is pending or the pending id differs from
                // this operation's requestId. A null id is checked before unboxing.
                if (pendingId == null || pendingId.longValue() != requestId) {
                    composer.startReplaceableGroup(636477168);
                    OperationCardKt.line(6, 2, composer,
                            "\u6682\u65f6\u65e0\u6cd5\u91cd\u65b0\u63d0\u4ea4\u8fd9\u9879\u64cd\u4f5c\uff0c\u8bf7\u5148\u5237\u65b0\u8bb0\u5f55\u3002",
                            false);
                } else {
                    composer.startReplaceableGroup(-1756312458);
                }
                composer.endGroup(false);
                // Whether resubmit is enabled is decided by state.canResubmit for this operation,
                // not by the pending-id check above.
                boolean canResubmit = state.canResubmit(operation);
                boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(operation);
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == empty) {
                    rememberedValue = new RecordActionLambda(viewModel, operation, 1);
                    composer.updateRememberedValue(rememberedValue);
                }
                CommonWidgets.actionButton("\u91cd\u65b0\u63d0\u4ea4", canResubmit, true, (Callback2) rememberedValue, composer, 390, 0);
            } else {
                composer.startReplaceableGroup(-1756312458);
            }
            composer.endGroup(false);
            // The view button is always present, whatever the outcome.
            boolean enabled = !state.busy;
            boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(operation);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == empty) {
                rememberedValue = new RecordActionLambda(viewModel, operation, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            CommonWidgets.actionButton("\u67e5\u770b\u5bf9\u5e94\u8bb0\u5f55", enabled, true, (Callback2) rememberedValue, composer, 390, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders status filter chips in a row, one for each key and label pair. A chip is selected
     * when its key equals the selected status, and all chips are disabled while the filter state
     * is busy.
     */
    private final Object renderStatusFilters(Object scope, Object composerArg, Object changedArg) {
        Iterable statuses = (List) this.firstCapture;
        StatusFilterState filterState = (StatusFilterState) this.secondCapture;
        StatusFilterViewModel viewModel = (StatusFilterViewModel) this.thirdCapture;
        RowContentScope rowScope = (RowContentScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        rowScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Each pair holds the key first and the label second; both are cast to String.
            for (ValuePair pair : (Iterable<ValuePair>) statuses) {
                String statusKey = (String) pair.first;
                String statusLabel = (String) pair.second;
                boolean selected = Objects2.areEqual(filterState.selectedStatus, statusKey);
                // Keyed on the view model and the status key, so each chip keeps its own pick
                // lambda across passes.
                boolean invalid = composer.changedInstance(viewModel) | composer.changed(statusKey);
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == SharedCacheHolder.sharedCache) {
                    rememberedValue = new StatusPickLambda(viewModel, statusKey, 2);
                    composer.updateRememberedValue(rememberedValue);
                }
                Callback2 onClick = (Callback2) rememberedValue;
                ThemeStyles chipStyles = ThemeStylesDefaults.DEFAULT;
                // Each chip's test tag is a prefix followed by its key, so a key "paid" gives
                // m03_status_paid.
                String tag = "m03_status_" + statusKey;
                FilterChipKt.filterChip(statusLabel, selected, onClick, chipStyles, TestTags.testTag(ModifierCompanion.INSTANCE, tag), !filterState.busy, 0, false, composer, 3072, 448);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the contact section by passing a content lambda, a login-request reference and three
     * fixed callbacks to ContactSectionKt.section, together with the section state from the page
     * host.
     */
    private final Object renderContactSection(Object scope, Object composerArg, Object changedArg) {
        NavigationHost navigationHost = (NavigationHost) this.firstCapture;
        ContactPageHost pageHost = (ContactPageHost) this.secondCapture;
        LoginController loginController = (LoginController) this.thirdCapture;
        // Here the scope argument is the content lambda itself, and its change bits decide the
        // skip.
        Callback2 content = (Callback2) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        int activityMode = MainActivity.mode;
        content.getClass();
        // When the caller left bits 1–2 unset, the code checks whether the content instance
        // changed and ORs in 4 or 2. A skip then needs (dirty & 0x13) == 18, for example dirty =
        // 18.
        int dirty = (changed & 6) == 0 ? changed | (composer.changedInstance(content) ? 4 : 2) : changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            SectionState sectionState = pageHost.sectionState();
            // The login-request reference is rebuilt only when the login controller instance
            // changes.
            boolean invalid = composer.changedInstance(loginController);
            Object rememberedValue = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (invalid || rememberedValue == empty) {
                ActionDispatcher5 reference = new ActionDispatcher5(0, loginController, LoginController.class, "requestLogin", "requestLogin()V", 0, 0);
                composer.updateRememberedValue(reference);
                rememberedValue = reference;
            }
            Callback2 onRequestLogin = (Callback2) (FunctionReference3) rememberedValue;
            // These three lambdas have no keys and are built once each; their slots are read in a
            // fixed order after the login reference.
            Object firstLambda = composer.rememberedValue();
            if (firstLambda == empty) {
                firstLambda = new ConstantLambda(28);
                composer.updateRememberedValue(firstLambda);
            }
            Callback2 firstCallback = (Callback2) firstLambda;
            Object valueLambda = composer.rememberedValue();
            if (valueLambda == empty) {
                valueLambda = new ValueCallbackLambda(7);
                composer.updateRememberedValue(valueLambda);
            }
            Callback1 valueCallback = (Callback1) valueLambda;
            Object secondLambda = composer.rememberedValue();
            if (secondLambda == empty) {
                secondLambda = new ConstantLambda(29);
                composer.updateRememberedValue(secondLambda);
            }
            Callback2 secondCallback = (Callback2) secondLambda;
            // The content's change bits (mask 0xe) are shifted left by 12 into 0xe000, for example
            // 4 becomes 0x4000, and combined with the fixed flags 0x6d80c30.
            ContactSectionKt.section(navigationHost, SectionType.CONTACT, sectionState, false, content, onRequestLogin, firstCallback, valueCallback, secondCallback, null, null, composer, dirty << 12 & 0xe000 | 0x6d80c30, 1536);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the shop error panel. The action label shows what the user was doing, the button is
     * disabled while loading, and the click is a cached RouteLambda that holds the view model and
     * the ui state.
     */
    private final Object renderShopRefresh(Object scope, Object composerArg, Object changedArg) {
        String status = (String) this.firstCapture;
        ReadableState uiState = (StateDelegate) this.secondCapture;
        ShopViewModel viewModel = (ShopViewModel) this.thirdCapture;
        PanelScope panelScope = (PanelScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        panelScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Checked in order: a pending confirmation first, then a form in progress with an
            // invalid region, then a form in progress, then a reload literal. For example,
            // pendingConfirmation false with formInProgress true and regionInvalid true gives the
            // region literal.
            String actionLabel = ((ShopState) uiState.getValue()).pendingConfirmation ? "\u786e\u8ba4\u4e0a\u6b21\u64cd\u4f5c"
                    : ((ShopState) uiState.getValue()).formInProgress && ((ShopState) uiState.getValue()).regionInvalid ? "\u91cd\u65b0\u9009\u62e9\u5730\u533a"
                    : ((ShopState) uiState.getValue()).formInProgress ? "\u7ee7\u7eed\u586b\u5199" : "\u91cd\u65b0\u52a0\u8f7d";
            boolean enabled = !((ShopState) uiState.getValue()).loading;
            // The state delegate is a key as well as the view model, so a new delegate rebuilds
            // the click lambda.
            boolean invalid = composer.changed(uiState) | composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == SharedCacheHolder.sharedCache) {
                rememberedValue = new RouteLambda(11, viewModel, uiState);
                composer.updateRememberedValue(rememberedValue);
            }
            StatePanelKt.errorPanel(0, 0, (Callback2) rememberedValue, composer, status, actionLabel, enabled);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the login prompt: an explanation, a spacer of 18, a login button and a cancel text
     * button. Cancel goes through a cached LoginCancelLambda with the view model and the cancel
     * callback.
     */
    private final Object renderLoginPrompt(Object scope, Object composerArg, Object changedArg) {
        Callback2 onLogin = (Callback2) this.firstCapture;
        RecommendViewModel viewModel = (RecommendViewModel) this.secondCapture;
        Callback2 onCancel = (Callback2) this.thirdCapture;
        PanelScope panelScope = (PanelScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        panelScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            Text.StyledTextField("\u767b\u5f55\u540e\u53ef\u4ee5\u8be2\u95ee\u5546\u54c1\u8d44\u6599\uff0c\u5065\u5eb7\u63a8\u8350\u53e6\u7531\u4f60\u9009\u62e9\u662f\u5426\u5f00\u542f\u3002",
                    null, RecommendWidgetsKt.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 262138);
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            SpacerKt.spacer(composer, SizeModifiers.height(modifierCompanion, 18.0F));
            // The login button calls the captured onLogin directly, so it is not cached here.
            RecommendWidgetsKt.primaryButton(6, 4, onLogin, composer, "\u767b\u5f55", false);
            boolean invalid = composer.changedInstance(viewModel) | composer.changed(onCancel);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == SharedCacheHolder.sharedCache) {
                rememberedValue = new LoginCancelLambda(viewModel, onCancel, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // The cancel button has a minimum height of 48, and its label comes from the shared
            // CancelLabelLambdas.content.
            ButtonKt.textButton((Callback2) rememberedValue, SizeModifiers.heightInDefault(modifierCompanion, 48.0F, 0.0F, 2), false, null, null, null, null, CancelLabelLambdas.content, composer, 805306416, 508);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the health-consent panel: a divider, a health-consent row, an external-AI consent
     * row or a notice depending on whether the session is connected, and a confirm button. Each
     * toggle and the confirm button call view model methods through references cached under the
     * view model.
     */
    private final Object renderHealthConsent(Object scope, Object composerArg, Object changedArg) {
        RecommendViewModel viewModel = (RecommendViewModel) this.firstCapture;
        RecommendSession session = (RecommendSession) this.secondCapture;
        ReadableState uiState = (ReadableState) this.thirdCapture;
        PanelScope panelScope = (PanelScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        panelScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            DividerKt.divider(null, 0.0F, RecommendWidgetsKt.dividerColor, composer, 384, 3);
            // Both flags are read from the latest state on every pass, so the row follows consent
            // and loading changes.
            boolean healthConsent = ((RecommendState) uiState.getValue()).healthConsent;
            boolean enabled = !((RecommendState) uiState.getValue()).loading;
            boolean invalid = composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            Object empty = SharedCacheHolder.sharedCache;
            if (invalid || rememberedValue == empty) {
                // Bound reference to sensitiveConsent(boolean), so the row's toggle passes its new
                // checked value straight to the view model.
                BooleanReference reference = new BooleanReference(1, viewModel, RecommendViewModel.class, "sensitiveConsent", "sensitiveConsent(Z)V", 0, 13);
                composer.updateRememberedValue(reference);
                rememberedValue = reference;
            }
            RecommendWidgetsKt.consentRow(54, (Callback1) (FunctionReference3) rememberedValue, composer, "\u540c\u610f\u4f7f\u7528\u6240\u9009\u5065\u5eb7\u8d44\u6599",
                    "\u4ec5\u5c06\u4e0a\u9762\u9009\u4e2d\u7684\u672c\u4eba\u8d44\u6599\u7528\u4e8e\u672c\u6b21\u5546\u54c1\u63a8\u8350\u53ca\u9002\u7528\u6027\u8f85\u52a9\uff1b\u53ef\u4ee5\u968f\u65f6\u64a4\u56de\uff0c\u4e0d\u5f71\u54cd\u6b63\u5e38\u8d2d\u7269\u3002",
                    healthConsent, enabled);
            // The external consent row appears only while the session's external AI reports
            // connected; otherwise a notice literal with 12 of vertical padding takes its place.
            if (session.externalAi().isConnected()) {
                composer.startReplaceableGroup(772060244);
                String recipient = session.externalAi().recipient();
                // A null recipient becomes "", so the description still reads as the two literals
                // with nothing between them.
                String description = Strings.concat3("\u63a5\u6536\u65b9\uff1a", recipient == null ? "" : recipient,
                        "\u3002\u4ec5\u5904\u7406\u672c\u6b21\u660e\u786e\u9009\u62e9\u7684\u8303\u56f4\u3002");
                boolean externalConsent = ((RecommendState) uiState.getValue()).externalConsent;
                boolean externalEnabled = !((RecommendState) uiState.getValue()).loading;
                boolean externalInvalid = composer.changedInstance(viewModel);
                Object externalValue = composer.rememberedValue();
                if (externalInvalid || externalValue == empty) {
                    BooleanReference reference = new BooleanReference(1, viewModel, RecommendViewModel.class, "externalConsent", "externalConsent(Z)V", 0, 14);
                    composer.updateRememberedValue(reference);
                    externalValue = reference;
                }
                RecommendWidgetsKt.consentRow(6, (Callback1) (FunctionReference3) externalValue, composer,
                        "\u540c\u610f\u4ea4\u7ed9\u5916\u90e8 AI \u5904\u7406\u6240\u9009\u8d44\u6599", description, externalConsent, externalEnabled);
                composer.endGroup(false);
            } else {
                composer.startReplaceableGroup(994745799);
                Text.StyledTextField("\u5916\u90e8 AI \u5f53\u524d\u672a\u63a5\u901a\uff0c\u6682\u65f6\u53ef\u80fd\u65e0\u6cd5\u63d0\u4f9b\u4e2a\u6027\u5316\u63a8\u8350\u3002",
                        Padding.symmetricDefault(ModifierCompanion.INSTANCE, 0.0F, 12.0F, 1), RecommendWidgetsKt.textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 438, 0, 262136);
                composer.endGroup(false);
            }
            // questionMode chooses between two confirm label literals; both call confirmHealth.
            String confirmLabel = ((RecommendState) uiState.getValue()).questionMode ? "\u786e\u8ba4\u8d44\u6599\u5e76\u67e5\u770b\u9002\u7528\u6027"
                    : "\u786e\u8ba4\u8d44\u6599\u5e76\u51c6\u5907\u63a8\u8350";
            boolean confirmInvalid = composer.changedInstance(viewModel);
            Object confirmValue = composer.rememberedValue();
            if (confirmInvalid || confirmValue == empty) {
                ActionDispatcher5 reference = new ActionDispatcher5(0, viewModel, RecommendViewModel.class, "confirmHealth", "confirmHealth()V", 0, 14);
                composer.updateRememberedValue(reference);
                confirmValue = reference;
            }
            // Enabled only when not loading, health consent is given, and includeBasics is set or
            // at least one item is selected. For example, consent given but includeBasics false
            // and no selections gives a disabled button.
            RecommendWidgetsKt.primaryButton(0, 0, (Callback2) (FunctionReference3) confirmValue, composer, confirmLabel,
                    !((RecommendState) uiState.getValue()).loading && ((RecommendState) uiState.getValue()).healthConsent
                    && (((RecommendState) uiState.getValue()).includeBasics || !((Collection) ((RecommendState) uiState.getValue()).selectedItems).isEmpty()));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders a menu with one item per consent option. Each item's content comes from an
     * ItemContentLambda, and a click goes through a TripleCaptureLambda with the view model, the
     * item and the menu state.
     */
    private final Object renderConsentMenu(Object scope, Object composerArg, Object changedArg) {
        Iterable items = (List) this.firstCapture;
        RecommendViewModel viewModel = (RecommendViewModel) this.secondCapture;
        StateDelegate menuState = (StateDelegate) this.thirdCapture;
        ColumnScope columnScope = (ColumnScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        columnScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            for (ConsentOption item : (Iterable<ConsentOption>) items) {
                // The item content lambda is made per item under a fixed key, so each iteration
                // gets its own composable lambda.
                ComposableLambda itemContent = ComposableLambdas.composableLambda(-1687946082, new ItemContentLambda(7, item), composer);
                boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(item);
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == SharedCacheHolder.sharedCache) {
                    rememberedValue = new TripleCaptureLambda(viewModel, item, menuState, 6);
                    composer.updateRememberedValue(rememberedValue);
                }
                // Each menu item has a minimum height of 48.
                MenuItemKt.menuItem(itemContent, (Callback2) rememberedValue, SizeModifiers.heightInDefault(ModifierCompanion.INSTANCE, 48.0F, 0.0F, 2), null, null, false, null, null, composer, 390, 504);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders a recommendation result: a headline chosen from the status string, the message when
     * it is non-blank, and for PREPARED an explanation plus a button that calls execute.
     */
    private final Object renderRecommendResult(Object scope, Object composerArg, Object changedArg) {
        RecommendResult result = (RecommendResult) this.firstCapture;
        RecommendViewModel viewModel = (RecommendViewModel) this.secondCapture;
        ReadableState uiState = (ReadableState) this.thirdCapture;
        PanelScope panelScope = (PanelScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        panelScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // status must be non-null: a switch on a null String throws NullPointerException
            // before any case is tested.
            String status = result.status();
            String headline;
            switch (status) {
                case "FACTS_ONLY":
                    headline = "\u5148\u770b\u5546\u54c1\u5ba1\u6838\u8d44\u6599";
                    break;
                case "DELIVERED":
                    headline = "\u672c\u6b21\u5019\u9009\u5546\u54c1";
                    break;
                case "EXPIRED":
                    headline = "\u672c\u6b21\u7ed3\u679c\u5df2\u5230\u671f";
                    break;
                case "PREPARED":
                    headline = "\u51c6\u5907\u597d\u4e86\uff0c\u7531\u4f60\u786e\u8ba4\u4e0b\u4e00\u6b65";
                    break;
                case "EMPTY":
                    headline = "\u76ee\u524d\u6ca1\u6709\u5408\u9002\u7684\u5019\u9009";
                    break;
                case "UNKNOWN":
                    headline = "\u7ed3\u679c\u4ecd\u5f85\u786e\u8ba4";
                    break;
                case "INVALIDATED":
                    headline = "\u8d44\u6599\u6216\u6388\u6743\u5df2\u7ecf\u53d8\u5316";
                    break;
                case "DECLINED":
                    headline = "\u8fd9\u7c7b\u95ee\u9898\u4e0d\u7531\u5546\u54c1\u95ee\u7b54\u5224\u65ad";
                    break;
                case "UNAVAILABLE":
                    // UNAVAILABLE is the only status whose headline also depends on kind; QUESTION
                    // gets its own literal.
                    headline = Objects2.areEqual(result.kind(), "QUESTION") ? "\u6682\u65f6\u65e0\u6cd5\u5224\u65ad\u4e2a\u4eba\u9002\u7528\u6027"
                            : "\u5065\u5eb7\u63a8\u8350\u6682\u672a\u63a5\u901a";
                    break;
                case "REVOKED":
                    headline = "\u672c\u6b21\u7ed3\u679c\u5df2\u64a4\u56de";
                    break;
                case "ERASED":
                    headline = "\u672c\u6b21\u8bb0\u5f55\u5df2\u5220\u9664";
                    break;
                case "FAILED":
                    headline = "\u8fd9\u6b21\u6ca1\u6709\u5f97\u5230\u53ef\u9760\u7ed3\u679c";
                    break;
                // Any status not listed, including one in a different letter case, falls back to a
                // generic headline literal.
                default:
                    headline = "\u5f53\u524d\u7ed3\u679c\u6682\u4e0d\u53ef\u7528";
                    break;
            }
            long textColor = RecommendWidgetsKt.textColor;
            ThemeLocal themeLocal = ThemeLocals.LOCAL_THEME;
            // The headline style is read from the theme local on each pass, so a theme change
            // restyles it.
            Text.StyledTextField(headline, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.consume(themeLocal)).typography.headline, composer, 384, 0,
                    131066);
            Modifier modifierCompanion = ModifierCompanion.INSTANCE;
            SpacerKt.spacer(composer, SizeModifiers.height(modifierCompanion, 12.0F));
            // The message line is skipped with an empty group when the message is blank.
            if (!StringUtils.isBlank(result.message())) {
                composer.startReplaceableGroup(942165200);
                Text.StyledTextField(result.message(), null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTheme) composer.consume(themeLocal)).typography.body, composer, 384,
                        0, 131066);
            } else {
                composer.startReplaceableGroup(-870258965);
            }
            composer.endGroup(false);
            // Only PREPARED asks the user to confirm before generating. The execute button is
            // disabled while the state is loading.
            if (Objects2.areEqual(result.status(), "PREPARED")) {
                composer.startReplaceableGroup(-857487678);
                Text.StyledTextField("\u672c\u6b21\u4ec5\u4f7f\u7528\u4f60\u521a\u624d\u660e\u786e\u9009\u62e9\u7684\u8d44\u6599\uff0c\u63a8\u8350\u53ef\u4ee5\u6ca1\u6709\u7ed3\u679c\u3002",
                        null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 390, 0, 262138);
                SpacerKt.spacer(composer, SizeModifiers.height(modifierCompanion, 18.0F));
                boolean invalid = composer.changedInstance(viewModel);
                Object rememberedValue = composer.rememberedValue();
                if (invalid || rememberedValue == SharedCacheHolder.sharedCache) {
                    ActionDispatcher5 reference = new ActionDispatcher5(0, viewModel, RecommendViewModel.class, "execute", "execute()V", 0, 18);
                    composer.updateRememberedValue(reference);
                    rememberedValue = reference;
                }
                RecommendWidgetsKt.primaryButton(6, 0, (Callback2) (FunctionReference3) rememberedValue, composer, "\u786e\u8ba4\u751f\u6210\u672c\u6b21\u63a8\u8350",
                        !((RecommendState) uiState.getValue()).loading);
            } else {
                composer.startReplaceableGroup(-870258965);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the empty order list. It picks a title, a message and an optional action that depend
     * on whether the filter shows all orders, and passes a cached EmptyActionLambda to the empty
     * panel.
     */
    private final Object renderEmptyOrders(Object scope, Object composerArg, Object changedArg) {
        OrderListState ui = (OrderListState) this.firstCapture;
        Callback2 onOpenMall = (Callback2) this.secondCapture;
        OrderViewModel viewModel = (OrderViewModel) this.thirdCapture;
        PanelScope panelScope = (PanelScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        panelScope.getClass();
        boolean showingAll = false;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // Only the ALL filter counts as showing everything; any other filter gets the wording
            // that suggests changing the filter.
            if (ui.filter == OrderFilter.ALL) {
                showingAll = true;
            }
            String title = showingAll ? "\u8fd8\u6ca1\u6709\u8ba2\u5355" : "\u6682\u65f6\u6ca1\u6709\u8fd9\u7c7b\u8ba2\u5355";
            String message = showingAll
                    ? "\u6211\u966a\u4f60\u6162\u6162\u6311\uff0c\u9009\u597d\u540e\u5c31\u80fd\u5728\u8fd9\u91cc\u67e5\u770b\u8fdb\u5ea6\u3002"
                    : "\u6362\u4e2a\u5206\u7c7b\u770b\u770b\uff0c\u6216\u56de\u5230\u5168\u90e8\u8ba2\u5355\u3002";
            Modifier modifier = Padding.sidesDefault(ModifierCompanion.INSTANCE, 0.0F, 24.0F, 0.0F, 0.0F, 13);
            // ALL with a mall callback gives a mall-action label; ALL without one gives null and
            // no action; any other filter gives a show-all label.
            String actionLabel = showingAll && onOpenMall != null ? "\u53bb\u5546\u57ce\u901b\u901b"
                    : !showingAll ? "\u67e5\u770b\u5168\u90e8\u8ba2\u5355" : null;
            // Keyed on the filter flag, the mall callback and the view model, so the action
            // follows the label chosen above.
            boolean invalid = composer.changedBoolean(showingAll) | composer.changed(onOpenMall) | composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == SharedCacheHolder.sharedCache) {
                rememberedValue = new EmptyActionLambda(showingAll, onOpenMall, viewModel, 3);
                composer.updateRememberedValue(rememberedValue);
            }
            StatePanelKt.emptyPanel(3, title, message, modifier, actionLabel, (Callback2) rememberedValue, composer, 3078, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Renders the order error panel with the captured message and a refresh button that is
     * disabled while loading.
     */
    private final Object renderOrderError(Object scope, Object composerArg, Object changedArg) {
        String message = (String) this.firstCapture;
        OrderListState uiState = (OrderListState) this.secondCapture;
        OrderViewModel viewModel = (OrderViewModel) this.thirdCapture;
        PanelScope panelScope = (PanelScope) scope;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        panelScope.getClass();
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            boolean enabled = !uiState.loading;
            boolean invalid = composer.changedInstance(viewModel);
            Object rememberedValue = composer.rememberedValue();
            if (invalid || rememberedValue == SharedCacheHolder.sharedCache) {
                FunctionReferenceAdapter reference = new FunctionReferenceAdapter(0, viewModel, OrderViewModel.class, "refresh", "refresh()V", 0, 13);
                composer.updateRememberedValue(reference);
                rememberedValue = reference;
            }
            // No action label is passed here, unlike the order-refresh branch, which passes one.
            StatePanelKt.errorPanel(0, 2, (Callback2) (FunctionReference3) rememberedValue, composer, message, null, enabled);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Dispatches on branch. Cases 0–5 and 8 and the default are drawn inline using values read
     * once into locals, and the remaining cases call the matching render method with the raw
     * arguments.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int branch = this.branch;
        Modifier modifierCompanion = ModifierCompanion.INSTANCE;
        Object empty = SharedCacheHolder.sharedCache;
        // Value ORed into the mask by the inline branches that check their column or row scope
        // when the scope is unchanged.
        int unchangedBit = 2;
        Unit unit = Unit.INSTANCE;
        Object third = this.thirdCapture;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        // Always true, so branch 5's skip test works like the other scope-checking branches.
        boolean executeWhenChanged = true;
        switch (branch) {
            case 0:
                {
                    // Branch 0: a swap suggestion with a note, its description and a button that
                    // swaps to it.
                    SwapSuggestion suggestion = (SwapSuggestion) first;
                    HeartState state = (HeartState) second;
                    Callback1 onSwap = (Callback1) third;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // A FALLBACK suggestion gets a different note literal from every other
                        // kind.
                        HeartSectionsKt.note(suggestion.kind == SuggestionKind.FALLBACK ? "\u66f4\u5bb9\u6613\u7684\u505a\u6cd5" : "\u6362\u4e00\u4ef6",
                                null, composer, 0);
                        String description = suggestion.description;
                        TextStyle captionStyle = TextStyles.captionStyle;
                        Text.StyledTextField(description, null, ReminderColors.primaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 384,
                                12582912, 131066);
                        boolean enabled = !state.busy;
                        boolean semanticsInvalid = composer.changedInstance(suggestion);
                        Object semanticsValue = composer.rememberedValue();
                        if (semanticsInvalid || semanticsValue == empty) {
                            // The button's semantics come from a lambda cached per suggestion, so
                            // a new suggestion updates its accessibility text.
                            semanticsValue = new SuggestionSemanticsLambda(suggestion, 0);
                            composer.updateRememberedValue(semanticsValue);
                        }
                        Modifier buttonModifier = SemanticsModifier.semantics(modifierCompanion, false, (Callback1) semanticsValue);
                        // The swap click is keyed on the callback and the suggestion, and the
                        // button is disabled while the state is busy.
                        boolean clickInvalid = composer.changed(onSwap) | composer.changedInstance(suggestion);
                        Object clickValue = composer.rememberedValue();
                        if (clickInvalid || clickValue == empty) {
                            clickValue = new SuggestionPickLambda(onSwap, suggestion, 0);
                            composer.updateRememberedValue(clickValue);
                        }
                        OutlineButtonKt.outlineButton("\u6362\u6210\u8fd9\u4ef6", (Callback2) clickValue, buttonModifier, enabled, false, false, composer, 6, 112);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Branch 1: one choice chip per skip reason, listed in SkipReason.ENTRIES
                    // order.
                    SkipState skipState = (SkipState) first;
                    Callback1 onReasonPicked = (Callback1) third;
                    HeartState state = (HeartState) second;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        for (SkipReason reason : (Iterable<SkipReason>) SkipReason.ENTRIES) {
                            reason.getClass();
                            int ordinal = reason.ordinal();
                            String label;
                            // Ordinals 0–4 choose five label literals; any other ordinal reports
                            // through noBranchMatched and returns null.
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    if (ordinal != 2) {
                                        if (ordinal != 3) {
                                            if (ordinal != 4) {
                                                WhenErrors.noBranchMatched();
                                                return null;
                                            }
                                            label = "\u5176\u4ed6\u539f\u56e0";
                                        } else {
                                            label = "\u4e0d\u65b9\u4fbf";
                                        }
                                    } else {
                                        label = "\u4e0d\u559c\u6b22";
                                    }
                                } else {
                                    label = "\u8eab\u4f53\u4e0d\u8212\u670d";
                                }
                            } else {
                                label = "\u6ca1\u65f6\u95f4";
                            }
                            // Selection compares enum references, so exactly one chip is selected
                            // when selectedReason is set, and none when it is null.
                            boolean selected = skipState.selectedReason == reason;
                            // The reason is keyed by its ordinal, which gives each chip a stable
                            // int key for its cached pick lambda.
                            boolean invalid = composer.changed(onReasonPicked) | composer.changedInt(reason.ordinal());
                            Object rememberedValue = composer.rememberedValue();
                            if (invalid || rememberedValue == empty) {
                                rememberedValue = new ReasonPickLambda(18, onReasonPicked, reason);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            // Chips are disabled while the state is busy, so the reason cannot
                            // change during a save.
                            ChoiceChipsKt.choiceChip(0, 16, (Callback2) rememberedValue, composer, null, label, selected, !state.busy);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    // Branch 2: summarizes health sources for a time window. It builds source
                    // cards with section links, or, when no card can be built, a metric list and a
                    // link chosen from the summary's focus.
                    HealthSummary summary = (HealthSummary) first;
                    SummaryWindow summaryWindow = (SummaryWindow) second;
                    HeartNavigator navigator = (HeartNavigator) third;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // The labeled block lets any finished branch exit to the shared end.
                        // Falling out of it, when summary or summaryWindow is null, shows the
                        // default summary note.
                        content: {
                            if (summary != null) {
                                FocusMetric focus = summary.focus;
                                ArrayList sources = summary.sources;
                                if (summaryWindow != null) {
                                    Number days = summaryWindow.days;
                                    composer.startReplaceableGroup(1973008576);
                                    composer.endGroup(false);
                                    String periodText;
                                    // A null days value gives a generic period literal. A positive
                                    // value builds the near-days text, and zero or a negative
                                    // value leaves periodText null so no note appears.
                                    if (days == null) {
                                        periodText = "\u6700\u8fd1\u51e0\u5929";
                                    } else {
                                        Number positiveDays;
                                        if (days.intValue() > 0) {
                                            positiveDays = days;
                                        } else {
                                            positiveDays = null;
                                        }
                                        if (positiveDays != null) {
                                            int dayCount = positiveDays.intValue();
                                            LocalDate startDate = summaryWindow.startDate;
                                            LocalDate endDate = summaryWindow.endDate;
                                            String rangeText;
                                            // The date range is added only when both dates are
                                            // present, for example 7 days with dates gives the
                                            // prefix, 7, the suffix and the bracketed range;
                                            // otherwise rangeText is "".
                                            if (startDate != null && endDate != null) {
                                                rangeText = StringConcat.concat5("\uff08", HeartTexts.formatDate(startDate), "\u2013", HeartTexts.formatDate(endDate), "\uff09");
                                            } else {
                                                rangeText = "";
                                            }
                                            periodText = TextJoin.concatAround("\u8fd1 ", dayCount, " \u5929", rangeText);
                                        } else {
                                            periodText = null;
                                        }
                                    }
                                    if (periodText == null) {
                                        composer.startReplaceableGroup(1974079470);
                                    } else {
                                        composer.startReplaceableGroup(1974079471);
                                        HeartSectionsKt.note(periodText, null, composer, 0);
                                    }
                                    composer.endGroup(false);
                                    String headline = summary.headline;
                                    // A blank headline counts as missing, and the summary kind's
                                    // text is used in its place.
                                    if (headline == null || StringUtils.isBlank(headline)) {
                                        headline = null;
                                    }
                                    String headlineText;
                                    if (headline == null) {
                                        headlineText = HeartTexts.summaryText(summary.summaryKind);
                                    } else {
                                        headlineText = headline;
                                    }
                                    TextStyle captionStyle = TextStyles.captionStyle;
                                    // A real headline is drawn in the highlight color, and the
                                    // fallback text in the secondary color.
                                    Text.StyledTextField(headlineText, null, headline != null ? AccentColors.highlight : ReminderColors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false,
                                            0, 0, null, captionStyle, composer, 0, 12582912, 131066);
                                    // Targets already linked, shared across all sources so that
                                    // later cards do not repeat a section link.
                                    Set seenTargets = new LinkedHashSet<>();
                                    ArrayList summaries = new ArrayList<>();
                                    int sourceCount = sources.size();
                                    int sourceIndex = 0;
                                    HealthSection activitySection;
                                    HealthSection sleepSection;
                                    while (true) {
                                        // ACTIVITY and SLEEP are kept in locals so the key mapping
                                        // and the focus fallback below use the same constants.
                                        activitySection = HealthSection.ACTIVITY;
                                        sleepSection = HealthSection.SLEEP;
                                        if (sourceIndex >= sourceCount) {
                                            break;
                                        }
                                        Object sourceElement = sources.get(sourceIndex);
                                        sourceIndex++;
                                        SourceRecord source = (SourceRecord) sourceElement;
                                        ArrayList metricKeys = source.metricKeys;
                                        String sourceId = source.sourceId;
                                        ArrayList supportedKeys = new ArrayList<>();
                                        int keyCount = metricKeys.size();
                                        int keyIndex = 0;
                                        while (keyIndex < keyCount) {
                                            Object keyElement = metricKeys.get(keyIndex);
                                            keyIndex++;
                                            String key = (String) keyElement;
                                            // A key is kept only when MetricSupport accepts it for
                                            // this source's id; a null id gives an empty id list.
                                            if (MetricSupport.isSupported(key, CollectionUtils.listOfNotNull(sourceId))) {
                                                supportedKeys.add(keyElement);
                                            }
                                        }
                                        ArrayList metricNames = new ArrayList<>();
                                        int supportedCount = supportedKeys.size();
                                        int supportedIndex = 0;
                                        while (supportedIndex < supportedCount) {
                                            Object keyElement = supportedKeys.get(supportedIndex);
                                            supportedIndex++;
                                            String key = (String) keyElement;
                                            key.getClass();
                                            // Keys without a label are dropped, so an unknown key
                                            // produces no name.
                                            String label = (String) HeartTexts.metricLabels.get(key);
                                            if (label != null) {
                                                metricNames.add(label);
                                            }
                                        }
                                        // toLinkedSet removes repeated names and keeps the first
                                        // order; for example, [A, B, A] becomes [A, B].
                                        List distinctNames = CollectionExtensions.toList(CollectionExtensions.toLinkedSet(metricNames));
                                        // Days are sorted by DayOrderLambda before being turned
                                        // into entries, and a missing note gets a fixed literal.
                                        Iterable sortedDays = CollectionExtensions.sortedWith(source.days, new DayOrderLambda(21));
                                        int dayCapacity = CollectionUtils.collectionSizeOrDefault(sortedDays);
                                        ArrayList dayEntries = new ArrayList<>(dayCapacity);
                                        for (DayRecord day : (Iterable<DayRecord>) sortedDays) {
                                            String dateText = HeartTexts.formatDate(day.date);
                                            String note = day.note;
                                            if (note == null) {
                                                note = "\u8fd9\u5929\u6ca1\u6709\u8bb0\u5f55";
                                            }
                                            dayEntries.add(new DayEntry(dateText, note));
                                        }
                                        Number recordedDays = source.recordedDays;
                                        String recordedText;
                                        // The recorded count gets a window prefix only when the
                                        // window's days are positive; for example, days 7 and
                                        // recorded 5 give the 7-day prefix followed by the count
                                        // 5.
                                        if (recordedDays != null) {
                                            int recordedCount = recordedDays.intValue();
                                            String prefix;
                                            if (days != null) {
                                                Number positiveDays;
                                                if (days.intValue() > 0) {
                                                    positiveDays = days;
                                                } else {
                                                    positiveDays = null;
                                                }
                                                if (positiveDays != null) {
                                                    prefix = StringConcat.wrapInt(positiveDays.intValue(), "\u8fd1 ", " \u5929\u91cc");
                                                } else {
                                                    prefix = "";
                                                }
                                            } else {
                                                prefix = "";
                                            }
                                            recordedText = new StringBuilder(prefix).append("\u6709 ").append(recordedCount)
                                                    .append(" \u5929\u6709\u8bb0\u5f55").toString();
                                        } else {
                                            recordedText = null;
                                        }
                                        SourceSummary sourceSummary;
                                        // A source with no names, no days and no recorded count
                                        // yields no card at all.
                                        if (distinctNames.isEmpty() && dayEntries.isEmpty() && recordedText == null) {
                                            sourceSummary = null;
                                        } else {
                                            ArrayList links = new ArrayList<>();
                                            int linkKeyCount = supportedKeys.size();
                                            int linkKeyIndex = 0;
                                            while (linkKeyIndex < linkKeyCount) {
                                                Object keyElement = supportedKeys.get(linkKeyIndex);
                                                linkKeyIndex++;
                                                String key = (String) keyElement;
                                                key.getClass();
                                                String label = (String) HeartTexts.metricLabels.get(key);
                                                MetricLink link;
                                                if (label != null) {
                                                    HealthSection target;
                                                    // Keys map to health sections. ACTIVITY and STEPS
                                                    // both map to the activity section, and unmapped
                                                    // keys give no link.
                                                    switch (key) {
                                                        case "HEART_RATE":
                                                            target = HealthSection.HEART;
                                                            break;
                                                        case "TEMPERATURE":
                                                            target = HealthSection.TEMPERATURE;
                                                            break;
                                                        case "RESPIRATION":
                                                            target = HealthSection.RESPIRATION;
                                                            break;
                                                        case "ACTIVITY":
                                                            target = activitySection;
                                                            break;
                                                        case "SPO2":
                                                            target = HealthSection.OXYGEN;
                                                            break;
                                                        case "STEPS":
                                                            target = activitySection;
                                                            break;
                                                        case "BLOOD_PRESSURE":
                                                            target = HealthSection.BLOOD_PRESSURE;
                                                            break;
                                                        case "SLEEP_DURATION":
                                                            target = sleepSection;
                                                            break;
                                                        default:
                                                            target = null;
                                                            break;
                                                    }
                                                    if (target != null) {
                                                        link = new MetricLink(label, target);
                                                    } else {
                                                        link = null;
                                                    }
                                                } else {
                                                    link = null;
                                                }
                                                if (link != null) {
                                                    links.add(link);
                                                }
                                            }
                                            // Within one source, only the first link to each
                                            // section is kept; for example, ACTIVITY and STEPS
                                            // together leave one activity link.
                                            HashSet seenLinkTargets = new HashSet<>();
                                            ArrayList uniqueLinks = new ArrayList<>();
                                            int linkCount = links.size();
                                            int linkIndex = 0;
                                            while (linkIndex < linkCount) {
                                                Object linkElement = links.get(linkIndex);
                                                linkIndex++;
                                                if (seenLinkTargets.add(((MetricLink) linkElement).target)) {
                                                    uniqueLinks.add(linkElement);
                                                }
                                            }
                                            String sourceName;
                                            // The name is the mapped source label if found, then
                                            // the source's own non-blank name, then
                                            // HeartTexts.sourceName of the id, then a fallback
                                            // literal.
                                            if (sourceId == null || (sourceName = (String) HeartTexts.sourceLabels.get(sourceId)) == null) {
                                                sourceName = source.sourceName;
                                                if (sourceName == null || StringUtils.isBlank(sourceName)) {
                                                    sourceName = null;
                                                }
                                                if (sourceName == null) {
                                                    if (sourceId != null) {
                                                        sourceName = HeartTexts.sourceName(sourceId);
                                                    } else {
                                                        sourceName = null;
                                                    }
                                                    if (sourceName == null) {
                                                        sourceName = "\u5176\u4ed6\u6765\u6e90";
                                                    }
                                                }
                                            }
                                            // joinToString over a one-element list yields just
                                            // that name after the prefix literal.
                                            String title = "\u6765\u81ea "
                                                    .concat(CollectionExtensions.joinToString(CollectionUtils.listOf(sourceName), "\u3001", null, null, null, 62));
                                            sourceSummary = new SourceSummary(title, distinctNames, recordedText, dayEntries, uniqueLinks);
                                        }
                                        if (sourceSummary != null) {
                                            summaries.add(sourceSummary);
                                        }
                                    }
                                    int summaryCapacity = CollectionUtils.collectionSizeOrDefault(summaries);
                                    ArrayList dedupedSummaries = new ArrayList<>(summaryCapacity);
                                    int summaryCount = summaries.size();
                                    int summaryIndex = 0;
                                    while (summaryIndex < summaryCount) {
                                        Object summaryElement = summaries.get(summaryIndex);
                                        summaryIndex++;
                                        SourceSummary sourceSummary = (SourceSummary) summaryElement;
                                        Iterable sourceLinks = sourceSummary.links;
                                        ArrayList freshLinks = new ArrayList<>();
                                        // A section link is shown only under the first source that offers it.
                                        for (Object linkElement : sourceLinks) {
                                            // seenTargets.add returns false for a target already
                                            // taken, so source B loses a HEART link that source A
                                            // already has.
                                            if (seenTargets.add(((MetricLink) linkElement).target)) {
                                                freshLinks.add(linkElement);
                                            }
                                        }
                                        String title = sourceSummary.title;
                                        List metricNames = sourceSummary.metricNames;
                                        String recordedText = sourceSummary.recordedText;
                                        List dayEntries = sourceSummary.days;
                                        // A new summary keeps the title, names, count and days,
                                        // and carries only the links not yet shown.
                                        dedupedSummaries.add(new SourceSummary(title, metricNames, recordedText, dayEntries, freshLinks));
                                    }
                                    boolean empty2 = dedupedSummaries.isEmpty();
                                    HealthSection linkSection = HealthSection.RECORDS;
                                    // With no cards, the metric list is gathered from all sources,
                                    // or from the summary's own metrics when there are no sources.
                                    if (empty2) {
                                        composer.startReplaceableGroup(1974463654);
                                        Iterable metricKeys;
                                        if (!sources.isEmpty()) {
                                            ArrayList allKeys = new ArrayList<>();
                                            int sourceCount2 = sources.size();
                                            int sourceIndex2 = 0;
                                            while (sourceIndex2 < sourceCount2) {
                                                Object sourceElement = sources.get(sourceIndex2);
                                                sourceIndex2++;
                                                SourceRecord source = (SourceRecord) sourceElement;
                                                ArrayList sourceKeys = source.metricKeys;
                                                ArrayList supportedKeys = new ArrayList<>();
                                                int keyCount = sourceKeys.size();
                                                int keyIndex = 0;
                                                while (keyIndex < keyCount) {
                                                    Object keyElement = sourceKeys.get(keyIndex);
                                                    keyIndex++;
                                                    String key = (String) keyElement;
                                                    if (MetricSupport.isSupported(key, CollectionUtils.listOfNotNull(source.sourceId))) {
                                                        supportedKeys.add(keyElement);
                                                    }
                                                }
                                                MutableCollectionUtils.addAll(allKeys, supportedKeys);
                                            }
                                            // Keys from all sources are merged in source order,
                                            // and repeats are removed.
                                            metricKeys = CollectionExtensions.toList(CollectionExtensions.toLinkedSet(allKeys));
                                        } else {
                                            ArrayList summaryMetrics = summary.metrics;
                                            ArrayList supportedMetrics = new ArrayList<>();
                                            int metricCount = summaryMetrics.size();
                                            int metricIndex = 0;
                                            while (metricIndex < metricCount) {
                                                Object metricElement = summaryMetrics.get(metricIndex);
                                                metricIndex++;
                                                String key = (String) metricElement;
                                                if (MetricSupport.isSupported(key, summary.sourceIds)) {
                                                    supportedMetrics.add(metricElement);
                                                }
                                            }
                                            metricKeys = supportedMetrics;
                                        }
                                        int nameCapacity = CollectionUtils.collectionSizeOrDefault(metricKeys);
                                        ArrayList metricNames = new ArrayList<>(nameCapacity);
                                        // Unlabeled keys show a fallback literal here instead of
                                        // being dropped, unlike the per-source names above.
                                        for (String key : (Iterable<String>) metricKeys) {
                                            key.getClass();
                                            String label = (String) HeartTexts.metricLabels.get(key);
                                            if (label == null) {
                                                label = "\u5176\u4ed6";
                                            }
                                            metricNames.add(label);
                                        }
                                        // The included-metrics note appears only with a real
                                        // headline and at least one name.
                                        if (headline != null && !metricNames.isEmpty()) {
                                            composer.startReplaceableGroup(202244168);
                                            HeartSectionsKt.note("\u5305\u62ec\uff1a"
                                                    .concat(CollectionExtensions.joinToString(metricNames, "\u3001", null, null, null, 62)), null, composer, 0);
                                        } else {
                                            composer.startReplaceableGroup(1973008576);
                                        }
                                        composer.endGroup(false);
                                        // Focus ordinal 0 links SLEEP, 1 links ACTIVITY, 2 and 5
                                        // give no link, and 3 and 4 keep the RECORDS default set
                                        // above.
                                        int ordinal = focus.ordinal();
                                        if (ordinal != 0) {
                                            if (ordinal != 1) {
                                                if (ordinal != 2) {
                                                    if (ordinal != 3 && ordinal != 4) {
                                                        if (ordinal != 5) {
                                                            WhenErrors.noBranchMatched();
                                                            return null;
                                                        }
                                                        linkSection = null;
                                                    }
                                                } else {
                                                    linkSection = null;
                                                }
                                            } else {
                                                linkSection = activitySection;
                                            }
                                        } else {
                                            linkSection = sleepSection;
                                        }
                                        if (linkSection == null) {
                                            composer.startReplaceableGroup(1974700710);
                                        } else {
                                            composer.startReplaceableGroup(1974700711);
                                            String linkLabel = HeartTexts.linkLabel(linkSection);
                                            // The link lambda is keyed on the navigator and the
                                            // section ordinal, so a different focus rebuilds it.
                                            boolean invalid = composer.changed(navigator) | composer.changedInt(linkSection.ordinal());
                                            Object rememberedValue = composer.rememberedValue();
                                            if (invalid || rememberedValue == empty) {
                                                rememberedValue = new SectionLinkLambda(navigator, linkSection, 0);
                                                composer.updateRememberedValue(rememberedValue);
                                            }
                                            HeartSectionsKt.linkButton(384, 8, (Callback2) rememberedValue, composer, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), linkLabel, false);
                                        }
                                        composer.endGroup(false);
                                        composer.endGroup(false);
                                        break content;
                                    }
                                    composer.startReplaceableGroup(1973008576);
                                    composer.endGroup(false);
                                    composer.startReplaceableGroup(202254566);
                                    // One card per summary, each tagged for tests and drawn by a
                                    // ComposablePairLambda with the summary and the navigator.
                                    int cardCount = dedupedSummaries.size();
                                    int cardIndex = 0;
                                    while (cardIndex < cardCount) {
                                        Object cardElement = dedupedSummaries.get(cardIndex);
                                        cardIndex++;
                                        SourceSummary sourceSummary = (SourceSummary) cardElement;
                                        HeartSectionsKt.card(null, TestTags.testTag(modifierCompanion, "health_dimension_source"),
                                                ComposableLambdas.composableLambda(-225420222, new ComposablePairLambda(18, sourceSummary, navigator), composer), composer, 438, 0);
                                    }
                                    composer.endGroup(false);
                                    // The nested labels choose between an empty group, when any
                                    // card has a link, and the focus fallback link, when none
                                    // does.
                                    fallbackDone: {
                                        noLinks: {
                                            // The do-while stops at the first card that has links;
                                            // reaching the end jumps to noLinks.
                                            if (!dedupedSummaries.isEmpty()) {
                                                int checkCount = dedupedSummaries.size();
                                                int checkIndex = 0;
                                                Object checked;
                                                do {
                                                    if (checkIndex >= checkCount) {
                                                        break noLinks;
                                                    }
                                                    checked = dedupedSummaries.get(checkIndex);
                                                    checkIndex++;
                                                } while (((SourceSummary) checked).links.isEmpty());
                                                composer.startReplaceableGroup(1973008576);
                                                break fallbackDone;
                                            }
                                        }
                                        // The focus fallback repeats the mapping above, so
                                        // ordinals 3 and 4 again give the RECORDS link.
                                        composer.startReplaceableGroup(202276288);
                                        int ordinal = focus.ordinal();
                                        if (ordinal != 0) {
                                            if (ordinal != 1) {
                                                if (ordinal != 2) {
                                                    if (ordinal != 3 && ordinal != 4) {
                                                        if (ordinal != 5) {
                                                            WhenErrors.noBranchMatched();
                                                            return null;
                                                        }
                                                        linkSection = null;
                                                    }
                                                } else {
                                                    linkSection = null;
                                                }
                                            } else {
                                                linkSection = activitySection;
                                            }
                                        } else {
                                            linkSection = sleepSection;
                                        }
                                        if (linkSection == null) {
                                            composer.startReplaceableGroup(1975654022);
                                        } else {
                                            composer.startReplaceableGroup(1975654023);
                                            String linkLabel = HeartTexts.linkLabel(linkSection);
                                            boolean invalid = composer.changed(navigator) | composer.changedInt(linkSection.ordinal());
                                            Object rememberedValue = composer.rememberedValue();
                                            if (invalid || rememberedValue == empty) {
                                                rememberedValue = new SectionLinkLambda(navigator, linkSection, 1);
                                                composer.updateRememberedValue(rememberedValue);
                                            }
                                            HeartSectionsKt.linkButton(384, 8, (Callback2) rememberedValue, composer, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), linkLabel, false);
                                        }
                                        composer.endGroup(false);
                                    }
                                    // Closes whichever group the label block opened: the empty one
                                    // or the fallback one.
                                    composer.endGroup(false);
                                    break content;
                                }
                            }
                            // Reached only without a summary or a window; shows the summary text
                            // for no kind.
                            composer.startReplaceableGroup(1973952402);
                            HeartSectionsKt.note(HeartTexts.summaryText(null), null, composer, 0);
                            composer.endGroup(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Branch 3: the summary page body, given the summary only when it reports
                    // ready.
                    HeartSummary heartSummary = (HeartSummary) first;
                    HeartState state = (HeartState) second;
                    SummaryPage page = (SummaryPage) third;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(columnScope) ? 4 : unchangedBit;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // A summary that is not ready is passed as null, so the page body treats
                        // it like a missing summary.
                        HeartSectionsKt.pageBody(columnScope, heartSummary != null && heartSummary.ready ? heartSummary : null, state.locked, state.dateText, page.navigation,
                                ComposableLambdas.composableLambda(-1933034006, new SummaryContentLambda(5, state, page), composer), composer, changed & 0xe | 0x30000);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Branch 4: a finished phase record. It shows its header, a list of progress
                    // lines, review data, a change note, notes and the activities done, or an
                    // empty state when there is no phase.
                    PhaseRecord phase = (PhaseRecord) first;
                    PhaseNav nav = (PhaseNav) third;
                    HeartState state = (HeartState) second;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        // With no phase, an empty state offers a back action through the
                        // navigation's onBack.
                        if (phase == null) {
                            composer.startReplaceableGroup(-1487660200);
                            HeartSectionsKt.emptyState(EmptyKind.EMPTY, "\u8fd8\u6ca1\u6709\u7ed3\u675f\u8fc7\u7684\u9636\u6bb5\u3002",
                                    "\u505a\u5b8c\u4e00\u4e2a\u9636\u6bb5\u540e\uff0c\u5b83\u7684\u8bb0\u5f55\u4f1a\u7559\u5728\u8fd9\u91cc\u3002",
                                    "\u8fd4\u56de", nav.onBack, null, composer, 3510, 32);
                            composer.endGroup(false);
                        } else {
                            String phaseTitle = phase.title;
                            String phaseId = phase.id;
                            composer.startReplaceableGroup(-1495527566);
                            composer.endGroup(false);
                            ChoiceChipsKt.pageHeader(phaseTitle,
                                    "\u8fd9\u4e9b\u8bb0\u5f55\u4f1a\u4e00\u76f4\u7559\u7740\uff0c\u968f\u65f6\u53ef\u4ee5\u770b\u3002",
                                    PageKind.ARCHIVE, null, composer, 432, 8);
                            String dateText = state.dateText;
                            HeartSummary heartSummary = state.summary;
                            HeartSectionsKt.dateLabel(dateText, composer, 0);
                            PhaseProgress progress;
                            // Live progress is used only when it belongs to this phase id;
                            // progress for any other phase is ignored.
                            if (heartSummary == null || (progress = heartSummary.phaseProgress) == null || !progress.phase.id.equals(phaseId)) {
                                progress = null;
                            }
                            String summaryLine = PhaseTexts.summary(phase);
                            // End-reason ordinals 0–3 choose four literals, and 4 leaves endText
                            // null. Any other ordinal leaves the block, and the method returns
                            // null.
                            int ordinal = phase.endReason.ordinal();
                            phaseBody: {
                                String endText;
                                if (ordinal != 0) {
                                    if (ordinal != 1) {
                                        if (ordinal != 2) {
                                            if (ordinal != 3) {
                                                if (ordinal != 4) {
                                                    WhenErrors.noBranchMatched();
                                                    break phaseBody;
                                                }
                                                endText = null;
                                            } else {
                                                endText = "\u6682\u505c\u592a\u4e45\uff0c\u8fd9\u4e2a\u9636\u6bb5\u7ed3\u675f\u4e86";
                                            }
                                        } else {
                                            endText = "\u8fd9\u662f\u91cd\u65b0\u5f00\u59cb\u524d\u7ed3\u675f\u7684\u9636\u6bb5";
                                        }
                                    } else {
                                        endText = "\u8fd9\u4e2a\u9636\u6bb5\u662f\u63d0\u524d\u7ed3\u675f\u7684";
                                    }
                                } else {
                                    endText = "\u8fd9\u4e2a\u9636\u6bb5\u505a\u5b8c\u4e86";
                                }
                                Integer doneDaysValue = phase.doneDays;
                                Integer doneDays;
                                // Done days count only when positive, so 0 or a negative value
                                // becomes null.
                                if (doneDaysValue != null && doneDaysValue.intValue() > 0) {
                                    doneDays = doneDaysValue;
                                } else {
                                    doneDays = null;
                                }
                                Number possibleDays = phase.possibleDays;
                                if (possibleDays == null || possibleDays.intValue() <= 0) {
                                    possibleDays = null;
                                }
                                String progressText;
                                if (doneDays != null) {
                                    int doneCount = doneDays;
                                    // Possible days are dropped when they are below the done days;
                                    // for example, done 5 with possible 7 gives both numbers, but
                                    // done 5 with possible 3 shows only 5.
                                    if (possibleDays == null || possibleDays.intValue() < doneDays.intValue()) {
                                        possibleDays = null;
                                    }
                                    progressText = possibleDays != null
                                            ? NumberText.twoNumbers(possibleDays.intValue(), doneCount, "\u53ef\u4ee5\u8bb0\u5f55\u7684 ",
                                            " \u5929\u91cc\uff0c\u505a\u5230\u4e86 ", " \u5929")
                                            : StringConcat.wrapInt(doneCount, "\u505a\u5230\u4e86 ", " \u5929");
                                } else {
                                    String ratioText;
                                    String trimmedRatio;
                                    BigDecimal ratio;
                                    int percent;
                                    // The ratio is used only when doneDays is truly null and the
                                    // trimmed ratio parses to a value in (0, 1]. For example,
                                    // "0.456" becomes 45.6, then 46 after HALF_UP; "0.004" rounds
                                    // to 0 and is dropped.
                                    if (doneDaysValue == null && (ratioText = phase.completionRatio) != null && (trimmedRatio = StringUtils.trim(ratioText).toString()) != null
                                            && (ratio = NumberParsing.toBigDecimalOrNull(trimmedRatio)) != null && ratio.signum() > 0
                                            && ratio.compareTo(BigDecimal.ONE) <= 0
                                            && (percent = ratio.movePointRight(2)
                                            .setScale(0, RoundingMode.HALF_UP).intValueExact()) > 0) {
                                        progressText = StringConcat.wrapInt(percent, "\u505a\u5230\u7684\u5929\u6570\u5360 ", "%");
                                    } else {
                                        progressText = null;
                                    }
                                }
                                String extensionText;
                                // Extended days are shown only for matching progress and a
                                // positive count.
                                if (progress != null) {
                                    Number extendedDays = progress.extendedDays;
                                    if (extendedDays != null) {
                                        if (extendedDays.intValue() <= 0) {
                                            extendedDays = null;
                                        }
                                        if (extendedDays != null) {
                                            extensionText = StringConcat.wrapInt(extendedDays.intValue(), "\u4e2d\u95f4\u5ef6\u957f\u4e86 ", " \u5929");
                                        } else {
                                            extensionText = null;
                                        }
                                    } else {
                                        extensionText = null;
                                    }
                                } else {
                                    extensionText = null;
                                }
                                // Evidence ordinals 1 and 2 add a warning literal, 0 and 3 add
                                // nothing, and any other ordinal leaves the block.
                                int evidenceOrdinal = phase.evidence.ordinal();
                                String evidenceText;
                                if (evidenceOrdinal != 0) {
                                    if (evidenceOrdinal == 1) {
                                        evidenceText = "\u6709\u7684\u9879\u76ee\u8bb0\u5f55\u5929\u6570\u4e0d\u591f\uff0c\u90a3\u51e0\u9879\u8fd8\u770b\u4e0d\u51fa\u53d8\u5316\u3002";
                                    } else if (evidenceOrdinal == 2) {
                                        evidenceText = "\u8bb0\u5f55\u5929\u6570\u4e0d\u591f\uff0c\u8fd9\u6b21\u8fd8\u770b\u4e0d\u51fa\u53d8\u5316\u3002";
                                    } else {
                                        if (evidenceOrdinal != 3) {
                                            WhenErrors.noBranchMatched();
                                            break phaseBody;
                                        }
                                        evidenceText = null;
                                    }
                                } else {
                                    evidenceText = null;
                                }
                                // Null lines are dropped, and lines equal to the phase title are
                                // removed so the card does not repeat the header.
                                List lines = ArrayUtils.filterNotNull(new String[]{summaryLine, endText, progressText, extensionText, evidenceText});
                                ArrayList visibleLines = new ArrayList<>();
                                ArrayList lineList = (ArrayList) lines;
                                int lineCount = lineList.size();
                                int lineIndex = 0;
                                while (lineIndex < lineCount) {
                                    Object lineElement = lineList.get(lineIndex);
                                    lineIndex++;
                                    if (!Objects2.areEqual((String) lineElement, phaseTitle)) {
                                        visibleLines.add(lineElement);
                                    }
                                }
                                // The phase-record card is shown only when at least one line is
                                // left.
                                if (!visibleLines.isEmpty()) {
                                    composer.startReplaceableGroup(783312301);
                                    HeartSectionsKt.card("\u9636\u6bb5\u8bb0\u5f55", null, ComposableLambdas.composableLambda(-537522029, new LinesContentLambda(3, visibleLines), composer),
                                            composer, 390, 2);
                                } else {
                                    composer.startReplaceableGroup(-1495527566);
                                }
                                composer.endGroup(false);
                                PhaseReview review;
                                // A review is used only when its phaseId matches this phase.
                                if (heartSummary == null || (review = heartSummary.phaseReview) == null || !review.phaseId.equals(phaseId)) {
                                    review = null;
                                }
                                List chartPoints;
                                if (review != null) {
                                    chartPoints = PhaseReviewTexts.chartPoints(review);
                                } else {
                                    chartPoints = null;
                                }
                                // The shared empty list serves as the default both for chart
                                // points and for notes.
                                List notes = EmptyListHolder.EMPTY;
                                if (chartPoints == null) {
                                    chartPoints = notes;
                                }
                                // Review lines come first, then the chart when it has points, then
                                // the review component.
                                if (review != null) {
                                    composer.startReplaceableGroup(-1486677500);
                                    composer.startReplaceableGroup(783328389);
                                    ArrayList reviewLines = PhaseReviewTexts.lines(review);
                                    int reviewLineCount = reviewLines.size();
                                    int reviewLineIndex = 0;
                                    while (reviewLineIndex < reviewLineCount) {
                                        Object reviewLine = reviewLines.get(reviewLineIndex);
                                        reviewLineIndex++;
                                        HeartSectionsKt.note((String) reviewLine, null, composer, 0);
                                    }
                                    composer.endGroup(false);
                                    if (!chartPoints.isEmpty()) {
                                        composer.startReplaceableGroup(783330318);
                                        ChartKt.chart(chartPoints, false, composer, 0, 2);
                                        composer.endGroup(false);
                                    } else {
                                        composer.startReplaceableGroup(-1495527566);
                                        composer.endGroup(false);
                                    }
                                    PhaseReviewKt.review(review, composer, 0);
                                } else {
                                    composer.startReplaceableGroup(-1495527566);
                                }
                                composer.endGroup(false);
                                // The change-note card is shown only when there is no review, or
                                // the review has neither chart points nor items.
                                if (review != null && (!chartPoints.isEmpty() || !PhaseReviewData.items(review).isEmpty())) {
                                    composer.startReplaceableGroup(-1495527566);
                                } else {
                                    composer.startReplaceableGroup(783337032);
                                    String changeNote = phase.changeNote;
                                    if (changeNote == null || StringUtils.isBlank(changeNote)) {
                                        changeNote = null;
                                    }
                                    if (changeNote == null) {
                                        composer.startReplaceableGroup(-1486292667);
                                    } else {
                                        composer.startReplaceableGroup(-1486292666);
                                        HeartSectionsKt.card("\u8bb0\u5f55\u7684\u53d8\u5316", null,
                                                ComposableLambdas.composableLambda(-1696740411, new NoteContentLambda(changeNote, 19), composer), composer, 390, 2);
                                    }
                                    composer.endGroup(false);
                                }
                                composer.endGroup(false);
                                // Notes come from the progress when it has any, otherwise from the
                                // review when present, and otherwise stay empty.
                                notesChosen: {
                                    if (progress != null) {
                                        ArrayList progressNotes = progress.notes;
                                        if (progressNotes.isEmpty()) {
                                            progressNotes = null;
                                        }
                                        if (progressNotes != null) {
                                            notes = progressNotes;
                                            break notesChosen;
                                        }
                                    }
                                    ArrayList reviewNotes;
                                    if (review != null) {
                                        reviewNotes = review.notes;
                                    } else {
                                        reviewNotes = null;
                                    }
                                    if (reviewNotes != null) {
                                        notes = reviewNotes;
                                    }
                                }
                                // Non-empty notes end the branch here, so the activities card is
                                // shown only when there are no notes.
                                if (!notes.isEmpty()) {
                                    composer.startReplaceableGroup(-1485885388);
                                    PhaseReviewKt.notes(notes, composer, 0);
                                    composer.endGroup(false);
                                    return unit;
                                }
                                if (!phase.activities.isEmpty()) {
                                    composer.startReplaceableGroup(-1485776950);
                                    HeartSectionsKt.card("\u8fd9\u4e2a\u9636\u6bb5\u505a\u8fc7\u7684\u4e8b", null,
                                            ComposableLambdas.composableLambda(1086437927, new ActivityListLambda(27, phase), composer), composer, 390, 2);
                                } else {
                                    composer.startReplaceableGroup(-1495527566);
                                }
                                composer.endGroup(false);
                                return unit;
                            }
                            // Reached only through a break from phaseBody, so the branch returns
                            // null.
                            unit = null;
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Branch 5: the share page body with no extra content.
                    ShareSummary shareSummary = (ShareSummary) first;
                    HeartState state = (HeartState) second;
                    SharePage page = (SharePage) third;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(columnScope) ? 4 : unchangedBit;
                    }
                    // Same scope-aware skip test as branch 3; executeWhenChanged is always true.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) == 18 ? false : executeWhenChanged)) {
                        HeartSectionsKt.pageBody(columnScope, shareSummary, state.locked, state.dateText, page.navigation, HeartContentLambdas.empty, composer, changed & 0xe | 0x30000);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                return renderReminderTitle(scope, composerArg, changedArg);
            case 7:
                return renderShareSection(scope, composerArg, changedArg);
            case 8:
                {
                    // Branch 8: a header row with a title and badge, then the header actions.
                    String title = (String) first;
                    HeaderBadge badge = (HeaderBadge) second;
                    HeaderActions headerActions = (HeaderActions) third;
                    RowContentScope rowScope = (RowContentScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    rowScope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(rowScope) ? 4 : unchangedBit;
                    }
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        Alignment.Vertical centerVertically = AlignmentCompanion.centerVertically;
                        // Both children are vertically centered, and the title gets 12 of end
                        // padding to keep it apart from the actions.
                        HeaderKt.headerTitle(title, badge, Padding.sidesDefault(new AlignModifier(centerVertically), 0.0F, 0.0F, 12.0F, 0.0F, 11), composer, 0);
                        HeaderActionsKt.actions(headerActions, new AlignModifier(centerVertically), composer, 0, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                return renderConsentSheet(scope, composerArg, changedArg);
            case 10:
                return renderConfirmSheet(scope, composerArg, changedArg);
            case 11:
                return renderReminderSettings(scope, composerArg, changedArg);
            case 12:
                return renderSyncStatus(scope, composerArg, changedArg);
            case 13:
                return renderInvitePreview(scope, composerArg, changedArg);
            case 14:
                return renderRecordOperation(scope, composerArg, changedArg);
            case 15:
                return renderStatusFilters(scope, composerArg, changedArg);
            case 16:
                return renderContactSection(scope, composerArg, changedArg);
            case 17:
                return renderShopRefresh(scope, composerArg, changedArg);
            case 18:
                return renderLoginPrompt(scope, composerArg, changedArg);
            case 19:
                return renderConsentMenu(scope, composerArg, changedArg);
            case 20:
                return renderHealthConsent(scope, composerArg, changedArg);
            case 21:
                return renderRecommendResult(scope, composerArg, changedArg);
            case 22:
                return renderEmptyOrders(scope, composerArg, changedArg);
            case 23:
                return renderOrderError(scope, composerArg, changedArg);
            case 24:
                return renderOptionChips(scope, composerArg, changedArg);
            case 25:
                return renderProductDetail(scope, composerArg, changedArg);
            case 26:
                return renderAssistantEntry(scope, composerArg, changedArg);
            case 27:
                return renderComboItems(scope, composerArg, changedArg);
            case 28:
                return renderOrderRefresh(scope, composerArg, changedArg);
            default:
                {
                    // Default branch: the refund item checklist. Each item has a checkbox row, and
                    // a message is shown when the list is empty.
                    List refundItems = (List) first;
                    OrderListState ui = (OrderListState) second;
                    OrderViewModel viewModel = (OrderViewModel) third;
                    ColumnScope columnScope = (ColumnScope) scope;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        RefundFormKt.sectionHeader("\u9009\u62e9\u5546\u54c1", composer, 6);
                        Text.StyledTextField("\u7ec4\u5408\u65b9\u6848\u6309\u6574\u5957\u7533\u8bf7\uff0c\u5404\u5957\u53ef\u4ee5\u5206\u522b\u9009\u62e9\u3002",
                                null, ColorTokens.secondaryText, TextUnits.sp(13), null, null, 0L, null, TextUnits.sp(19), 0, false, 0, 0, null, null, composer,
                                24966, 48, 260074);
                        composer.startReplaceableGroup(1070541527);
                        for (RefundItem item : (List<RefundItem>) refundItems) {
                            String itemName = item.name;
                            boolean eligible = item.eligible;
                            // Ineligible items get a suffix literal, so the user sees why the box
                            // cannot be checked.
                            String label = itemName.concat(!eligible ? "\uff08\u5df2\u6709\u552e\u540e\u6216\u5df2\u9000\u6b3e\uff09"
                                    : "");
                            // Checked state comes from the selected ids, and a row is enabled only
                            // when the item is eligible and nothing is loading.
                            boolean checked = ui.selectedIds.contains(item.id);
                            boolean enabled = eligible && !ui.loading;
                            boolean invalid = composer.changedInstance(viewModel) | composer.changedInstance(item);
                            Object rememberedValue = composer.rememberedValue();
                            if (invalid || rememberedValue == empty) {
                                // The toggle is keyed on the view model and the item, so each row
                                // sends its own item to the view model.
                                rememberedValue = new ItemToggleLambda(1, viewModel, item);
                                composer.updateRememberedValue(rememberedValue);
                            }
                            RefundFormKt.checkRow(label, checked, enabled, (Callback1) rememberedValue, composer, 0);
                        }
                        composer.endGroup(false);
                        // The empty-list message appears after the loop's group, so the group
                        // shape stays the same.
                        if (refundItems.isEmpty()) {
                            composer.startReplaceableGroup(1070550071);
                            Text.StyledTextField("\u6682\u65e0\u53ef\u7533\u8bf7\u7684\u5546\u54c1", null, ColorTokens.secondaryText, TextUnits.sp(15), null,
                                    null, 0L, null, TextUnits.sp(22), 0, false, 0, 0, null, null, composer, 24966, 48, 260074);
                        } else {
                            composer.startReplaceableGroup(-1200447688);
                        }
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Stores obj2 as thirdCapture and obj3 as secondCapture, the opposite of the other
     * constructor, so callers of this overload pass the third capture before the second.
     */
    public ScreenContentLambda6(Object obj, Object obj2, Object obj3, boolean swapped, int i) {
        this.branch = i;
        this.firstCapture = obj;
        this.thirdCapture = obj2;
        this.secondCapture = obj3;
    }
}
