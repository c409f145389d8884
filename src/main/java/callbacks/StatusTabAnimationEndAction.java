package callbacks;

import com.obvato.timelandapp.ui.shop.OrderListActivity;

/**
 * After the order list has faded out for a new status tab, it loads that tab's orders and fades
 * back in. The number is the decompiler's index of the lambda.
 */
public final class StatusTabAnimationEndAction implements Runnable {

    private final OrderListActivity activity;

    public StatusTabAnimationEndAction(OrderListActivity activity, int index) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadOrders(true);
        activity.ordersList.animate().alpha(1f).setDuration(200).start();
    }
}
