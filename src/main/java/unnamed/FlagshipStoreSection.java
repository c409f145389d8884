/*
 * Packs four unrelated bodies behind one by2.n entry point. Each constructor fixes caseIndex at 0,
 * 1, 2 or 3 and stores its captures in eight Object fields, which n casts back per case. Case 0
 * forwards to FlowRunner.render and the default case forwards to
 * HealthReportUiKt.showCategoryBlock. Case 1 handles a product selection: it resets checkout
 * state, resolves a merchant id, builds up to 30 MallAssistantSection entries from enabled
 * options, stores a MallAssistantEntry in a MutableState and moves the NavigationStack. Case 2
 * emits a store card through the Composer: a header with coupon row, store name, badge and
 * optional description, then a row of product tiles and an entry control.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;




import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Collections;

public final class FlagshipStoreSection implements by2 {
    // Selects which of the merged lambda bodies n() runs.
    public final int caseIndex;
    /**
     * Holds a ScreenState2 in case 0, a StoreViewModel in case 1, a w36 in case 2 and a
     * CaptureKind in case 3.
     */
    public final Object stateHolder;
    /**
     * Holds a Modifier in case 0, an lx2 supplier in cases 1 and 2, and a List in case 3.
     */
    public final Object pageModel;
    /**
     * Holds a FlowConfig in case 0, a NavigationStack in case 1, the product List shown as tiles
     * in case 2 and a String in case 3.
     */
    public final Object navigator;
    /**
     * Holds a ComposeState in case 0, an OrderCheckoutViewModel in case 1, AppSettings in case 2
     * and the unmatched-extras List in case 3.
     */
    public final Object itemRepository;
    /**
     * Read by every case. In case 1, false makes the handler call the supplier instead of building
     * an entry. In case 2 it chooses 2 or 4 tile slots and chooses between StoreEntryRow and the
     * bottom button.
     */
    public final boolean hasMultipleItems;
    /**
     * Holds a by2 in case 0, the MutableState passed to resetState in case 1, the MerchantStore in
     * case 2 and a String in case 3.
     */
    public final Object stateValue;
    /**
     * Holds a by2 in case 0, a MutableState holding MerchantState in case 1, the CacheOwner in
     * case 2 and an lx2 in case 3.
     */
    public final Object itemsSource;
    /**
     * Holds a Sender in case 0, the MutableState that receives the MallAssistantEntry in case 1,
     * and nx2 handlers in cases 2 and 3.
     */
    public final Object clickCallback;

    /**
     * Captures for case 0, which only forwards them to FlowRunner.render.
     */
    public FlagshipStoreSection(ScreenState2 screenState2, Modifier chainedStep, FlowConfig flowConfig, ComposeState viewModel, by2 binaryOperation,
                            by2 binaryOperation2, boolean hasMultipleItems, Sender sender, int flags) {
        this.caseIndex = 0;
        this.stateHolder = screenState2;
        this.pageModel = chainedStep;
        this.navigator = flowConfig;
        this.itemRepository = viewModel;
        this.stateValue = binaryOperation;
        this.itemsSource = binaryOperation2;
        this.hasMultipleItems = hasMultipleItems;
        this.clickCallback = sender;
    }

    /**
     * Captures for case 1, the selection handler; for this case n receives the selected
     * ProductDto, which may be null, and a Boolean.
     */
    public FlagshipStoreSection(StoreViewModel storeViewModel, boolean hasMultipleItems, lx2 supplier, NavigationStack navigationStack, OrderCheckoutViewModel orderCheckoutViewModel, MutableState mutableState,
                            MutableState mutableState2, MutableState mutableState3) {
        this.caseIndex = 1;
        this.stateHolder = storeViewModel;
        this.hasMultipleItems = hasMultipleItems;
        this.pageModel = supplier;
        this.navigator = navigationStack;
        this.itemRepository = orderCheckoutViewModel;
        this.stateValue = mutableState;
        this.itemsSource = mutableState2;
        this.clickCallback = mutableState3;
    }

    /**
     * Captures for the store card in case 2; for this case n receives the Composer and an Integer
     * of change flags.
     */
    public FlagshipStoreSection(w36 interactionSource, lx2 supplier, List list, boolean hasMultipleItems, AppSettings appSettings, MerchantStore merchantStore,
                            CacheOwner cacheOwner, nx2 onProductClick) {
        this.caseIndex = 2;
        this.stateHolder = interactionSource;
        this.pageModel = supplier;
        this.navigator = list;
        this.hasMultipleItems = hasMultipleItems;
        this.itemRepository = appSettings;
        this.stateValue = merchantStore;
        this.itemsSource = cacheOwner;
        this.clickCallback = onProductClick;
    }

    /**
     * Captures for case 3, which forwards them unchanged to showCategoryBlock.
     */
    public FlagshipStoreSection(CaptureKind captureKind, List list, String str, List list2, boolean hasMultipleItems, String str2,
                            lx2 supplier, nx2 onSelect, int flags) {
        this.caseIndex = 3;
        this.stateHolder = captureKind;
        this.pageModel = list;
        this.navigator = str;
        this.itemRepository = list2;
        this.hasMultipleItems = hasMultipleItems;
        this.stateValue = str2;
        this.itemsSource = supplier;
        this.clickCallback = onSelect;
    }

    /**
     * Every field is copied into a local first, but each branch casts only the fields its own
     * constructor filled, and in the same types. Running a branch on another constructor's
     * captures would fail at those casts.
     */
    @Override
    public final Object n(Object v1, Object v2) {
        final int opcode = this.caseIndex;
        final boolean hasMultipleItems = this.hasMultipleItems;
        final Unit unit = Unit.INSTANCE;
        final Object clickCallback = this.clickCallback;
        final Object itemsSource = this.itemsSource;
        final Object stateValue = this.stateValue;
        final Object itemRepository = this.itemRepository;
        final Object navigator = this.navigator;
        final Object pageModel = this.pageModel;
        final Object stateHolder = this.stateHolder;
        switch (opcode) {
            case 0: {
                final ScreenState2 screenState2 = (ScreenState2) stateHolder;
                final Modifier chainedStep = (Modifier) pageModel;
                final FlowConfig flowConfig = (FlowConfig) navigator;
                final ComposeState viewModel = (ComposeState) itemRepository;
                final by2 binaryOperation = (by2) stateValue;
                final by2 binaryOperation2 = (by2) itemsSource;
                final Sender sender = (Sender) clickCallback;
                final Composer composer = (Composer) v1;
                ((Integer) v2).intValue();
                // v2 must be a non-null Integer, since intValue is called on it above, yet its
                // value is dropped; render gets vcc.m(1) as its last argument.
                FlowRunner.render(screenState2, chainedStep, flowConfig, viewModel, binaryOperation, binaryOperation2, this.hasMultipleItems, sender, composer, vcc.m(1));
                return unit;
            }
            case 1: {
                final StoreViewModel storeViewModel = (StoreViewModel) stateHolder;
                final lx2 supplier = (lx2) pageModel;
                final NavigationStack navigationStack = (NavigationStack) navigator;
                final OrderCheckoutViewModel orderCheckoutViewModel = (OrderCheckoutViewModel) itemRepository;
                final MutableState mutableState = (MutableState) stateValue;
                final ValueProvider3 mutableState2 = (MutableState) itemsSource;
                final MutableState resultState = (MutableState) clickCallback;
                final ProductDto productDto = (ProductDto) v1;
                final boolean booleanValue = (Boolean) v2;
                // The reset runs before the loading check, so it happens even when the selection
                // is then ignored.
                MallPageContent.resetState(orderCheckoutViewModel, mutableState);
                // The PageUiState is read once, so the merchant fallback, the loading check and
                // the candidate lists all use the same value.
                final PageUiState pageUiState = (PageUiState) storeViewModel.stateHolder.a.getValue();
                String text;
                // The merchant id falls back from the product to the selected store, then to the
                // literal "self". Example: a product whose getMerchantId returns null, with no
                // selected store, gives "self". With a selected store whose id is "m1", it gives
                // "m1".
                if (productDto == null || (text = productDto.getMerchantId()) == null) {
                    final MallStore selectedStore = pageUiState.selectedStore;
                    if (selectedStore != null) {
                        text = selectedStore.getMerchantId();
                    } else {
                        text = null;
                    }
                    if (text == null) {
                        text = "self";
                    }
                }
                // While isLoading is true, nothing past the reset happens: there is no supplier
                // call, no entry and no navigation.
                if (!pageUiState.isLoading) {
                    // With hasMultipleItems false only supplier.a() runs; no entry is stored and
                    // the stack is not moved.
                    if (!hasMultipleItems) {
                        supplier.a();
                    } else {
                        Iterable list;
                        // A passed product is the sole candidate and skips both gathering and
                        // de-duplication.
                        if (productDto != null) {
                            list = Collections.singletonList(productDto);
                        } else {
                            // With no product given, candidates are gathered from the merchant
                            // state and the page state. When the selected mall or its product list
                            // is null, EmptyList.INSTANCE is used in its place.
                            final ArrayList h0 = CollectionUtils.h0(CollectionUtils.h0(((MerchantState) mutableState2.getValue()).storeProducts, ((MerchantState) mutableState2.getValue()).products), pageUiState.products);
                            final MallHome selectedMall = pageUiState.selectedMall;
                            List products;
                            if (selectedMall != null) {
                                products = selectedMall.getProducts();
                            } else {
                                products = null;
                            }
                            final ArrayList h2 = CollectionUtils.h0(h0, products == null ? EmptyList.INSTANCE : products);
                            // De-duplication keeps the first ProductDto for each productId in h2's
                            // order, because HashSet.add returns false for a repeat. Example: ids
                            // a, b, a, c yield a, b, c.
                            final HashSet seenIds = new HashSet<>();
                            final ArrayList uniqueProducts = new ArrayList<>();
                            int size = h2.size();
                            int index = 0;
                            while (index < size) {
                                Object next = h2.get(index);
                                index++;
                                if (seenIds.add(((ProductDto) next).getProductId())) {
                                    uniqueProducts.add(next);
                                }
                            }
                            list = uniqueProducts;
                        }
                        final ArrayList sections = new ArrayList<>();
                        // Each enabled option of a candidate becomes one MallAssistantSection, in
                        // option order; a product with no enabled options yields an empty list4.
                        for (ProductDto productDto2 : (Iterable<ProductDto>) list) {
                            Iterable options = productDto2.getOptions();
                            final ArrayList enabledOptions = new ArrayList<>();
                            // getOptions is iterated directly here, so for each candidate it must
                            // return a non-null list, unlike the null-checked read further down.
                            for (Object next2 : options) {
                                if (((MallOption) next2).isEnabled()) {
                                    enabledOptions.add(next2);
                                }
                            }
                            int sizeHint = ListUtils.h(enabledOptions);
                            final ArrayList list4 = new ArrayList<>(sizeHint);
                            int size = enabledOptions.size();
                            int index = 0;
                            while (index < size) {
                                Object next3 = enabledOptions.get(index);
                                index++;
                                MallOption option = (MallOption) next3;
                                // Each section pairs the product's id and name with the option's
                                // id and label.
                                list4.add(new MallAssistantSection(productDto2.getProductId(), option.getOptionId(), productDto2.getName(), option.getLabel()));
                            }
                            s31.y(sections, list4);
                        }
                        // take keeps at most the first 30 elements and keeps a shorter list whole.
                        // Example: 36 sections lose the last 6.
                        final List u0 = CollectionsKt.take(sections, 30);
                        // productId stays null when no product was passed, even though the
                        // sections were built from gathered products.
                        final String productId = productDto != null ? productDto.getProductId() : null;
                        List optionsList;
                        MallOption mallOption;
                        String optionId;
                        // optionId is read from the product's full options list, not the
                        // enabled-only one. It stays null when there is no product, its options
                        // list is null, or CollectionUtils.Q yields null.
                        if (productDto != null && (optionsList = productDto.getOptions()) != null && (mallOption = (MallOption) CollectionUtils.Q(optionsList)) != null) {
                            optionId = mallOption.getOptionId();
                        } else {
                            optionId = null;
                        }
                        // The entry carries the merchant id, the capped sections, the product and
                        // option ids and the Boolean from v2. It is set before moveTo is called.
                        resultState.setValue(new MallAssistantEntry(text, u0, productId, optionId, booleanValue));
                        navigationStack.moveTo(ProductPageAction.INSTANCE);
                    }
                }
                return unit;
            }
            case 2: {
                // Each layout node below gets these setters in one fixed order: measure policy,
                // composition locals, composite key hash, then modifier.
                NodeSetter setModifier = NodeSetters.SET_MODIFIER;
                NodeSetter setCompositeKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
                NodeSetter setCompositionLocals = NodeSetters.SET_RESOLVED_LOCALS;
                NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
                final w36 interactionSource = (w36) stateHolder;
                final lx2 supplier2 = (lx2) pageModel;
                final Collection list5 = (List) navigator;
                final AppSettings appSettings = (AppSettings) itemRepository;
                final MerchantStore merchantStore = (MerchantStore) stateValue;
                final CacheOwner cacheOwner = (CacheOwner) itemsSource;
                final nx2 onProductClick = (nx2) clickCallback;
                Composer composer2 = (Composer) v1;
                int changed = (Integer) v2;
                // The card is emitted only when W returns true; otherwise the final else calls Z.
                // Example: changed 2 makes the second argument false, since 2 & 3 is 2.
                if (composer2.W(changed & 1, (changed & 3) != 2)) {
                    Modifier emptyModifier = Modifier.Companion;
                    // supplier2 goes into m56.c with interactionSource and a fixed label for the
                    // whole card. The same supplier2 also feeds StoreEntryRow or the bottom
                    // button.
                    Modifier cardModifier = pac.o(m56.c(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), interactionSource, (zb4) composer2.k(wb4.a), false,
                            "\u8fdb\u5165\u65d7\u8230\u5e97", null, supplier2, 20), 12.0F, 12.0F, 8.0F, 12.0F);
                    cu columnSpacing = new cu(2);
                    uy columnArrangement = new uy(10.0F, true, columnSpacing);
                    Alignment.Horizontal start = r03.o;
                    MeasurePolicy columnPolicy = f41.a(columnArrangement, start, composer2, 6);
                    // For each node the key hash, locals and resolved modifier are read before i0.
                    // The setters run only after the choice between l(nodeFactory) when S is true
                    // and r0 otherwise. Every later node repeats these steps in the same order.
                    int columnKeyHash = Long.hashCode(composer2.T);
                    zl6 columnLocals = composer2.m();
                    Modifier columnModifier = a0c.e(composer2, cardModifier);
                    composer2.i0();
                    boolean inserting = composer2.S;
                    NodeConstructor nodeFactory = NodeSetters.CONSTRUCTOR;
                    if (inserting) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.r0();
                    }
                    gub.i(setMeasurePolicy, composer2, columnPolicy);
                    gub.i(setCompositionLocals, composer2, columnLocals);
                    StringUtil.updateCompositeKeyHash(columnKeyHash, composer2, setCompositeKeyHash, composer2);
                    gub.i(setModifier, composer2, columnModifier);
                    Alignment.Vertical centerVertically = r03.m;
                    // The header node uses centerVertically; CouponStatusRow and the weighted info
                    // column are emitted after its setup.
                    MeasurePolicy headerPolicy = x48.a(qe4.c, centerVertically, composer2, 48);
                    int headerKeyHash = Long.hashCode(composer2.T);
                    zl6 headerLocals = composer2.m();
                    Modifier headerModifier = a0c.e(composer2, emptyModifier);
                    composer2.i0();
                    if (composer2.S) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.r0();
                    }
                    gub.i(setMeasurePolicy, composer2, headerPolicy);
                    gub.i(setCompositionLocals, composer2, headerLocals);
                    StringUtil.updateCompositeKeyHash(headerKeyHash, composer2, setCompositeKeyHash, composer2);
                    gub.i(setModifier, composer2, headerModifier);
                    MallComposables.CouponStatusRow(merchantStore, cacheOwner, composer2, 384);
                    // A weight of 1 with fill set to true is applied before pac.p, so the info
                    // column carries weight 1 among the header's children.
                    Modifier infoPadding = pac.p(new LayoutWeightElement(1.0F, true), 10.0F, 0.0F, 0.0F, 0.0F, 14);
                    cu infoSpacing = new cu(2);
                    MeasurePolicy infoPolicy = f41.a(new uy(3.0F, true, infoSpacing), start, composer2, 6);
                    int infoKeyHash = Long.hashCode(composer2.T);
                    zl6 infoLocals = composer2.m();
                    Modifier infoModifier = a0c.e(composer2, infoPadding);
                    composer2.i0();
                    if (composer2.S) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.r0();
                    }
                    gub.i(setMeasurePolicy, composer2, infoPolicy);
                    gub.i(setCompositionLocals, composer2, infoLocals);
                    StringUtil.updateCompositeKeyHash(infoKeyHash, composer2, setCompositeKeyHash, composer2);
                    gub.i(setModifier, composer2, infoModifier);
                    // getProfile() is used without a null check both here and for the description,
                    // so the store must have a profile.
                    final String name = merchantStore.getProfile().getName();
                    Modifier nameModifier = xcc.c(emptyModifier, "flagship-name");
                    final long nameColor = Dimen.titleColor;
                    final long nameSize = tm5.d(17);
                    final long nameLineHeight = tm5.d(24);
                    xd9.b(name, nameModifier, nameColor, nameSize, FontWeights.BOLD, null, 0L, null, nameLineHeight, 0, false, 0, 0, null, null, composer2, 1597872, 48,
                            260008);
                    cu badgeSpacing = new cu(2);
                    MeasurePolicy badgePolicy = x48.a(new uy(6.0F, true, badgeSpacing), centerVertically, composer2, 54);
                    int badgeKeyHash = Long.hashCode(composer2.T);
                    zl6 badgeLocals = composer2.m();
                    Modifier badgeModifier = a0c.e(composer2, emptyModifier);
                    composer2.i0();
                    if (composer2.S) {
                        composer2.l(nodeFactory);
                    } else {
                        composer2.r0();
                    }
                    gub.i(setMeasurePolicy, composer2, badgePolicy);
                    gub.i(setCompositionLocals, composer2, badgeLocals);
                    StringUtil.updateCompositeKeyHash(badgeKeyHash, composer2, setCompositeKeyHash, composer2);
                    gub.i(setModifier, composer2, badgeModifier);
                    // The fixed caption is emitted in the badge node ahead of the optional
                    // description.
                    CartUi.CaptionText("\u5b98\u65b9\u81ea\u8425", null, false, composer2, 6, 6);
                    String profileLabel = merchantStore.getProfile().getDescription();
                    // A description for which Strings.Q is true is treated the same as a null one, and
                    // no subtitle is drawn.
                    if (profileLabel == null || Strings.Q(profileLabel)) {
                        profileLabel = null;
                    }
                    // Exactly one f0, with keys one apart, precedes the shared q(false), whether
                    // or not a description exists.
                    if (profileLabel == null) {
                        composer2.f0(1736473275);
                    } else {
                        composer2.f0(1736473276);
                        xd9.b(profileLabel, null, Dimen.subtitleColor, tm5.d(13), null, null, 0L, null, tm5.d(18), 2, false, 1, 0, null,
                                null, composer2, 24960, 25008, 239594);
                    }
                    composer2.q(false);
                    // These q(true) calls follow the badge, info and header setups in reverse
                    // order, with the StoreEntryRow choice falling between the second call and the
                    // third.
                    composer2.q(true);
                    composer2.q(true);
                    // With hasMultipleItems false, StoreEntryRow is drawn here and no bottom
                    // button is drawn. When it is true, this is skipped and StyledButton is drawn
                    // at the end instead. Both use supplier2.
                    if (!hasMultipleItems) {
                        composer2.f0(-1393671182);
                        MallComposables.StoreEntryRow(3078, supplier2, composer2, pac.p(emptyModifier, 6.0F, 0.0F, 0.0F, 0.0F, 14), false);
                    } else {
                        composer2.f0(-279133165);
                    }
                    composer2.q(false);
                    composer2.q(true);
                    // An empty product list emits neither tiles nor filler spacers, only an f0 and
                    // q(false) pair.
                    if (!list5.isEmpty()) {
                        composer2.f0(-1487624315);
                        // Up to 2 tiles are shown with hasMultipleItems and up to 4 without.
                        // Example: 5 products with hasMultipleItems true give 2 tiles.
                        final List list7 = CollectionsKt.take(list5, hasMultipleItems ? 2 : 4);
                        // Price lines are shown when prices are not hidden and some listed product has a sale price.
                        boolean showPrices = false;
                        // showPrices is settled once before the tile loop, so either every tile
                        // gets a price slot or none does.
                        if (!appSettings.isPriceHidden() && !list7.isEmpty()) {
                            Iterator iterator = list7.iterator();
                            while (iterator.hasNext()) {
                                ProductDto productDto3 = (ProductDto) iterator.next();
                                if (!CardHelpers.isShowcase(productDto3) && CardHelpers.lowestPriceLabel(productDto3) != null) {
                                    showPrices = true;
                                    break;
                                }
                            }
                        }
                        Modifier rowPadding = pac.p(emptyModifier, 0.0F, 0.0F, 4.0F, 0.0F, 11);
                        cu rowSpacing = new cu(2);
                        MeasurePolicy rowPolicy = x48.a(new uy(8.0F, true, rowSpacing), r03.l, composer2, 6);
                        int rowKeyHash = Long.hashCode(composer2.T);
                        zl6 rowLocals = composer2.m();
                        Modifier rowModifier = a0c.e(composer2, rowPadding);
                        composer2.i0();
                        if (composer2.S) {
                            composer2.l(nodeFactory);
                        } else {
                            composer2.r0();
                        }
                        gub.i(setMeasurePolicy, composer2, rowPolicy);
                        gub.i(setCompositionLocals, composer2, rowLocals);
                        StringUtil.updateCompositeKeyHash(rowKeyHash, composer2, setCompositeKeyHash, composer2);
                        // The row's modifier is applied through setModifierAndIterate, whose
                        // returned iterator drives the tile loop over list7.
                        Iterator iterator7 = StringUtil.setModifierAndIterate(composer2, rowModifier, setModifier, 1884485754, list7);
                        while (iterator7.hasNext()) {
                            final ProductDto productDto4 = (ProductDto) iterator7.next();
                            // The check on a literal 1.0F never fires and the clamp leaves 1.0F,
                            // so every tile and every filler gets the same weight of 1.
                            if (!(1.0F > 0.0)) {
                                ed4.a("invalid weight; must be greater than zero");
                            }
                            float weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                            LayoutWeightElement weightModifier = new LayoutWeightElement(weight, true);
                            RoundedCornerShape cardShape = Dimen.cardShape;
                            Modifier clippedModifier = wrb.c(weightModifier, cardShape);
                            // The label passed to m56.d is a fixed prefix joined to the product
                            // name.
                            final String string = "\u67e5\u770b".concat(productDto4.getName());
                            // A bitwise | is used so that both g and i run on every pass. The
                            // remembered onClick is rebuilt only when one of them reports a change
                            // or the slot is still empty (SharedCacheHolder.sharedCache).
                            final boolean inputsChanged = composer2.g(onProductClick) | composer2.i(productDto4);
                            Object onClick = composer2.T();
                            if (inputsChanged || onClick == SharedCacheHolder.sharedCache) {
                                // The new CallbackRunner captures onProductClick and this tile's
                                // product. It is handed to o0 and then used as the click handler.
                                onClick = new CallbackRunner(onProductClick, productDto4, 2);
                                composer2.o0(onClick);
                            }
                            Modifier clickableModifier = m56.d(clippedModifier, false, string, null, (lx2) onClick, 13);
                            Alignment.Horizontal centerHorizontally = r03.p;
                            MeasurePolicy itemPolicy = f41.a(qe4.e, centerHorizontally, composer2, 48);
                            int itemKeyHash = Long.hashCode(composer2.T);
                            zl6 itemLocals = composer2.m();
                            Modifier itemModifier = a0c.e(composer2, clickableModifier);
                            composer2.i0();
                            if (composer2.S) {
                                composer2.l(nodeFactory);
                            } else {
                                composer2.r0();
                            }
                            gub.i(setMeasurePolicy, composer2, itemPolicy);
                            gub.i(setCompositionLocals, composer2, itemLocals);
                            StringUtil.updateCompositeKeyHash(itemKeyHash, composer2, setCompositeKeyHash, composer2);
                            gub.i(setModifier, composer2, itemModifier);
                            final ProductImage image = productDto4.getImage();
                            // A product without an image yields a null imageUrl and a null
                            // productImage, and both nulls are passed to ShowProductImage.
                            final String imageUrl = image != null ? image.getUrl() : null;
                            final String g = productDto4.getProductId();
                            final String e = productDto4.getName();
                            final Modifier chainedStep3 = wrb.c(hg4.c(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 1.0F), cardShape);
                            final ProductImage cardImage = productDto4.getImage();
                            final MediaOptions card = MediaOptions.CARD;
                            String productImage;
                            if (cardImage != null) {
                                final ProductImage sourceImage = productDto4.getImage();
                                // urlFor is called on the image with that image's own URL and
                                // MediaOptions.CARD.
                                productImage = cardImage.urlFor(sourceImage != null ? sourceImage.getUrl() : null, card);
                            } else {
                                productImage = null;
                            }
                            MallComposeUiKt.ShowProductImage(appSettings, imageUrl, g, card, e, chainedStep3, null, null, true, productImage, composer2, 100862976, 192);
                            // With showPrices on, each tile shows either a price label or the
                            // fixed hint text. The hint is shown for a showcase product or for one
                            // with no label.
                            if (showPrices) {
                                composer2.f0(160099644);
                                String s2;
                                if (CardHelpers.isShowcase(productDto4)) {
                                    s2 = null;
                                } else {
                                    s2 = CardHelpers.lowestPriceLabel(productDto4);
                                }
                                if (s2 != null) {
                                    composer2.f0(1529189327);
                                    CartUi.PriceText(s2, tm5.d(15), pac.p(emptyModifier, 0.0F, 4.0F, 0.0F, 0.0F, 13), 0L, composer2, 432, 8);
                                    composer2.q(false);
                                } else {
                                    composer2.f0(1529192289);
                                    xd9.b("\u6682\u672a\u5f00\u552e", pac.p(emptyModifier, 0.0F, 6.0F, 0.0F, 0.0F, 13), Dimen.hintColor,
                                            tm5.d(12), null, null, 0L, null, tm5.d(17), 0, false, 0, 0, null, null,
                                            composer2, 25014, 48, 260072);
                                    composer2.q(false);
                                }
                            } else {
                                composer2.f0(133942216);
                            }
                            composer2.q(false);
                            composer2.q(true);
                        }
                        composer2.q(false);
                        composer2.f0(1884518432);
                        // Fill the remaining slots so the row keeps its column count.
                        final int n8 = (!hasMultipleItems ? 4 : 2) - list7.size();
                        // Example: hasMultipleItems false with 3 tiles gives 4 - 3 = 1 weighted
                        // spacer, and a full row of 4 gives none.
                        for (int n9 = 0; n9 < n8; n9++) {
                            if (!(1.0F > 0.0)) {
                                ed4.a("invalid weight; must be greater than zero");
                            }
                            float weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
                            khc.c(composer2, new LayoutWeightElement(weight, true));
                        }
                        StringUtil.closeGroups(composer2, false, true, false);
                    } else {
                        composer2.f0(-1512790673);
                        composer2.q(false);
                    }
                    if (hasMultipleItems) {
                        composer2.f0(-1987600694);
                        CartUi.StyledButton("\u8fdb\u5165\u65d7\u8230\u5e97", true,
                                pac.p(SizeModifiers.fillMaxWidth(emptyModifier, 1.0F), 0.0F, 0.0F, 4.0F, 0.0F, 11), null, supplier2, composer2, 438, 8);
                    } else {
                        composer2.f0(-1512790673);
                    }
                    composer2.q(false);
                    composer2.q(true);
                } else {
                    // No node is emitted on this path; Z is called instead.
                    composer2.Z();
                }
                return unit;
            }
            default: {
                final CaptureKind captureKind = (CaptureKind) stateHolder;
                final List list8 = (List) pageModel;
                final String s6 = (String) navigator;
                final List unmatchedExtras = (List) itemRepository;
                final String text3 = (String) stateValue;
                final lx2 supplier3 = (lx2) itemsSource;
                final nx2 onSelect = (nx2) clickCallback;
                final Composer composer3 = (Composer) v1;
                ((Integer) v2).intValue();
                // v2 is unboxed only as a type check; showCategoryBlock receives vcc.m(12582913)
                // instead of its value.
                HealthReportUiKt.showCategoryBlock(captureKind, list8, s6, unmatchedExtras, this.hasMultipleItems, text3, supplier3, onSelect, composer3, vcc.m(12582913));
                return unit;
            }
        }
    }
}
