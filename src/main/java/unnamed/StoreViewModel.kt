/*
 * Drives a store screen through one PageUiState flow, covering screen changes, loads, list actions
 * and a back stack of earlier routes. Every screen change cancels the running load, clears the
 * pending and queued pages and bumps generation. navigate captures that generation and the current
 * account id and passes both to the launched NavigationLoadTask. If the account id no longer
 * matches accountVersion, reset runs instead of the request. A selection stored in
 * pendingSelection blocks further actions until it is confirmed, and limited mode restricts which
 * screens may open.
 */
package unnamed

class StoreViewModel(
    private val repository: AppSettings,
    private val accountIdSource: Supplier,
    pageState: ResourceTask?,
    private val loggedInSource: Supplier,
) : ClosableHolder() {

    private val extraSource: Supplier = DefaultSupplier(5)

    /**
     * Starts from the repository's limited-mode flag, and reset rebuilds it the same way, so all
     * other fields return to their PageUiState defaults.
     */
    private val uiState = StateFlowFactory.create(PageUiState(repository.isLimitedMode()))

    val stateHolder = DelegatingStateFlow(uiState)

    /**
     * Bumped by reset, pushScreen, navigate and navigateBack; navigate hands the new value to its
     * load task as requestId.
     */
    private var generation: Long = 0

    /**
     * Account id seen at construction or at the last reset; search and navigate compare it with
     * the live id and reset on a mismatch.
     */
    private var accountVersion = (accountIdSource.get() as Number).toLong()

    private val productCache = LinkedHashMap<String, MutableList<Any?>>()

    private val bundleCacheMap = LinkedHashMap<String, MutableList<Any?>>()

    /**
     * Job of the current navigation load; it is cancelled before each new navigation, push, back
     * step or reset, so only the latest one runs.
     */
    private var loadJob: ErrorReportingJob? = null

    /**
     * Holds the image-cache write launched by loadCards, which cancels the previous one first.
     */
    private var searchJob: ErrorReportingJob? = null
    private var pendingRequest: PendingPage? = null
    private var queuedRequest: PendingPage? = null
    /**
     * Routes saved by pushScreen and popped by navigateBack; reset empties it.
     */
    private val navigationStack = ArrayDeque<PendingRoute>()
    /**
     * Set by submitSelection and cleared only after the repository accepted it; while set,
     * navigate refuses actions unless ignorePending is passed.
     */
    private var pendingSelection: PendingSelection2? = null
    /**
     * Only ever HOME here; navigateBack reads an empty stack while already on this screen as
     * having nothing to go back to.
     */
    private var currentScreen: MainTab = MainTab.HOME

    init {
        CoroutineLauncher.launch(
            getViewModelScope(this),
            block = OfferLoadObserversContinuation(this, pageState, null, 19)
        )
    }

    /**
     * A changed account drops the query entirely and resets instead; otherwise the query is cut to
     * 120 characters before it is stored.
     */
    fun search(query: String = uiState.value.searchQuery, scope: Scope2 = uiState.value.searchScope) {
        if (accountVersion != (accountIdSource.get() as Number).toLong()) {
            reset()
            return
        }

        uiState.value = uiState.value.copy(
            searchQuery = Strings.truncate(120, query),
            searchScope = scope
        )
    }

    fun reset() {
        loadJob?.cancel()
        searchJob?.cancel()
        generation += 1
        accountVersion = (accountIdSource.get() as Number).toLong()
        navigationStack.clear()
        currentScreen = MainTab.HOME
        pendingSelection = null
        productCache.clear()
        bundleCacheMap.clear()
        pendingRequest = null
        queuedRequest = null
        uiState.value = PageUiState(repository.isLimitedMode())
    }

    /**
     * Outside limited mode every tab is allowed; in limited mode only the five listed browsing
     * tabs are.
     */
    fun isScreenAllowed(tab: MainTab): Boolean =
        !repository.isLimitedMode() || tab in listOf(MainTab.HOME, MainTab.CATALOG, MainTab.BUNDLES, MainTab.PRODUCT, MainTab.BUNDLE)

    /**
     * Does nothing if the tab is disallowed or already shown, so reopening the current tab never
     * stacks a duplicate route. The saved route keeps the product and bundle ids so navigateBack
     * can reopen them.
     */
    fun pushScreen(tab: MainTab) {
        if (!isScreenAllowed(tab) || uiState.value.tab == tab) {
            return
        }

        loadJob?.cancel()
        pendingRequest = null
        queuedRequest = null
        generation += 1

        navigationStack.addLast(
            PendingRoute(
                tab = uiState.value.tab,
                productId = uiState.value.productId,
                bundleId = uiState.value.bundleId
            )
        )

        uiState.value = uiState.value.copy(
            tab = tab,
            loading = false,
            message = null,
            error = null
        )
    }

    /**
     * pushScreen runs before bundleId is overwritten, so the saved route keeps the previous
     * bundle. Opening bundle B while bundle A is shown does not push A, because the tab is already
     * BUNDLE.
     */
    fun openBundle(bundleId: String) {
        val storeId = uiState.value.store?.id ?: return
        val tab = MainTab.BUNDLE
        pushScreen(tab)
        uiState.value = uiState.value.copy(
            bundle = null,
            bundleId = bundleId,
            bundleProducts = emptyList()
        )
        navigate(tab, block = BundleLoadTask(this, storeId, bundleId, null))
    }

    fun openProduct(productId: String) {
        // Without a loaded store nothing changes, not even the screen.
        val storeId = uiState.value.store?.id ?: return
        val value = uiState.value
        val homeProducts = value.home?.products
        // Products already on screen that may stand in while the product loads.
        val candidates = listOfNotNull(value.product) +
            (homeProducts ?: emptyList()) +
            value.catalogProducts +
            value.bundleProducts
        val matches = candidates.filter { it.id == productId }

        val tab = MainTab.PRODUCT
        pushScreen(tab)
        uiState.value = uiState.value.copy(
            product = null,
            productId = productId
        )
        navigate(tab, block = ProductLoadTask(this, storeId, productId, matches, null, 14))
    }

    fun openFavoritesOrCart(favorites: Boolean) {
        val storeId = uiState.value.store?.id ?: return

        val tab: MainTab = if (favorites) MainTab.FAVORITES else MainTab.CART
        // A second request for the list that is already loading is ignored.
        if (uiState.value.loading && uiState.value.tab == tab) {
            return
        }

        // Both lists need a login, checked before the screen or the items change.
        if (!(loggedInSource.get() as Boolean)) {
            uiState.value = uiState.value.copy(loginRequired = true)
            return
        }

        val listType = if (favorites) "FAVORITE" else "CART"
        // Switching between cart and favorites empties the items first, so the other list's items
        // are never shown under the new screen.
        if (uiState.value.listType != listType) {
            uiState.value = uiState.value.copy(
                listItems = emptyList(),
                listType = null
            )
        }
        pushScreen(tab)
        navigate(tab, block = ItemTask(this, storeId, listType, null, 14))
    }

    fun goHome(refresh: Boolean) {
        val tab = MainTab.HOME
        navigate(tab, page = PendingPage(tab, refresh = refresh), block = HomeLoadTask(this, refresh, null))
    }

    /**
     * Guards run in a fixed order: limited mode, then account change, then login, then busy, then
     * unconfirmed selection. Only after all of them pass is the old load cancelled and a new one
     * launched.
     */
    fun navigate(
        tab: MainTab,
        isAction: Boolean = false,
        ignorePending: Boolean = false,
        page: PendingPage? = null,
        block: BinaryOperation,
    ) {
        // In limited mode only plain browsing of the allowed screens is possible.
        if (repository.isLimitedMode() && (isAction || !isScreenAllowed(tab))) {
            return
        }
        if (accountVersion != (accountIdSource.get() as Number).toLong()) {
            reset()
            return
        }
        if ((isAction || tab in listOf(MainTab.CART, MainTab.FAVORITES)) && !(loggedInSource.get() as Boolean)) {
            uiState.value = uiState.value.copy(loginRequired = true)
            return
        }
        // Actions are dropped while a load runs, but plain navigation replaces the running load.
        if (isAction && uiState.value.loading) {
            return
        }
        if (isAction && pendingSelection != null && !ignorePending) {
            uiState.value = uiState.value.copy(
                message = "\u4e0a\u6b21\u64cd\u4f5c\u8fd8\u672a\u786e\u8ba4\uff0c\u8bf7\u5148\u786e\u8ba4\u7ed3\u679c",
                confirmationRequired = true
            )
            return
        }

        loadJob?.cancel()
        queuedRequest = null
        pendingRequest = page
        generation += 1
        // Captured after the bump, so if generation was 4, this load carries 5 and any later
        // navigation moves past it.
        val requestId = generation
        val accountId = (accountIdSource.get() as Number).toLong()
        uiState.value = uiState.value.copy(
            tab = tab,
            loading = true,
            message = null,
            error = null
        )
        loadJob = CoroutineLauncher.launch(
            getViewModelScope(this),
            block = NavigationLoadTask(this, requestId, accountId, isAction, false, block, null)
        )
    }

    fun openItem(offer: OfferItem, quantity: Long = offer.quantity, selected: Boolean = offer.selected) {
        // Only quantities from 1 to 99 are sent; 0 or 100 are ignored without a message.
        if (1L <= quantity && quantity < 100L) {
            navigate(uiState.value.tab, isAction = true, block = OfferQuantityTask(this, offer, quantity, selected, null))
        }
    }

    fun openOffer(offer: OfferItem) {
        navigate(uiState.value.tab, isAction = true, block = ItemTask(this, offer, null, 13))
    }

    fun refresh() {
        if (pendingSelection != null) {
            // ignorePending lets this action pass the unconfirmed-selection guard in navigate,
            // which would otherwise block it.
            navigate(uiState.value.tab, isAction = true, ignorePending = true, block = ConfirmSelectionTask(this, null, 4))
            return
        }

        when (uiState.value.tab) {
            MainTab.HOME -> {
                goHome(true)
            }

            MainTab.CATALOG -> {
                val category: String = uiState.value.category
                val subcategory: String = uiState.value.subcategory
                val storeId: String = uiState.value.store?.id ?: return
                val tab = MainTab.CATALOG
                navigate(
                    tab,
                    page = PendingPage(tab, category, subcategory, false),
                    block = CatalogLoadTask(this, storeId, category, subcategory, 1, null)
                )
            }

            MainTab.BUNDLES -> {
                val storeId: String = uiState.value.store?.id ?: return
                val tab = MainTab.BUNDLES
                navigate(
                    tab,
                    page = PendingPage(tab),
                    block = BundlesLoadTask(this, storeId, null, 21)
                )
            }

            MainTab.PRODUCT -> {
                val productId = uiState.value.productId
                if (productId != null) {
                    // The tab is already PRODUCT, so pushScreen returns early and the refresh adds
                    // no back-stack entry.
                    openProduct(productId)
                    return
                }
                navigateBack()
            }

            MainTab.BUNDLE -> {
                val bundleId = uiState.value.bundleId
                if (bundleId != null) {
                    openBundle(bundleId)
                    return
                }
                navigateBack()
            }

            MainTab.CART, MainTab.FAVORITES -> {
                val favorites = uiState.value.tab == MainTab.FAVORITES
                openFavoritesOrCart(favorites)
            }

            else -> {
                return
            }
        }
    }

    /**
     * Skips offers already in the target state or whose quantity is outside 1 to 99. For three
     * offers with quantities 1, 0 and 5, all unselected, selecting all sends only the first and
     * third; if none remain, nothing is launched.
     */
    fun applyBulkSelection(offers: ArrayList<OfferItem>, selected: Boolean) {
        val changed = ArrayList<OfferItem>()

        for (element in offers) {
            if (element.selected == selected) {
                continue
            }
            val quantity = element.quantity
            if (1L <= quantity && quantity < 100L) {
                changed.add(element)
            }
        }

        val first = changed.firstOrNull() ?: return
        navigate(uiState.value.tab, isAction = true, block = BulkSelectionTask(changed, this, first, selected, null))
    }

    suspend fun confirmPendingSelection() {
        val atom = pendingSelection ?: return
        Coroutines.checkpoint()
        // The error leaves pendingSelection set, so the selection still blocks later actions.
        if (atom.accountId != (accountIdSource.get() as Number).toLong()) {
            error("Selection account changed")
        }
        val requestId = atom.requestId
        val itemId = atom.itemId
        val option = atom.option
        if (option != null) {
            repository.submitOption(itemId, option, requestId)
        } else {
            val offer = requireNotNull(atom.offer)
            repository.submitOffer(itemId, offer, requestId)
        }
        Coroutines.checkpoint()
        // Identity check, so a newer selection stored while this one was submitting is not
        // cleared.
        if (pendingSelection === atom) {
            pendingSelection = null
        }
    }

    /**
     * The selection is stored before submitting, so if submission throws it stays pending and
     * navigate's guard asks for confirmation.
     */
    suspend fun submitSelection(itemId: String, option: SelectionOption) {
        val accountId = (accountIdSource.get() as Number).toLong()
        val requestId = IdGenerator.newId()
        pendingSelection = PendingSelection2(accountId, itemId, requestId, option)
        confirmPendingSelection()
    }

    /**
     * Builds card image writes for at most the first 12 products, skipping any without an image or
     * with a blank URL; in limited mode nothing is written.
     */
    fun loadCards(list: List<ProductDto>) {
        if (repository.isLimitedMode()) {
            return
        }
        val products = list.take(12)
        val writes = ArrayList<MallSelectionWrite>()
        for (product in products) {
            val image = product.image
            var entry: MallSelectionWrite? = null
            if (image != null) {
                val url = image.url
                if (url != null) {
                    val cardUrl = if (Strings.isBlank(url)) null else url
                    if (cardUrl != null) {
                        entry = MallSelectionWrite(cardUrl, product.id, image.resized(cardUrl, MediaOptions.CARD))
                    }
                }
            }
            if (entry != null) {
                writes.add(entry)
            }
        }
        searchJob?.cancel()
        searchJob = CoroutineLauncher.launch(
            getViewModelScope(this),
            block = ImageCacheWriter(writes, this, null)
        )
    }

    fun mergeProducts(list: List<ProductDto>, list2: List<ProductDto>) {
        // For each product in list whose id also appears in list2, keeps the keys it has that the
        // list2 product lacks. A product with keys {a, b} against {a} yields b; products missing
        // from list2 add nothing.
        val orderedMap = list2.associate { it.id to LoadErrorMessages.keysOf(it) }
        // Keys of products in the new list that the old list did not have yet.
        val destination2 = list.flatMap { multipleData ->
            orderedMap[multipleData.id]?.let { LoadErrorMessages.keysOf(multipleData) - it } ?: emptySet()
        }
        if (destination2.isEmpty()) return
        CoroutineLauncher.launch(
            getViewModelScope(this),
            block = OfferLoadObserversContinuation(this, destination2, null, 20)
        )
    }

    /**
     * Returns false at HOME, or when the stack is empty and the screen is already currentScreen.
     * Otherwise it pops a route, or falls back to HOME if the stack is empty, and returns true.
     */
    fun navigateBack(): Boolean {
        val home = MainTab.HOME
        if (uiState.value.tab == home) {
            return false
        }

        if (navigationStack.isEmpty() && uiState.value.tab == currentScreen) {
            return false
        }

        loadJob?.cancel()
        generation += 1
        pendingRequest = null
        queuedRequest = null

        val route = if (navigationStack.isEmpty()) {
            PendingRoute(home, null, null)
        } else {
            navigationStack.removeLast()
        }

        val tab = route.tab

        uiState.value = uiState.value.copy(
            tab = tab,
            loading = false,
            message = null,
            error = null
        )

        // The tab is set before reopening, so openProduct, openBundle and openFavoritesOrCart find
        // it already shown and push nothing back onto the stack.
        when (tab) {
            MainTab.HOME -> {
                if (uiState.value.home == null) {
                    // Home is reloaded only when it has never loaded; otherwise the cached page is
                    // shown.
                    goHome(true)
                }
            }

            MainTab.PRODUCT -> {
                val productId = route.productId
                if (productId != null) {
                    openProduct(productId)
                    return true
                }
            }

            MainTab.BUNDLE -> {
                val bundleId = route.bundleId
                if (bundleId != null) {
                    openBundle(bundleId)
                    return true
                }
            }

            MainTab.CART, MainTab.FAVORITES -> {
                val favorites = tab == MainTab.FAVORITES
                openFavoritesOrCart(favorites)
                return true
            }

            else -> {
                return true
            }
        }

        return true
    }
}
