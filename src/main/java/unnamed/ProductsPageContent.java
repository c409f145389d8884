/*
 * Registers the store page's sections as routes on a NavGraphHolder in display order, driven by
 * the store, the merchant state and the selected tab. A head section is always registered first.
 * Without a store, only a state section follows. Otherwise an error section may follow. Tab 2 then
 * shows just an about section. Other tabs add promotional sections on tab 0, then a product, offer
 * or external-link section chosen by the store's kind, and finally an empty or end section.
 */
package unnamed;

import kotlin.Unit;
import java.util.List;

public final class ProductsPageContent implements Lambda1 {
    public final StoreInfo store;
    public final MerchantState state;
    public final AppSettings settings;
    public final Lambda0 onHeaderPrimary;
    public final Lambda0 onHeaderSecondary;
    public final Lambda0 onHeaderTertiary;
    public final ImageSource imageSource;
    public final boolean isTablet;
    /**
     * Read through getIntValue: 2 selects the about section, and 0 is the main tab that allows the
     * feature, bundles and assistant sections.
     */
    public final Counter2 selectedTab;
    public final Lambda0 onRetry;
    public final Lambda1 onBundleAction;
    public final Lambda2 onOpenAssistant;
    public final ListController listController;
    public final Lambda1 onOpenProduct;
    public final Lambda1 onOpenOffer;
    public final ObservableValue externalLinkState;
    public final Lambda0 onEndReached;

    public ProductsPageContent(StoreInfo store, MerchantState state, AppSettings settings, Lambda0 onHeaderPrimary,
            Lambda0 onHeaderSecondary, Lambda0 onHeaderTertiary, ImageSource imageSource, boolean isTablet,
            Counter2 selectedTab, Lambda0 onRetry, Lambda1 onBundleAction, Lambda2 onOpenAssistant,
            ListController listController, Lambda1 onOpenProduct, Lambda1 onOpenOffer,
            ObservableValue externalLinkState, Lambda0 onEndReached) {
        this.store = store;
        this.state = state;
        this.settings = settings;
        this.onHeaderPrimary = onHeaderPrimary;
        this.onHeaderSecondary = onHeaderSecondary;
        this.onHeaderTertiary = onHeaderTertiary;
        this.imageSource = imageSource;
        this.isTablet = isTablet;
        this.selectedTab = selectedTab;
        this.onRetry = onRetry;
        this.onBundleAction = onBundleAction;
        this.onOpenAssistant = onOpenAssistant;
        this.listController = listController;
        this.onOpenProduct = onOpenProduct;
        this.onOpenOffer = onOpenOffer;
        this.externalLinkState = externalLinkState;
        this.onEndReached = onEndReached;
    }

