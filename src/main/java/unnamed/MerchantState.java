/*
 * Immutable state value of 25 fields with data-class behaviour. The constructor stores each
 * argument as given, and copy builds a new instance by choosing each field from either an existing
 * state or a new value through a bitmask. equals, hashCode and toString each walk the fields in
 * declaration order. The no-argument constructor supplies a starting state whose required fields
 * are all non-null, so it passes the null checks in copy. Lists and the set are held by reference
 * and nothing here copies them, so every state built from the same values shares them.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class MerchantState {
    /**
     * Compared by reference in equals, and dereferenced without a check in hashCode, so it has to
     * be non-null there; copy enforces this.
     */
    public final PaymentStatus page;
    public final OrderSource self;
    /**
     * Required to be non-null by copy, like the other lists; the default state uses the shared
     * NoItemsList.INSTANCE.
     */
    public final List stores;
    public final List banners;
    public final List products;
    public final Integer carouselVersion;
    public final List bundles;
    public final List storeProducts;
    public final String query;
    public final OrderSource store;
    public final List offers;
    public final SelectionState offer;
    public final List trades;
    public final PaymentInfo detail;
    public final boolean available;
    /**
     * Checked non-null in copy and hashed through hashSetStep; the default state uses
     * NoItemsSet.INSTANCE.
     */
    public final Set scenes;
    public final boolean busy;
    public final String error;
    public final String notice;
    public final boolean loadingStorePage;
    /**
     * Starts at 1 in the default state; it is compared and hashed as a plain int.
     */
    public final int nextPage;
    public final boolean more;
    public final boolean recovery;
    public final String openTrade;
    public final boolean homeLoaded;

    /**
     * Stores arguments unchecked; the non-null rule for page, the lists, query and scenes is
     * applied only in copy.
     */
    public MerchantState(PaymentStatus page, OrderSource self, List stores, List banners, List products, Integer carouselVersion, List bundles, List storeProducts, String query, OrderSource store, List offers, SelectionState offer, List trades, PaymentInfo detail, boolean available, Set scenes, boolean busy, String error, String notice, boolean loadingStorePage, int nextPage, boolean more, boolean recovery, String openTrade, boolean homeLoaded) {
        this.page = page;
        this.self = self;
        this.stores = stores;
        this.banners = banners;
        this.products = products;
        this.carouselVersion = carouselVersion;
        this.bundles = bundles;
        this.storeProducts = storeProducts;
        this.query = query;
        this.store = store;
        this.offers = offers;
        this.offer = offer;
        this.trades = trades;
        this.detail = detail;
        this.available = available;
        this.scenes = scenes;
        this.busy = busy;
        this.error = error;
        this.notice = notice;
        this.loadingStorePage = loadingStorePage;
        this.nextPage = nextPage;
        this.more = more;
        this.recovery = recovery;
        this.openTrade = openTrade;
        this.homeLoaded = homeLoaded;
    }

    // Each set bit of mask keeps the matching field of original instead of the new value.
    public static MerchantState copy(MerchantState original, PaymentStatus newPage, OrderSource newSelf, List newStores, List newBanners, List newProducts, Integer newCarouselVersion, List newBundles, List newStoreProducts, String newQuery, OrderSource newStore, List newOffers, SelectionState newOffer, List newTrades, PaymentInfo newDetail, boolean newAvailable, Set newScenes, boolean newBusy, String newError, String newNotice, boolean newLoadingStorePage, int newNextPage, boolean newMore, boolean newRecovery, String newOpenTrade, boolean newHomeLoaded, int mask) {
        // Bits follow parameter order, from bit 0 (1) for page up to bit 24 (16777216) for
        // homeLoaded. Example: mask 5 (1 | 4) keeps original.page and original.stores and takes
        // every other field from the new arguments. Mask 0 ignores original's fields entirely, and
        // mask 33554431 (all 25 bits) rebuilds original's values.
        PaymentStatus page = (mask & 1) != 0 ? original.page : newPage;
        OrderSource self = (mask & 2) != 0 ? original.self : newSelf;
        List stores;
        if ((mask & 4) != 0) {
            stores = original.stores;
        } else {
            stores = newStores;
        }

        List banners;
        if ((mask & 8) != 0) {
            banners = original.banners;
        } else {
            banners = newBanners;
        }

        List products;
        if ((mask & 16) != 0) {
            products = original.products;
        } else {
            products = newProducts;
        }

        Integer carouselVersion = (mask & 32) != 0 ? original.carouselVersion : newCarouselVersion;
        List bundles;
        if ((mask & 64) != 0) {
            bundles = original.bundles;
        } else {
            bundles = newBundles;
        }

        List storeProducts;
        if ((mask & 128) != 0) {
            storeProducts = original.storeProducts;
        } else {
            storeProducts = newStoreProducts;
        }

        String query;
        if ((mask & 256) != 0) {
            query = original.query;
        } else {
            query = newQuery;
        }

        OrderSource store = (mask & 512) != 0 ? original.store : newStore;
        List offers;
        if ((mask & 1024) != 0) {
            offers = original.offers;
        } else {
            offers = newOffers;
        }

        SelectionState offer = (mask & 2048) != 0 ? original.offer : newOffer;
        List trades;
        if ((mask & 4096) != 0) {
            trades = original.trades;
        } else {
            trades = newTrades;
        }

        PaymentInfo detail = (mask & 8192) != 0 ? original.detail : newDetail;
        boolean available = (mask & 16384) != 0 ? original.available : newAvailable;
        Set scenes = (mask & 32768) != 0 ? original.scenes : newScenes;
        boolean busy = (mask & 65536) != 0 ? original.busy : newBusy;
        String error = (mask & 131072) != 0 ? original.error : newError;
        String notice = (mask & 262144) != 0 ? original.notice : newNotice;
        boolean loadingStorePage = (mask & 524288) != 0 ? original.loadingStorePage : newLoadingStorePage;
        int nextPage = (mask & 1048576) != 0 ? original.nextPage : newNextPage;
        boolean more = (mask & 2097152) != 0 ? original.more : newMore;
        boolean recovery = (mask & 4194304) != 0 ? original.recovery : newRecovery;
        String openTrade = (mask & 8388608) != 0 ? original.openTrade : newOpenTrade;
        boolean homeLoaded = (mask & 16777216) != 0 ? original.homeLoaded : newHomeLoaded;
        // The null checks run after selection, so they test the chosen value. If page, stores,
        // banners, products, bundles, storeProducts, query, offers, trades or scenes ends up null,
        // getClass throws NullPointerException before anything is constructed. original itself is
        // checked even when mask is 0. The other eight object fields may stay null.
        original.getClass();
        page.getClass();
        stores.getClass();
        banners.getClass();
        products.getClass();
        bundles.getClass();
        storeProducts.getClass();
        query.getClass();
        offers.getClass();
        trades.getClass();
        scenes.getClass();
        // The chosen references go straight into the constructor, so the new state shares its list
        // and set instances with original or with the caller.
        return new MerchantState(page, self, stores, banners, products, carouselVersion, bundles, storeProducts, query, store, offers, offer, trades, detail, available, scenes, busy, error, notice, loadingStorePage, nextPage, more, recovery, openTrade, homeLoaded);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MerchantState)) {
            return false;
        } else {
            MerchantState that = (MerchantState)other;
            // page is compared with != (reference identity), while the other object fields go
            // through nullSafeEquals and primitives are compared by value. The chain returns false
            // at the first differing field, in declaration order.
            if (this.page != that.page) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.self, that.self)) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.stores, that.stores)) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.banners, that.banners)) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.products, that.products)) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.carouselVersion, that.carouselVersion)) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.bundles, that.bundles)) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.storeProducts, that.storeProducts)) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.query, that.query)) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.store, that.store)) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.offers, that.offers)) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.offer, that.offer)) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.trades, that.trades)) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.detail, that.detail)) {
                return false;
            } else if (this.available != that.available) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.scenes, that.scenes)) {
                return false;
            } else if (this.busy != that.busy) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.error, that.error)) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.notice, that.notice)) {
                return false;
            } else if (this.loadingStorePage != that.loadingStorePage) {
                return false;
            } else if (this.nextPage != that.nextPage) {
                return false;
            } else if (this.more != that.more) {
                return false;
            } else if (this.recovery != that.recovery) {
                return false;
            } else if (!Objects2.nullSafeEquals(this.openTrade, that.openTrade)) {
                return false;
            } else {
                return this.homeLoaded == that.homeLoaded;
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31: each step adds a field's hash
        // and multiplies by 31. Nullable fields contribute 0 through the inline checks, while
        // lists, query, scenes, booleans and nextPage go through helper steps. The final field is
        // added without a further multiply.
        int result = this.page.hashCode() * 31;
        OrderSource self = this.self;
        int withProducts = DataClassSupport.hashStep(DataClassSupport.hashStep(DataClassSupport.hashStep((result + (self == null ? 0 : self.hashCode())) * 31, 31, this.stores), 31, this.banners), 31, this.products);
        Integer carouselVersion = this.carouselVersion;
        int withQuery = HashSupport.hashStringStep(DataClassSupport.hashStep(DataClassSupport.hashStep((withProducts + (carouselVersion == null ? 0 : carouselVersion.hashCode())) * 31, 31, this.bundles), 31, this.storeProducts), 31, this.query);
        OrderSource store = this.store;
        int withOffers = DataClassSupport.hashStep((withQuery + (store == null ? 0 : store.hashCode())) * 31, 31, this.offers);
        SelectionState offer = this.offer;
        int withTrades = DataClassSupport.hashStep((withOffers + (offer == null ? 0 : offer.hashCode())) * 31, 31, this.trades);
        PaymentInfo detail = this.detail;
        int withAvailable = HashSupport.hashBooleanStep((withTrades + (detail == null ? 0 : detail.hashCode())) * 31, 31, this.available);
        int withBusy = HashSupport.hashBooleanStep(HashSupport.hashSetStep(this.scenes, withAvailable, 31), 31, this.busy);
        String error = this.error;
        int withError = (withBusy + (error == null ? 0 : error.hashCode())) * 31;
        String notice = this.notice;
        int withLoading = HashSupport.hashBooleanStep((withError + (notice == null ? 0 : notice.hashCode())) * 31, 31, this.loadingStorePage);
        int withRecovery = HashSupport.hashBooleanStep(HashSupport.hashBooleanStep(IdGenerator.hashIntStep(this.nextPage, withLoading, 31), 31, this.more), 31, this.recovery);
        String openTrade = this.openTrade;
        int withOpenTrade = (withRecovery + (openTrade != null ? openTrade.hashCode() : 0)) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so two states that differ only
        // in homeLoaded have hashes 6 apart.
        return Boolean.hashCode(this.homeLoaded) + withOpenTrade;
    }

    @Override
    public String toString() {
        // Labels are appended in field order. From busy onward, the remaining labels, values and
        // the closing ")" are passed to helper methods together with the builder.
        StringBuilder builder = new StringBuilder("MerchantState(page=");
        builder.append(this.page);
        builder.append(", self=");
        builder.append(this.self);
        builder.append(", stores=");
        builder.append(this.stores);
        builder.append(", banners=");
        builder.append(this.banners);
        builder.append(", products=");
        builder.append(this.products);
        builder.append(", carouselVersion=");
        builder.append(this.carouselVersion);
        builder.append(", bundles=");
        builder.append(this.bundles);
        builder.append(", storeProducts=");
        builder.append(this.storeProducts);
        builder.append(", query=");
        builder.append(this.query);
        builder.append(", store=");
        builder.append(this.store);
        builder.append(", offers=");
        builder.append(this.offers);
        builder.append(", offer=");
        builder.append(this.offer);
        builder.append(", trades=");
        builder.append(this.trades);
        builder.append(", detail=");
        builder.append(this.detail);
        builder.append(", available=");
        builder.append(this.available);
        builder.append(", scenes=");
        builder.append(this.scenes);
        builder.append(", busy=");
        ToStringFlags.appendFlagThenField(", error=", this.error, ", notice=", builder, this.busy);
        ToStringFields.appendFieldThenFlag(this.notice, ", loadingStorePage=", ", nextPage=", builder, this.loadingStorePage);
        builder.append(this.nextPage);
        builder.append(", more=");
        builder.append(this.more);
        builder.append(", recovery=");
        ToStringFlags.appendFlagThenField(", openTrade=", this.openTrade, ", homeLoaded=", builder, this.recovery);
        return DataClassSupport.appendLastAndClose(builder, this.homeLoaded, ")");
    }

    /**
     * Starting state: page is HOME, every list and the set are empty via the shared NoItems
     * instances, query is empty, nextPage is 1, all booleans are false and the nullable fields are
     * null. Because every required field is non-null, copying from this state with any mask passes
     * the null checks as long as new values are non-null wherever a bit is clear.
     */
    public MerchantState() {
        this(PaymentStatus.HOME, null, NoItemsList.INSTANCE, NoItemsList.INSTANCE, NoItemsList.INSTANCE, null, NoItemsList.INSTANCE, NoItemsList.INSTANCE, "", null, NoItemsList.INSTANCE, null, NoItemsList.INSTANCE, null, false, NoItemsSet.INSTANCE, false, null, null, false, 1, false, false, null, false);
    }
}
