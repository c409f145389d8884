/*
 * Builds the items of a merchant screen inside a lazy list scope. The constructor only captures
 * the merchant state, flags and composable slots, and invoke turns them into keyed items. invoke
 * always adds a header first, then chooses one of three states: empty, loading, failed or full
 * content. Each item wraps a lambda object, built from the captured values, in a
 * ComposableLambda10 with its own numeric id. With hasError false, the full branch adds the
 * carousel, services, the partners section and shortcuts, plus optional issue, notice, flagship,
 * empty and more items.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;

public final class MerchantScreen implements Function1 {
    /**
     * Decides whether invoke shows one of the three status items or the full content. When it is
     * false, merchant.error and merchant.notice become inline items and do not replace the
     * content.
     */
    public final boolean hasError;
    public final MerchantState merchant;
    public final boolean twoColumn;
    public final Function0 titleSlot;
    public final Function0 subtitleSlot;
    public final Long merchantId;
    public final Function0 badgeSlot;
    public final Function0 footerSlot;
    public final boolean isInteractive;
    public final Function0 emptySlot;
    public final KeyHolder2 callbacks;
    public final CacheOwner actions;
    public final Function1 carouselSlot;
    public final AppSettings flagshipStyle;
    public final Function1 flagshipSlot;
    public final Function1 partnerSlot;
    public final Function0 servicesSlot;
    public final Function0 moreSlot;
    public final Function0 shortcutsSlot;
    public final Function0 shortcutsTrailingSlot;
    public final Function0 shortcutsFooterSlot;

    public MerchantScreen(boolean hasError, MerchantState merchantState, boolean twoColumn, Function0 titleSlot, Function0 subtitleSlot, Long merchantId, Function0 badgeSlot, Function0 footerSlot, boolean isInteractive, Function0 emptySlot, KeyHolder2 callbacks, CacheOwner actions, Function1 carouselSlot, AppSettings appSettings, Function1 flagshipSlot, Function1 partnerSlot, Function0 servicesSlot, Function0 moreSlot, Function0 shortcutsSlot, Function0 shortcutsTrailingSlot, Function0 shortcutsFooterSlot) {
        this.hasError = hasError;
        this.merchant = merchantState;
        this.twoColumn = twoColumn;
        this.titleSlot = titleSlot;
        this.subtitleSlot = subtitleSlot;
        this.merchantId = merchantId;
        this.badgeSlot = badgeSlot;
        this.footerSlot = footerSlot;
        this.isInteractive = isInteractive;
        this.emptySlot = emptySlot;
        this.callbacks = callbacks;
        this.actions = actions;
        this.carouselSlot = carouselSlot;
        this.flagshipStyle = appSettings;
        this.flagshipSlot = flagshipSlot;
        this.partnerSlot = partnerSlot;
        this.servicesSlot = servicesSlot;
        this.moreSlot = moreSlot;
        this.shortcutsSlot = shortcutsSlot;
        this.shortcutsTrailingSlot = shortcutsTrailingSlot;
        this.shortcutsFooterSlot = shortcutsFooterSlot;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to the lazy list scope, and each zq4.k call here adds one item with
        // its own string key.
        zq4 lazyListScope = (zq4) obj;
        Function0 titleSlot = this.titleSlot;
        Function0 subtitleSlot = this.subtitleSlot;
        Long merchantId = this.merchantId;
        Function0 badgeSlot = this.badgeSlot;
        Function0 footerSlot = this.footerSlot;
        boolean isInteractive = this.isInteractive;
        // The header is added before any branch check, so it is present in every state.
        ComposeContentLambda3 headerContent = new ComposeContentLambda3(titleSlot, subtitleSlot, merchantId, badgeSlot, footerSlot, isInteractive, 9);
        zq4.k(lazyListScope, "header", new ComposableLambda10(-969832591, true, headerContent), 2);

        boolean hasError = this.hasError;
        MerchantState merchant = this.merchant;
        Function0 emptySlot = this.emptySlot;
        // Branch order matters. With hasError set, a loaded home wins first, then a null error
        // means loading, and otherwise the failed item is shown. For example, hasError true,
        // homeLoaded false and error "x" reach the failed item.
        if (hasError && merchant.homeLoaded) {
            ScreenContentLambda9 emptyContent = new ScreenContentLambda9(emptySlot, 14);
            zq4.k(lazyListScope, "empty", new ComposableLambda10(1015449721, true, emptyContent), 2);
        } else if (hasError && merchant.error == null) {
            zq4.k(lazyListScope, "loading", MerchantScreenLambdas.loadingItem, 2);
        } else if (hasError) {
            // Empty and failed both render emptySlot through ScreenContentLambda9 and differ only
            // in the last argument, 14 or 15.
            ScreenContentLambda9 failedContent = new ScreenContentLambda9(emptySlot, 15);
            zq4.k(lazyListScope, "failed", new ComposableLambda10(-911466639, true, failedContent), 2);
        } else {
            String error = merchant.error;
            List stores = merchant.stores;
            // Without hasError, an error still appears as an issue item above the normal content
            // and does not replace it.
            if (error != null) {
                MessageContentLambda issueContent = new MessageContentLambda(error, emptySlot, 4);
                zq4.k(lazyListScope, "issue", new ComposableLambda10(1022488944, true, issueContent), 2);
            }
            String notice = merchant.notice;
            if (notice != null) {
                TextContentLambda noticeContent = new TextContentLambda(notice, 16);
                zq4.k(lazyListScope, "notice", new ComposableLambda10(-674941927, true, noticeContent), 2);
            }
            KeyHolder2 callbacks = this.callbacks;
            CacheOwner actions = this.actions;
            Function1 carouselSlot = this.carouselSlot;
            // The carousel is added in this branch every time and receives the whole merchant
            // state, the callbacks, the actions and the carousel slot.
            ScreenContent7 carouselContent = new ScreenContent7(callbacks, isInteractive, merchant, actions, carouselSlot, 10);
            zq4.k(lazyListScope, "carousel", new ComposableLambda10(-715327408, true, carouselContent), 2);

            MerchantStore self = merchant.self;
            boolean twoColumn = this.twoColumn;
            Function1 flagshipSlot = this.flagshipSlot;
            // The flagship item exists only when the merchant has its own store. It shares
            // flagshipSlot with the partner rows built below.
            if (self != null) {
                AppSettings flagshipStyle = this.flagshipStyle;
                Function1 partnerSlot = this.partnerSlot;
                ReportFeedbackContent2 flagshipContent = new ReportFeedbackContent2(self, merchant, actions, flagshipStyle, twoColumn, isInteractive, callbacks, flagshipSlot, partnerSlot);
                zq4.k(lazyListScope, "flagship", new ComposableLambda10(-449215868, true, flagshipContent), 2);
            }
            Function0 servicesSlot = this.servicesSlot;
            ContentLambda7 servicesContent = new ContentLambda7(twoColumn, servicesSlot, callbacks, isInteractive, 4);
            zq4.k(lazyListScope, "services", new ComposableLambda10(25821945, true, servicesContent), 2);
            // The partners title is a prebuilt item and is added even when the store list is
            // empty.
            zq4.k(lazyListScope, "partners-title", MerchantScreenLambdas.partnersTitleItem, 2);

            // Partners are laid out in rows of one or two stores
            ArrayList rows = n31.H(stores, twoColumn ? 1 : 2);
            IntLimit keyFactory = new IntLimit(29);
            // The item count is the number of rows, not stores; 5 stores grouped two per row give
            // 3 items.
            int size = rows.size();
            ItemsSpec itemsSpec = new ItemsSpec(28, keyFactory, rows);
            ListSpec listSpec = new ListSpec(3, rows);
            ItemListContent2 rowContent = new ItemListContent2(rows, callbacks, isInteractive, twoColumn, actions, flagshipSlot);
            // All rows are added in one call with a count. ItemsSpec and ListSpec hold the same
            // rows list that the row content reads by index.
            lazyListScope.l(size, itemsSpec, listSpec, new ComposableLambda10(2039820996, true, rowContent));

            // The empty message is skipped while merchant.busy is true, so a list that is still
            // loading shows only the title.
            if (stores.isEmpty() && !merchant.busy) {
                zq4.k(lazyListScope, "partners-empty", MerchantScreenLambdas.partnersEmptyItem, 2);
            }

            // The more item appears only when merchant.more is set, and it comes after the rows.
            if (merchant.more) {
                Function0 moreSlot = this.moreSlot;
                FooterStateRenderer moreContent = new FooterStateRenderer(merchant, moreSlot, 1);
                zq4.k(lazyListScope, "partners-more", new ComposableLambda10(-1154285890, true, moreContent), 2);
            }
            Function0 shortcutsSlot = this.shortcutsSlot;
            Function0 shortcutsTrailingSlot = this.shortcutsTrailingSlot;
            Function0 shortcutsFooterSlot = this.shortcutsFooterSlot;
            // Shortcuts always close the content branch, placed after the whole partners section.
            ComposeScreenLambda3 shortcutsContent = new ComposeScreenLambda3(twoColumn, shortcutsSlot, shortcutsTrailingSlot, shortcutsFooterSlot, 14);
            zq4.k(lazyListScope, "shortcuts", new ComposableLambda10(-2031848137, true, shortcutsContent), 2);
        }
        return Unit.INSTANCE;
    }
}
