/*
 * Function object whose kind, fixed at construction, selects one of thirty cases to apply to its
 * single argument. Some kinds drive a DeviceNavigationViewModel by resetting it, opening sources
 * settings or selecting the heart or sleep activity. Several build string keys from list items
 * such as addresses, orders, notifications, routes and products, and one maps tab and page keys to
 * names. Others run Checker calls on a ScreenState2 with a fixed label or flag. Kinds that only
 * act return Unit, while key-building kinds return the key.
 */
package unnamed;

import kotlin.Unit;
import com.obvato.android.MainActivity;

import java.util.List;

public final class EventLabeler implements SuspendFunction1 {
    public final int kind;

    @Override // unnamed.SuspendFunction1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Case 0 resets the view model and then opens sources settings; cases 5 and 6 do
                // only the reset.
                DeviceNavigationViewModel deviceNavigationViewModel = (DeviceNavigationViewModel) obj;
                int i = MainActivity.initialValue;
                deviceNavigationViewModel.getClass();
                deviceNavigationViewModel.reset();
                deviceNavigationViewModel.openSourcesSettings();
                return Unit.INSTANCE;
            case 1:
                DeviceNavigationViewModel deviceNavigationViewModel2 = (DeviceNavigationViewModel) obj;
                int i2 = MainActivity.initialValue;
                deviceNavigationViewModel2.getClass();
                // Cases 1 and 2 select the heart or the sleep activity, passing matching
                // ActionType and MetricKind values.
                deviceNavigationViewModel2.selectActivity(ActionType.HEART, MetricKind.HEART);
                return Unit.INSTANCE;
            case 2:
                DeviceNavigationViewModel deviceNavigationViewModel3 = (DeviceNavigationViewModel) obj;
                int i3 = MainActivity.initialValue;
                deviceNavigationViewModel3.getClass();
                deviceNavigationViewModel3.selectActivity(ActionType.SLEEP, MetricKind.SLEEP);
                return Unit.INSTANCE;
            case 3:
                // Case 3 turns a navigation key into a name: a non-shop tab gives its own key, a
                // page gives a name for its content type, and the shop tab or a shop-product page
                // reaches the shared "mall" return.
                Keyed keyed = (Keyed) obj;
                int i4 = MainActivity.initialValue;
                keyed.getClass();
                // A tab's page other than the shop's uses its own key. The shop tab falls through
                // to "mall".
                if (keyed instanceof TabKey) {
                    TabKey tabKey = (TabKey) keyed;
                    if (tabKey.tab != Tab.SHOP) {
                        return tabKey.getKey();
                    }
                } else {
                    // Any Keyed value other than TabKey or PageKey goes to Unreachable.fail.
                    if (!(keyed instanceof PageKey)) {
                        Unreachable.fail();
                        return null;
                    }
                    ContentTarget page = ((PageKey) keyed).page;
                    if (!(page instanceof ShopProductContent)) {
                        // Community and community-post pages map to "message-community", feedback
                        // to "message-feedback", detection to "detection", and anything else to
                        // its toString; for example a FeedbackContent page yields
                        // "message-feedback".
                        return !(page instanceof CommunityContent) && !(page instanceof CommunityPostContent)
                                ? page instanceof FeedbackContent ? "message-feedback"
                                : page instanceof Detection ? "detection" : page.toString() : "message-community";
                    }
                }
                return "mall";
            // Cases 4 and 7 only check that the Boolean is non-null and return Unit.
            case 4:
                ((Boolean) obj).getClass();
                int i5 = MainActivity.initialValue;
                return Unit.INSTANCE;
            case 5:
                DeviceNavigationViewModel deviceNavigationViewModel4 = (DeviceNavigationViewModel) obj;
                int i6 = MainActivity.initialValue;
                deviceNavigationViewModel4.getClass();
                deviceNavigationViewModel4.reset();
                return Unit.INSTANCE;
            case 6:
                DeviceNavigationViewModel deviceNavigationViewModel5 = (DeviceNavigationViewModel) obj;
                int i7 = MainActivity.initialValue;
                deviceNavigationViewModel5.getClass();
                deviceNavigationViewModel5.reset();
                return Unit.INSTANCE;
            case 7:
                ((Boolean) obj).getClass();
                int i8 = MainActivity.initialValue;
                return Unit.INSTANCE;
            case 8:
                MallAddressView mallAddressView = (MallAddressView) obj;
                mallAddressView.getClass();
                // Address rows are keyed by their address id alone.
                return mallAddressView.getAddress().getId();
            case 9:
                PairItem pairItem = (PairItem) obj;
                pairItem.getClass();
                return Strings.concat3(pairItem.getFirst(), ":", pairItem.getSecond());
            case 10:
                OrderItem orderItem = (OrderItem) obj;
                orderItem.getClass();
                // The key is the ref type, a colon, then the ref value; type "sku" with value 42
                // gives "sku:42".
                return orderItem.getRef().getType() + ":" + orderItem.getRef().getValue();
            case 11:
                MallHealthGrant mallHealthGrant = (MallHealthGrant) obj;
                mallHealthGrant.getClass();
                return mallHealthGrant.getGrantId();
            case 12:
                OrderDetail orderDetail = (OrderDetail) obj;
                orderDetail.getClass();
                // All three order fields joined by colons form the key, so two rows differ if any
                // one field differs.
                return orderDetail.getOrderNo() + ":" + orderDetail.getStatus() + ":" + orderDetail.getCreatedAt();
            case 13:
                MallAssistantCard mallAssistantCard = (MallAssistantCard) obj;
                mallAssistantCard.getClass();
                return Strings.concat3(mallAssistantCard.getProductId(), ":", mallAssistantCard.getOptionId());
            case 14:
                List list = (List) obj;
                list.getClass();
                // Each ProductDto in the list becomes its title through a nested kind-15 labeler,
                // and the joined text is prefixed with "cart-more:".
                return "cart-more:".concat(CollectionUtils.joinToString(list, null, null, null, new EventLabeler(15), 31));
            case 15:
                ProductDto productDto = (ProductDto) obj;
                productDto.getClass();
                return productDto.getTitle();
            // Cases 16, 17 and 26 only null-check the state and return Unit.
            case 16:
                ((ScreenState2) obj).getClass();
                return Unit.INSTANCE;
            case 17:
                ((ScreenState2) obj).getClass();
                return Unit.INSTANCE;
            case 18:
                ScreenState2 screenState2 = (ScreenState2) obj;
                screenState2.getClass();
                // Cases 18, 19, 20 and the default each pass the state to Checker.check with a
                // different fixed label.
                Checker.check(screenState2, "搜索收藏的商品");
                return Unit.INSTANCE;
            case 19:
                ScreenState2 screenState22 = (ScreenState2) obj;
                screenState22.getClass();
                Checker.check(screenState22, "清空");
                return Unit.INSTANCE;
            case 20:
                ScreenState2 screenState23 = (ScreenState2) obj;
                screenState23.getClass();
                Checker.check(screenState23, "重新加载图片");
                return Unit.INSTANCE;
            case 21:
                NotificationModel notificationModel = (NotificationModel) obj;
                notificationModel.getClass();
                return Strings.concat3(notificationModel.getChannel(), ":", notificationModel.getMessage());
            case 22:
                RouteSerialKey routeSerialKey = (RouteSerialKey) obj;
                routeSerialKey.getClass();
                // The key comes from the route's own toKey.
                return routeSerialKey.route.toKey();
            case 23:
                SearchItem searchItem = (SearchItem) obj;
                searchItem.getClass();
                return searchItem.getTitle();
            // Case 24 only null-checks the list and returns Unit.
            case 24:
                ((List) obj).getClass();
                return Unit.INSTANCE;
            case 25:
                MallOrderSummary mallOrderSummary = (MallOrderSummary) obj;
                mallOrderSummary.getClass();
                return mallOrderSummary.getOrderNo();
            case 26:
                ((ScreenState2) obj).getClass();
                return Unit.INSTANCE;
            case 27:
                ScreenState2 screenState24 = (ScreenState2) obj;
                screenState24.getClass();
                Checker.checkFlag(screenState24, 0);
                return Unit.INSTANCE;
            case 28:
                ScreenState2 screenState25 = (ScreenState2) obj;
                screenState25.getClass();
                // Case 28 resets the state first, then runs the same checkFlag with 0 as case 27.
                Checker.reset(screenState25);
                Checker.checkFlag(screenState25, 0);
                return Unit.INSTANCE;
            default:
                ScreenState2 screenState26 = (ScreenState2) obj;
                screenState26.getClass();
                Checker.check(screenState26, "正在搜索");
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind is fixed per instance; any value above 28 or below 0 takes the default branch.
     */
    public EventLabeler(int i) {
        this.kind = i;
    }
}