    @Override
    public final Object invoke(Object obj) {
        NavGraphHolder kmpNavigationGraph = (NavGraphHolder) obj;
        kmpNavigationGraph.getClass();
        StoreInfo store = this.store;
        ImageSource imageSource = this.imageSource;
        boolean isTablet = this.isTablet;
        Counter2 selectedTab = this.selectedTab;
        NavGraphHolder.registerRoute(kmpNavigationGraph, "head", new ComposableLambda10(980191403, true, new ComposeSwitchLambda(store, this.onHeaderPrimary, this.onHeaderSecondary, this.onHeaderTertiary, imageSource, isTablet, selectedTab)));
        MerchantState merchantState = this.state;
        Lambda0 onRetry = this.onRetry;
        Unit unit = VoidResult.INSTANCE;
        // Without a store, only head and state are registered before returning, so every later
        // step can read store without a null check.
        if (store == null) {
            NavGraphHolder.registerRoute(kmpNavigationGraph, "state", new ComposableLambda10(741746544, true, new FooterStateRenderer(merchantState, onRetry, 2)));
            return unit;
        }
        String error = merchantState.error;
        List offers = merchantState.offers;
        List storeProducts = merchantState.storeProducts;
        // An error section does not stop the build; about, products or offers can still follow it.
        if (error != null) {
            NavGraphHolder.registerRoute(kmpNavigationGraph, "error", new ComposableLambda10(1139243665, true, new ErrorRenderer(error, onRetry, 5)));
        }
        // The about tab returns right after its section, skipping the list, empty and end
        // sections.
        if (selectedTab.getIntValue() == 2) {
            NavGraphHolder.registerRoute(kmpNavigationGraph, "about", new ComposableLambda10(242388889, true, new StoreStateRenderer(store, 0)));
            return unit;
        }
        boolean onMainTab = selectedTab.getIntValue() == 0;
        if (onMainTab && store.getProfile().getExternalTarget() != null) {
            NavGraphHolder.registerRoute(kmpNavigationGraph, "feature", new ComposableLambda10(-1125547915, true, new ComposeLambdaHost(13, imageSource, store)));
        }
        AppSettings settings = this.settings;
        // Bundles and assistant both need the main tab and a self-operated store; bundles also
        // need a non-empty bundle list, and the assistant needs settings.isEnabled() to be false.
        if (onMainTab && CommentUiHelpers.isSelfOperated(store) && !merchantState.bundles.isEmpty()) {
            NavGraphHolder.registerRoute(kmpNavigationGraph, "bundles", new ComposableLambda10(-983266978, true, new ComposeBlockLambda2(merchantState, settings, this.onBundleAction, 4)));
        }
        if (onMainTab && CommentUiHelpers.isSelfOperated(store) && !settings.isEnabled()) {
            NavGraphHolder.registerRoute(kmpNavigationGraph, "assistant", new ComposableLambda10(2084488637, true, new ComposableContent4(2, this.onOpenAssistant)));
        }
        ListController listController = this.listController;
        // Self-operated wins: a store that is also local-redemption shows products, not offers.
        // The external-redirect policy is checked only when neither holds.
        if (CommentUiHelpers.isSelfOperated(store)) {
            NavGraphHolder.registerRoute(kmpNavigationGraph, "products-title", new ComposableLambda10(-1325214344, true, new TitleRenderer(onMainTab, merchantState, selectedTab, 0)));
            ItemKeySelector keySelector = new ItemKeySelector(1);
            int size = storeProducts.size();
            IndexedItemKeys itemKeys = new IndexedItemKeys(0, keySelector, storeProducts);
            IndexedContentType contentType = new IndexedContentType(27, storeProducts, false);
            ComposeLambda12 itemContent = new ComposeLambda12(storeProducts, settings, isTablet, listController, this.onOpenProduct, 1);
            // Products are appended straight to intervals as one block of size entries, with keys
            // from ItemKeySelector kind 1 and content type 27.
            kmpNavigationGraph.intervals.add(size, new LazyItemContent(itemKeys, contentType, null, new ComposableLambda10(-1466459515, true, itemContent)));
        } else if (CommentUiHelpers.isLocalRedemption(store)) {
            NavGraphHolder.registerRoute(kmpNavigationGraph, "offers-title", new ComposableLambda10(198246959, true, new TitleRenderer(onMainTab, merchantState, selectedTab, 1)));
            ItemKeySelector keySelector = new ItemKeySelector(2);
            int size = offers.size();
            IndexedItemKeys itemKeys = new IndexedItemKeys(1, keySelector, offers);
            IndexedContentType contentType = new IndexedContentType(28, offers, false);
            ComposeLambda12 itemContent = new ComposeLambda12(offers, imageSource, isTablet, listController, this.onOpenOffer, 2);
            kmpNavigationGraph.intervals.add(size, new LazyItemContent(itemKeys, contentType, null, new ComposableLambda10(-1466459515, true, itemContent)));
        } else if (Objects2.nullSafeEquals(store.getPolicy().getType(), "EXTERNAL_REDIRECT")) {
            NavGraphHolder.registerRoute(kmpNavigationGraph, "external", new ComposableLambda10(-1843877584, true, new ContentBlock(17, this.externalLinkState)));
        }
        boolean z;
        // z is true when the list matching the store's kind is empty: products for self-operated,
        // offers for local-redemption. A self-operated store with no products gives true; a store
        // of neither kind gives false.
        if ((CommentUiHelpers.isSelfOperated(store) && storeProducts.isEmpty()) || (!CommentUiHelpers.isSelfOperated(store) && CommentUiHelpers.isLocalRedemption(store) && offers.isEmpty())) {
            z = true;
        } else {
            z = false;
        }
        // The empty section waits until the state is not busy and has no error.
        if (z && !merchantState.busy && merchantState.error == null) {
            NavGraphHolder.registerRoute(kmpNavigationGraph, "empty", new ComposableLambda10(857276956, true, new StoreStateRenderer(store, 2)));
        }
        // Because empty needs z and end needs its negation, the two sections never appear
        // together.
        if ((CommentUiHelpers.isSelfOperated(store) || CommentUiHelpers.isLocalRedemption(store)) && !z) {
            NavGraphHolder.registerRoute(kmpNavigationGraph, "end", new ComposableLambda10(-369934725, true, new FooterStateRenderer(merchantState, this.onEndReached, 3)));
        }
        return unit;
    }
}
