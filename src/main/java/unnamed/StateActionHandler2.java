/*
 * Coroutine body that opens a product page (variant 0) or a bundle page (other variants) in the
 * store view model; invoke builds a fresh handler through create and runs its body at once. The
 * body either rebuilds the page and navigates with a coroutine bound to the id, resets the view
 * model on a stale account version, leaves a loaded page alone, or cancels the load job, bumps the
 * generation and writes the target tab into uiState.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;

public final class StateActionHandler2 extends TaggedContinuation implements BinaryOperation {
    public final int variant;
    public final StoreViewModel viewModel;
    /**
     * Must be a ProductId2 for variant 0 and a BundleId otherwise, because invokeSuspend casts it
     * by variant.
     */
    public final ItemKey action;

    public StateActionHandler2(StoreViewModel storeViewModel, ItemKey itemKey, Continuation continuation2, int i) {
        super(2, continuation2);
        this.variant = i;
        this.viewModel = storeViewModel;
        this.action = itemKey;
    }

    @Override // unnamed.BinaryOperation
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = UnitValue.INSTANCE;
        CoroutineScope routeHolder = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.variant) {
            case 0:
                ((StateActionHandler2) create(continuation, routeHolder)).invokeSuspend(unit);
                return unit;
            default:
                ((StateActionHandler2) create(continuation, routeHolder)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override // unnamed.TaggedContinuation
    public final Continuation create(Continuation continuation2, Object obj) {
        switch (this.variant) {
            case 0:
                return new StateActionHandler2(this.viewModel, this.action, continuation2, 0);
            default:
                return new StateActionHandler2(this.viewModel, this.action, continuation2, 1);
        }
    }

    @Override // unnamed.TaggedContinuation
    public final Object invokeSuspend(Object obj) {
        Unit unit = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0:
                boolean reuse = true;
                ResultChecks.throwOnFailure(obj);
                String productId = ((ProductId2) this.action).productId;
                MainTab mainTab = MainTab.HOME;
                MainTab mainTab2 = MainTab.PRODUCT;
                MutableStateHolder uiState = this.viewModel.uiState;
                // getClass dereferences the id, so a null id throws NullPointerException before
                // any state changes.
                productId.getClass();
                DelegatingStateFlow delegatingStateFlow = this.viewModel.stateHolder;
                PageUiState pageUiState = (PageUiState) delegatingStateFlow.delegate.getValue();
                ProductDto productDto = pageUiState.product;
                // Reuse holds only if the shown product has this id, its merchant id is "self" and
                // no error is set; a page showing product A when B is asked for is rebuilt.
                if (!Objects2.nullSafeEquals(productDto != null ? productDto.getProductId() : null, productId)) {
                    reuse = false;
                } else {
                    MallStore mallStore = pageUiState.merchant;
                    if (!Objects2.nullSafeEquals(mallStore != null ? mallStore.getMerchantId() : null, "self") || pageUiState.error != null) {
                        reuse = false;
                    }
                }
                if (!reuse) {
                    this.viewModel.navigationStack.clear();
                    this.viewModel.currentScreen = mainTab;
                    // the last argument is the bit mask of parameters left at their defaults
                    PageUiState resetState = PageUiState.copy$default((PageUiState) delegatingStateFlow.delegate.getValue(), null, null, null, null, null, null, null, null, productId, null, null, null, null, null, null, null, null, 0, false, false, null, null, false, false, 33553791);
                    uiState.getClass();
                    uiState.updateState(null, resetState);
                    // Navigation to the product tab is handed an ActionCoroutine bound to the view
                    // model and this id.
                    StoreViewModel.navigate$default(this.viewModel, mainTab2, null, new ActionCoroutine(this.viewModel, productId, null, 11), 30);
                    return unit;
                }
                StoreViewModel storeViewModel = this.viewModel;
                // For products the account check runs only after reuse is confirmed; a mismatch
                // between accountVersion and the account id source resets the whole view model.
                if (storeViewModel.accountVersion != ((Number) storeViewModel.accountIdSource.get()).longValue()) {
                    this.viewModel.reset();
                    return unit;
                }
                // A page already on the product tab and not loading needs no further work.
                if (pageUiState.tab == mainTab2 && !pageUiState.loading) {
                    return unit;
                }
                kotlinx.coroutines.Job job = this.viewModel.loadJob;
                if (job != null) {
                    job.cancel(null);
                }
                StoreViewModel storeViewModel2 = this.viewModel;
                storeViewModel2.generation++;
                // Writes the product tab and id, with pendingSelection != null in the boolean slot
                // just before the final false.
                PageUiState productState = PageUiState.copy$default(pageUiState, mainTab2, null, null, null, null, null, null, null, productId, null, null, null, null, null, null, null, null, 0, false, false, null, null, storeViewModel.pendingSelection != null, false, 19922429);
                uiState.getClass();
                uiState.updateState(null, productState);
                return unit;
            default:
                boolean reuseBundle = true;
                ResultChecks.throwOnFailure(obj);
                String bundleId = ((BundleId) this.action).bundleId;
                MainTab mainTab3 = MainTab.HOME;
                MainTab mainTab4 = MainTab.BUNDLE;
                MutableStateHolder uiState2 = this.viewModel.uiState;
                bundleId.getClass();
                StoreViewModel storeViewModel3 = this.viewModel;
                // The bundle branch checks the account version first, before looking at the page
                // at all.
                if (storeViewModel3.accountVersion != ((Number) storeViewModel3.accountIdSource.get()).longValue()) {
                    this.viewModel.reset();
                    return unit;
                }
                PageUiState pageUiState2 = (PageUiState) this.viewModel.stateHolder.delegate.getValue();
                BundleDto bundleDto = pageUiState2.bundle;
                // Reuse needs the shown bundle to match, no error and at least one card; an empty
                // card list forces a rebuild even for the same bundle.
                if (!Objects2.nullSafeEquals(bundleDto != null ? bundleDto.getBundleId() : null, bundleId) || pageUiState2.error != null || pageUiState2.cards.isEmpty()) {
                    reuseBundle = false;
                }
                if (!reuseBundle) {
                    this.viewModel.navigationStack.clear();
                    this.viewModel.currentScreen = mainTab3;
                    // Unlike the product reset, this copy also passes EmptyItemList right after
                    // bundleId.
                    PageUiState resetBundleState = PageUiState.copy$default(pageUiState2, null, null, null, null, null, null, null, null, null, bundleId, EmptyItemList.INSTANCE, null, null, null, null, null, null, 0, false, false, null, null, false, false, 33551103);
                    uiState2.getClass();
                    uiState2.updateState(null, resetBundleState);
                    // Navigation to the bundle tab is handed an ImageSelectionWorker bound to the
                    // view model and this bundle id.
                    StoreViewModel.navigate$default(this.viewModel, mainTab4, null, new ImageSelectionWorker(this.viewModel, bundleId, null), 30);
                    return unit;
                }
                if (pageUiState2.tab == mainTab4 && !pageUiState2.loading) {
                    return unit;
                }
                kotlinx.coroutines.Job job2 = this.viewModel.loadJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                StoreViewModel storeViewModel4 = this.viewModel;
                storeViewModel4.generation++;
                // Mirrors the product update, with the bundle tab and id in place of the product
                // ones.
                PageUiState bundleState = PageUiState.copy$default(pageUiState2, mainTab4, null, null, null, null, null, null, null, null, bundleId, null, null, null, null, null, null, null, 0, false, false, null, null, storeViewModel4.pendingSelection != null, false, 19921917);
                uiState2.getClass();
                uiState2.updateState(null, bundleState);
                return unit;
        }
    }
}
