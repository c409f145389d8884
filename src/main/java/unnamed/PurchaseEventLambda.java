/*
 * A one-argument callback with two roles, chosen by caseIndex. Any non-zero index treats the
 * argument as a DisposableEffectScope, installs a case-0 copy of itself as viewState.listener and
 * returns a DeferredCleanupRunnable for viewState. Case 0 receives a list of RouteSerialKey
 * entries. For each entry it removes the matching navigator entry and resets the view models tied
 * to the route's type. It then resets and reconciles checkout state when the list holds a "trade"
 * route but none remains on the stack.
 */
package unnamed;

import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;
import java.util.Iterator;
import java.util.List;

public final class PurchaseEventLambda implements SuspendFunction1 {
    public final int caseIndex;
    public final NavigationStack viewState;
    public final OrderCheckoutViewModel billing;
    public final Navigator navigator;
    /**
     * Holds the models that case 0 resets; each field is cast to a concrete view model type where
     * it is used.
     */
    public final DeviceInfoFactory dependencies;
    public final MutableState sheetVisibility;
    public final MutableState tradeState;

    public PurchaseEventLambda(NavigationStack viewState, OrderCheckoutViewModel billing, Navigator navigator, DeviceInfoFactory dependencies, MutableState sheetVisibility, MutableState tradeState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewState = viewState;
        this.billing = billing;
        this.navigator = navigator;
        this.dependencies = dependencies;
        this.sheetVisibility = sheetVisibility;
        this.tradeState = tradeState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                {
                    // The argument must be a non-null List of RouteSerialKey entries; an empty
                    // list changes nothing.
                    List list = (List) obj;
                    list.getClass();
                    Iterator it = list.iterator();
                    while (true) {
                        boolean z = false;
                        if (!it.hasNext()) {
                            break;
                        }
                        RouteSerialKey routeSerialKey = (RouteSerialKey) it.next();
                        String str = this.viewState.key;
                        String concatLong = TextUtils4.concatLong(routeSerialKey.serial, "mall:");
                        ItemKey itemKey = routeSerialKey.route;
                        // The navigator key is viewState.key, a slash, then the text that
                        // TextUtils4.concatLong builds from the entry's serial and "mall:".
                        this.navigator.remove(new StringBuilder(str).append("/").append(concatLong).toString());
                        // The four type checks are separate ifs, so a route matching several types
                        // triggers each reset. Search state is reset only when no
                        // SearchResultsRoute is left on viewState's stack; an empty stack counts
                        // as none left.
                        if (itemKey instanceof SearchResultsRoute) {
                            List stack = this.viewState.getStack();
                            if (stack == null || !stack.isEmpty()) {
                                Iterator it2 = stack.iterator();
                                while (true) {
                                    if (!it2.hasNext()) {
                                        break;
                                    }
                                    if (((RouteSerialKey) it2.next()).route instanceof SearchResultsRoute) {
                                        z = true;
                                        break;
                                    }
                                }
                            }
                            if (!z) {
                                DeviceInfoFactory deviceInfoFactory = this.dependencies;
                                SearchViewModel2 searchViewModel2 = (SearchViewModel2) deviceInfoFactory.searchModel;
                                ViewState2 viewState2 = (ViewState2) searchViewModel2.uiState.flow.getValue();
                                // resetWith receives the current field of the search model's
                                // present ui state value.
                                searchViewModel2.resetWith(viewState2.current);
                            }
                        }
                        if (itemKey instanceof ProductPageAction) {
                            ((CommunityHealthViewModel) this.dependencies.healthModel).reset();
                            this.sheetVisibility.setValue(null);
                        }
                        if (itemKey instanceof SearchRoute) {
                            ((SearchViewModel) this.dependencies.searchViewModel).reset();
                        }
                        if (itemKey instanceof DeepLinkRoute) {
                            ((DeepLinkResolver) this.dependencies.deepLinkResolver).clear();
                        }
                    }
                    // A second pass over the same list. It stops at the first entry named "trade",
                    // so the checkout reset runs at most once per call. Example: removing a trade
                    // route while another trade route stays on the stack does nothing, but
                    // removing the last one resets and reconciles.
                    if (!list.isEmpty()) {
                        Iterator it3 = list.iterator();
                        while (true) {
                            if (!it3.hasNext()) {
                                break;
                            }
                            if (((RouteSerialKey) it3.next()).route.getName().equals("trade")) {
                                List stack2 = this.viewState.getStack();
                                boolean z2 = false;
                                // The same stack scan as above, matching by route name instead of
                                // type.
                                if (stack2 == null || !stack2.isEmpty()) {
                                    Iterator it4 = stack2.iterator();
                                    while (true) {
                                        if (!it4.hasNext()) {
                                            break;
                                        }
                                        if (((RouteSerialKey) it4.next()).route.getName().equals("trade")) {
                                            z2 = true;
                                            break;
                                        }
                                    }
                                }
                                if (!z2) {
                                    OrderCheckoutViewModel billingVm = this.billing;
                                    MutableState tradeState = this.tradeState;
                                    // resetState takes the billing model and tradeState and runs
                                    // first; reconcile on the billing model follows.
                                    MallPageContent.resetState(billingVm, tradeState);
                                    billingVm.reconcile();
                                }
                                break;
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    ((DisposableEffectScope) obj).getClass();
                    // The installed listener is a case-0 copy that shares every field with this
                    // instance.
                    PurchaseEventLambda newLambda = new PurchaseEventLambda(this.viewState, this.billing, this.navigator, this.dependencies, this.sheetVisibility, this.tradeState, 0);
                    this.viewState.listener = newLambda;
                    // This branch returns a DeferredCleanupRunnable built from 20 and viewState,
                    // not Unit as case 0 does.
                    return new DeferredCleanupRunnable(20, this.viewState);
                }
        }
    }
}
